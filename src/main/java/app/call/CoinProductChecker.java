/*
 * Runs as a suspendable state machine: each call to invokeSuspend resumes at the point stored in
 * label, asks UserRepository for coin products, and on an error, a failed reply or an empty list
 * logs the outcome before the next try. The retries field carries the attempt count across
 * suspensions, because locals do not survive them. Attempts run with counts 0 through 11, so at
 * most twelve fetches and eleven waits happen before a payment event is reported and the coroutine
 * ends.
 */
package app.call;

import app.config13.Logger2;
import app.event6.EventReporter;
import app.network9.ApiResponse;
import app.pay.PayRequestParams;
import app.util.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData;

/**
 * Coroutine that polls UserRepository until it returns a successful response with a non-empty
 * coin product list. Between attempts it waits 30 seconds, and it gives up after the retry limit.
 */
public final class CoinProductChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 for a fresh start, 1 after the fetch suspends, 2 after the delay suspends;
     * any other value is rejected with an IllegalStateException.
     */
    public int label;
    /**
     * Attempt counter written before each suspension and read back when the body is re-entered.
     */
    public int retries;
    public final String productType;
    /**
     * May be null; the fetch then uses a default PayRequestParams and the log shows null for the
     * quantity.
     */
    public final PayRequestParams productInfo;

    public CoinProductChecker(String productType, PayRequestParams productInfo, Continuation<? super CoinProductChecker> continuation) {
        super(2, (Continuation) continuation);
        this.productType = productType;
        this.productInfo = productInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A fresh instance is built for each start, keeping the captured productType and
        // productInfo while label and retries begin at zero.
        return (Continuation<Unit>) (Continuation) new CoinProductChecker(productType, productInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts the body with Unit as the initial result, which case 0 accepts.
        return ((CoinProductChecker) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        int quantity;
        ApiResponse response;
        Object previousResult;
        Exception exception = null;
        int step;
        int retryCount;
        // Marker a suspending call returns when it has parked; on seeing it this method must
        // return it at once and will be re-entered later through label.
        Object returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // On a fresh start a failure result is rethrown here, before any fetch is made.
                ResultKt.throwOnFailure(resultObj);
                previousResult = resultObj;
                step = 0;
                retryCount = 0;
                break;
            // Resumed with the fetch result; a failure result is caught and routed to the error
            // step instead of escaping.
            case 1:
                retryCount = retries;
                try {
                    ResultKt.throwOnFailure(resultObj);
                    previousResult = resultObj;
                    step = 1;
                } catch (Exception ex) {
                    exception = ex;
                    previousResult = null;
                    step = 2;
                }
                break;
            // Resumed after the delay; a failure result here is rethrown out of the coroutine,
            // unlike a fetch error which is caught and retried.
            case 2:
                retryCount = retries;
                ResultKt.throwOnFailure(resultObj);
                previousResult = null;
                step = 0;
                break;
            default:
                String errorMessage = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String errorTag = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47);
                throw new IllegalStateException((errorTag + errorMessage));
        }
        while (true) {
            Integer valueOf = null;
            // Step 0 fetches, step 1 checks the response, step 2 logs an exception; steps 1 and 2
            // then fall through to the retry check below.
            switch (step) {
                case 0:
                    try {
                        String logTag = Logger2.logTag;
                        String tag = StringDecoder.decode("s-payxh");
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode("che product type=ca")).append(productType);
                        sb.append(StringDecoder.decode("t= r")).append(retryCount).append(StringDecoder.decode("ctType= a"));
                        PayRequestParams params = productInfo;
                        if (params != null) {
                            quantity = params.quantity;
                            valueOf = new Integer(quantity);
                        }
                        sb.append(valueOf);
                        Logger2.logInfo(tag, sb.toString());
                        UserRepository cache = UserRepository.INSTANCE;
                        String type = productType;
                        PayRequestParams reqParams = productInfo;
                        if (reqParams == null) {
                            reqParams = new PayRequestParams(null, 0, null, 7);
                        }
                        // Counter and label are saved before the call because, if it suspends,
                        // this method is re-entered through case 1 with only its fields intact.
                        retries = retryCount;
                        label = 1;
                        previousResult = cache.fetchCoinProductsAsync(type, reqParams, this);
                        if (previousResult == returnValue) {
                            return returnValue;
                        }
                        // The fetch finished without suspending, so its result is checked in the
                        // same pass.
                        step = 1;
                    }
                    catch (Exception ex2) {
                        exception = ex2;
                        step = 2;
                    }
                    continue;
                case 1:
                    try {
                        response = (ApiResponse) previousResult;
                        // Success needs both a successful status and a non-empty product list; a
                        // null response or null data throws here and is handled as an error in
                        // step 2.
                        if (response.isSuccess() && !((CoinProductsData) response.getData()).getCoinProducts().isEmpty()) {
                            return Unit.INSTANCE;
                        }
                        String logTag2 = Logger2.logTag;
                        String prefix1 = "s-payxh".substring(0, 5);
                        String prefix2 = "s-payxh".substring(5, 7);
                        String msg = "che product fail rt=ca".substring(0, 20);
                        String msgTag = "che product fail rt=ca".substring(20, 22);
                        Logger2.logInfo((prefix2 + prefix1), (msgTag + msg + retryCount + " " + productType));
                    } catch (Exception ex3) {
                        exception = ex3;
                        step = 2;
                        continue;
                    }
                    break;
                case 2:
                    String logTag3 = Logger2.logTag;
                    // exception is set on every path that leads into step 2, so it is not null
                    // here.
                    Logger2.logError(StringDecoder.decode("s-payxh"), StringDecoder.decode("che product error type=ca") + productType + StringDecoder.decode("t= r") + retryCount + " " + exception.getMessage());
                    exception.printStackTrace();
                    break;
            }
            // Example: the attempt with count 11 fails, 11 > 10, so the event is sent and no
            // further wait happens; counts 0 to 10 each lead to a 30-second delay.
            if (retryCount > 10) {
                String eventName = "y_cache_over_timespa".substring(0, 18);
                String eventTag = "y_cache_over_timespa".substring(18, 20);
                EventReporter.sendPaymentEvent((eventTag + eventName), null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, 16777214);
                return Unit.INSTANCE;
            }
            // The incremented count is saved before the delay so case 2 can restore it after
            // resuming.
            int newRetryCount = retryCount + 1;
            retries = newRetryCount;
            label = 2;
            if (DelayKt.delay(30000L, this) == returnValue) {
                return returnValue;
            }
            // Reached only when delay returned without suspending; the loop then starts the next
            // fetch at step 0.
            retryCount = newRetryCount;
            step = 0;
        }
    }
}
