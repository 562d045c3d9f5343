/*
 * Waits for the first envelope of a price-setting flow and converts its GetPriceSettingResponse
 * into the app's PrivateRoomPriceSetting. The result is wrapped in a Success with the envelope's
 * sequence id and headers. PrivateRoomRepository.fetchPriceSetting passes it to withContext, whose
 * invoke call makes a fresh instance via create and runs invokeSuspend. The label field records
 * whether FlowKt.first has been called, so a resumption skips straight to the mapping. Failures
 * while waiting or mapping are returned as an error result from ErrorResults.fromException, not
 * thrown.
 */
package app.privateroom;

import app.flags.StringAppender;
import app.net.wire.ResponseEnvelope;
import app.paging.Success;

import failure.ErrorResults;

import notify.GetPriceSettingResponse;
import notify.PrivateRoomPriceSetting2;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting;

public final class PriceSettingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

        /**
         * Holds 0 before the flow is awaited and 1 after; any other value throws
         * IllegalStateException.
         */
        public int                    label;
        public final Flow             $this_streamPriceSetting;

        public PriceSettingContinuation(Flow flow, Continuation continuation) {
            super(2, continuation);
            this.$this_streamPriceSetting = flow;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            // The copy keeps the flow and takes the new continuation, so its label starts again at
            // 0.
            return (Continuation<Unit>) (Continuation) new PriceSettingContinuation(this.$this_streamPriceSetting, continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PriceSettingContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons object = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            Exception exc;
            failed: {
                if (state != 0) {
                    // Only labels 0 and 1 exist; reaching this means invokeSuspend ran on an
                    // instance in an unexpected state.
                    if (state != 1) {
                        String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                        throw new IllegalStateException(message);
                    }
                    try {
                        // Turns a failed resumption into the error path, for example when an empty
                        // flow makes FlowKt.first fail.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception exc3) {
                        exc = exc3;
                        break failed;
                    }
                } else {
                    // This call is not inside a try, so a failure handed to the first run
                    // propagates to the caller.
                    ResultKt.throwOnFailure(obj);
                    try {
                        Flow         flow = this.$this_streamPriceSetting;
                        // Must be set before FlowKt.first is called so that the resumption takes
                        // the state 1 branch.
                        this.label = 1;
                        obj = FlowKt.first(flow, this);
                        if (obj == object) {
                            return object;
                        }
                    } catch (Exception exc3) {
                        exc = exc3;
                        break failed;
                    }
                }
                try {
                    ResponseEnvelope envelope   = (ResponseEnvelope) obj;
                    // For any other body type the cast fails with ClassCastException, which the
                    // catch below turns into an error result.
                    PrivateRoomPriceSetting2 priceSetting = ((GetPriceSettingResponse) envelope.body).getPrice_setting();
                    PrivateRoomPriceSetting domain;
                    // The three values are copied in order. For example, baseMinute 5, basePrice
                    // 100 and pricePerMin 20 become PrivateRoomPriceSetting(5, 100, 20).
                    if (priceSetting != null) {
                        int baseMinute = priceSetting.getBaseMinute();
                        int basePrice  = priceSetting.getBasePrice();
                        int perMin     = priceSetting.getPricePerMin();
                        domain = new PrivateRoomPriceSetting(baseMinute,
                                             basePrice,
                                             perMin);
                    } else {
                        // An absent price setting is not an error: the Success carries null, and
                        // callers must allow for it.
                        domain = null;
                    }
                    long    seqId  = envelope.seqId;
                    Map     bytesHeaders = envelope.headers;
                    return new Success(domain,
                                         seqId,
                                         bytesHeaders);
                } catch (Exception exc3) {
                    exc = exc3;
                }
            }
            // Uses fixed indices 9 and 4, the same values the sibling continuations compute as 11
            // - 2 % 11 and 6 - 2 % 6.
            String part = "l-suspendzy".substring(0, 9);
            String joined = "l-suspendzy".substring(9, 11).concat(part);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRange("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
            return ErrorResults.fromException(builder, exc, joined, exc);
    }
}
