/*
 * Robolectric tests of the GIPHY bridge. GiphyManagerModule.present opens a GiphyPickerFragment
 * whose search box filters Giphy.catalog and whose grid click hands the chosen media back through
 * the success callback; GiphyMediaViewManager loads media by id, keeps it in GiphyCustomCache and
 * reports onImageSet or onFailure as direct events; and once the cache holds a thousand entries,
 * neither a new id nor a newer copy of a stored one gets in.
 */
package com.evrirel.android

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.evrirel.android.customViews.giphy.GiphyManagerModule
import com.evrirel.android.customViews.giphy.GiphyMediaViewManager
import com.evrirel.android.customViews.giphy.GiphyPickerFragment
import com.evrirel.android.customViews.giphy.utils.GiphyCustomCache
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.views.GifView
import com.giphy.sdk.ui.views.GiphyGridView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GiphyTest {
    /**
     * Titles drive the search checks: "cat" matches "Happy cat" and "Cat dance" regardless of
     * case, giving g1 and g3 but not g2.
     */
    private val cat = Media("g1", "Happy cat", "https://gifs.example/g1.gif")
    private val dog = Media("g2", "Sad dog")
    private val dance = Media("g3", "Cat dance")

    @Test
    fun presentOpensThePickerThatSearchesAndHandsBackTheSelection() {
        // The catalog is shared static state, so it is cleared first to keep media from other
        // tests out of the grid.
        Giphy.catalog.apply { clear(); addAll(listOf(cat, dog, dance)) }
        Giphy.configure(app, "api-key")
        val context = reactContext()
        val giphy = module<GiphyManagerModule>("GiphyManager", context)
        var selected: Any? = null
        var dismissed = 0
        // The success callback gets a list and the test keeps its single element; the dismiss
        // callback only counts calls.
        giphy.present("Search GIPHY", { selected = it.single() }, { dismissed++ })
        // The picker arrives through the fragment manager, so the main looper must run before its
        // view exists.
        idleMain()

        val picker = (context.currentActivity as AppCompatActivity).supportFragmentManager.fragments.single() as GiphyPickerFragment
        val view = picker.requireView()
        val search = view.findViewById<EditText>(R.id.searchInput)
        val grid = view.findViewById<GiphyGridView>(R.id.gifsGridView)
        val clear = view.findViewById<ImageView>(R.id.clearSearchBtn)
        // Reads the ids of the GifViews currently in the grid, in display order.
        val shown = { (0 until grid.childCount).map { (grid.getChildAt(it) as GifView).media!!.id } }
        assertEquals("Search GIPHY", search.hint)
        assertEquals(listOf("g1", "g2", "g3"), shown())
        // The clear button shows only while the search text is non-empty.
        assertEquals(View.GONE, clear.visibility)

        search.setText("cat")
        assertEquals(listOf("g1", "g3"), shown())
        assertEquals(View.VISIBLE, clear.visibility)
        search.setText("zebra")
        // "zebra" matches no title, so the grid empties; clearing then restores all three.
        assertEquals(emptyList<String>(), shown())
        clear.performClick()
        assertEquals(listOf("g1", "g2", "g3"), shown())

        // Child 1 is g2 because the cleared grid is back in catalog order.
        grid.getChildAt(1).performClick()
        idleMain()
        // The selection crosses to JavaScript as a map holding only id and title.
        assertEquals(mapOf("id" to "g2", "title" to "Sad dog"), (selected as ReadableMap).toHashMap())
        assertEquals(1, dismissed)
        // Picking a GIF adds it to Giphy.recents, and clearCache empties that list again.
        assertEquals(1, Giphy.recents.count)
        giphy.clearCache()
        assertEquals(0, Giphy.recents.count)
    }

    @Test
    fun mediaViewLoadsByIdOnceThenFromTheCacheAndReportsEvents() {
        Giphy.catalog.apply { clear(); add(cat) }
        val context = reactContext()
        val events = mutableListOf<Pair<Int, String>>()
        // Records each event's view tag and name so the test can check what the view emitted.
        context.registerJSModule(RCTEventEmitter::class.java, RCTEventEmitter { tag, name, _ -> events += tag to name })
        // Found through the host's packages, as the app registers it, rather than constructed
        // here.
        val manager = app.reactNativeHost.packages.flatMap { it.createViewManagers(context) }
            .single { it.name == "GiphyMediaView" } as GiphyMediaViewManager
        val view = manager.createView(7, ThemedReactContext(context, context.currentActivity))

        manager.setMediaId(view, "g1")
        idleMain()
        assertEquals(listOf(7 to "onImageSet"), events)
        // The first load from the catalog stores that exact Media object in the cache.
        assertSame(cat, GiphyCustomCache.getCachedMedia("g1"))
        // With the catalog emptied, the second load of g1 can only succeed from the cache.
        Giphy.catalog.clear()
        manager.setMediaId(view, "g1")
        idleMain()
        assertEquals(7 to "onImageSet", events.last())
        // An id in neither catalog nor cache ends in onFailure.
        manager.setMediaId(view, "unknown")
        idleMain()
        assertEquals(7 to "onFailure", events.last())
        // JavaScript sees these events under the props onLoaded and onError.
        assertEquals(
            mapOf("onImageSet" to mapOf("registrationName" to "onLoaded"), "onFailure" to mapOf("registrationName" to "onError")),
            manager.exportedCustomDirectEventTypeConstants
        )
    }

    @Test
    fun cacheStopsAtAThousandMedia() {
        repeat(1001) { GiphyCustomCache.setCachedMedia(Media("bound-$it")) }
        assertNotNull(GiphyCustomCache.getCachedMedia("bound-0"))
        // After 1001 distinct ids, bound-0 is kept while the last one, bound-1000, is turned away.
        assertNull(GiphyCustomCache.getCachedMedia("bound-1000"))
        GiphyCustomCache.setCachedMedia(Media("bound-0", "newer"))
        // The stored bound-0 keeps its null title, so the copy titled "newer" did not replace it.
        assertNull(GiphyCustomCache.getCachedMedia("bound-0")!!.title)
    }
}
