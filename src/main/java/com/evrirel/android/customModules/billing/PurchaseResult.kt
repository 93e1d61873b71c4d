package com.evrirel.android.customModules.billing

/**
 * purchases has no element type, so readers must cast each item.
 */
data class PurchaseResult(
    val purchases: List<*>,
    val responseCode: Int
)
