/*
 * Orders purchases newest first: a purchaseTime of 200 sorts before 100 because the compareValues
 * arguments are swapped.
 */
package com.evrirel.android.customModules.billing

import com.android.billingclient.api.Purchase

class PurchaseTimeDescendingComparator : Comparator<Purchase> {
    override fun compare(o1: Purchase, o2: Purchase): Int {
        return compareValues(o2.purchaseTime, o1.purchaseTime)
    }
}
