/*
 * Sends one request as a coroutine and delivers the outcome through a waiting
 * CancellableContinuation rather than through its own return value. The first run encodes the
 * request's control block in the request's payload format and passes it, together with the body,
 * to SyncStore.sendSigned. If that call suspends, a later run with label 1 picks up its result. An
 * unsuccessful PersistentRequestResult becomes a ServerResponse: a nonzero net code is used as the
 * response code, while a zero net code gives status 200 with the code and message of the notify
 * control. Exceptions become a code 100000 response, and error paths also drop the request id from
 * RpcRegistry.pendingCalls.
 */
package app.quest;

import com.jalsazo.lib.scommon.CompressType;
import com.jalsazo.lib.scommon.Result;
import com.jalsazo.lib.scommon.RspNotifyControl;

import app.api.SyncStore;
import app.callback.PersistentRequestResult;
import app.net6.CommonParams;
import app.net6.HttpRequest;
import app.net6.PayloadFormat;
import app.net6.RpcControl;
import app.net6.ServerResponse;
import app.netstat.SessionEntry;
import app.netstat.SessionRegistry;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import rpc.bridge.RpcRegistry;

public final class RequestJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public int label;
	public final QuestInterceptor sessionHolder;
	public final String endpoint;
	public final HttpRequest request;
	public final long requestId;
	/**
	 * The caller's continuation. Every response built below is delivered through it, while
	 * invokeSuspend itself ends with Unit.
	 */
	public final CancellableContinuation<ServerResponse> continuation;

	public RequestJob(
			final QuestInterceptor sessionHolder,
			final String endpoint,
			final HttpRequest request,
			final long requestId,
			final CancellableContinuation<? super ServerResponse> continuation,
			final Continuation<? super RequestJob> completion
			) {
		super(2, (Continuation) completion);
		this.sessionHolder = sessionHolder;
		this.endpoint = endpoint;
		this.request = request;
		this.requestId = requestId;
		this.continuation = (CancellableContinuation<ServerResponse>) continuation;
	}

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		return (Continuation<Unit>) (Continuation) new RequestJob(
				this.sessionHolder,
				this.endpoint,
				this.request,
				this.requestId,
				this.continuation,
				(Continuation) completion
				);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// create copies the captured fields into a fresh job bound to the given completion, and
		// that copy is run at once with Unit as the result.
		return ((RequestJob) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = this.label;
		long requestId = this.requestId;
		CancellableContinuation<ServerResponse> continuation = this.continuation;
		HttpRequest request = this.request;
		Object outcome = null;
		Throwable failure = null;
		if (label != 0) {
			// Only 1 is a valid resume state, and other nonzero labels throw.
			if (label != 1) {
				String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
				String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
				throw new IllegalStateException(message);
			}

			try {
				// A failed send result is rethrown here and caught, so it follows the same code
				// 100000 path as a direct exception.
				ResultKt.throwOnFailure(result);
				outcome = result;
			} catch (Throwable e) {
				failure = e;
			}
		} else {
			// At a fresh start a failed incoming result is thrown out of the job rather than
			// reported.
			ResultKt.throwOnFailure(result);
			try {
				SyncStore store = this.sessionHolder.implLazy.getValue();
				String endpoint = this.endpoint;
				String extra = request.getToken();
				PayloadFormat header = request.getFormat();
				CommonParams publicParams = request.getPublicParams();
				byte[] publicBytes = publicParams.getSerialize().invoke(publicParams, header);
				RpcControl requestControl = request.getRequestControl();
				byte[] controlBytes = requestControl.getEncoder().invoke(requestControl, header);
				byte[] body = request.getBody();
				// label is set before the call, so a suspended send resumes this method in the
				// label 1 branch.
				this.label = 1;
				outcome = store.sendSigned(endpoint, header, controlBytes, body, this);
				if (outcome == suspended) {
					return suspended;
				}
			} catch (Throwable e) {
				failure = e;
			}
		}

		// The outcome is cast here, so a value of the wrong type is caught below and reported as a
		// failure.
		if (failure == null) {
			try {
				PersistentRequestResult response = (PersistentRequestResult) outcome;
				// A session registered under this request id, if there is one, receives the
				// result's info as its listener.
				SessionEntry entry = SessionRegistry.entries.get(new Long(requestId));
				if (entry != null) {
					entry.listener = response.getAlraRoInfo();
				}

				if (!response.isSuccess()) {
					// Any unsuccessful result removes the pending call entry before its response
					// is sent.
					RpcRegistry.pendingCalls.remove(Long.valueOf(requestId));
					int netCode = response.getNetCode();
					// A nonzero net code other than 100010 is passed back as the response code.
					if (netCode != 0) {
						// Net code 100010 gets a response with that code and a fixed message,
						// where other codes get a null message.
						if (netCode == 100010) {
							String head = "rsistent connection not ok!pe".substring(0, 27);
							String message = "rsistent connection not ok!pe".substring(27, 29).concat(head);
							long seqId = request.getRequestControl().getSeqId();
							continuation.resumeWith(new ServerResponse(100010, message, 0L, null, null, null, null, CompressType.COMPRESS_TYPE_NONE, 0L, seqId));
						} else {
							long seqId = request.getRequestControl().getSeqId();
							continuation.resumeWith(new ServerResponse(netCode, null, 0L, null, null, null, null, CompressType.COMPRESS_TYPE_NONE, 0L, seqId));
						}
					} else {
						RspNotifyControl control = response.getControl();
						// With a zero net code, the response is sent only while the caller still
						// waits. A missing control or result gives code -1 and a null message.
						if (continuation.isActive()) {
							Result codeResult = control != null ? control.getResult() : null;
							long code = codeResult != null ? codeResult.getCode() : -1L;
							Result messageResult = control != null ? control.getResult() : null;
							String message = messageResult != null ? messageResult.getMessage() : null;
							long seqId = request.getRequestControl().getSeqId();
							continuation.resumeWith(new ServerResponse(200, null, code, message, null, null, null, CompressType.COMPRESS_TYPE_NONE, 0L, seqId));
						}
					}
				}
			} catch (Throwable e) {
				// An exception while building or delivering a response falls through to the error
				// path below.
				failure = e;
			}
		}

		// The error response is sent only while the continuation is active, so a caller that was
		// already resumed or cancelled gets nothing more.
		if (failure != null && continuation.isActive()) {
			RpcRegistry.pendingCalls.remove(Long.valueOf(requestId));
			String message = failure.getMessage();
			long seqId = request.getRequestControl().getSeqId();
			continuation.resumeWith(new ServerResponse(100000, message, 0L, null, null, null, null, CompressType.COMPRESS_TYPE_NONE, 0L, seqId));
		}

		return Unit.INSTANCE;
	}
}
