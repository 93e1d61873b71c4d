// Stand-in for the Giphy SDK's GPHGridCallback (not served).
package com.giphy.sdk.ui.views

import com.giphy.sdk.core.models.Media

interface GPHGridCallback {
  fun contentDidUpdate(resultCount: Int)
  fun didSelectMedia(media: Media)
}
