/*
 * Runs Google sign-in through Credential Manager after checking that Google Play services is
 * available, and clears stored credential state. startGoogleLogin builds one retry action, which
 * sends a tracking event and, for a ComponentActivity, requests a Sign in with Google credential
 * on the IO dispatcher. When the availability check passes, that action runs at once. When it
 * fails, the action is stored in onRetry and the Play services error dialog is shown with request
 * code 105, so the host must forward that result to onActivityResult. A received ID token becomes
 * a ThirdInfo handed to ThirdLoginManager, and failures are reported through
 * ChatUtils.logGoogleLoginError.
 */
package app.googlelogin

import android.app.Activity
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialOption
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.builders.ErrorText
import app.builders.JoinedText
import app.game3.ChatUtils
import app.codec.StringDecoder
import com.jalsazo.lib.ralratia.ServiceLocator
import app.diag.Diagnostics
import app.helpers.LogAppender
import unnamed.MediaExtractorFactory
import app.kv.DeviceUtils
import app.config13.Logger2 as Logger
import app.matching.StringMatcher
import app.common.util.Analytics
import app.strings.JoinedLog
import app.text.JoinedMessage
import app.charmap.SingleResourceFactory
import app.font.FontUtils
import androidx.activity.ComponentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.jalsazo.ext.model.ThirdInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The retry lambda reads the activity property when it runs, not when it is built, so a later
 * assignment to this field changes which activity a delayed retry uses.
 */
class GoogleLoginHelper(var activity: Activity?) {

    val availability = GoogleApiAvailability.getInstance()
    /**
     * Starts as NoOpCallback, so a RESULT_OK for code 105 with no failed check before it does
     * nothing. The field is only replaced at the failed availability check and never reset, so a
     * later OK result reruns the last stored action.
     */
    private var onRetry: () -> Unit = NoOpCallback

    /**
     * The report is sent before the activity check, so it goes out even when the activity is not a
     * FragmentActivity and nothing is cleared. intentType is only passed on to that report.
     */
    fun clearCredentials(intentType: kotlin.String) {
        ChatUtils.logGoogleLoginError(
            -1,
            "ear_credentialcl".substring(14, 16) + "ear_credentialcl".substring(0, 14),
            intentType,
            "gp" + "_login",
            ""
        )
        val fragmentActivity = (activity as? FragmentActivity) ?: return
        val request = ClearCredentialStateRequest()
        // The coroutine creates CredentialManager from the application context rather than from
        // the activity itself.
        val context = fragmentActivity.applicationContext
        // clearCredentialState is a suspend call. Launching in the lifecycle scope means the work
        // is cancelled if that lifecycle is destroyed first.
        fragmentActivity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            try {
                val credentialManager = CredentialManager.create(context)
                credentialManager.clearCredentialState(request)
                Logger.info(
                    "ogleLoginServiceGo".substring(16, 18) + "ogleLoginServiceGo".substring(0, 16),
                    " credential cleargp".substring(17, 19) + " credential cleargp".substring(0, 17)
                )
            } catch (e: Throwable) {
                val tag = "ogleLoginServiceGo".substring(16, 18) + "ogleLoginServiceGo".substring(0, 16)
                val builder = StringBuilder()
                JoinedText.appendTo(
                    "gout google error lo",
                    18,
                    20,
                    "gout google error lo".substring(0, 18),
                    builder
                )
                // The failure is only logged with the tag and built message. Nothing is rethrown,
                // so the caller gets no signal that clearing failed.
                LogAppender.appendAndLog(e, builder, tag)
            }
        }
    }

    fun startGoogleLogin(isSaveCredential: kotlin.Boolean) {
        // The whole login attempt is wrapped in a lambda so the same code can run now or later
        // from onActivityResult through onRetry.
        val retryAction: () -> Unit = {
            // 103 stores the credential, 104 signs in with it
            val requestCode = if (isSaveCredential) 103 else 104
            val activityRef = activity as? ComponentActivity
            val action = StringDecoder.decode("ogle_login_startgo")
            val params = "$activityRef,$requestCode"
            val event = ServiceLocator.get(SingleResourceFactory::class.java)
                .create(StringDecoder.decode("ogle_login_progressgo"))
            event.put(StringDecoder.decode("b_actionsu"), action)
            event.put(StringDecoder.decode("gms"), params)
            event.send()
            if (activityRef != null) {
                // Only an ComponentActivity starts the credential request. For any other activity only
                // the tracking event is sent.
                activityRef.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                    // This try also covers handleCredentialResult, which catches only
                    // GoogleIdTokenParsingException. Any other exception from saving or signing in
                    // lands in the catch below.
                    try {
                        val options = ArrayList<CredentialOption>()
                        // The server client ID given to GetSignInWithGoogleOption.Builder comes
                        // from Analytics.obtainAvService().address.
                        val webClientId = Analytics.obtainAvService().address
                        options.add(GetSignInWithGoogleOption.Builder(webClientId).build())
                        val requestOption = GetCredentialRequest(options.toList())
                        val credentialManager = CredentialManager.create(activityRef)
                        // Suspends until the user picks an account, cancels or an error occurs.
                        // The activity is passed because the account chooser needs an activity
                        // context.
                        val result = credentialManager.getCredential(activityRef, requestOption)
                        handleCredentialResult(result, requestCode)
                    } catch (e: Throwable) {
                        // A cancellation is only logged, and no GoogleSignInError is built. It
                        // still reaches the flush and the report after the if/else.
                        if (e is GetCredentialCancellationException) {
                            JoinedMessage.log(
                                "ogle login cancelgo",
                                17,
                                19,
                                "ogle login cancelgo".substring(0, 17),
                                "ogleLoginServiceGo".substring(16, 18) + "ogleLoginServiceGo".substring(0, 16)
                            )
                        } else {
                            // The error code depends on the exception type. A
                            // GetCredentialException uses its type string, an ApiException its
                            // status code as text, and anything else a fixed code. For example, an
                            // ApiException with statusCode 10 and no message gives code "10",
                            // toastMessage "" and a reportMessage ending in "10)". The whole
                            // object is only used through its data-class toString in the log
                            // below.
                            val googleError: GoogleSignInError =
                                if (e is GetCredentialException) {
                                    GoogleSignInError(
                                        code = e.type,
                                        toastMessage = e.message
                                            ?: "",
                                        reportMessage = e.message
                                            ?: ("iled due to GetCredentialExceptionFa".substring(34, 36) +
                                                "iled due to GetCredentialExceptionFa".substring(0, 34)),
                                        exception = e
                                    )
                                } else if (e is ApiException) {
                                    GoogleSignInError(
                                        code = "" + e.statusCode,
                                        toastMessage = e.message
                                            ?: "",
                                        reportMessage = e.message
                                            ?: run {
                                                val builder = StringBuilder()
                                                JoinedText.appendTo(
                                                    "iled due to ApiException(Fa",
                                                    25,
                                                    27,
                                                    "iled due to ApiException(Fa".substring(0, 25),
                                                    builder
                                                )
                                                builder.append(e.statusCode).append(')').toString()
                                            },
                                        exception = e
                                    )
                                } else {
                                    GoogleSignInError(
                                        code = StringDecoder.decode("_ERRGP"),
                                        toastMessage = e.message ?: StringDecoder.decode(""),
                                        reportMessage = e.message
                                            ?: (StringDecoder.decode("iled due to Fa") + e::class.simpleName + ")"),
                                        exception = e
                                    )
                                }
                            val tag = "ogleLoginServiceGo".substring(16, 18) + "ogleLoginServiceGo".substring(0, 16)
                            val builder = StringBuilder()
                            JoinedText.appendTo(
                                "ogle login error go",
                                17,
                                19,
                                "ogle login error go".substring(0, 17),
                                builder
                            )
                            Logger.error(tag, builder.append(googleError).toString())
                        }
                        // Every failure, cancellation included, flushes diagnostics and sends the
                        // login error report with the exception message.
                        Diagnostics.flush()
                        ChatUtils.logGoogleLoginError(
                            -1,
                            StringDecoder.decode("gnInErrorsi"),
                            e.message,
                            StringDecoder.decode("_logingp"),
                            StringDecoder.decode("")
                        )
                    }
                }
            }
        }

        // This local shadows the field. With no activity there is no availability check, no login
        // attempt and no report.
        val activity = activity ?: return
        try {
            // This minimum Play services version is passed to the availability check. An older
            // installed version gives a non-success result code.
            val minApkVersion = 230815045
            val resultCode = availability.isGooglePlayServicesAvailable(activity, minApkVersion)
            val errorString = availability.getErrorString(resultCode)
            val connectionResult = ConnectionResult(resultCode)
            if (connectionResult.isSuccess == false) {
                val isUserResolvable = availability.isUserResolvableError(resultCode)
                // The action is stored before the dialog is shown. If the user resolves the
                // problem and the host forwards RESULT_OK for code 105, login restarts without
                // calling startGoogleLogin again.
                onRetry = retryAction
                val details = buildString {
                    append(StringDecoder.decode("sultCode=re"))
                    append(resultCode)
                    append(StringDecoder.decode("esultCodeStr=,r"))
                    append(errorString)
                    append(StringDecoder.decode("esolvable=,r"))
                    append(isUserResolvable)
                }
                Logger.error(logTag, details)

                val listener = GoogleServicesErrorListener(isUserResolvable, details)
                // The 105 passed here is the request code that onActivityResult matches. The call
                // can return null, hence dialog?.show() below.
                val dialog = availability.getErrorDialog(
                    activity,
                    resultCode,
                    105,
                    listener
                )

                // When the activity is finishing or destroyed, no dialog is shown. shown only
                // records that the activity was alive, so it is true even when getErrorDialog
                // returned null.
                val shown = if (DeviceUtils.isFinishingOrDestroyed(activity)) {
                    Logger.info(
                        logTag,
                        StringDecoder.decode("alog not showdi")
                    )
                    false
                } else {
                    dialog?.show()
                    true
                }

                // The report holds the shown flag followed by the same details string that was
                // logged above.
                ChatUtils.logGoogleLoginError(
                    -1,
                    StringDecoder.decode("Upgradegp"),
                    buildString {
                        append(StringDecoder.decode("alogShow=di"))
                        append(shown)
                        append(',')
                        append(details)
                    },
                    StringDecoder.decode("_logingp"),
                    StringDecoder.decode("")
                )
            } else {
                // Runs on the caller's thread. Only the credential request inside is moved to the
                // IO dispatcher.
                retryAction.invoke()
            }
        } catch (e: Exception) {
            val tag = logTag
            ChatUtils.logGoogleLoginError(
                -1,
                StringBuilder().also { ErrorText.build("rver check error=se", it, e, tag, "rverCheckse") }.toString(),
                e.message.toString(),
                StringDecoder.decode("_logingp"),
                StringDecoder.decode("")
            )
        }
    }

    /**
     * The host activity must forward its results here. Only request code 105 is handled, and other
     * codes are ignored. RESULT_OK reruns the stored retry action, and any other result is
     * reported together with resultCode.
     */
    fun onActivityResult(requestCode: kotlin.Int, resultCode: kotlin.Int) {

        when (requestCode) {
            105 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        onRetry.invoke()
                    }
                    else -> {
                        ChatUtils.logGoogleLoginError(
                            -1,
                            StringMatcher.concatStrings("ncelca", logTag, "VerCallbackgp"),
                            MediaExtractorFactory.appendDecodedInt("sultCode=re", StringBuilder(), resultCode),
                            StringDecoder.decode("_logingp"),
                            StringDecoder.decode("")
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Decoded again on every read rather than stored.
         */
        private val logTag: kotlin.String
            get() = StringDecoder.decode("ogleLoginServiceGo")

        /**
         * Returns an empty string if building the JSON fails. When encrypt is true, the JSON text
         * is passed through FontUtils.encrypt.
         */
        private fun GoogleIdTokenCredential.exportData(encrypt: kotlin.Boolean): kotlin.String {
            return try {
                val json = JSONObject().apply {
                    put(StringDecoder.decode("ailem"), id)
                    // A null displayName leaves this key out, because org.json's JSONObject.put
                    // with a null value removes the name.
                    put(StringDecoder.decode("splayNamedi"), displayName)
                    profilePictureUri?.let { uri ->
                        put(StringDecoder.decode("otoUrlph"), uri.toString())
                    }
                }
                if (encrypt) {
                    // A null result from FontUtils.encrypt also becomes "", so callers cannot tell
                    // it apart from a JSON failure.
                    FontUtils.encrypt(json.toString()) ?: ""
                } else {
                    json.toString()
                }
            } catch (e: JSONException) {
                ""
            }
        }

        /**
         * Copies the credential into a ThirdInfo: id becomes openId, idToken becomes token, and
         * the JSON from exportData becomes extra. The avatar is "" when there is no picture, while
         * nickname may stay null.
         */
        private fun GoogleIdTokenCredential.buildThirdInfo(encrypt: kotlin.Boolean): ThirdInfo {
            return ThirdInfo().apply {
                openId = id
                extra = exportData(encrypt = encrypt)
                // A fixed type string is built from literal pieces, the same for both the save and
                // sign-in paths.
                thirdType =
                    "" + "go" + "o" + "" + "g" + "le"
                token = idToken
                nickname = displayName
                avatar = profilePictureUri?.toString() ?: ""
            }
        }

        /**
         * Runs on the IO coroutine started in startGoogleLogin. Only a CustomCredential whose type
         * is the Google ID token type is used. A request code other than 103 or 104 parses the
         * token and returns without doing anything.
         */
        private fun handleCredentialResult(response: GetCredentialResponse, requestCode: kotlin.Int) {
            val credential = response.credential
            if (credential is CustomCredential) {
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // createFrom throws GoogleIdTokenParsingException for malformed data,
                        // which is caught below. Exceptions from saving or signing in are not
                        // caught here.
                        val token = GoogleIdTokenCredential.createFrom(credential.data)
                        when (requestCode) {
                            103 -> token.saveCredential()
                            104 -> signInWithCredential(googleIdTokenCredential = token)
                        }
                        // A successful parse returns before the final Diagnostics.flush. Only the
                        // failure paths flush.
                        return
                    } catch (e: GoogleIdTokenParsingException) {
                        Logger.logErrorWithThrowable(
                            logTag,
                            StringDecoder.decode("ceived an invalid google id token responseRe"),
                            e
                        )
                        ChatUtils.logGoogleLoginError(
                            -1,
                            StringDecoder.decode("ParseErrorid"),
                            e.message,
                            StringDecoder.decode("_logingp"),
                            StringDecoder.decode("")
                        )
                    }
                } else {
                    // The log text is the same for both unexpected cases. The two report names
                    // below tell a non-Google custom credential apart from any other credential
                    // kind.
                    Logger.error(
                        logTag,
                        StringDecoder.decode("expected type of credentialUn")
                    )
                    ChatUtils.logGoogleLoginError(
                        -1,
                        StringDecoder.decode("UnexpectedTypeid"),
                        credential.toString(),
                        StringDecoder.decode("_logingp"),
                        StringDecoder.decode("")
                    )
                }
            } else {
                // Reached for credential kinds other than CustomCredential, such as a password
                // credential.
                Logger.error(
                    logTag,
                    StringDecoder.decode("expected type of credentialUn")
                )
                ChatUtils.logGoogleLoginError(
                    -1,
                    StringDecoder.decode("expectedTypeun"),
                    credential.toString(),
                    StringDecoder.decode("_logingp"),
                    StringDecoder.decode("")
                )
            }
            Diagnostics.flush()
        }

        /**
         * Sends the unencrypted extra data to the shared ThirdLoginManager together with a fixed
         * event string.
         */
        private fun signInWithCredential(googleIdTokenCredential: GoogleIdTokenCredential) {
            Logger.info(logTag, StringDecoder.decode("ndGoogleAccountbi"))
            val manager = ThirdLoginManager.Holder.instance
            val eventData = StringDecoder.decode("oglego")
            manager.sendThirdLogin(
                googleIdTokenCredential.buildThirdInfo(encrypt = false),
                eventData
            )
        }

        private fun GoogleIdTokenCredential.saveCredential() {
            JoinedLog.log(
                "ndleSignInResultha",
                16,
                18,
                "ndleSignInResultha".substring(0, 16),
                "ogleLoginServiceGo".substring(16, 18) + "ogleLoginServiceGo".substring(0, 16)
            )
            // The credential data is encrypted here, unlike the sign-in path. The success event is
            // sent after sendThirdLogin returns.
            ThirdLoginManager.Holder.instance.sendThirdLogin(
                buildThirdInfo(
                    encrypt = true
                ),
                "ch" + "eck_restore"
            )
            // If sendThirdLogin throws, this event is skipped and the exception reaches the catch
            // in startGoogleLogin.
            ServiceLocator.get(SingleResourceFactory::class.java)
                .create("go" + "ogle_login_suc")
                .send()
        }
    }
}
