/*
 * Waits one second, asks the server whether the translation feature is available, and then, if a
 * stored flag is on, sends a translation switch update. invokeSuspend is a four-state machine
 * keyed by label: 0 starts the delay, 1 issues the availability query, 2 handles its Result2 and 3
 * handles the Result2 of the switch update. The labeled blocks fetchStep and switchStep let a
 * resumed state jump straight to the code that consumes its result. The availability outcome goes
 * to AppUtils.translationAvailable, and the switch outcome is written back into KvStore.
 */
package app.profile2;

import com.jalsazo.lib.wire.publish.NetException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import app.config13.Logger2;
import app.events3.AppComponents;
import app.flags.BooleanAppender;
import app.flags.StringAppender;
import app.draw.AppUtils;
import app.kv.KvStore;
import app.net.wire.ResponseEnvelope;
import app.net6.RequestOptions;
import app.paging.Result2;
import app.paging.Success;
import app.paging.Failure;
import app.translate.TranslateSwitchResult;
import app.translation.BooleanFetchSuspend;
import app.translation.TranslationSceneRequest;
import api.appfeature.HaveTranslationFunctionReq;
import api.appfeature.HaveTranslationFunctionRsp;
import okio.ByteString;
import kotlin.coroutines.Continuation;
import strings.StringDecoder;
import kotlinx.coroutines.Dispatchers;

public final class TranslateSwitchTask extends SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Resume point: 0 at start, 1 after the delay, 2 after the availability fetch and 3 after the
     * switch update.
     */
    public int label;

    public TranslateSwitchTask() {
        super(0);
        throw null;
    }

    public TranslateSwitchTask(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TranslateSwitchTask(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TranslateSwitchTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object switchResult;
        switchStep: {
            Object fetchResult;
            fetchStep: {
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(obj);
                        this.label = 1;
                        // The delay is 1000 ms; if it suspends, resumption enters case 1, which
                        // falls through to the availability query.
                        if (DelayKt.delay(1000L, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        break;
                    case 2:
                        ResultKt.throwOnFailure(obj);
                        fetchResult = obj;
                        // Breaking out of fetchStep skips the request and goes straight to reading
                        // the availability result.
                        break fetchStep;
                    case 3:
                        ResultKt.throwOnFailure(obj);
                        switchResult = obj;
                        // Breaking out of switchStep skips the availability handling, the
                        // stored-flag check and the second request.
                        break switchStep;
                    default:
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                }
                TranslationSceneRequest requestHolder = AppComponents.Holder.getSelf().getConfig();
                // Label 2 is set before the IO call, so the result of a suspended withContext is
                // handled by case 2.
                this.label = 2;
                Flow<ResponseEnvelope<HaveTranslationFunctionRsp>> flow = requestHolder.repository.watchCallScene(new HaveTranslationFunctionReq(ByteString.EMPTY), requestHolder.reason, null, null, RequestOptions.MIDDLE, "");
                // The code below expects a Result2 whose Success value is a Boolean and whose
                // Failure carries a Throwable.
                fetchResult = BuildersKt.withContext(Dispatchers.getIO(), new BooleanFetchSuspend(flow, null), this);
                if (fetchResult == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Result2 result = (Result2) fetchResult;
            if (result instanceof Success) {
                boolean successType = (Boolean) ((Success) result).value;
                String s = "inViewModelMa".substring(0, 11);
                String s1 = "inViewModelMa".substring(11, 13).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSwapped("veTranslationFunction success ha", 30, 32,
                        "veTranslationFunction success ha".substring(0, 30), builder);
                BooleanAppender.appendAndLog(builder, successType, s1);
                // The flag is stored only on success; a failure keeps whatever value
                // AppUtils.translationAvailable already held.
                AppUtils.translationAvailable = successType;
            }
            // Only a NetException cause is logged; other failure causes pass silently, and the
            // task still goes on to the stored-flag check.
            if (result instanceof Failure) {
                Throwable error = ((Failure) result).error;
                if (error instanceof NetException) {
                    NetException exception = (NetException) error;
                    String s = "inViewModelMa".substring(0, 11);
                    String s1 = "inViewModelMa".substring(11, 13).concat(s);
                    StringBuilder builder = new StringBuilder();
                    StringAppender.appendSwapped("veTranslationFunction error: ha", 29, 31,
                            "veTranslationFunction error: ha".substring(0, 29), builder);
                    Logger2.error(s1, builder.append(exception).toString());
                }
            }
            String s = "_translate_statusim".substring(0, 17);
            String s1 = "_translate_statusim".substring(17, 19).concat(s);
            // When the stored boolean is absent or false, the task ends here and sends no switch
            // request, whatever the availability result was.
            if (!KvStore.getBooleanOrDefault(s1, Boolean.FALSE)) {
                return Unit.INSTANCE;
            }
            TranslationSceneRequest requestHolder = AppComponents.Holder.getSelf().getConfig();
            // Label 3 is set before the call, so a suspended fetchTranslationScene resumes into
            // case 3.
            this.label = 3;
            // Sends the IM scene's switch update with false; on success the stored status follows
            // the server's IM value.
            switchResult = requestHolder.fetchTranslationScene(1, false, this);
            if (switchResult == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result = (Result2) switchResult;
        if (result instanceof Success) {
            TranslateSwitchResult switchStatus = (TranslateSwitchResult) ((Success) result).value;
            Logger2.info(StringDecoder.decode("inViewModelMa"), StringDecoder.decode("oseTranslation success cl") + switchStatus);
            // Only a Success writes the returned im value to KvStore; a failure leaves the stored
            // value as it was.
            KvStore.putBoolean(StringDecoder.decode("_translate_statusim"), switchStatus.im);
        }
        // As in the availability step, only a NetException cause is logged, and the task returns
        // Unit after either branch.
        if (result instanceof Failure) {
            Throwable error = ((Failure) result).error;
            if (error instanceof NetException) {
                NetException exception = (NetException) error;
                String s = "inViewModelMa".substring(0, 11);
                String s1 = "inViewModelMa".substring(11, 13).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSwapped("erateTranslateSwitch error: op", 28, 30, "erateTranslateSwitch error: op".substring(0, 28),
                        builder);
                Logger2.error(s1, builder.append(exception).toString());
            }
        }
        return Unit.INSTANCE;
    }
}
