/*
 * The chosen account's saved access token is sent to a token-check request, which runs in the view
 * model's scope behind a loading dialog. On data with a user, the observer logs out the current
 * session, stores the new user, dispatches a login success and saves the new token; data without a
 * user only shows a toast. Both outcomes log a switch event. The error observer, for one error
 * code, shows a dialog wired to AccountLogLambda.
 */
package app.ui3

import androidx.lifecycle.viewModelScope
import app.anchor.income.SwitchAccountActivity
import app.api3.UserApi2
import app.call.TextResHelper
import app.config13.Logger2
import app.config13.ToastUtil
import app.draw.AppUtils
import app.follow5.LogoutManager
import app.googlelogin.ThirdLoginManager
import app.login.LoginEventDispatcher
import app.net9.ApiServiceFactory
import app.offline.GarveFenCleaner
import app.net9.TokenVerifyInterceptor.TokenManager
import app.ui4.LoadingDialogHelper
import app.user3.UserManager
import app.user.UserManager as UserStore
import kotlinx.coroutines.CoroutineStart
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserData

// Checks the stored token of the chosen account and switches to that account
suspend fun SwitchAccountActivity.switchAccount(accountId: String) {
    val account = accountRepository.getAccount(accountId)
    val accessToken = account.accessToken
    val viewModel = this.viewModel
    // The call is wrapped before it starts, so the loading dialog and both observers attach to the
    // same request object.
    val request = AppUtils.wrapFlow(ApiServiceFactory.create2(
        UserApi2::class.java,
        true,
        true
    ).checkToken(accessToken, accountId))
    LoadingDialogHelper.showLoading(request, this)
    // Started in the view model's scope, so it runs until the view model is cleared, not only
    // while this activity instance lives.
    request.startIn(viewModel.viewModelScope, CoroutineStart.DEFAULT)
    request.dataEvents.observe(null) { data: UserData? ->
        if (data?.userInfo != null) {
            LogoutManager.logout(StringDecoder.gO("itch accountsw"), null)
            data.userInfo?.let { UserManager.saveUserData(it) }
            ThirdLoginManager.Holder.instance.ensureState()
            Logger2.logInfo(
                StringDecoder.gO("countNetImplAc"),
                StringDecoder.gO("itchAccount -> sw") + data.userInfo?.uid
            )
            // When isNeedEditGender is false the profile is marked as needing completion; when
            // true, the flag is cleared only for a non-anchor user without finished base info, and
            // left unchanged otherwise.
            data.userInfo?.let { user ->
                if (!data.isNeedEditGender) {
                    UserManager.setNeedCompleteProfile(true)
                } else {
                    if (!user.isBaseInfoFinish()) {
                        if (!UserManager.isAnchorRole()) {
                            UserManager.setNeedCompleteProfile(false)
                        }
                    }
                }
                // The user is also stored in the second user store, whose copy is the one passed
                // to dispatchLoginSuccess.
                val userStore = UserStore.SingletonHolder.INSTANCE
                userStore.setUser(user)
                val isNew = data.getIsNew()
                Logger2.logInfo(
                    StringDecoder.gO("countNetImplAc"),
                    StringDecoder.gO("SwitchAccountSuc -> on")
                )
                ThirdLoginManager.Holder.instance.session.dispatchLoginSuccess(
                    5,
                    true,
                    isNew,
                    userStore.user,
                    StringDecoder.gO("")
                )
            }
            // When the user has no token, the fallback value from StringDecoder is saved in its
            // place.
            TokenManager.saveToken(
                StringDecoder.gO("itch_account_tokensw"),
                data.userInfo?.token ?: StringDecoder.gO("")
            )

            logSwitchEvent(StringDecoder.gO("sultre"), accountId, StringDecoder.gO("eck token successch"))
        } else {
            // Data without user info is treated as an invalid account: a toast is shown and the
            // switch event is logged with the same message.
            ToastUtil.showShort(StringDecoder.gO("count is invalidac"))
            logSwitchEvent(StringDecoder.gO("sultre"), accountId, StringDecoder.gO("count is invalidac"))
        }
    }
    request.errorEvents.observe(null) {
        // Only errors whose code equals the compared value log a result and show the dialog; all
        // others are dropped here.
        if (it.code == "") {
            logSwitchEvent("sult", accountId, "")
            // The two-button dialog with default button texts; the second (confirm) button logs out.
            // Mask 124 keeps the message and the second action, the rest take their defaults.
            GarveFenCleaner.showDialog(
                this,
                TextResHelper.getStringById(R.string.mxl),
                null,
                null,
                null,
                null,
                null,
                AccountLogLambda,
                124
            )
        }
    }
}
