/*
 * Performs a phone-number login as a coroutine. It builds the request parameters, sends a request
 * analytics event, calls AccountApi.login, and routes the outcome to LoginEventDispatcher. A
 * successful response with user data updates the profile-completion flag and either stores the
 * user directly or hands that to a LoginFinishCallback; it may also send a register event and then
 * reports the login. Any other outcome calls phoneLoginFailed and logs or reports the status. The
 * state field separates the first entry (0) from the resume after the network call (1), and
 * exceptions in the flow become a failed login with code -1.
 */
package app.login;

import app.common.util.Analytics;

import android.text.TextUtils;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.api3.AccountApi;
import util.AppUtils;
import app.game3.ChatUtils;
import app.config13.Logger2;
import decode.StringDecoder;
import app.callreport.DeviceIdHelper;
import app.settings.InviteSettings;
import app.net9.ApiServiceFactory;
import app.prefs2.PrefsStore;
import app.charmap.SingleResourceFactory;
import app.network9.ApiResponse;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.analytics2.ReportParams;
import app.user3.UserManager;
import jalsazo.camvideo.live.lib_commons.model.ThirdLoginModel;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class OneKeyLoginTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    /**
     * Appended after phoneCode to form the combined number value, also sent on its own and written
     * to the debug log.
     */
    public final String codePrefix;
    /**
     * Optional id. It is sent as a request parameter only when non-null, written to the analytics
     * events as an empty string when null, and passed to the failure and success callbacks.
     */
    public final String extraId;
    public final LoginEventDispatcher loginManager;
    public final String phoneCode;
    public final String sourceTag;

    /**
     * The parameter order differs from the field order: loginManager comes first, then codePrefix,
     * extraId, phoneCode and sourceTag; create must keep this order.
     */
    public OneKeyLoginTask(LoginEventDispatcher loginManager, String codePrefix, String extraId,
                           String phoneCode, String sourceTag, Continuation continuation) {
        super(2, continuation);
        this.codePrefix = codePrefix;
        this.extraId = extraId;
        this.loginManager = loginManager;
        this.phoneCode = phoneCode;
        this.sourceTag = sourceTag;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OneKeyLoginTask(loginManager, codePrefix, extraId, phoneCode,
                sourceTag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Continuation $completion = (Continuation) continuation;
        return ((OneKeyLoginTask) (Object) create((CoroutineScope) scope, $completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        // A failure passed in at start is rethrown outside the try, so it does not become a
        // phoneLoginFailed call; states other than 0 and 1 are rejected.
        if (state == 0) {
            ResultKt.throwOnFailure(result);
        } else if (state != 1) {
            String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
            String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
            throw new IllegalStateException(message);
        }
        try {
            AccountApi api;
            if (state == 0) {
                HashMap params = new HashMap<>();
                // Example: phoneCode "44" and codePrefix "7700" give "447700" for this key, and
                // the two parts are also sent separately on the next lines.
                params.put(StringDecoder.decode("oneph"), phoneCode + codePrefix);
                params.put(StringDecoder.decode("tional_codena"), phoneCode);
                params.put(StringDecoder.decode("one_without_codeph"), codePrefix);
                // A null sourceTag is replaced by a decoded default instead of the key being left
                // out.
                params.put(StringDecoder.decode("s_codesm"), sourceTag == null ? StringDecoder.decode("") : sourceTag);

                PrefsStore prefs = InviteSettings.INSTANCE.getPrefs();
                // Invite fields are added only when both the stored content string and the invite
                // source are non-empty; a missing stored value defaults to empty, which skips
                // them.
                if (prefs.getString("ut".concat("m_content"), "").length() > 0 &&
                        InviteSettings.getInviteSource().length() > 0) {
                    String inviteCode = InviteSettings.getInviteSource();
                    params.put(StringDecoder.decode("m_sourceut"), inviteCode);
                    params.put(StringDecoder.decode("m_contentut"),
                            prefs.getString("ut".concat("m_content"), ""));
                }
                if (extraId != null) {
                    params.put(StringDecoder.decode("enesc"), extraId);
                }
                // The device id is sent on every request, whatever the other fields are.
                params.put(StringDecoder.decode("d_clientdi"), DeviceIdHelper.getDeviceId());

                Logger2.logDebug(StringDecoder.decode("countNetImplAc"), StringDecoder.decode("-phone dq") + codePrefix);

                // The request event is sent before the API call, so it is recorded even if the
                // call then fails.
                String requestEvent = StringDecoder.decode("one_login_requestph");
                ReportParams request = ServiceLocator.get(SingleResourceFactory.class)
                        .create(requestEvent);
                request.put(StringDecoder.decode("enesc"), extraId == null ? StringDecoder.decode("") : extraId);
                request.send();

                api = ApiServiceFactory.create2(AccountApi.class, true, true);
                // Set before login so that the resume after suspension takes the else branch,
                // which only checks the result.
                this.state = 1;
                result = api.login(params, this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                // A failed login call is rethrown here and handled by the catch below.
                ResultKt.throwOnFailure(result);
            }

            ApiResponse response = (ApiResponse) result;
            // isSuccess chooses between the two outcome branches; both branches end up reporting
            // the status code somewhere.
            if (response.isSuccess()) {
                ThirdLoginModel data = (ThirdLoginModel) response.getData();
                // A null data object counts as a returning user here and leaves userInfo null.
                boolean isNewUser = data != null && data.getIsNew();
                Logger2.logDebug(StringDecoder.decode("countNetImplAc"),
                        StringDecoder.decode("oneLogin is new user ph") + isNewUser);

                int status = response.getStatus();
                String successEvent = StringDecoder.decode("one_login_sucph");
                ReportParams success = ServiceLocator.get(SingleResourceFactory.class)
                        .create(successEvent);
                success.put(StringDecoder.decode("enesc"), extraId == null ? StringDecoder.decode("") : extraId);
                success.put(StringDecoder.decode("deco"), String.valueOf(status));
                success.send();

                UserInfo userInfo = data == null ? null : data.getUserInfo();
                // Without user data the login is treated as failed with code -1 even though the
                // server reported success, and the method returns before any profile or user
                // update.
                if (userInfo == null) {
                    loginManager.phoneLoginFailed(-1, StringDecoder.decode(""), extraId);
                    String reason = StringDecoder.decode("er nullus");
                    ChatUtils.logOneLoginError(response.getStatus(), reason, extraId);
                    return Unit.INSTANCE;
                }

                // Profile-completion flag: set to true when no gender edit is needed, set to false
                // when a gender edit is needed and the user is new and not an anchor, and left
                // unchanged otherwise.
                if (!((ThirdLoginModel) response.getData()).isNeedEditGender()) {
                    UserManager.instance.setNeedCompleteProfile(true);
                } else if (((ThirdLoginModel) response.getData()).getIsNew() &&
                        !UserManager.isAnchorRole()) {
                    UserManager.instance.setNeedCompleteProfile(false);
                }

                // For returning users, when AppUtils.emptyText matches a decoded value, the user,
                // dispatcher, new-user flag and extraId go to a LoginFinishCallback set on the
                // service from Analytics.obtainAvService(), instead of the user being set here.
                // All other users are stored and reported as a success at once.
                if (!((ThirdLoginModel) response.getData()).getIsNew() &&
                        TextUtils.equals(AppUtils.emptyText, StringDecoder.decode("estgu"))) {
                    Analytics.obtainAvService().setCallback(new LoginFinishCallback(userInfo, loginManager, isNewUser, extraId));
                } else {
                    app.user.UserManager.SingletonHolder.INSTANCE.setUser(userInfo);
                    loginManager.phoneLoginSucceeded(isNewUser, extraId);
                }

                if (((ThirdLoginModel) response.getData()).getIsNew()) {
                    ChatUtils.sendRegisterEvent(StringDecoder.decode("oneph"));
                }

                // Runs after both branches above, including the one that hands work to
                // LoginFinishCallback.
                loginManager.reportLoginSuccess(userInfo, StringDecoder.decode("oneLoginph"));
            } else {
                int status = response.getStatus();
                String msg = response.getMsg();
                // A null server message becomes an empty string for the dispatcher, but
                // logOneLoginError below receives the raw message.
                loginManager.phoneLoginFailed(status,
                        msg == null ? "" : msg,
                        extraId);
                // Status 4501 is reported under the same event name as the success path, with its
                // status, instead of being logged as a one-key login error.
                if (response.getStatus() != 4501) {
                    ChatUtils.logOneLoginError(response.getStatus(), response.getMsg(), extraId);
                } else {
                    int failedStatus = response.getStatus();
                    String successEvent = StringDecoder.decode("one_login_sucph");
                    ReportParams report = ServiceLocator.get(SingleResourceFactory.class)
                            .create(successEvent);
                    report.put(StringDecoder.decode("enesc"), extraId == null ? StringDecoder.decode("") : extraId);
                    report.put(StringDecoder.decode("deco"), String.valueOf(failedStatus));
                    report.send();
                }
            }
        } catch (Exception error) {
            // Any Exception from building the request, calling the API or handling the response
            // ends here. It is logged, reported to the dispatcher as a failed login with code -1
            // and the dispatcher's own message for the error, and logged as a one-key login error.
            String str = Logger2.logTag;
            String tagTail = "countNetImplAc".substring(0, 12);
            Logger2.logError("countNetImplAc".substring(12, 14).concat(tagTail), String.valueOf(error.getMessage()));
            loginManager.phoneLoginFailed(-1,
                    loginManager.errorMessage(error), extraId);
            ChatUtils.logOneLoginError(-1, error.getMessage(), extraId);
        }
        return Unit.INSTANCE;
    }
}
