/*
 * Takes the result of a query for purchases that are not yet finished. On success it logs and
 * reports the count, then hands the whole list with requestId to manager.autoHandlePurchaseList.
 * On failure it logs and reports the code and debug message and sends a SYNC status to every
 * listener.
 */
package app.billing5

import app.payment.SdkManager
import app.util3.EventReporter
import com.android.billingclient.api.Purchase
import PayLibrary.Logger
import strings.decode

class UnfinishedPurchaseCallback(
    private val manager: BillingManager,
    private val requestId: String,
    private val tag: String
) :
    com.android.billingclient.api.PurchasesResponseListener {

    /*** 完成获取订单的时候回调
     *
     * @param billingResult 获取失败时，此处为失败信息
     * @param list          订单信息
     */
    override fun onQueryPurchasesResponse(
        billingResult: com.android.billingclient.api.BillingResult,
        list: MutableList<Purchase>
    ) {
        val responseCode = billingResult.responseCode
        // Code 0 is the billing library's OK code; an empty list still counts as success and is
        // passed on.
        if (responseCode == 0) {
            Logger.info(BillingManager.LOG_TAG, "query unFinish purchase suc. size = " + list.size)
            EventReporter.getInstance().report(
                SdkManager.getApplication(), "lling_query_purchase_sucbi".decode(), manager.userId ?: "".decode(),
                "me_pay_midga".decode(), manager.appId ?: "".decode(), "y_channelpa".decode(),
                "ogle_playgo".decode(), "y_sdk_anmpa".decode(), "y_sdkpa".decode(), "gms".decode(), requestId,
                "u_typesk".decode(), tag
            )
            // 处理未完成的订单信息
            manager.autoHandlePurchaseList(requestId, list)
        } else {
            Logger.info(
                BillingManager.LOG_TAG,
                "query purchase fail, code: " + responseCode + " msg: " + billingResult.debugMessage
            )
            // The failure report sends the same fields as the success report plus the response
            // code and debug message.
            EventReporter.getInstance().report(
                SdkManager.getApplication(), "lling_query_purchase_failbi".decode(), manager.userId ?: "".decode(),
                "me_pay_midga".decode(), manager.appId ?: "".decode(), "y_channelpa".decode(),
                "ogle_playgo".decode(), "y_sdk_anmpa".decode(), "y_sdkpa".decode(), "gms".decode(), requestId,
                "u_typesk".decode(), tag, "r_codeer".decode(), responseCode.toString(), "gms".decode(),
                billingResult.debugMessage
            )
            // Only the listener whose name equals requestId receives true as the last argument.
            synchronized(manager.listeners) {
                for (listener in manager.listeners) {
                    listener.onStatusChanged(
                        PurchaseOperation.SYNC,
                        responseCode,
                        requestId == listener.name
                    )
                }
            }
        }
    }
}
