// Stand-in for the billing module's data classes (see IapConnector.kt): only the fields the app reads.
package com.zaldefen.billingIAP

object DataWrappers {
    data class PurchaseInfo(
        val sku: String,
        val orderId: String?,
        val purchaseTime: Long,
        val price: String?
    )

    data class ProductDetails(
        val price: String?,
        val offerPrice: String?,
        val billingPeriod: String?
    )
}
