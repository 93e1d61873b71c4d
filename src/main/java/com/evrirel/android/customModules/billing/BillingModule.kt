/*
 * Exposes Google Play Billing to React Native as the AndroidBilling module, answering each
 * JavaScript call through a Promise. JavaScript calls init first, then queries product prices,
 * starts purchase or subscription flows, restores purchases, and acknowledges or consumes them.
 * The billing client's callback calls are wrapped as suspend functions and run in coroutines on a
 * scope that uses the default dispatcher. A purchase flow ends later in the client's purchases
 * listener, which resolves whichever Promise is held in purchasePromise, so buy and
 * consumePurchase share that slot. The listener forwards results only after open has been called
 * and before close.
 */
package com.evrirel.android.customModules.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProrationMode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.WritableMap
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.evrirel.android.customModules.mmkvStorage.MMKVStorageModule
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BillingModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    /**
     * Used only by init, to record a failed connection response code.
     */
    private val mmkvStorageModule: MMKVStorageModule = MMKVStorageModule.getInstance(reactContext)
    /**
     * Holds the Promise for the pending purchase or consume call. Each call to buy or
     * consumePurchase replaces it, so only the latest caller receives the listener's result.
     */
    private var purchasePromise: Promise? = null
    private val billingScope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Set by init as soon as Play services is present, before the connection result arrives. buy
     * and restorePurchases reject while it is false.
     */
    private var initialized: Boolean = false
    private val billingClient: BillingClient = BillingClient.newBuilder(reactContext)
        .setListener { billingResult, purchases ->
            if (openConnection) {
                // An OK result with a non-empty list resolves purchasePromise with each mapped
                // purchase. Any other outcome, such as the user cancelling, resolves rather than
                // rejects, with only code and message.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && !purchases.isNullOrEmpty()
                ) {
                    for (purchase in purchases) {
                        handlePurchase(purchase, BillingClient.BillingResponseCode.OK)
                    }
                } else {
                    val params: WritableMap = Arguments.createMap()
                    params.putInt("code", billingResult.responseCode)
                    params.putString("message", billingResult.debugMessage)
                    purchasePromise?.resolve(params)
                }
            }
        }
        .enablePendingPurchases()
        .build()
    /**
     * Toggled by open and close, and read only by the purchases listener.
     */
    private var openConnection: Boolean = false
    private var retryCount: Int = 0

    override fun getName(): String {
        return "AndroidBilling"
    }

    /**
     * Any status other than ConnectionResult.SUCCESS, such as missing or outdated services, counts
     * as unavailable.
     */
    private fun isGooglePlayAviable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(reactApplicationContext)
        return status == ConnectionResult.SUCCESS
    }

    private fun handlePurchase(it: Purchase, responseCode: Int) {
        val returnMap = mapTransactionDetails(it, responseCode)
        purchasePromise?.resolve(returnMap)
    }

    /**
     * Builds the map sent to JavaScript for one purchase. code and quantity stay integers, while
     * purchaseTime and purchaseState are sent as strings.
     */
    private fun mapTransactionDetails(it: Purchase, responseCode: Int): WritableMap {
        val returnMap: WritableMap = Arguments.createMap()
        returnMap.putString(
            "receiptSignature",
            it.signature,
        )
        returnMap.putInt(
            "code",
            responseCode,
        )
        returnMap.putString(
            "orderId",
            it.orderId,
        )
        returnMap.putString(
            "purchaseToken",
            it.purchaseToken,
        )
        returnMap.putString(
            "purchaseTime",
            it.purchaseTime.toString(),
        )
        // Only the first product id of the purchase is reported.
        returnMap.putString(
            "productId",
            it.products[0],
        )
        returnMap.putString(
            "purchaseState",
            it.purchaseState.toString(),
        )
        returnMap.putString(
            "developerPayload",
            it.developerPayload,
        )
        returnMap.putInt(
            "quantity",
            it.quantity,
        )
        return returnMap
    }

    /**
     * Always returns productId, and adds localizedPrice only when a price is found. An unknown
     * skuType or a missing offer leaves localizedPrice out.
     */
    private fun mapProductDetails(
        productDetails: ProductDetails,
        skuType: String
    ): WritableMap {
        val returnMap: WritableMap = Arguments.createMap()
        returnMap.putString(
            "productId",
            productDetails.productId,
        )
        val localizedPrice =
            if (skuType == BillingClient.ProductType.SUBS)
                // Uses the first offer and its last pricing phase. For example, phases of a free
                // trial followed by 4.99 per month yield the 4.99 price of the final phase.
                productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
            else if (skuType == BillingClient.ProductType.INAPP)
                productDetails.oneTimePurchaseOfferDetails?.formattedPrice
            else null
        if (localizedPrice != null) {
            returnMap.putString("localizedPrice", localizedPrice)
        }
        return returnMap
    }


    /**
     * Suspends until queryPurchasesAsync answers. PurchasesResponseCallback then resumes the
     * coroutine with the purchase list and the response code.
     */
    private suspend fun queryPurchases(skuType: String) =
        suspendCoroutine<PurchaseResult> { callback ->
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(skuType)
                    .build(),
                PurchasesResponseCallback(callback)
            )
        }

    /**
     * Resolves to the token of the owned subscription whose first product id equals sku, or to an
     * empty string when none matches. buy reads the empty string as "no subscription to replace".
     */
    private suspend fun getPurchaseTokenOfOriginalSubscription(sku: String): String =
        suspendCoroutine { continuation ->
            var result = ""
            // The lookup runs in its own coroutine on the billing scope.
            billingScope.launch {
                val subs = queryPurchases(BillingClient.ProductType.SUBS)
                val originalPurchase = subs.purchases.find { it.products[0] == sku }
                originalPurchase?.purchaseToken?.let { result = it }
                continuation.resume(result)
            }
        }

    /**
     * Any type other than SUBS is queried as INAPP. The call suspends until the details callback
     * fires, and the returned list can be shorter than skus or empty.
     */
    private suspend fun getProductDetails(skus: List<String>, skuType: String) =
        suspendCoroutine<List<ProductDetails>> { callback ->
            val type =
                if (skuType == BillingClient.ProductType.SUBS) BillingClient.ProductType.SUBS
                else BillingClient.ProductType.INAPP
            val productList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
            for (sku in skus) {
                productList.add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(sku)
                        .setProductType(type)
                        .build()
                )
            }
            val queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(productList)
                    .build()
            billingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                ProductDetailsResponseCallback(callback)
            )
        }

    /**
     * Builds a one-entry list from the first product details only. For a subscription, the first
     * offer's token is attached when present.
     */
    private fun buildProduct(productDetailsList: List<ProductDetails>): List<BillingFlowParams.ProductDetailsParams> {
        val productDetails = productDetailsList[0]
        val productDetailsParamsList =
            listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .apply {
                        if (productDetails.productType == BillingClient.ProductType.SUBS) {
                            productDetails.subscriptionOfferDetails?.get(0)?.offerToken?.let {
                                setOfferToken(it)
                            }
                        }
                    }
                    .build()
            )
        return productDetailsParamsList
    }

    /**
     * Shared by purchase and subscribe. It rejects at once if init has not run; otherwise it
     * stores the promise and, on the billing scope, loads the product details and launches the
     * Play purchase screen. The Promise is settled later by the purchases listener, not here.
     */
    private fun buy(
        sku: String,
        userId: String,
        skuType: String,
        oldSku: String?,
        prorationMode: Int = ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE,
        promise: Promise,
    ) {
        if (!initialized) {
            promise.reject("1", "Google play not available");
            return;
        }
        purchasePromise = promise
        val skus: ArrayList<String> = ArrayList()
        skus.add(sku)
        billingScope.launch {
            val productDetailsList = getProductDetails(listOf(sku), skuType)
            // No details means the sku was not found or the query returned nothing, and the flow
            // cannot be built without them.
            if (productDetailsList.isEmpty()) {
                promise.reject("1", "Google play not available");
                return@launch;
            }
            val billingFlowParamsBuilder =
                BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(buildProduct(productDetailsList))
                    .apply {
                        if (skuType == BillingClient.ProductType.SUBS && oldSku != null) {
                            val oldToken = getPurchaseTokenOfOriginalSubscription(oldSku)
                            if (oldToken != "") {
                                setSubscriptionUpdateParams(
                                    BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                        .setOldPurchaseToken(oldToken)
                                        .setReplaceProrationMode(prorationMode)
                                        .build()
                                )
                            } else {
                                setObfuscatedAccountId(userId)
                            }
                        } else {
                            setObfuscatedAccountId(userId)
                        }
                    }

            // Launching needs a foreground Activity; with none, no flow starts.
            currentActivity?.let { activity ->
                billingClient.launchBillingFlow(
                    activity, billingFlowParamsBuilder.build()
                )
            }
        }
    }

    /**
     * Consumes the PURCHASED in-app item with this token so it can be bought again. It resolves
     * with the OK code or rejects with the consume error code, and rejects with code 7 when no
     * PURCHASED item matches.
     */
    @ReactMethod
    fun consumePurchase(purchaseToken: String, promise: Promise) {
        purchasePromise = promise
        billingScope.launch {
            val purchases = queryPurchases(BillingClient.ProductType.INAPP)
            var found = false
            if (purchases.purchases.isEmpty()) {
                purchasePromise?.resolve(1);
            }
            purchases.purchases.forEach({
                if (it.purchaseToken == purchaseToken) {
                    if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        found = true;
                        val consumeParams: ConsumeParams =
                            ConsumeParams.newBuilder()
                                .setPurchaseToken(it.purchaseToken)
                                .build()
                        billingClient.consumeAsync(consumeParams) { result, _ ->
                            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                purchasePromise?.resolve(result.responseCode);
                            } else {
                                purchasePromise?.reject(
                                    result.responseCode.toString(),
                                    result.debugMessage
                                )
                            }
                        }
                    }
                }
            })
            // found is set before consumeAsync answers, so this checks only that a match existed,
            // not that consuming it succeeded.
            if (!found) {
                purchasePromise?.reject(
                    "7",
                    "Consume all"
                )
            }
        }
    }

    /**
     * Consumes every PURCHASED in-app item without waiting, and each consume result is ignored.
     */
    @ReactMethod
    fun consumeAllPurchases(promise: Promise) {
        billingScope.launch {
            val purchases = queryPurchases(BillingClient.ProductType.INAPP)
            purchases.purchases.forEach({
                if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    val consumeParams: ConsumeParams =
                        ConsumeParams.newBuilder()
                            .setPurchaseToken(it.purchaseToken)
                            .build()
                    billingClient.consumeAsync(consumeParams) { result, _ ->
                    }
                }
            })
        }
    }

    /**
     * Reports orderId and purchaseToken of the last subscription in the query's list order, which
     * is not sorted by time, or rejects with code 1 when none is owned.
     */
    @ReactMethod
    fun getLastPurchase(promise: Promise) {
        try {
            billingScope.launch {
                val subs = queryPurchases(BillingClient.ProductType.SUBS)
                if (subs.purchases.isNotEmpty()) {
                    val lastPurchase = subs.purchases.last()
                    val returnMap: WritableMap = Arguments.createMap()
                    returnMap.putString(
                        "orderId",
                        lastPurchase.orderId,
                    )
                    returnMap.putString(
                        "purchaseToken",
                        lastPurchase.purchaseToken,
                    )
                    promise.resolve(returnMap)
                } else {
                    promise.reject("1", "No previous purchases")
                }
            }
        } catch (ex: Exception) {
            promise.reject("1", ex.localizedMessage);
        }
    }

    /**
     * Rejects with the Play services status code when services are unavailable; otherwise it
     * starts the client connection.
     */
    @ReactMethod
    fun init(promise: Promise) {
        if (!isGooglePlayAviable()) {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(reactApplicationContext)
            promise.reject("1", "Google Play is not available. Status: $status")
        } else {
            initialized = true
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // A non-OK setup result is only written to storage under
                    // billingConnectResponseCode. Disconnects are ignored.
                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        val attributes: WritableMap = Arguments.createMap()
                        attributes.putString(
                            "billingConnectResponseCode",
                            billingResult.responseCode.toString()
                        )
                        mmkvStorageModule.set(attributes)
                    }
                }

                override fun onBillingServiceDisconnected() {
                }
            })
        }
    }

    /**
     * Starts an in-app purchase flow. In buy, oldSku and prorationMode take effect only for
     * subscriptions.
     */
    @ReactMethod
    fun purchase(
        sku: String,
        userId: String,
        oldSku: String?,
        prorationMode: Int = ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE,
        promise: Promise
    ) = buy(sku, userId, BillingClient.ProductType.INAPP, oldSku, prorationMode, promise)

    /**
     * Starts a subscription flow. Passing oldSku replaces that owned subscription using
     * prorationMode.
     */
    @ReactMethod
    fun subscribe(
        sku: String,
        userId: String,
        oldSku: String?,
        prorationMode: Int = ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE,
        promise: Promise,
    ) = buy(sku, userId, BillingClient.ProductType.SUBS, oldSku, prorationMode, promise)

    /**
     * Resolves a map keyed by position: all in-app purchases first, then one subscription. For
     * example, two in-app purchases and three subscriptions give keys 0 and 1 for the in-app items
     * and key 2 for the newest subscription.
     */
    @ReactMethod
    fun restorePurchases(promise: Promise) {
        if (!initialized) {
          promise.reject("1", "Not initialized")
        } else {
            val returnMap: WritableMap = Arguments.createMap()
            var counter = 0;
            billingScope.launch {
                // The two queries run one after the other in the same coroutine.
                val inapps = queryPurchases(BillingClient.ProductType.INAPP)
                val subs = queryPurchases(BillingClient.ProductType.SUBS)
                inapps.purchases.forEach({
                    val subMap = mapTransactionDetails(it, inapps.responseCode)
                    returnMap.putMap(counter.toString(), subMap)
                    counter += 1;
                })
                if (subs.purchases.isNotEmpty()) {
                    // Only the most recent subscription purchase is reported.
                    val sortedSubs = subs.purchases.sortedWith(PurchaseTimeDescendingComparator())
                    val subMap = mapTransactionDetails(sortedSubs[0], inapps.responseCode)
                    returnMap.putMap(counter.toString(), subMap)
                }
                promise.resolve(returnMap)
            }
        }
    }

    /**
     * Copies the sku strings, queries subscription details and resolves a map keyed 0, 1, … in the
     * returned order. Each entry holds productId and, when found, localizedPrice. Errors thrown in
     * the coroutine reject with code 1.
     */
    @ReactMethod
    fun getSubscriptionProducts(skus: ReadableArray, promise: Promise) {
        try {
            val skuList = mutableListOf<String>()
            for (i in 0 until skus.size()) {
                skuList.add(skus.getString(i))
            }
            billingScope.launch {
                try {
                    val productDetailsList =
                        getProductDetails(skuList, BillingClient.ProductType.SUBS)

                    val returnMap: WritableMap = Arguments.createMap()
                    var counter = 0;
                    productDetailsList.forEach({
                        val itemMap = mapProductDetails(it, BillingClient.ProductType.SUBS)
                        returnMap.putMap(counter.toString(), itemMap)
                        counter += 1;
                    })
                    promise.resolve(returnMap)
                } catch (ex: Exception) {
                    promise.reject("1", ex.localizedMessage)
                }
            }
        } catch (ex: Exception) {
            promise.reject("1", ex.localizedMessage)
        }
    }

    /**
     * Works like getSubscriptionProducts but for in-app products, whose price comes from the
     * one-time offer.
     */
    @ReactMethod
    fun getFeatureProducts(skus: ReadableArray, promise: Promise) {
        try {
            val skuList = mutableListOf<String>()
            for (i in 0 until skus.size()) {
                skuList.add(skus.getString(i))
            }
            billingScope.launch {
                try {
                    val productDetailsList =
                        getProductDetails(skuList, BillingClient.ProductType.INAPP)

                    val returnMap: WritableMap = Arguments.createMap()
                    var counter = 0;
                    productDetailsList.forEach({
                        val itemMap = mapProductDetails(it, BillingClient.ProductType.INAPP)
                        returnMap.putMap(counter.toString(), itemMap)
                        counter += 1;
                    })
                    promise.resolve(returnMap)
                } catch (ex: Exception) {
                    promise.reject("1", ex.localizedMessage)
                }
            }
        } catch (ex: Exception) {
            promise.reject("1", ex.localizedMessage)
        }
    }

    /**
     * Resolves with the acknowledge response code whether it is OK or not; it never rejects.
     */
    @ReactMethod
    fun acknowledgePurchase(purchaseToken: String, promise: Promise) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
            promise.resolve(it.responseCode)
        }
    }

    /**
     * Enables forwarding of purchase results by the listener, and resolves false.
     */
    @ReactMethod
    fun open(promise: Promise) {
        openConnection = true;
        promise.resolve(false);
    }

    /**
     * Stops forwarding, so purchase updates that arrive afterwards are dropped. Resolves true.
     */
    @ReactMethod
    fun close(promise: Promise) {
        openConnection = false;
        promise.resolve(true)
    }

    @ReactMethod
    fun trackSnapPurchase(
        itemCategory: String,
        currency: String,
        price: String,
        transactionId: String
    ) {
        // No-op on this platform.
    }
}
