/*
 * Handles one binary frame on a coroutine. It decodes the frame as UTF-8, logs it, parses it with
 * Gson into ResponseInfo and routes it by message type. A frame of the matching type is passed to
 * RequestManager.dispatchResponse. There is no suspension point, so the work finishes in a single
 * invokeSuspend call.
 */
package app.websocket;

import app.device.JsonUtils;

import app.files.SystemUtils;
import app.strings.StringDecoder;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.websocket.data.ResponseInfo;

import okio.ByteString;

public final class HandleResponseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ByteString $bytes;
    public final RequestManager this$0;

    public HandleResponseCoroutine(RequestManager requestManager, ByteString byteString, Continuation<? super HandleResponseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = requestManager;
        this.$bytes = byteString;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HandleResponseCoroutine(this.this$0, this.$bytes, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HandleResponseCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails fast if the coroutine was started with a failed result, before any decoding.
        ResultKt.throwOnFailure(obj);
        RequestManager requestManager = this.this$0;
        // The whole frame is decoded as UTF-8 and logged in full before parsing.
        String text = this.$bytes.utf8();
        SystemUtils.logIfEnabled(StringDecoder.decode("sponse data  re") + text);
        try {
            // Malformed JSON, or a null result from empty text, throws and is dropped by the catch
            // below, so a bad frame never reaches dispatchResponse.
            ResponseInfo info = JsonUtils.gson.fromJson(text, ResponseInfo.class);
            String mt = info.getMt();
            if (mt != null) {
                // Route the message by its type
                int hashCode = mt.hashCode();
                // The hash comparisons only narrow the candidates. Each branch still confirms with
                // equals, so a different type with the same hash falls through.
                if (hashCode != 81022) {
                    if (hashCode != 2467610) {
                        if (hashCode == 2511824 && mt.equals(StringDecoder.decode("SPRE"))) {
                            // dispatchResponse resolves the pending request by its sequence
                            // number.
                            requestManager.dispatchResponse(info);
                        }
                    } else {
                        mt.equals(StringDecoder.decode("SHPU"));
                    }
                } else if (mt.equals(StringDecoder.decode("QRE"))) {
                    info.getSeq();
                }
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
