// Stand-in for the billing module's one-time purchase listener (see IapConnector.kt).
package com.zaldefen.billingIAP

interface PurchaseServiceListener {
    fun onProductPurchased(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onProductRestored(purchaseInfo: DataWrappers.PurchaseInfo)
    fun onPricesUpdated(iapKeyPrices: Map<String, DataWrappers.ProductDetails>)
}
