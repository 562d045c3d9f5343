/*
 * Handles a VIP order result for a PayResultDialog. Status 2 and status 3 are final: the first one
 * to arrive claims the dialog's resultHandled flag, sends one payment event and shows success or
 * failure. Status 2 also marks the dialog paid and, when the order made the user a VIP, updates
 * the stored VIP preferences and the cached user info. Any other status asks the dialog to poll
 * again.
 */
package app.chat2

import app.config13.Logger2
import app.event6.EventReporter
import app.text.decodeString
import app.user3.UserManager
import jalsazo.camvideo.live.lib_commons.model.vip.VipOrderResultData

class VipPayResultHandler ( private val presenter: PayResultDialog) : Function1<VipOrderResultData?, Unit> {

        override fun invoke(data: VipOrderResultData?) {
            val vipOrderResult = data
            // A null result does nothing: no log, no state change and no further polling.
            vipOrderResult?.let {
                Logger2.logInfo(
                    decodeString("lfPayResultActivityHa"),
                    decodeString("y status pa")+it.payStatus
                )

                when (it.payStatus) {
                    2 -> {
                        // compareAndSet lets only the first final result through. A later status 2
                        // or 3 for the same dialog is ignored, so the event is sent and the result
                        // shown at most once.
                        if (presenter.resultHandled.compareAndSet(false, true)) {
                            // paid is set before the event is reported and before the success
                            // state is shown.
                            presenter.paid = true
                            EventReporter.sendPaymentEvent(
                                decodeString("y_resultpa"),
                                decodeString("y_result_sucpa"),
                                presenter.payParam.payType(),
                                presenter.payParam.payScene(),
                                presenter.payParam.orderId(),
                                null,
                                null,
                                presenter.payParam.productId(),
                                presenter.payParam.productType,
                                presenter.payParam.price(),
                                null, null, null, null, null, null,
                                null,
                                null, null, null, null, null, null, null,
                                16710656
                            )
                            presenter.showResultState(true)
                            // VIP data is updated only when hasBecomeVip() holds. A success
                            // without it still reports the event and shows the success state.
                            if (it.hasBecomeVip()) {
                                UserManager.prefs.repurchaseStore.write(true)
                                // When isVip is null, the decoded fallback is stored instead.
                                UserManager.prefs.isVip(it.isVip ?: decodeString(""))
                                // userInfo may be null, in which case the cached fields are
                                // skipped but the preferences above are still written.
                                val userInfo = UserManager.getUserInfo2()
                                val expire = it.vipExpire

                                userInfo?.vipExpire =  expire.toString()

                                userInfo?.isVip =it.isVip

                                // A vipLevel of 0 or less leaves the cached level unchanged.
                                if (it.vipLevel > 0) {
                                    userInfo?.vipLevel = it.vipLevel.toString()
                                }
                            }
                        }
                    }
                    3 -> {
                        // This branch uses the same flag as the success branch, so once either
                        // branch has run, the other never will.
                        if (presenter.resultHandled.compareAndSet(false, true)) {
                            EventReporter.sendPaymentEvent(
                                decodeString("y_resultpa"),
                                decodeString("y_result_failpa"),
                                presenter.payParam.payType(),
                                presenter.payParam.payScene(),
                                presenter.payParam.orderId(),
                                null,
                                null,
                                presenter.payParam.productId(),
                                presenter.payParam.productType,
                                presenter.payParam.price(),
                                null, null, null, null, null, null,
                                null,
                                null, null, null, null, null, null, null,
                                16710656
                            )

                            presenter.showResultState(false)
                        }
                    }
                    else -> {
                        // This path does not touch resultHandled, so a later status 2 or 3 can
                        // still be handled after the poll.
                        presenter.pollPayResult()
                    }
                }
            }
        }

    }
