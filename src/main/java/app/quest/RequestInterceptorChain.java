/*
 * Runs one step of an interceptor chain as a suspending call. handle takes the interceptor at
 * index and hands it a new chain that points at index + 1 and carries the given request, so an
 * interceptor can pass the request on by handling that next chain. The interceptor's
 * ServerResponse is returned as it is. An exception from the interceptor, whether thrown at once
 * or delivered on resume, is logged with the chain id and turned into a response with code 100000
 * instead of being rethrown.
 */
package app.quest;

import com.jalsazo.lib.scommon.CompressType;
import app.filter.AppLog;
import app.net6.HttpRequest;
import app.net6.ServerResponse;
import app.net6.SuspendFunction;
import decoder.StringDecoder;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class RequestInterceptorChain implements SuspendFunction.Request2 {
   public final long chainId;
   public final List<SuspendFunction> interceptors;
   public final int index;
   public final HttpRequest request;

   public RequestInterceptorChain(long chainId, List<? extends SuspendFunction> interceptors, int index, HttpRequest request) {
      super();
      this.chainId = chainId;
      this.interceptors = (List<SuspendFunction>) interceptors;
      this.index = index;
      this.request = request;
   }

   @Override
   public final long id() {
      return this.chainId;
   }

	@Override
	public final Object handle(
			HttpRequest request,
			Continuation<? super ServerResponse> completion
			) {
		ChainContinuation continuation;
		// A ChainContinuation with the sign bit set is a resumption coming from invokeSuspend, and
		// clearing the bit restores the real label. Any other completion belongs to the caller, so
		// it is wrapped in a fresh state object.
		if ((Object) completion instanceof ChainContinuation
				&& (((ChainContinuation) (Object) completion).label & Integer.MIN_VALUE) != 0) {
			continuation = (ChainContinuation) (Object) completion;
			continuation.label -= Integer.MIN_VALUE;
		} else {
			continuation = new ChainContinuation(completion);
		}

		Object result = continuation.result;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = continuation.label;
		RequestInterceptorChain chain;
		Exception failure;

		if (label == 0) {
			ResultKt.throwOnFailure(result);
			int size = this.interceptors.size();
			int index = this.index;
			// Running past the last interceptor throws instead of producing an error response,
			// because this check sits outside the try block.
			if (index >= size) {
				String head = "eck failed.Ch".substring(0, 11);
				String message = "eck failed.Ch".substring(11, 13).concat(head).toString();
				throw new IllegalStateException(message);
			}

			// The next chain shares chainId and the interceptor list. For example, with three
			// interceptors a chain at index 0 builds one at index 1, and a chain at index 3 throws
			// above.
			RequestInterceptorChain next = new RequestInterceptorChain(this.chainId, this.interceptors, index + 1, request);
			chain = this;
			try {
				SuspendFunction interceptor = this.interceptors.get(index);
				// chain and request are saved before label becomes 1, so a resumed call can still
				// log the chain id and read the request's sequence id on failure.
				continuation.chain = this;
				continuation.request = request;
				continuation.label = 1;
				result = interceptor.invoke(next, continuation);
				// On suspension the response arrives later through invokeSuspend, which re-enters
				// handle with label 1.
				if (result == suspended) {
					return suspended;
				}
				return (ServerResponse) result;
			} catch (Exception e) {
				failure = e;
			}
		} else {
			// Only label 1 is a valid resume point, and any other value throws.
			if (label != 1) {
				String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
				String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
				throw new IllegalStateException(message);
			}

			// The request argument is null on resume, so the one saved before suspension is
			// restored.
			request = continuation.request;
			chain = continuation.chain;
			try {
				ResultKt.throwOnFailure(result);
				return (ServerResponse) result;
			} catch (Exception e) {
				failure = e;
			}
		}

		Lazy logger = AppLog.loggerLazy;
		// Both the direct failure and a failed resumed result reach this point with chain and
		// request set.
		AppLog.errorWithCause(StringDecoder.decode("terceptorChainIn"),
				StringDecoder.decode("sk id:{ta") + chain.chainId + StringDecoder.decode("handle error:} ") + failure.getMessage(), failure);
		String message = failure.getMessage();
		long seqId = request.getRequestControl().getSeqId();
		// The error response carries code 100000, the exception message and the request's sequence
		// id.
		return new ServerResponse(100000, message, 0L, null, null, null, null, CompressType.COMPRESS_TYPE_NONE, 0L, seqId);
	}

   /**
    * Keeps the label, the raw result, the chain that started the call and its request across
    * suspension.
    */
   private final class ChainContinuation extends ContinuationImpl {
      Object result;
      int label;
      RequestInterceptorChain chain;
      HttpRequest request;

      ChainContinuation(Continuation completion) {
         super(completion);
      }

		@Override
		public final Object invokeSuspend(final Object result) {
			this.result = result;
			this.label |= Integer.MIN_VALUE;
			return RequestInterceptorChain.this.handle((HttpRequest)null, this);
		}
   }
}
