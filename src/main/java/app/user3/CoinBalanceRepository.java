/*
 * Fetches the user's coin balance from UserApi and publishes it to the app. fetchBalance is a
 * two-state suspend machine: state 0 builds the API client and form body and calls accessCoins,
 * and state 1 takes the response delivered on resume. On success it returns the display coin
 * count, sends an analytics event when that count differs from cachedCoins, and then updates
 * cachedCoins. On any failure it logs and returns null. refreshCoins calls fetchBalance, logs the
 * value, runs CoinBalancePublisher on the main dispatcher and returns the balance. Each method
 * holds the same steps twice, once for resuming its own continuation and once for a fresh call.
 */
package app.user3;

import app.analytics4.EventLogger;

import app.api3.UserApi;

import app.config13.Logger2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;


import app.flags.StringAppender;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import logging.LogExtensionsKt;

import app.net9.ApiServiceFactory;

import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import okhttp3.FormBody;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;

import strings.StringDecoder2;

import jalsazo.camvideo.live.lib_commons.model.pay.CoinResult;
import kotlinx.coroutines.Dispatchers;

// 存储库：代币余额
public final class CoinBalanceRepository {
    /**
     * Last balance seen by this instance, with -1 meaning none yet. Example: a first fetch of 120
     * differs from -1, so the event is sent and this becomes 120; a second fetch of 120 sends
     * nothing.
     */
    public int cachedCoins = -1;
    public static Job scope;

    // 获取余额
    public final Object fetchBalance(Continuation<? super Integer> cont) {
        // Keeps fetchBalance's label, resumed value and repository across the accessCoins
        // suspension, because a resume re-enters fetchBalance with this object and needs that
        // state back.
        final class BalanceContinuation extends ContinuationImpl {

            Object result;
            int label;
            CoinBalanceRepository repository;

            BalanceContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Flagging the sign bit makes fetchBalance take the resume branch and reuse this
                // continuation instead of wrapping it in a new one.
                label |= Integer.MIN_VALUE;
                return fetchBalance(this);
            }
        }
        BalanceContinuation cont1;
        String logTag;
        CoinBalanceRepository repository;
        Object result;
        // Only a continuation of this type that carries the flag is treated as a resume. Anything
        // else, including the caller's own continuation, falls through to the fresh-call path
        // below.
        if ((Object) cont instanceof BalanceContinuation) {
            cont1 = (BalanceContinuation) (Object) cont;
            if ((cont1.label & Integer.MIN_VALUE) != 0) {
                // Subtracting MIN_VALUE clears only the flag bit. Example: a flagged label 1
                // becomes 1 again, which selects case 1.
                cont1.label -= Integer.MIN_VALUE;
                result = cont1.result;
                final Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont1.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        try {
                            repository = this;
                            // The client and form body are built on every call. An exception from
                            // either is caught below and ends in null.
                            UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                            FormBody formBody = FormBodyHolder.getFormBody();
                            // The repository and the next label are saved before the call, so a
                            // resume restores the instance and continues at state 1.
                            cont1.repository = repository;
                            cont1.label = 1;
                            result = userApi.accessCoins(formBody, cont1);
                            // If accessCoins suspends, the marker is passed up the chain, and the
                            // method later comes back through invokeSuspend with label 1. A direct
                            // result instead falls through to the response handling.
                            if (result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Exception e) {
                            // An exception while starting the request is logged under a fixed tag
                            // with the exception appended, and the balance becomes null. Only
                            // Exception is caught, so an Error still propagates.
                            logTag = Logger2.logTag;
                            StringBuilder sbAppendTo = new StringBuilder();
                            StringAppender.appendTo("esh balance request error fr", 26, 28, "esh balance request error fr".substring(0, 26), sbAppendTo);
                            String tag = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
                            sbAppendTo.append(e);
                            Logger2.logInfo(tag, sbAppendTo.toString());
                            return null;
                        }
                        break;

                    case 1:
                        // Restores the instance saved before suspending, because cachedCoins is
                        // read and written on it.
                        repository = cont1.repository;
                        try {
                            // A failed resume value is rethrown here and caught at once, which
                            // gives the same log-and-null outcome as a failed start.
                            ResultKt.throwOnFailure(result);
                        } catch (Exception e) {
                            logTag = Logger2.logTag;
                            StringBuilder sbAppendTo = new StringBuilder();
                            StringAppender.appendTo("esh balance request error fr", 26, 28, "esh balance request error fr".substring(0, 26), sbAppendTo);
                            String tag = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
                            sbAppendTo.append(e);
                            Logger2.logInfo(tag, sbAppendTo.toString());
                            return null;
                        }
                        break;

                    default:
                        // Any label other than 0 or 1 means the continuation was resumed in an
                        // invalid state.
                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
                }
                try {
                    // result now holds the response, whether accessCoins returned it directly or
                    // it arrived on resume. A failed cast or data access is caught below and
                    // yields null.
                    ApiResponse apiResponse = (ApiResponse) result;
                    if (apiResponse.isSuccess()) {
                        logTag = Logger2.logTag;
                        Logger2.logInfo(StringDecoder2.decode("lanceRepositoryBa"), StringDecoder2.decode("esh balance request suc fr") + apiResponse.getData());
                        // The response data is read as a CoinResult. Null data or data of another
                        // type throws, and the catch turns that into null.
                        int displayCoins = ((CoinResult) apiResponse.getData()).getDisplayCoins();
                        int i2 = repository.cachedCoins;
                        // Analytics fires only when the balance changed. cachedCoins is
                        // overwritten after this check in either case.
                        if (displayCoins != i2) {
                            EventLogger eventLogger = new EventLogger(StringDecoder2.decode("ery_balancequ"));
                            eventLogger.putParam(StringDecoder2.decode("insco"), String.valueOf(displayCoins));
                            EventLogger.sendDefault$default(eventLogger, false, 3);
                        }
                        repository.cachedCoins = displayCoins;
                        return new Integer(displayCoins);
                    }
                    // A non-success response logs its status and returns null, leaving cachedCoins
                    // unchanged.
                    logTag = Logger2.logTag;
                    String tag2 = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
                    String str1 = "esh balance request fail fr";
                    Logger2.logInfo(tag2, str1.substring(25, 27) + str1.substring(0, 25) + apiResponse.getStatus());
                    return null;
                } catch (Exception e) {
                    logTag = Logger2.logTag;
                    StringBuilder sbAppendTo = new StringBuilder();
                    StringAppender.appendTo("esh balance request error fr", 26, 28, "esh balance request error fr".substring(0, 26), sbAppendTo);
                    String tag = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
                    sbAppendTo.append(e);
                    Logger2.logInfo(tag, sbAppendTo.toString());
                    return null;
                }
            }
        }
        // Fresh call: the new continuation wraps the caller's with label 0 and no result, so this
        // switch always starts at case 0.
        cont1 = new BalanceContinuation(cont);
        result = cont1.result;
        Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Same steps as the resume branch above; only the way the continuation is obtained
        // differs.
        switch (cont1.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    repository = this;
                    UserApi userApi = ApiServiceFactory.create2(UserApi.class, true, true);
                    FormBody formBody = FormBodyHolder.getFormBody();
                    cont1.repository = repository;
                    cont1.label = 1;
                    result = userApi.accessCoins(formBody, cont1);
                    if (result == coroutine_suspended2) {
                        return coroutine_suspended2;
                    }
                } catch (Exception e) {
                    logTag = Logger2.logTag;
                    StringBuilder sbAppendTo = new StringBuilder();
                    StringAppender.appendTo("esh balance request error fr", 26, 28, "esh balance request error fr".substring(0, 26), sbAppendTo);
                    String tag = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
                    sbAppendTo.append(e);
                    Logger2.logInfo(tag, sbAppendTo.toString());
                    return null;
                }
                break;

            case 1:
                repository = cont1.repository;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    logTag = Logger2.logTag;
                    StringBuilder sbAppendTo = new StringBuilder();
                    StringAppender.appendTo("esh balance request error fr", 26, 28, "esh balance request error fr".substring(0, 26), sbAppendTo);
                    String tag = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
                    sbAppendTo.append(e);
                    Logger2.logInfo(tag, sbAppendTo.toString());
                    return null;
                }
                break;

            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        try {
            ApiResponse apiResponse = (ApiResponse) result;
            if (apiResponse.isSuccess()) {
                logTag = Logger2.logTag;
                Logger2.logInfo(StringDecoder2.decode("lanceRepositoryBa"), StringDecoder2.decode("esh balance request suc fr") + apiResponse.getData());
                int displayCoins = ((CoinResult) apiResponse.getData()).getDisplayCoins();
                int i2 = repository.cachedCoins;
                if (displayCoins != i2) {
                    EventLogger eventLogger = new EventLogger(StringDecoder2.decode("ery_balancequ"));
                    eventLogger.putParam(StringDecoder2.decode("insco"), String.valueOf(displayCoins));
                    EventLogger.sendDefault$default(eventLogger, false, 3);
                }
                repository.cachedCoins = displayCoins;
                return new Integer(displayCoins);
            }
            logTag = Logger2.logTag;
            String tag2 = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
            String str1 = "esh balance request fail fr";
            Logger2.logInfo(tag2, str1.substring(25, 27) + str1.substring(0, 25) + apiResponse.getStatus());
            return null;
        } catch (Exception e) {
            logTag = Logger2.logTag;
            StringBuilder sbAppendTo = new StringBuilder();
            StringAppender.appendTo("esh balance request error fr", 26, 28, "esh balance request error fr".substring(0, 26), sbAppendTo);
            String tag = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
            sbAppendTo.append(e);
            Logger2.logInfo(tag, sbAppendTo.toString());
            return null;
        }
    }

    // 刷新余额并在主线程发布
    public final Object refreshCoins(Continuation<? super Integer> cont) {// 代币
        // Keeps refreshCoins' label, resumed value and the coin count. The count is needed in
        // state 2, after the main-thread publish completes.
        final class CoinsContinuation extends ContinuationImpl {
            Object result;
            int label;
            int coins;

            CoinsContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                // Flags a resume so refreshCoins reuses this continuation and continues at the
                // saved label.
                label |= Integer.MIN_VALUE;
                return refreshCoins(this);
            }
        }
        CoinsContinuation cont1;
        int i;
        Object result;
        if ((Object) cont instanceof CoinsContinuation) {
            cont1 = (CoinsContinuation) (Object) cont;
            if ((cont1.label & Integer.MIN_VALUE) != 0) {
                cont1.label -= Integer.MIN_VALUE;
                result = cont1.result;
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (cont1.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        cont1.label = 1;
                        // State 1 waits on fetchBalance. If fetchBalance reports a failure as
                        // null, refreshCoins returns null and publishes nothing.
                        result = fetchBalance(cont1);
                        if (result == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        break;
                    case 1:
                        ResultKt.throwOnFailure(result);
                        break;
                    // State 2 resumes after the publish and returns the saved coin count, not the
                    // publisher's Unit result.
                    case 2:
                        i = cont1.coins;
                        ResultKt.throwOnFailure(result);
                        return new Integer(i);
                    default:
                        throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
                }
                // A null balance stops here, before any logging or publishing.
                Integer num = (Integer) result;
                if (num == null) {
                    return null;
                }
                i = num;
                String logTag = Logger2.logTag;
                String tag = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendTo("esh balance=fr", 12, 14, "esh balance=fr".substring(0, 12), builder);
                // Logs the balance at debug level, using the same tag as fetchBalance.
                LogExtensionsKt.logD(builder, i, tag);
                // This local is unused; the publish below runs on the main dispatcher.
                CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
                CoinBalancePublisher coinBalancePublisher = new CoinBalancePublisher(i, null);
                // The count is saved before withContext because a suspension there resumes through
                // state 2, which reads it back.
                cont1.coins = i;
                cont1.label = 2;
                // Publishing runs on the main dispatcher. The balance is
                // returned either way.
                if (BuildersKt.withContext(Dispatchers.getMain(), coinBalancePublisher, cont1) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                return new Integer(i);
            }
        }
        // Fresh call: the new continuation starts at label 0, and the steps below repeat the
        // resume branch.
        cont1 = new CoinsContinuation(cont);
        result = cont1.result;
        Object coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont1.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                cont1.label = 1;
                result = fetchBalance(cont1);
                if (result == coroutine_suspended2) {
                    return coroutine_suspended2;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                i = cont1.coins;
                ResultKt.throwOnFailure(result);
                return new Integer(i);
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
        }
        Integer num = (Integer) result;
        if (num == null) {
            return null;
        }
        i = num;
        String logTag = Logger2.logTag;
        String tag = "lanceRepositoryBa".substring(15, 17) + "lanceRepositoryBa".substring(0, 15);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendTo("esh balance=fr", 12, 14, "esh balance=fr".substring(0, 12), builder);
        LogExtensionsKt.logD(builder, i, tag);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        CoinBalancePublisher coinBalancePublisher = new CoinBalancePublisher(i, null);
        cont1.coins = i;
        cont1.label = 2;
        // A suspension here comes back through CoinsContinuation with the flag set and ends in
        // state 2 of the branch above.
        if (BuildersKt.withContext(Dispatchers.getMain(), coinBalancePublisher, cont1) == coroutine_suspended2) {
            return coroutine_suspended2;
        }
        return new Integer(i);
    }
}
