/*
 * Coroutine body that loads the monthly vip card from the VIP API and saves it to the
 * UserRepository cache, retrying on failure. Label marks where to resume: 1 after the request, 2
 * after the cache save, 3 after the retry delay. I$0 holds the attempt count and is written before
 * every suspension, so a resumed call keeps the same number. Inside the loop, step selects the
 * work: 0 sends the request, 1 handles the response, and 2 logs the held error.
 */
package app.call;

import app.api3.VipApi;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.network9.ApiResponse;
import app.network9.FormBodyHolder;
import app.event6.EventReporter;
import app.flags.StringAppender;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VipCardCheckJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Attempt counter kept across suspensions; starts at 0 on the first run.
     */
    public int I$0;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new VipCardCheckJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VipCardCheckJob) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Fetches the vip card and caches it; on failure retries every 30 seconds and reports after more than ten attempts.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = label;
        finished: {
            int attempt;
            Object response = null;
            Throwable error = null;
            int step;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            String messageHead = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca"
                                    .substring(45, 47).concat(messageHead));
                        }
                        // State 3 means the retry delay has ended, so step 0 sends the next
                        // request with the count already raised.
                        attempt = this.I$0;
                        ResultKt.throwOnFailure(result);
                        step = 0;
                    } else {
                        // State 2 means the save returned; a normal result ends the job, while a
                        // thrown failure is logged and retried.
                        attempt = this.I$0;
                        try {
                            ResultKt.throwOnFailure(result);
                            break finished;
                        } catch (Exception e) {
                            error = e;
                        }
                        step = 2;
                    }
                } else {
                    // State 1 means the response arrived; a failure goes to step 2 with the error
                    // held.
                    attempt = this.I$0;
                    try {
                        ResultKt.throwOnFailure(result);
                        response = result;
                        step = 1;
                    } catch (Exception e) {
                        error = e;
                        step = 2;
                    }
                }
            } else {
                ResultKt.throwOnFailure(result);
                attempt = 0;
                step = 0;
            }
            // Step 0 continues to 1 when the response comes back without suspending, and step 1
            // leaves the loop after a saved success; every other outcome reaches the attempt check
            // below.
            retry: while (true) {
                failed: {
                    switch (step) {
                        case 0:
                            try {
                                String head = "s-payxh".substring(0, 5);
                                String tag = "s-payxh".substring(5, 7).concat(head);
                                String messageHead = "che vip card=ca".substring(0, 13);
                                Logger2.logInfo(tag, "che vip card=ca".substring(13, 15).concat(messageHead) + attempt);
                                VipApi api = ApiServiceFactory.create2(VipApi.class, true, true);
                                this.I$0 = attempt;
                                label = 1;
                                response = api.getMonthlyCardCenter(FormBodyHolder.getFormBody(), this);
                                if (response == suspended) {
                                    return suspended;
                                }
                                step = 1;
                                continue;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        case 1:
                            try {
                                ApiResponse apiResponse = (ApiResponse) response;
                                if (apiResponse.isSuccess()) {
                                    UserRepository cache = UserRepository.INSTANCE;
                                    String keyHead = "pe_vip_cardty".substring(0, 11);
                                    String key = "pe_vip_cardty".substring(11, 13).concat(keyHead);
                                    Object data = apiResponse.getData();
                                    this.I$0 = attempt;
                                    label = 2;
                                    if (cache.saveToCache(key, false, data, this) == suspended) {
                                        return suspended;
                                    }
                                    break retry;
                                }
                                String head = "s-payxh".substring(0, 5);
                                String tag = "s-payxh".substring(5, 7).concat(head);
                                String messageHead = "che vip card fail rt=ca".substring(0, 21);
                                Logger2.logInfo(tag, "che vip card fail rt=ca".substring(21, 23).concat(messageHead) + attempt);
                                // A non-success response leaves the switch with no error set and
                                // falls into the retry check.
                                break;
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        default:
                            {
                                String head = "s-payxh".substring(0, 5);
                                String tag = "s-payxh".substring(5, 7).concat(head);
                                StringBuilder builder = new StringBuilder();
                                StringAppender.appendPieces("che vip card error rt=ca", 22, 24,
                                        "che vip card error rt=ca".substring(0, 22), builder);
                                Logger2.logWarning(tag,
                                        builder.append(attempt).append(' ').append(error.getMessage()).toString());
                                error.printStackTrace();
                                break;
                            }
                    }
                    // Attempts count from 0, so tries 0 through 10 each retry; when try 11 fails
                    // the event is sent and the break leaves the loop, ending the job after twelve
                    // tries.
                    if (attempt > 10) {
                        String eventHead = "y_cache_over_timespa".substring(0, 18);
                        EventReporter.sendPaymentEvent("y_cache_over_timespa".substring(18, 20).concat(eventHead), null, null, null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, 16777214);
                        break;
                    }
                    // Written to I$0 together with the local so the raised count survives the
                    // delay.
                    attempt = this.I$0 = attempt + 1;
                    label = 3;
                    // Waits 30000 ms between tries; label 3 brings the resumed call back to step
                    // 0.
                    if (DelayKt.delay(30000L, this) == suspended) {
                        return suspended;
                    }
                    step = 0;
                    continue;
                }
                // Reached only through break failed, which leaves error set; the next pass logs it
                // in step 2 before the count check.
                step = 2;
            }
        }
        return Unit.INSTANCE;
    }

    public VipCardCheckJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
