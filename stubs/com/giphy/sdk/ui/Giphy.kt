// Stand-in for the Giphy SDK's entry point (not served; its GIF service is not here). The GIFs it
// serves are those stored in `catalog`: by a caller that stands for the service, never made up.
package com.giphy.sdk.ui

import android.content.Context
import com.giphy.sdk.core.models.Media

object Giphy {
  private var initialized = false

  /** The GIFs that the service would serve, in its order. */
  val catalog = mutableListOf<Media>()

  /** The GIFs picked lately, newest first. */
  val recents = GPHRecents()

  fun configure(context: Context, apiKey: String) {
    initialized = true
  }
}

class GPHRecents {
  private val media = mutableListOf<Media>()

  val count: Int
    get() = media.size

  fun addMedia(item: Media) {
    media.remove(item)
    media.add(0, item)
  }

  fun clear() {
    media.clear()
  }
}
