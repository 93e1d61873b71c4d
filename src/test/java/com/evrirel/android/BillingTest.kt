/*
 * Robolectric tests of the billing module's answers to JavaScript in three situations: without
 * Play services, with Play services reported by the PlayServicesAvailable shadow but no Play
 * Store, and a plain sort of purchases by time. Each promise-taking call goes through answer,
 * which passes a fresh Answer's promise to the call and returns its awaited result, read as an
 * error list of code and message or as a value.
 */
package com.evrirel.android

import android.content.Context
import com.android.billingclient.api.Purchase
import com.evrirel.android.customModules.billing.BillingModule
import com.evrirel.android.customModules.billing.PurchaseTimeDescendingComparator
import com.evrirel.android.customModules.mmkvStorage.MMKVStorageModule
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** A test's own switch: Play services present on the device. The Play Store stays absent. */
@Implements(GoogleApiAvailability::class)
class PlayServicesAvailable {
    /**
     * Robolectric routes the real GoogleApiAvailability method here only in tests that list this
     * class in their Config shadows, and it then reports SUCCESS for any context.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

@RunWith(RobolectricTestRunner::class)
class BillingTest {
    /**
     * The call runs before await, so the module may settle the promise at once or later.
     */
    private fun answer(call: (com.facebook.react.bridge.Promise) -> Unit) = Answer().also { call(it.promise) }.await()

    @Test
    fun withoutPlayServicesEveryPurchaseIsRefused() {
        val billing = module<BillingModule>("AndroidBilling")
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(app)
        // The expected message embeds the status read just above from the unshadowed
        // GoogleApiAvailability, so it follows whatever Robolectric reports.
        assertEquals(listOf("1", "Google Play is not available. Status: $status"), answer(billing::init).error)
        assertEquals(listOf("1", "Google play not available"), answer { billing.purchase("coins_100", "user-1", null, 1, it) }.error)
        assertEquals(listOf("1", "Google play not available"), answer { billing.subscribe("gold_month", "user-1", null, 1, it) }.error)
        // A different refusal from purchase and subscribe: restorePurchases answers "Not
        // initialized" after the failed init.
        assertEquals(listOf("1", "Not initialized"), answer(billing::restorePurchases).error)
        assertEquals(listOf("1", "No previous purchases"), answer(billing::getLastPurchase).error)
        // No purchases at all: the first answer is 1.
        assertEquals(1, answer { billing.consumePurchase("token-1", it) }.value)
        // The same unknown token gets -1 here, against 1 from consumePurchase.
        assertEquals(-1, answer { billing.acknowledgePurchase("token-1", it) }.value)
        val skus = Arguments.createArray().apply { pushString("gold_month") }
        // Resolves with an empty map rather than rejecting when no products can be fetched.
        assertEquals(emptyMap<String, Any>(), (answer { billing.getSubscriptionProducts(skus, it) }.value as ReadableMap).toHashMap())
        assertEquals(false, answer(billing::open).value)
        assertEquals(true, answer(billing::close).value)
    }

    @Test
    @Config(shadows = [PlayServicesAvailable::class])
    fun withPlayServicesButNoPlayStoreNothingIsBought() {
        val context = reactContext()
        val billing = module<BillingModule>("AndroidBilling", context)
        // init's own promise is never read; the test waits on storage instead.
        billing.init(Answer().promise)
        val end = System.currentTimeMillis() + 10_000
        val storage = MMKVStorageModule.getInstance(context)
        // The connection answers asynchronously, so the loop drains the main looper until the
        // module stores billingConnectResponseCode in MMKV or ten seconds pass; the assertion
        // below fails on timeout.
        while (storage.get("billingConnectResponseCode") == null && System.currentTimeMillis() < end) idleMain()
        assertNotNull(storage.get("billingConnectResponseCode"))
        // Even with Play services reported, a subscription that names a previous SKU, "gold_week",
        // is refused while the Play Store is absent.
        assertEquals(listOf("1", "Google play not available"), answer { billing.subscribe("gold_month", "user-1", "gold_week", 1, it) }.error)
        // Unlike the first test, restorePurchases now resolves with an empty map instead of
        // rejecting with "Not initialized".
        assertEquals(emptyMap<String, Any>(), (answer(billing::restorePurchases).value as ReadableMap).toHashMap())
    }

    @Test
    fun newestSubscriptionComesFirst() {
        // Purchase parses the JSON, so time 3000 gives orderId "o3000" and purchaseTime 3000.
        fun purchase(time: Long) = Purchase("""{"orderId":"o$time","purchaseToken":"t$time","purchaseTime":$time,"productIds":["gold"]}""", "sig")
        // Input times 1000, 3000, 2000 come out as 3000, 2000, 1000 under the descending
        // comparator.
        val sorted = listOf(purchase(1000), purchase(3000), purchase(2000)).sortedWith(PurchaseTimeDescendingComparator())
        assertEquals(listOf("o3000", "o2000", "o1000"), sorted.map { it.orderId })
    }
}
