/*
 * Kotlin suspend-lambda state machine that fetches a URL through JsHelper and hands the response
 * text to a GemDialogController under a callback id. create copies the captured URL, controller
 * and callback id into a new instance for each run, and invoke starts it. invokeSuspend has two
 * phases keyed by label: phase 0 issues the request and may suspend, and phase 1 resumes with its
 * result. A null response is passed on as an empty string.
 */
package app.live.config;

import app.config13.Logger2;
import app.text.TextDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import jalsazo.camvideo.live.lib_commons.web.JsHelper;

import okhttp3.OkHttpClient;

public final class ClientRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means the request has not been issued; 1 means it was issued and the coroutine is waiting
     * to be resumed with its result.
     */
    public int label;
    public final String $requestUrl;
    public final GemDialogController $scene;
    public final String $callbackId;

    public ClientRequestCoroutine(String $requestUrl, GemDialogController $scene, String $callbackId, Continuation<? super ClientRequestCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$requestUrl = $requestUrl;
        this.$scene = $scene;
        this.$callbackId = $callbackId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        GemDialogController auditScene = this.$scene;
        return (Continuation<Unit>) (Continuation) new ClientRequestCoroutine(this.$requestUrl, auditScene, this.$callbackId, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object continuation) {
        return ((ClientRequestCoroutine) (Object) create((CoroutineScope) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String it = this.$requestUrl;
        // A label other than 0 or 1 is a state this machine never enters, so resuming in it throws
        // IllegalStateException.
        if (label != 0) {
            if (label != 1) {
                String str = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + str);
            }
            // On resumption, a failed result is rethrown here instead of reaching the String cast
            // below.
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            OkHttpClient client = JsHelper.INSTANCE.getClient();
            // The label is set before the call, so if the call suspends, the resumption enters the
            // label-1 branch instead of starting a second request.
            this.label = 1;
            $result = JsHelper.INSTANCE.gameProbabilisticRequest(it, this);
            // COROUTINE_SUSPENDED means the response will arrive later through resume, and
            // returning it hands control back to the coroutine machinery.
            if ($result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        String str = (String) $result;
        if (str == null) {
            str = "";
        }
        String tag = Logger2.TAG;
        Logger2.logDebug(TextDecoder.decode("ASHCR"),
                com.google.android.exoplayer2.util.u.g("ashClientRequest cr", new StringBuilder(), it, "esponse  r", str));
        // The response, possibly empty, goes back under the callback id given at construction, so
        // the receiver can match it to the request that asked for it.
        this.$scene.returnResult(this.$callbackId, str);
        return Unit.INSTANCE;
    }
}
