/*
 * Launches one coroutine in the caller's scope that requests the mid-feedback path from the user
 * API. On a successful response it stores what comes back: the reviewer flag in the key-value
 * store and a session field, a proxy token in user prefs, and the path on the feedback activity
 * launcher. The local job is a hand-written suspend state machine whose labeled blocks send every
 * exception, from the request or from reading the response, to one error log at the end. Nothing
 * is returned to the caller, so results show only through those stored values.
 */
package app.call;

import app.api3.UserApi;
import app.config13.Logger2;
import app.errors.TagValidator;
import app.kv.KvStore;
import session.SessionFlags;
import app.anchor.income.FeedbackActivity;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.flags.StringAppender;
import app.user3.UserManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.model.MidFeedBackPath;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MidFeedbackLauncher {
    /**
     * Returns as soon as the job is launched and doesn't wait for it; the scope is logged first.
     */
    public static void launchMidFeedback(CoroutineScope coroutineScope) {
        String head = "edBackHelpFe".substring(0, 10);
        String tag = "edBackHelpFe".substring(10, 12).concat(head);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendPieces("eryMidFeedbackPath run coroutineScope:qu", 38, 40,
                "eryMidFeedbackPath run coroutineScope:qu".substring(0, 38), builder);
        Logger2.logInfo(tag, builder.append(coroutineScope).toString());

        // Fetches the feedback path and stores the reviewer flag, proxy token and path it returns.
        final class FetchPathJob extends SuspendLambda implements Function2<Object, Object, Object> {
            public int label;

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // A new instance per start, so label begins at 0.
                return (Continuation<Unit>) (Continuation) new FetchPathJob(2, completion);
            }

            @Override
            public final Object invoke(Object scope, Object completion) {
                return ((FetchPathJob) (Object) create((CoroutineScope) scope, (Continuation) completion))
                        .invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Break done ends without an error log; break failed, or falling out of the inner
                // block after a caught exception, reaches the error log with error set.
                done: {
                    Exception error;
                    failed: {
                        if (state != 0) {
                            if (state != 1) {
                                String messageHead = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                        .concat(messageHead);
                                throw new IllegalStateException(message);
                            }
                            // On resume, a failure raised inside the suspended request surfaces
                            // here and goes to the error log instead of escaping.
                            try {
                                ResultKt.throwOnFailure(result);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            // This check sits outside the try, so a failed initial result
                            // propagates rather than being logged.
                            ResultKt.throwOnFailure(result);
                            try {
                                UserApi api = ApiServiceFactory.create2(UserApi.class, true, true);
                                this.label = 1;
                                // Result holds either the suspended marker or the response itself;
                                // label 1 routes the resumed call to the branch above.
                                result = api.getMidFeedbackPath(FormBodyHolder.getFormBody(), this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            ApiResponse response = (ApiResponse) result;
                            // Data is read before isSuccess and then dereferenced without a null
                            // check, so a success response with no data throws and ends in the
                            // error log.
                            MidFeedBackPath data = (MidFeedBackPath) response.getData();
                            if (response.isSuccess()) {
                                String head = "edBackHelpFe".substring(0, 10);
                                String tag = "edBackHelpFe".substring(10, 12).concat(head);
                                String messageHead = "eryMidFeedbackPath successqu".substring(0, 26);
                                Logger2.logInfo(tag,
                                        "eryMidFeedbackPath successqu".substring(26, 28).concat(messageHead) + response);
                                boolean reviewer = data.isReviewer();
                                String keyHead = "viewerre".substring(0, 6);
                                String reviewerKey = "viewerre".substring(6, 8).concat(keyHead);
                                Boolean reviewerValue = reviewer;
                                // The flag is written both to the store and to the session field.
                                KvStore.putValue(reviewerValue, reviewerKey);
                                SessionFlags.isReviewer = reviewer;
                                String cProxyToken = data.getCProxyToken();
                                // A null token or path leaves any earlier stored value untouched.
                                if (cProxyToken != null) {
                                    UserManager.prefs.getPrefs().putString("ke".concat("y_h5_token"), cProxyToken);
                                }
                                String path = data.getPath();
                                if (path != null) {
                                    FeedbackActivity.Launcher.feedbackPath = path;
                                }
                                break done;
                            }
                            // A non-success response only logs and ends, changing no stored
                            // values.
                            String head = "edBackHelpFe".substring(0, 10);
                            String tag = "edBackHelpFe".substring(10, 12).concat(head);
                            String messageHead = "eryMidFeedbackPath success not:qu".substring(0, 31);
                            Logger2.logInfo(tag,
                                    "eryMidFeedbackPath success not:qu".substring(31, 33).concat(messageHead) + response);
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    String head = "edBackHelpFe".substring(0, 10);
                    String tag = "edBackHelpFe".substring(10, 12).concat(head);
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendPieces("eryMidFeedbackPath error qu", 25, 27,
                            "eryMidFeedbackPath error qu".substring(0, 25), builder);
                    TagValidator.logException(builder, error, tag);
                }
                return Unit.INSTANCE;
            }

            public FetchPathJob(int arity, Continuation completion) {
                super(arity, completion);
            }
        }
        // An empty context means the scope's own context applies; the null completion is fine
        // because launch calls create with its own completion when starting the job.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPathJob(2, null));
    }
}
