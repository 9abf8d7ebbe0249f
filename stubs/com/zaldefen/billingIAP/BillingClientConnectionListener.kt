// Stand-in for the billing module's connection listener (see IapConnector.kt).
package com.zaldefen.billingIAP

interface BillingClientConnectionListener {
    fun onConnected(status: Boolean, billingResponseCode: Int)
}
