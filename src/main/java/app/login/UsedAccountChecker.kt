/*
 * Asks the server whether a login identity already has a used account and steers the login flow by
 * the answer. checkUsedAccount runs the API call on the IO dispatcher inside the host's lifecycle
 * scope. Back on the main thread, it either shows the deactivate dialog, which can lead to a
 * permanent-delete confirmation, or ends in onValidateFailed. The inProgress flag blocks
 * overlapping checks; it stays true while the dialog is open and is cleared on each path that
 * leaves the flow. Every outcome also sends an EventLogger event carrying the same login
 * parameters.
 */
package app.login

import app.account.UserInfoModel
import account.showDeactivateDialog
import account.showPermanentlyDeleteAccountDialog
import app.analytics4.EventLogger
import androidx.lifecycle.lifecycleScope
import com.jalsazo.lib.frame.network.model.NetException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import strings.StringDecoder
import androidx.activity.ComponentActivity

/**
 * Wraps the check-used-account flow (call API, handle deactivate/permanently-delete dialogs).
 */
class UsedAccountChecker(
    val host: ComponentActivity,
) {
    @JvmField var inProgress = false
    /**
     * Built on first access through ApiProvider, so a single UserApi instance serves every check
     * made by this checker.
     */
    val userApi by lazy(ApiProvider)

    companion object {
        // The identifier is left out for type "google", where it holds a token rather than an
        // address. A null identifier or verify code becomes a decoded fallback, and enable is
        // logged as "true" or "false".
        private fun EventLogger.logLoginParams(
            type: String,
            identifier: String?,
            verifyCode: String?,
            enable: Boolean,
        ) {
            putParam(StringDecoder.decode("th_typeau"), type)
            if (type != "google") putParam(StringDecoder.decode("entifierid"), identifier ?: StringDecoder.decode(""))
            putParam(StringDecoder.decode("rify_codeve"), verifyCode ?: StringDecoder.decode(""))
            putParam(StringDecoder.decode("_fast_loginis"), enable.toString())
        }
    }

    fun checkUsedAccount(
        type: String,
        identifier: String?,
        verifyCode: String?,
        enable: Boolean,
        onContinue: () -> Unit,
        onValidateFailed: () -> Unit,
        afterPermanentDelete: () -> Unit,
        onDialogMissed: () -> Unit,
    ) {
        // The flag is checked before launching but set inside the coroutine. When called on the
        // main thread, Main.immediate runs that assignment before launch returns, so an immediate
        // second call is rejected.
        if (inProgress) return
        host.lifecycleScope.launch(Dispatchers.Main.immediate) {
            inProgress = true
            // Any exception thrown by the IO block lands in onFailure instead of escaping the
            // coroutine.
            kotlin.runCatching {
                withContext(Dispatchers.IO) {
                    // The identifier fills exactly one slot. For example, type "google" with
                    // identifier "abc" sends email "" and googleToken "abc", while any other type
                    // sends it as email. A null identifier leaves both empty, and enable is sent
                    // as 1 or 0.
                    val email = if (type != "google" && identifier != null) identifier else ""
                    val googleToken = if (type == "google" && identifier != null) identifier else ""
                    userApi.checkUsedAccount(
                        type,
                        email,
                        verifyCode ?: "",
                        if (enable) 1 else 0,
                        googleToken,
                    )
                }
            }
                .onSuccess { resp ->
                    val data = resp.data
                    // A successful response with non-null data leads to the deactivate dialog. A
                    // successful response with null data is treated as no used account and ends in
                    // onValidateFailed.
                    if (resp.isSuccess()) {
                        if (data != null) {
                            EventLogger(StringDecoder.decode("eck_account_had_used_accountch")).apply {
                                putParam(StringDecoder.decode("count_infoac"), data.toString())
                                logLoginParams(type, identifier, verifyCode, enable)
                                send()
                            }
                            // Package item icons that are null are skipped. Leaving through the
                            // deactivate choice, the close callback or a confirmed deletion clears
                            // inProgress before control returns. Cancelling the delete
                            // confirmation only dismisses that dialog through DialogDismisser,
                            // leaving the deactivate dialog open and the flag set.
                            host.showDeactivateDialog(
                                UserInfoModel(
                                    data.nickname ?: StringDecoder.decode(""),
                                    data.avatarUrl ?: StringDecoder.decode(""),
                                    data.level,
                                    data.isAnchor,
                                    data.coins,
                                    data.beans,
                                    data.packageItems?.mapNotNull { it.resItem?.icon } ?: emptyList(),
                                ),
                                onDeactivateLogin = { dialog ->
                                    inProgress = false
                                    dialog.dismiss()
                                    onContinue()
                                },
                                onPermanentlyDeleteAccount = { dialog ->
                                    host.showPermanentlyDeleteAccountDialog(
                                        onCancel = DialogDismisser,
                                        onConfirm = { confirmDialog ->
                                            inProgress = false
                                            confirmDialog.dismiss()
                                            dialog.dismiss()
                                            afterPermanentDelete()
                                        },
                                        onDismiss = NoOpCallback,
                                    )
                                },
                                onCloseDialog = {
                                    inProgress = false
                                    onDialogMissed()
                                }
                            )
                        } else {
                            // The flag is cleared before the callback runs, so the callback can
                            // start a new check straight away.
                            inProgress = false
                            EventLogger("check_account_no_used_account").apply {
                                logLoginParams(type, identifier, verifyCode, enable)
                                send()
                            }
                            onValidateFailed()
                        }
                    } else {
                        inProgress = false
                        // The status and message are wrapped in a NetException only to format the
                        // logged error text; nothing is thrown.
                        val error = NetException(resp.status.toString(), resp.msg)
                        EventLogger(StringDecoder.decode("eck_account_api_errorch")).apply {
                            putParam(
                                StringDecoder.decode("r_msger"),
                                StringDecoder.decode("de co") + error.code + StringDecoder.decode("sg  m") +
                                    (error.message ?: StringDecoder.decode(""))
                            )
                            logLoginParams(type, identifier, verifyCode, enable)
                            send()
                        }
                        onValidateFailed()
                    }
                }
                .onFailure { e ->
                    inProgress = false
                    // Transport or parsing failures log the exception itself plus its message,
                    // then take the same onValidateFailed path as an API error.
                    EventLogger(StringDecoder.decode("eck_account_api_errorch")).apply {
                        putParam(
                            StringDecoder.decode("r_msger"),
                            StringDecoder.decode("r: er") + e + StringDecoder.decode("sg:  m") +
                                (e.message ?: StringDecoder.decode(""))
                        )
                        logLoginParams(type, identifier, verifyCode, enable)
                        send()
                    }
                    onValidateFailed()
                }
        }
    }
}
