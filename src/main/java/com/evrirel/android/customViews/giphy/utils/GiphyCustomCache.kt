/*
 * Keeps one map for the whole process from media id to Media, and accepts new entries only while
 * it holds fewer than 1000.
 */
package com.evrirel.android.customViews.giphy.utils

import com.giphy.sdk.core.models.Media

object GiphyCustomCache {
    private val cachedMedias = mutableMapOf<String, Media>()
    fun getCachedMedia(mediaId: String): Media? {
        return cachedMedias[mediaId]
    }

    fun setCachedMedia(media: Media) {
        if (cachedMedias.size < 1000) {
            cachedMedias[media.id] = media
        }
    }
}
