/*
 * Backs the GiphyMediaView component: each instance is an inflated layout holding a GifView,
 * loaded from the mediaId prop. setMedia uses a copy from GiphyCustomCache when one exists and
 * otherwise loads by id. Load results go back to JavaScript as direct events. The exported
 * constants map these events to the onLoaded and onError props.
 */
package com.evrirel.android.customViews.giphy

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.giphy.sdk.ui.views.GifView
import com.evrirel.android.R
import com.evrirel.android.customViews.giphy.utils.GiphyCustomCache

class GiphyMediaViewManager : SimpleViewManager<View>() {

    private var mEventEmitter: RCTEventEmitter? = null

    /**
     * Keys are the names passed to receiveEvent; values name the JS prop, so "onImageSet" calls
     * onLoaded and "onFailure" calls onError.
     */
    override fun getExportedCustomDirectEventTypeConstants(): MutableMap<String, Any>? {
        val builder = MapBuilder.builder<String, Any>()
        builder.put("onImageSet", MapBuilder.of("registrationName", "onLoaded"))
        builder.put("onFailure", MapBuilder.of("registrationName", "onError"))

        return builder.build()
    }

    @ReactProp(name = "mediaId")
    fun setMediaId(mediaView: View, mediaId: String) {
        setMedia(mediaView, mediaId)
    }

    @SuppressLint("InflateParams")
    override fun createViewInstance(reactContext: ThemedReactContext): View {
        // Only the first context supplies the emitter, and every later view from this manager
        // reuses it.
        if (mEventEmitter == null) {
            mEventEmitter = reactContext.getJSModule(RCTEventEmitter::class.java)
        }
        // Inflated with no parent and not attached, since React Native places the returned view in
        // its own hierarchy.
        val mediaView = LayoutInflater.from(reactContext).inflate(R.layout.gif_view, null, false)

        return mediaView
    }

    override fun getName(): String {
        return "GiphyMediaView"
    }

    private fun setMedia(mediaView: View, mediaId: String) {
        // Each setMedia call starts a new counter captured by its callback, so a new mediaId is
        // reported again.
        var countSetImage = 0
        val gifView = mediaView.findViewById<GifView>(R.id.gifView)
        val cachedMedia = GiphyCustomCache.getCachedMedia(mediaId)
        if (cachedMedia != null) {
            gifView.setMedia(cachedMedia)
        } else {
            gifView.setMediaWithId(mediaId)
        }
        gifView.setGifCallback(object : GifView.GifCallback {
            override fun onImageSet(imageInfo: ImageInfo?, anim: Animatable?, loopDuration: Long, loopCount: Int) {
                // Only cache and report the first image set
                if (countSetImage == 0) {
                    // Only media loaded by id is stored, so a cache hit is never written back; a
                    // second view with the same id then takes the cached path.
                    if (cachedMedia == null && gifView.media != null) {
                        GiphyCustomCache.setCachedMedia(gifView.media!!)
                    }
                    // The target is the view's React tag; the event carries no payload.
                    mEventEmitter?.receiveEvent(mediaView.id, "onImageSet", null)
                    countSetImage++
                }
            }

            // Unlike onImageSet, every failure is reported.
            override fun onFailure(throwable: Throwable?) {
                mEventEmitter?.receiveEvent(mediaView.id, "onFailure", null)
            }
        })
    }

}
