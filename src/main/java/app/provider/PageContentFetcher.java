/*
 * Collects the first value of a flow, casts it to a response envelope and returns a Success with
 * its body, sequence id and headers. Exceptions raised while collecting, resuming or casting
 * become a failure result instead. withContext calls invoke, which binds a copy of this object to
 * the completion and runs invokeSuspend.
 */
package app.provider;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import failures.FailureResults;

import strings.StringParts;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class PageContentFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Resume point: 0 before the flow is collected, 1 after first has been called.
	 */
	public int label;
	public final Flow flow;

	public PageContentFetcher(Flow flow, Continuation completion) {
		super(2, completion);
		this.flow = flow;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		return (Continuation)(new PageContentFetcher(this.flow, completion));
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		// The scope is only cast and is not otherwise used. The copy starts with Unit as its
		// result.
		return ((PageContentFetcher)(Object)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		Exception error;
		failure: {
			// label 0 starts waiting for the first response, label 1 resumes with it
			switch(this.label) {
			case 0:
				// This check is outside the try, so a failed start result is thrown rather than
				// turned into a failure result.
				ResultKt.throwOnFailure(result);
				try {
					Flow source = this.flow;
					// The label is set before first is called, so a call that resumes after
					// suspension lands in case 1.
					this.label = 1;
					result = FlowKt.first(source, this);
					if (result == suspended) {
						return suspended;
					}
				} catch (Exception e) {
					error = e;
					break failure;
				}
				break;
			case 1:
				try {
					ResultKt.throwOnFailure(result);
				} catch (Exception e) {
					error = e;
					break failure;
				}
				break;
			default:
				// Any other label is an invalid state. 47 - 2 % 47 evaluates to 45, because %
				// binds tighter than -.
				int split = 47 - 2 % 47;
				String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
				String message = "ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head);
				throw new IllegalStateException(message);
			}

			try {
				// A ClassCastException from an unexpected value type is caught below and becomes a
				// failure result.
				ResponseEnvelope envelope = (ResponseEnvelope)result;
				return new Success(envelope.getBody(), envelope.getSeqId(), envelope.getHeaders());
			} catch (Exception e) {
				error = e;
			}
		}

		// Any failure above is turned into a failure result
		int cut = 11 - 2 % 11;
		// By the same precedence rule, cut is 9 and prefixCut below is 4.
		String start = "l-suspendzy".substring(0, cut);
		String suffix = "l-suspendzy".substring(cut, 11).concat(start);
		StringBuilder builder = new StringBuilder();
		int prefixCut = 6 - 2 % 6;
		StringParts.appendSlice("ror=er", prefixCut, 6, "ror=er".substring(0, prefixCut), builder);
		return FailureResults.from(builder, error, suffix, error);
	}
}
