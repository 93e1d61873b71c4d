// Stand-in for the Giphy SDK's Media (not served): one GIF of the catalog.
package com.giphy.sdk.core.models

data class Media(val id: String, val title: String? = null, val url: String? = null)
