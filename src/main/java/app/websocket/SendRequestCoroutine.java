/*
 * Sends one websocket request after an optional delay and suspends until its listener delivers the
 * outcome. state numbers the resume points: 0 starts and waits delayMs, 1 is the return from that
 * wait, and 2 receives the response value. A first send registers a Subscription under the
 * request's sequence number in the manager's pending map. A retry looks up that Subscription and
 * only swaps in the new listener.
 */
package app.websocket;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.config13.ResourceUtils;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

import kotlinx.coroutines.DelayKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.ConcurrentHashMap;

import jalsazo.camvideo.live.lib_commons.websocket.data.RequestParam;
import jalsazo.camvideo.live.lib_commons.websocket.data.WsErrorCode;

public final class SendRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public int state;
	public final long delayMs;
	public final RequestManager session;
	public final RequestParam param;

	public SendRequestCoroutine(long delay, RequestManager requestManager, RequestParam requestParam, Continuation<? super SendRequestCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.delayMs = delay;
		this.session = requestManager;
		this.param = requestParam;
	}

	/**
	 * Each start gets a new instance with the same delay, manager and request, so runs never share
	 * a state machine.
	 */
	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new SendRequestCoroutine(this.delayMs, this.session, this.param, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((SendRequestCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		switch (this.state) {
			case 0:
				ResultKt.throwOnFailure(obj);
				this.state = 1;
				// A delay of 0 or less returns without suspending, so the send happens in the same
				// call.
				if (DelayKt.delay(this.delayMs, this) == coroutineSingletons) {
					return coroutineSingletons;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(obj);
				break;
			case 2:
				ResultKt.throwOnFailure(obj);
				return obj;
			default:
				String s2 = "ll to 'resume' before 'invoke' with coroutineca";
				String s5 = s2.substring(0, 45);
				String s6 = s2.substring(45, 47);
				throw new IllegalStateException(s6.concat(s5));
		}
		RequestManager requestManager = this.session;
		RequestParam requestParam = this.param;
		// state becomes 2 before sending, so when the listener resumes the SafeContinuation that
		// wraps this coroutine, the switch returns the delivered value directly.
		this.state = 2;
		SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(this));
		ResponseDispatcher requestListener = new ResponseDispatcher(safeContinuation);
		int i = requestParam.getRetryCount();
		ConcurrentHashMap concurrentHashMap = requestManager.pendingRequests;
		RequestSender RequestSender = requestManager.this$0;
		if (i > 0) {
			// A retry reuses the pending subscription and only swaps its listener
			Subscription subscription = (Subscription) concurrentHashMap.get(requestParam.getSeq());
			// If no subscription is pending under that sequence number, nothing is sent and the
			// listener is not called here.
			if (subscription != null) {
				subscription.setListener(requestListener);
				// A rejected send reaches the listener at once as a failure with the ClientReject
				// code and a resource message.
				if (!RequestSender.send(requestParam)) {
					String string = ResourceUtils.getString(jalsazo.camvideo.live.R.string.rsf);
					requestListener.onFail(WsErrorCode.ClientReject.getCode(), string);
				}
			}
		} else {
			Subscription subscription = new Subscription(requestParam, requestListener);
			concurrentHashMap.put(requestParam.getSeq(), subscription);
			if (!RequestSender.send(requestParam)) {
				String string = ResourceUtils.getString(jalsazo.camvideo.live.R.string.rsf);
				requestListener.onFail(WsErrorCode.ClientReject.getCode(), string);
			}
		}
		// getOrThrow returns the value at once if the listener has already resumed, as after a
		// rejected send, and returns COROUTINE_SUSPENDED otherwise. If the listener resumed with
		// an exception, getOrThrow rethrows it.
		obj = safeContinuation.getOrThrow();
		if (obj == coroutineSingletons) {
			return coroutineSingletons;
		}
		return obj;
	}
}
