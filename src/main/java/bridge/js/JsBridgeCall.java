/*
 * Turns a request into a string-keyed map and hands that map, with this object, to a bridge-call
 * block run on the main dispatcher, then returns the block's result. Both suspend methods are
 * written as coroutine state machines. Each keeps its progress in a local continuation class whose
 * label records the step to resume at. invoke2 passes its own continuation into convertToMap, so a
 * suspension there returns straight up to the caller. Exceptions raised during conversion are
 * logged and replaced by an empty map instead of reaching the caller.
 */
package bridge.js;

import com.jalsazo.lib.js_bridge.web.BridgeWebView;

import app.config13.Logger2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Lazy;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import json.gson.GsonUtils2;

import strings.StringDecoder;

import jalsazo.camvideo.live.lib_commons.base.BaseBrideWebView;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class JsBridgeCall<Request, Response> implements BridgeCall<Request, Response> {
    /**
     * No method of this class reads webView or handlerName directly; invoke2 passes the whole
     * object to bridgeCallBlock instead.
     */
    public final BridgeWebView webView;
    public final String handlerName;


    public JsBridgeCall(BaseBrideWebView jsWebView, String handlerName) {
        this.webView = jsWebView;
        this.handlerName = handlerName;
    }

    /**
     * Returns the map directly, or COROUTINE_SUSPENDED when the background conversion suspends; in
     * that case the map arrives later through the continuation.
     */
    public final Object convertToMap(Request request, Continuation<? super Map<String, ? extends Object>> continuation) {

        // Holds this call's state across a suspension: result carries the resumed value, label the
        // step, and request the original argument, because the resumed call receives null as its
        // request.
        class ConvertMapContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public Object request;

            public ConvertMapContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                // Setting the sign bit marks this as a re-entry, so the check below reuses this
                // object instead of wrapping it in a new one.
                this.label |= Integer.MIN_VALUE;
                JsBridgeCall jsbridgecall = JsBridgeCall.this;
                return jsbridgecall.convertToMap(null, this);
            }
        }
        ConvertMapContinuation convertmapcontinuation;
        found: {
            // Only a continuation of this exact class that carries the re-entry bit is reused, and
            // clearing the bit leaves the real step number: MIN_VALUE|1 becomes 1. Any other
            // continuation belongs to the caller and gets wrapped.
            if (ConvertMapContinuation.class.isInstance(continuation)) {
                convertmapcontinuation = (ConvertMapContinuation) (Object) continuation;
                int i = convertmapcontinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    convertmapcontinuation.label = i - Integer.MIN_VALUE;
                    break found;
                }
            }
            convertmapcontinuation = new ConvertMapContinuation(continuation);
        }
        Object obj = convertmapcontinuation.result;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = convertmapcontinuation.label;
        Map map;
        Exception error;
        failed: {
            // Label 0 is a fresh call and 1 is a resume after the background conversion; any other
            // value means resume was called without a matching invoke, and it raises
            // IllegalStateException.
            if (i2 != 0) {
                if (i2 != 1) {
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
                }
                // Restores the request saved before suspending, so the error log below can still
                // print it.
                request = (Request) convertmapcontinuation.request;
                try {
                    // A failed background conversion arrives as a failure result and is rethrown
                    // here, to be caught and logged.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                try {
                    // A Map request is copied on the calling thread with no background step. Keys
                    // become strings via String.valueOf, so {1=a, null=b} becomes {"1"=a,
                    // "null"=b}. When two keys stringify alike, such as Integer 1 and "1", the
                    // later entry replaces the earlier one. Null values are kept here, unlike on
                    // the JSON path.
                    if (request instanceof Map) {
                        Iterable receiver = ((Map) request).entrySet();
                        // Capacity is derived from the entry count, using 10 when the size is
                        // unknown, and raised to at least 16.
                        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(receiver, 10));
                        map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        for (Map.Entry entry : (Iterable<Map.Entry>) receiver) {
                            String key = String.valueOf(entry.getKey());
                            Object value = entry.getValue();
                            Pair pair = new Pair(key, value);
                            map.put(pair.getFirst(), pair.getSecond());
                        }
                        return map;
                    }
                    // Any other request is converted on the default dispatcher: it is serialized
                    // with GsonUtils2.toJson2 and parsed back as a Map with the holder's Gson.
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Captured for the lambda, because create() builds new instances without
                    // passing the request.
                    final Request payload = request;
                    class MapFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
                        MapFilterCoroutine(Request request, Continuation<? super MapFilterCoroutine> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                            return (Continuation<Unit>) (Continuation) new MapFilterCoroutine(null, (Continuation) completion);
                        }

                        @Override
                        public final Object invoke(Object scope, Object completion) {
                            return ((MapFilterCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Object invokeSuspend(Object obj) {
                            ResultKt.throwOnFailure(obj);

                            String json = GsonUtils2.toJson2(payload);
                            Map parsed = (Map) GsonUtils2.MapAdapterGsonHolder.INSTANCE.getGson().fromJson(json, (Type) Map.class);

                            // 去掉值为 null 的项
                            LinkedHashMap filtered = new LinkedHashMap();
                            // Drops entries whose value is null and keeps the parsed order, so
                            // {a=1, b=null} becomes {a=1}.
                            for (Map.Entry entry : (Set<Map.Entry>) parsed.entrySet()) {
                                if (entry.getValue() != null) {
                                    filtered.put(entry.getKey(), entry.getValue());
                                }
                            }

                            // Copies the filtered entries into a fresh LinkedHashMap sized for
                            // their count; contents and order match filtered.
                            Map copy = new LinkedHashMap(MapsKt.mapCapacity(filtered.size()));
                            for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                                copy.put(entry.getKey(), entry.getValue());
                            }

                            return copy;
                        }
                    }

                    MapFilterCoroutine mapfiltercoroutine = new MapFilterCoroutine(null, null);
                    // The request and label 1 are stored before withContext, so that if it
                    // suspends, the resumed call continues at label 1 with the original request.
                    convertmapcontinuation.request = request;
                    convertmapcontinuation.label = 1;
                    obj = BuildersKt.withContext(defaultDispatcher, mapfiltercoroutine, convertmapcontinuation);
                    // On suspension the marker is passed up, and the map comes back later through
                    // invokeSuspend at label 1.
                    if (obj == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                // A non-Map result fails the cast and is logged like any other conversion failure.
                return (Map) obj;
            } catch (Exception e) {
                error = e;
            }
        }
        // Every caught exception ends here: the error and the request are logged and an empty map
        // is returned, so invoke2 still proceeds, with no parameters.
        String tag = Logger2.logTag;
        Logger2.logError(StringDecoder.decode("BridgeNativeCallJs"),
                StringDecoder.decode("nvert request to map failed: Co") + error + StringDecoder.decode("request: , ") + request);
        map = MapsKt.emptyMap();
        return map;
    }

    /**
     * Converts the request first, then runs the bridge-call block for this object on the immediate
     * main dispatcher and returns its result, or the suspended marker if either step suspends.
     */
    @Override
    public final Object invoke2(Request request, Continuation<? super Response> continuation) {

        // Keeps invoke2's state across suspension; owner holds the bridge between the conversion
        // step and the call step.
        class FetchContinuation extends ContinuationImpl {
            public Object result;
            public int label;
            public JsBridgeCall owner;

            public FetchContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                // Re-enters with a null request, which is fine because the request is only read in
                // step 0.
                return JsBridgeCall.this.invoke2(null, this);
            }
        }
        FetchContinuation fetchcontinuation;
        found: {
            if (FetchContinuation.class.isInstance(continuation)) {
                fetchcontinuation = (FetchContinuation) (Object) continuation;
                int label = fetchcontinuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    fetchcontinuation.label = label - Integer.MIN_VALUE;
                    break found;
                }
            }
            fetchcontinuation = new FetchContinuation(continuation);
        }
        Object result = fetchcontinuation.result;
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = fetchcontinuation.label;
        JsBridgeCall bridge;
        // Label 2 means the main-thread call has finished, and its result is returned as is. Label
        // 1 means conversion has finished and the map is in result. Any other non-zero label
        // raises IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
                }
                ResultKt.throwOnFailure(result);
                return result;
            }
            bridge = fetchcontinuation.owner;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);

            // This object and label 1 are saved before calling convertToMap, which receives this
            // continuation, so a suspension there resumes here with the map.
            fetchcontinuation.owner = this;
            fetchcontinuation.label = 1;
            result = convertToMap(request, fetchcontinuation);
            if (result == coroutinesingletons) {
                return coroutinesingletons;
            }
            bridge = this;
        }

        Map params = (Map) result;

        // Owner is only read on the label 1 resume, so it is cleared before moving to label 2.
        fetchcontinuation.owner = null;
        fetchcontinuation.label = 2;

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Main.immediate runs the block without a dispatch when already on the main thread.
        // bridgeCallBlock receives this object and the string-keyed params.
        result = BuildersKt.withContext(MainDispatcherLoader.dispatcher.getImmediate(), jalsazo.camvideo.live.lib_commons.web.BridgeCallBlockKt.bridgeCallBlock(bridge, params), fetchcontinuation);
        if (result == coroutinesingletons) {
            return coroutinesingletons;
        }
        return result;
    }
}
