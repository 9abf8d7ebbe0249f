// Stand-in for the app's billing module (com.zaldefen.billingIAP), which wraps the Play store's
// billing service: neither is served, and the store can't be reached here. It keeps the listeners
// added to it, reports billing as connected, reports no prices and completes no purchase, so every
// user stays unpaid. Only test code delivers purchases or prices, through the listener lists.
package com.zaldefen.billingIAP

import android.app.Activity
import android.content.Context
import android.util.Log

class IapConnector(
    context: Context,
    subscriptionKeys: List<String>,
    key: String?,
    private val enableLogging: Boolean
) {
    private val connectionListeners = ArrayList<BillingClientConnectionListener>()
    private val purchaseListeners = ArrayList<PurchaseServiceListener>()
    private val subscriptionListeners = ArrayList<SubscriptionServiceListener>()

    val billingClientConnectionListeners: List<BillingClientConnectionListener> get() = connectionListeners
    val purchaseServiceListeners: List<PurchaseServiceListener> get() = purchaseListeners
    val subscriptionServiceListeners: List<SubscriptionServiceListener> get() = subscriptionListeners

    // Reported at once, on the caller's thread (the callers add it on the main thread).
    fun addBillingClientConnectionListener(listener: BillingClientConnectionListener) {
        connectionListeners.add(listener)
        listener.onConnected(true, 0)
    }

    fun addPurchaseListener(listener: PurchaseServiceListener) {
        purchaseListeners.add(listener)
    }

    fun addSubscriptionListener(listener: SubscriptionServiceListener) {
        subscriptionListeners.add(listener)
    }

    // No store here: the purchase never completes and no listener is told of one.
    fun subscribe(activity: Activity, sku: String) {
        if (enableLogging) Log.d("IapConnector", "subscribe($sku): no billing service, nothing purchased")
    }
}
