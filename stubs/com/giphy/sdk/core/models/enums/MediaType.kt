// Stand-in for the Giphy SDK's MediaType (not served).
package com.giphy.sdk.core.models.enums

enum class MediaType {
  gif
}
