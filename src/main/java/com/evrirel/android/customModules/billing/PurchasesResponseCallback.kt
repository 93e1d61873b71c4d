/*
 * Adapts the purchases query listener to a coroutine. It resumes the waiting continuation with a
 * PurchaseResult holding both the purchase list and the response code, so callers can check
 * either.
 */
package com.evrirel.android.customModules.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import kotlin.Result
import kotlin.coroutines.Continuation

@Suppress("Unused")
internal class PurchasesResponseCallback(
        private val continuation: Continuation<PurchaseResult>
) : PurchasesResponseListener {
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchaseList: MutableList<Purchase>) {
        continuation.resumeWith(Result.success(PurchaseResult(purchaseList, billingResult.responseCode)))
    }
}
