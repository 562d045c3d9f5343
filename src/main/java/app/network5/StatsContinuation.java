/*
 * Keeps a chain, a request, a response, a fetcher, the last result and a label across a suspension
 * of CachedFetcher's invoke; invokeSuspend sends each resumption back into that invoke.
 */
package app.network5;

import app.net6.HttpRequest;
import app.net6.ServerResponse;
import app.net6.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatsContinuation extends ContinuationImpl {
	public SuspendFunction.Request2 chain;
	public HttpRequest request;
	public ServerResponse response;
	public CachedFetcher fetcher;
	public int label;
	/* synthetic */ public Object result;
	public final /* synthetic */ CachedFetcher state;

	public StatsContinuation(CachedFetcher state, Continuation<? super StatsContinuation> continuation2) {
		super((Continuation) continuation2);
		this.state = state;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit marks the coming invoke call as a resumption.
		this.label |= Integer.MIN_VALUE;
		return state.invoke(null, this);
	}
}
