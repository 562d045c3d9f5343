/*
 * Runs as a single-step coroutine that wraps its captured fields in an ErrorReportRequest and
 * hands it to ReportManager.send. There is no suspension point, so invokeSuspend returns Unit once
 * the report is handed over. ErrorLogger launches it through ReportDispatcher.
 */
package app.transport;

import app.belralia.ReportManager;
import app.belralia.SourceFilterConfig;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Map;

/**
 * 错误上报
 */
public final class ErrorReportJob extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int resultCode;
	public final String source;
	public final String sourcePath;
	public final String message;
	public final Throwable error;
	public final String category;
	public final Map<?, ?> extras;

	public ErrorReportJob(
			int code,
			String category,
			String source,
			String sourcePath,
			Throwable error,
			String message,
			Map<?, ?> extras,
			Continuation<? super ErrorReportJob> $completion
	){
		// Arity 2 matches the scope and completion arguments that invoke receives.
		super(2, (Continuation) $completion);
		this.resultCode =code;
		this.category = category;
		this.source = source;
		this.sourcePath = sourcePath;
		this.error = error;
		this.message = message;
		this.extras = extras;

	}

	@Override
	public final Continuation<Unit> create(
			Object value,
			Continuation<?> completion
			) {
		// Each launch gets its own copy that carries the same report fields and is bound to the
		// new completion.
		return (Continuation<Unit>) (Continuation) new ErrorReportJob(
				this.resultCode,
				this.category,
				this.source,
				this.sourcePath,
				this.error,
				this.message,
				this.extras,
				(Continuation) completion
				);
	}

	@Override
	public final Object invoke(
			Object scope,
			Object completion
			) {
		// invoke builds that copy and runs it at once with Unit as its result.
		return ((ErrorReportJob) (Object) this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(
			Object $result
			) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed incoming result is rethrown before anything is sent.
		ResultKt.throwOnFailure($result);
		SourceFilterConfig filterConfig = ReportManager.settings;

		// Arguments follow the ErrorReportRequest constructor order, in which the error comes
		// before the message.
		ReportManager.send(new ErrorReportRequest(
					resultCode,
					category,
					source,
					sourcePath,
					error,
					message,
					extras
								)
				);


		return Unit.INSTANCE;
	}
}
