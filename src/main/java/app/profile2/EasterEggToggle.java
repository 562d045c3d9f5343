/*
 * Runs as a coroutine that asks the view model's debouncer whether upload is allowed. On a true
 * answer it turns on a persisted flag, broadcasts an EasterEggEvent and refreshes the account
 * label. Any failure from the suspending check or from the flag steps is wrapped in Result.Failure
 * and logged as an error. Once the first step has run, loadingStarted on the owning view model is
 * set back to false before the body returns.
 */
package app.profile2;

import app.bus.EventBus;
import app.config13.Logger2;
import app.debug.LogUploader;
import app.event4.EasterEggEvent;
import app.flags.StringAppender;
import app.kv.KvStore;
import app.settings.AppFlags;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * label is the resume point: 0 on first entry and 1 after isUploadAllowed suspends. L$0 keeps the
 * view model across that suspension.
 */
public final class EasterEggToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public AccountInfoViewModel L$0;
    public final AccountInfoViewModel this$0;

    public EasterEggToggle(AccountInfoViewModel this$0, Continuation<? super EasterEggToggle> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = this$0;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Each create returns a new instance bound to the same owner, so every run starts again at
        // label 0.
        return (Continuation<Unit>) (Continuation) new EasterEggToggle(this.this$0, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is cast to CoroutineScope only to match the create signature. The body is then
        // started with Unit as its first result.
        return ((EasterEggToggle) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AccountInfoViewModel owner = this.this$0;
        Object result;
        done:
        {
            Throwable error;
            failed:
            {
                AccountInfoViewModel couponDetail;
                switch (this.label) {
                    case 0:
                        // Exceptions thrown before the try are not caught here, so
                        // owner.loadingStarted is left unchanged.
                        ResultKt.throwOnFailure(value);
                        try {
                            LogUploader logUploader = owner.getDebouncer();
                            // Both fields must be set before the suspending call, so that a later
                            // resume enters case 1 with the view model restored.
                            this.L$0 = owner;
                            this.label = 1;
                            value = logUploader.isUploadAllowed(this);
                            // When the check suspends, its Boolean arrives later as value when the
                            // body is re-entered through case 1.
                            if (value == suspended) {
                                return suspended;
                            }
                            couponDetail = owner;
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        break;
                    case 1:
                        couponDetail = this.L$0;
                        try {
                            // Rethrows a failure delivered by the resumed check. It is caught and
                            // sent to the shared failure path.
                            ResultKt.throwOnFailure(value);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        break;
                    // Only labels 0 and 1 are valid. Any other label means the body was resumed in
                    // a state it never set.
                    default: {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                }
                try {
                    // A false answer does nothing but still reaches the loadingStarted reset below.
                    if ((Boolean) value) {
                        String defaultTag = Logger2.DEFAULT_TAG;
                        String head = "-AboutViewModeldq".substring(0, 15);
                        String tag = "-AboutViewModeldq".substring(15, 17).concat(head);
                        String text = "bug enabled successde".substring(0, 19);
                        Logger2.w(tag, "bug enabled successde".substring(19, 21).concat(text));
                        AppFlags flagsLazy = AppFlags.INSTANCE;
                        // The same flag key is written to both AppFlags prefs and KvStore, and
                        // both are set to true. Nothing in this body ever writes false.
                        AppFlags.getPrefs().putBoolean("ea".concat("ster_egg"), true);
                        KvStore kv = KvStore.INSTANCE;
                        String key = "ea".concat("ster_egg");
                        Boolean enabled = Boolean.TRUE;
                        KvStore.putValue(enabled, key);
                        EventBus eventBus = EventBus.INSTANCE;
                        EventBus.activate(new EasterEggEvent(true));
                        couponDetail.refreshAccountLabel();
                    }
                    result = Unit.INSTANCE;
                    break done;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // Reached only from a caught Throwable. Success leaves result as Unit and jumps past
            // this line.
            result = new Result.Failure(error);
        }
        // Unit yields null here, so only a Failure is logged.
        Throwable thE = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (thE != null) {
            String defaultTag = Logger2.DEFAULT_TAG;
            String head = "-AboutViewModeldq".substring(0, 15);
            String tag = "-AboutViewModeldq".substring(15, 17).concat(head);
            StringBuilder sb = new StringBuilder();
            StringAppender.appendSlice("bug enabled failed: de", 20, 22, "bug enabled failed: de".substring(0, 20), sb);
            Logger2.e(tag, sb.append(thE).toString());
        }
        // loadingStarted is reset on success, on a false answer and on any caught failure alike.
        owner.setLoadingStarted(false);
        return Unit.INSTANCE;
    }
}
