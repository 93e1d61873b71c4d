// Stand-in for the Giphy SDK's GPHContent (not served): what a grid shows, the trending GIFs or
// those whose title holds a query, taken from Giphy.catalog.
package com.giphy.sdk.ui.pagination

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.ui.Giphy

class GPHContent private constructor(private val query: String?) {
  fun results(): List<Media> =
    if (query == null) Giphy.catalog.toList()
    else Giphy.catalog.filter { it.title?.contains(query, ignoreCase = true) == true }

  companion object {
    val trendingGifs: GPHContent
      get() = GPHContent(null)

    fun searchQuery(search: String, mediaType: MediaType): GPHContent = GPHContent(search)
  }
}
