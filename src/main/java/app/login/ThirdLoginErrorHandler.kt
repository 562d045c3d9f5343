/*
 * Coroutine exception handler for third-party login coroutines. It turns an uncaught failure into
 * an error log, a provider-specific ChatUtils error report and a thirdLoginFailed call on the
 * given LoginEventDispatcher. It registers under the CoroutineExceptionHandler key, so it can be
 * added to a launch context.
 */
package app.login

import app.game3.ChatUtils
import com.jalsazo.ext.model.ThirdInfo
import app.config13.Logger2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import strings.StringDecoder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutine exception handler for third-party login failures.
 */
class ThirdLoginErrorHandler(
    private val provider: String,
    private val token: String,
    private val listener: LoginEventDispatcher,
    private val thirdInfo: ThirdInfo,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger2.logError(
            StringDecoder.decode("countNetImplAc"),
            StringDecoder.decode("irdLogin error=th") + exception.message
        )
        val errorMsg = StringDecoder.decode("ror=er") + exception.message
        // A provider equal to the decoded name is reported through logGoogleLoginError. Every
        // other provider, unknown ones included, is reported through logFacebookLoginError, both
        // with code -1.
        if (StringDecoder.decode("oglego") == provider) {
            ChatUtils.logGoogleLoginError(
                -1,
                StringDecoder.decode(""),
                errorMsg,
                StringDecoder.decode("r_api_loginou"),
                token
            )
        } else {
            ChatUtils.logFacebookLoginError(
                -1,
                errorMsg,
                StringDecoder.decode("r_api_loginou"),
                token
            )
        }
        // A fresh MainScope moves the listener notification onto the main dispatcher, whatever
        // thread raised the exception. A null message is forwarded as an empty string.
        MainScope().launch {
            listener.thirdLoginFailed(-1, exception.message.orEmpty(), provider, thirdInfo, token)
        }
    }
}
