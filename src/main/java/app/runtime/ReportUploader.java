/*
 * Runs as a coroutine body that uploads one file by HTTP PUT and suspends until the outcome is
 * known, yielding true only for a 200 response. The first invokeSuspend pass sets state to 1 and
 * creates a cancellable continuation. It then either enqueues the request on the shared OkHttp
 * client, or reports and resumes false itself when the file is absent or building the request
 * throws. FileRequestBody streams the file and feeds whole-number percentages to the progress
 * callback. UploadCallback reports the network outcome to ApmTracker and resumes the continuation,
 * and the second pass returns that Boolean.
 */
package app.runtime;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import app.net5.HttpClientHolder;
import app.report2.ApmTracker;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import decoding.StringDecoder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import strings.StringConcat;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

// 以 PUT 方式上传文件并上报结果的挂起 lambda。
public final class ReportUploader extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Coroutine label: 0 until the upload is started and 1 afterwards; invokeSuspend throws for
	 * any other value.
	 */
	public int state;
	public final File f;
	public final String id;
	public final String referrer;
	public final String version;
	public final String fromPage;
	public final String url;
	public final Function1<Integer, Unit> onProgress;
	/**
	 * Keeps the progress callback reachable while the coroutine is suspended; it is written once,
	 * in the first pass.
	 */
	public Function1 continuation;
	/**
	 * Arguments are, in order, file, record id, referrer, version, source page, target URL,
	 * progress callback and completion continuation; arity 2 matches the Function2 (scope,
	 * continuation) shape.
	 */
	public ReportUploader(final File file, final String str, final String str2, final String str3, final String str4, final String str5, final Function1<? super Integer, Unit> function1, final Continuation<? super ReportUploader> continuation) {
		super(2, (Continuation) continuation);
		this.f = file;
		this.id = str;
		this.referrer = str2;
		this.version = str3;
		this.fromPage = str4;
		this.url = str5;
		this.onProgress = (Function1<Integer, Unit>) function1;
	}

	/**
	 * Builds a fresh instance from the same captured arguments, so each launch starts at state 0;
	 * the scope argument is not used.
	 */
	@Override
	public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new ReportUploader(this.f, this.id, this.referrer, this.version, this.fromPage, this.url, this.onProgress, (Continuation) continuation);
	}

	/**
	 * Coroutine entry point: creates the instance for this call and runs its first step with Unit
	 * as the initial result.
	 */
	@Override
	public final Object invoke(final Object o, final Object o2) {
		return ((ReportUploader) (Object) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(final Object result) {
		final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
		final int state = this.state;
		if (state == 0) {
			// Rethrows if the coroutine was started with a failed result, before any work is done.
			ResultKt.throwOnFailure(result);
			final String id = this.id;
			final String referrer = this.referrer;
			final String version = this.version;
			final String fromPage = this.fromPage;
			final String url = this.url;
			final File f = this.f;
			final Function1 continuation = this.onProgress;
			this.continuation = continuation;
			// The label moves to 1 before the request can complete, so the resume after the upload
			// lands in the result branch further down.
			this.state = 1;
			// Mode 1 makes the wait cancellable, and initCancellability ties it to the caller's
			// job so cancelling the caller can end the wait.
			final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(this), 1);
			cancellableContinuationImpl.initCancellability();
			// The name is used only in the log message; a null file gives an empty string.
			String name;
			if (f != null) {
				name = f.getName();
			}
			else {
				name = null;
			}
			String concatStrings;
			if (name != null) {
				concatStrings = name;
			}
			else {
				concatStrings = "";
			}
			try {
				// A null or missing file never reaches the network and is handled by the else
				// branch.
				if (f != null && f.exists()) {
					final FileRequestBody fileRequestBody = new FileRequestBody(f, continuation);
					// Taken before enqueueing, so the elapsed time UploadCallback reports covers
					// queueing as well as transfer.
					final long currentTimeMillis = System.currentTimeMillis();
					final Request build = new Request.Builder().url(url).put(fileRequestBody).build();
					// enqueue returns at once; UploadCallback later resumes the continuation,
					// usually after getResult has already returned the suspended marker.
					HttpClientHolder.INSTANCE.getClient().getValue().newCall(build).enqueue(new UploadCallback(id, referrer, f, currentTimeMillis, url, version, fromPage, cancellableContinuationImpl));
				}
				else {
					LoggerProxy.INSTANCE.e(UploadService.TAG, "upload file failure,result = nofind file:".concat(concatStrings));
					final String event = StringDecoder.decode("_apm_upload_file_resultfl");
					// Six fields only: without a request there is no size, elapsed time or URL to
					// report.
					final Pair[] array = new Pair[6];
					array[0] = new Pair(StringDecoder.decode("g_idta"), id);
					// Same result value that onResponse sends for a non-200 code.
					array[1] = new Pair(StringDecoder.decode("sultre"), StringDecoder.decode("0"));
					array[2] = new Pair(StringDecoder.decode("fererre"), referrer);
					array[3] = new Pair(StringDecoder.decode("vercm"), version);
					array[4] = new Pair(StringDecoder.decode("ge_frompa"), fromPage);
					array[5] = new Pair(StringDecoder.decode("ror_messageer"), StringDecoder.decode("find fileno"));
					ApmTracker.reportEvent2v1(event, array);
					// Resuming before getResult lets the coroutine finish with false without
					// actually suspending.
					cancellableContinuationImpl.resumeWith(Boolean.FALSE);
				}
			}
			catch (Exception ex) {
				// Reached when building or enqueueing the request throws, for example when
				// Request.Builder.url rejects a malformed URL with IllegalArgumentException.
				final String event = StringDecoder.decode("_apm_upload_file_resultfl");
				final Pair[] array = new Pair[6];
				array[0] = new Pair(StringDecoder.decode("g_idta"), id);
				array[1] = new Pair(StringDecoder.decode("sultre"), StringDecoder.decode("0"));
				// In this path the report carries referrer in the same field as the other paths.
				array[2] = new Pair(StringDecoder.decode("fererre"), referrer);
				array[3] = new Pair(StringDecoder.decode("vercm"), version);
				array[4] = new Pair(StringDecoder.decode("ge_frompa"), fromPage);
				// String.valueOf turns a null exception message into the text null instead of
				// failing.
				array[5] = new Pair(StringDecoder.decode("ror_messageer"), String.valueOf(ex.getMessage()));
				ApmTracker.reportEvent2v1(event, array);
				LoggerProxy.INSTANCE.e(UploadService.TAG, StringConcat.concat("upload file e:", ex.getMessage(), ", url:", url));
				cancellableContinuationImpl.resumeWith(Boolean.FALSE);
			}
			// getResult gives the suspended marker if no resume has happened yet, otherwise the
			// Boolean already supplied.
			final Object result2 = cancellableContinuationImpl.getResult();
			if (result2 == coroutine_SUSPENDED) {
				return coroutine_SUSPENDED;
			}
			return result2;
		}
		// Only labels 0 and 1 are valid; any other value means the instance was resumed without
		// having been started.
		if (state != 1) {
			throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
		}
		// Second pass: rethrows a failed resume such as cancellation, otherwise returns the
		// Boolean passed to resumeWith.
		ResultKt.throwOnFailure(result);
		return result;
	}
	
	/**
	 * Request body that streams the file in chunks rather than loading it whole, and reports
	 * progress to an optional callback.
	 */
	public static final class FileRequestBody extends RequestBody
	{
		
		/**
		 * Length captured by contentLength; writeTo divides by it, so contentLength must run
		 * before writeTo for meaningful percentages.
		 */
		public long lastLength;
		
		public final File file;
		
		public final Function1<Integer, Unit> onProgress;
		
		public FileRequestBody(final File file, final Function1<? super Integer, Unit> onProgress) {
			super();
			this.file = file;
			this.onProgress = (Function1<Integer, Unit>) onProgress;
		}
		
		@Override
		public long contentLength() {
			// Reads the length afresh on each call; File.length gives 0 for a file that no longer
			// exists.
			return this.lastLength = this.file.length();
		}
		
		@Override
		public MediaType contentType() {
			// With no media type, the body adds no Content-Type header.
			return null;
		}
		/**
		 * 使用Okio流式读取文件，每次8KB，
		 * 通过onProgress回调上传进度百分比。
		 */
		@Override
		public void writeTo(final BufferedSink bufferedSink) throws IOException {
			Source loadReportUrl = null;
			try {
				loadReportUrl = Okio.source(this.file);
				long ms = 0L;
				long long1;
				do {
					// Reads at most 8192 bytes straight into the sink's buffer; -1 marks end of
					// file.
					long1 = loadReportUrl.read(bufferedSink.getBuffer(), 8192L);
					if (long1 == -1L) {
						break;
					}
					ms += long1;
					// Pushes completed buffer segments through to the connection, so the buffer
					// never holds the whole file.
					bufferedSink.emitCompleteSegments();
					final Function1<Integer, Unit> onProgress = this.onProgress;
					if (onProgress != null) {
						// Example: for a 20000-byte file read in full 8192-byte chunks, the totals
						// are 8192, 16384 and 20000, so the callback receives 40, 81 and 100.
						onProgress.invoke((int) (float) Math.floor(ms * 100.0f / this.lastLength));
					}
				} while (true);
			}
			catch (Exception ex) {
				// A read error is logged here and rethrown, so the request fails with its cause.
				ex.printStackTrace();
				throw ex;
			}
			finally {
				if (loadReportUrl != null) {
					// Closing in finally releases the file handle whether the copy succeeds or
					// throws.
					loadReportUrl.close();
				}
			}
		}
	}
	
	 /**
	  * Bridges OkHttp's asynchronous callback to the waiting coroutine; each of its two methods
	  * sends one APM event, logs, and resumes the continuation once.
	  */
	 public static final class UploadCallback implements Callback {
        public final long startTime;
        public final String url;
        public final String id;
        public final String referrer;
        public final File file;
        public final String version;
        public final String fromPage;
        public final CancellableContinuation<Boolean> continuation;

        public UploadCallback(String id, String referrer, File file, long startTime, String url, String version, String fromPage, CancellableContinuationImpl continuation) {
            this.id = id;
            this.referrer = referrer;
            this.file = file;
            this.startTime = startTime;
            this.url = url;
            this.version = version;
            this.fromPage = fromPage;
            this.continuation = continuation;
        }

        @Override
        public void onFailure(Call call, IOException ex) {
            String decoded = StringDecoder.decode("_apm_upload_file_resultfl");
            // Nine fields: the six sent before any request, plus size, elapsed time and URL, but
            // no HTTP code.
            Pair[] pairs = new Pair[9];
            pairs[0] = new Pair(StringDecoder.decode("g_idta"), id);
            pairs[1] = new Pair(StringDecoder.decode("sultre"), StringDecoder.decode("0"));
            pairs[2] = new Pair(StringDecoder.decode("fererre"), referrer);
            // Size is read when the callback runs, so it is 0 if the file was removed in the
            // meantime.
            pairs[3] = new Pair(StringDecoder.decode("zesi"), String.valueOf(file.length()));
            // Milliseconds since enqueue: a request started at 1000 and failing at 3500 reports
            // 2500.
            pairs[4] = new Pair(StringDecoder.decode("st_timeco"), String.valueOf(System.currentTimeMillis() - startTime));
            pairs[5] = new Pair(StringDecoder.decode("lur"), url);
            pairs[6] = new Pair(StringDecoder.decode("vercm"), version);
            pairs[7] = new Pair(StringDecoder.decode("ge_frompa"), fromPage);
            pairs[8] = new Pair(StringDecoder.decode("ror_messageer"), String.valueOf(ex.getMessage()));
            ApmTracker.reportEvent2v1(decoded, pairs);
			/**
			 * 上传失败回调。
			 * 上报 APM 失败事件，包含文件大小、耗时、错误信息。
			 * 通过 continuation.resumeWith(false) 通知协程结果。
			 */
            LoggerProxy instance2 = LoggerProxy.INSTANCE;
            String TAG = UploadService.TAG;
            StringBuilder msg = new StringBuilder();
            msg.append("upload file failure,result = ");
            msg.append(ex.getMessage());
            instance2.e(TAG, msg.toString());
            // Runs on OkHttp's callback thread; the intercepted continuation hands the coroutine
            // back to its own dispatcher.
            continuation.resumeWith(false);
        }

        /**
         * 上传响应回调。
         * 根据 HTTP 状态码判断成功/失败（200=成功）。
         * 上报 APM 事件后通过 continuation.resumeWith 通知结果。
         *
         * @param call     OkHttp Call 对象
         * @param response HTTP 响应
         */
        @Override
        public void onResponse(Call call, Response response) {
            int code = response.code();
            String decoded = StringDecoder.decode("_apm_upload_file_resultfl");
            Pair[] pairsArray = new Pair[10];
            pairsArray[0] = new Pair(StringDecoder.decode("g_idta"),        id);
            // Only exactly 200 counts, so a 201 or 204 is also reported as a failure and resumes
            // false.
            pairsArray[1] = new Pair(StringDecoder.decode("sultre"),        StringDecoder.decode(code == 200 ? "1" : "0"));
            pairsArray[2] = new Pair(StringDecoder.decode("fererre"),        referrer);
            pairsArray[3] = new Pair(StringDecoder.decode("zesi"),           String.valueOf(file.length()));
            pairsArray[4] = new Pair(StringDecoder.decode("st_timeco"),      String.valueOf(System.currentTimeMillis() - startTime));
            pairsArray[5] = new Pair(StringDecoder.decode("lur"),            url);
            pairsArray[6] = new Pair(StringDecoder.decode("vercm"),          version);
            pairsArray[7] = new Pair(StringDecoder.decode("ge_frompa"),       fromPage);
            pairsArray[8] = new Pair(StringDecoder.decode("ror_codeer"),     String.valueOf(code));
            // The status message is read before the response is closed on the next line.
            pairsArray[9] = new Pair(StringDecoder.decode("ror_messageer"),  response.message());
            // Closing releases the connection; the response body is never read.
            response.close();
            ApmTracker.reportEvent2v1(decoded, pairsArray);
            LoggerProxy instance2 = LoggerProxy.INSTANCE;
            String TAG = UploadService.TAG;
            StringBuilder msg = new StringBuilder();
            msg.append("upload file result,response code: ");
            msg.append(code);
            instance2.d(TAG, msg.toString());
            continuation.resumeWith(code == 200 ? true : false);
        }
    }
	
}
