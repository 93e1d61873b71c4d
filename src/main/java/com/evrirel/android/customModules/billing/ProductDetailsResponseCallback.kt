/*
 * Adapts the product-details listener to a coroutine by resuming the waiting continuation with the
 * returned list. The BillingResult is ignored, so a failed query shows up only as whatever list it
 * carries.
 */
package com.evrirel.android.customModules.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlin.Result
import kotlin.coroutines.Continuation

@Suppress("Unused")
internal class ProductDetailsResponseCallback(private val continuation: Continuation<List<ProductDetails>>) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        continuation.resumeWith(Result.success(productDetailsList))
    }
}
