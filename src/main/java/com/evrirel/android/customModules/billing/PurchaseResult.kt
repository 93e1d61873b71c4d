package com.evrirel.android.customModules.billing

import com.android.billingclient.api.Purchase

/**
 * The purchases that one query returned, with its response code.
 */
data class PurchaseResult(
    val purchases: List<Purchase>,
    val responseCode: Int
)
