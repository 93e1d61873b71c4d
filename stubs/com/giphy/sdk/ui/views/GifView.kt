// Stand-in for the Giphy SDK's GifView (not served): holds one GIF of Giphy.catalog and, after the
// call that set it returns, reports it set or, for an id that the catalog lacks, failed. It draws
// no animation.
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import com.facebook.imagepipeline.image.ImageInfo
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.Giphy

class GifView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
  interface GifCallback {
    fun onImageSet(imageInfo: ImageInfo?, anim: Animatable?, loopDuration: Long, loopCount: Int)
    fun onFailure(throwable: Throwable?)
  }

  private val handler = Handler(Looper.getMainLooper())
  private var current: Media? = null
  private var gifCallback: GifCallback? = null

  val media: Media?
    get() = current

  fun setGifCallback(callback: GifCallback?) {
    gifCallback = callback
  }

  fun setMedia(media: Media?) {
    current = media
    contentDescription = media?.title
    if (media != null) handler.post { gifCallback?.onImageSet(null, null, 0, 0) }
  }

  fun setMediaWithId(id: String) {
    val found = Giphy.catalog.firstOrNull { it.id == id }
    if (found != null) {
      setMedia(found)
    } else {
      handler.post { gifCallback?.onFailure(NoSuchElementException("No GIF with id $id")) }
    }
  }
}
