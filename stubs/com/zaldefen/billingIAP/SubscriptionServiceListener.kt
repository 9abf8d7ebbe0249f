// Stand-in for the billing module's subscription listener (see IapConnector.kt).
package com.zaldefen.billingIAP

interface SubscriptionServiceListener {
    fun onSubscriptionRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onSubscriptionPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>)
}
