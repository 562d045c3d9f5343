/*
 * Downloads a file from a URL into a directory as a suspend call, continuing a partial file from a
 * byte count saved on an earlier attempt. downloadArt sets the key's state to 1 in StatusStore and
 * names the file from the key and the URL's extension. If that file already exists, it reads the
 * saved length and requests the URL through a Retrofit service built for the URL's scheme and
 * host. downloadFile then writes the response body into the file from that offset, saves the byte
 * count whenever the whole percent changes, and stores state 2 on completion. downloadArt keeps
 * its locals in DownloadArtContinuation across its two suspension points, and label records which
 * point it is resuming from.
 */
package app.download5;

import android.net.Uri;
import android.util.Log;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import app.flags.StringAppender;

import app.api3.FileDownloadService;

import app.network8.ErrorResponseInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.io.CloseableKt;

import strings.StringDecoder;

import text.StringUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

public final class ArtDownloader {
    /**
     * Shared instance. downloadArt is an instance method, while the other two methods are static.
     */
    public static final ArtDownloader INSTANCE = new ArtDownloader();

    /**
     * Holds downloadArt's locals between suspensions. L$1 to L$4 and J$0 keep key, directory, url,
     * file name and start offset across the network call. L$0 keeps only the url across the file
     * write, and label selects the step to continue at.
     */
    public final class DownloadArtContinuation extends ContinuationImpl {
        public Object L$0;
        public String L$1;
        public String L$2;
        public String L$3;
        public String L$4;
        public long J$0;
        public int label;
        public Object result;

        public DownloadArtContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // Setting the sign bit tells downloadArt that this object is being resumed, so it
            // reuses it instead of wrapping it in a new continuation. downloadArt clears the bit
            // again before reading label.
            this.label |= Integer.MIN_VALUE;
            ArtDownloader instance = ArtDownloader.INSTANCE;
            // The null arguments do not matter here, because on resumption downloadArt restores
            // what it needs from the fields.
            return ArtDownloader.this.downloadArt(null, null, null, this);
        }
    }

    /**
     * Builds a FileDownloadService for the given base URL. It uses an OkHttp client with 60-second
     * read, connect and write timeouts and an ErrorResponseInterceptor. A new client and Retrofit
     * instance are built on every call, and the caller must cast the returned Object.
     */
    public static Object createApiService(String str) {
        OkHttpClient.Builder duration = new OkHttpClient().newBuilder().readTimeout(60L, TimeUnit.SECONDS).connectTimeout(60L, TimeUnit.SECONDS).writeTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient.Builder builderAddInterceptor = duration.addInterceptor(new ErrorResponseInterceptor());
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(builderAddInterceptor.build());
        retrofitBuilder.baseUrl(str);
        return retrofitBuilder.build().create(FileDownloadService.class);
    }

    // Writes the response body into the file through a memory-mapped region that starts at the resume offset.
    public static Object downloadFile(String key, String directory, String fileName, long offset, Response response,
            Continuation<? super DownloadResult> continuation) {
        // The caller waits on this cancellable continuation. Each outcome below resumes it, either
        // with a DownloadResult or with a Result.Failure, instead of returning a value.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // Leaving the done block skips to the cancellation handler. Leaving failed reaches the
        // general error log and failure resume at the end.
        done: {
            Throwable error;
            failed: {
                String filePath;
                InputStream stream;
                long totalLength;
                try {
                    ResponseBody body = (ResponseBody) response.body();
                    // A missing body ends the download with an unsuccessful DownloadResult that
                    // carries code 404 and no file.
                    if (body == null) {
                        Log.e(StringDecoder.decode("wnloadManagerDo"), StringDecoder.decode("wnload responseBody is nulldo"));
                        cancellable.resumeWith(new DownloadResult(false, null, 404, StringDecoder.decode("e network connection was lostth")));
                        break done;
                    }
                    File dir = new File(directory);
                    // filePath stays null only when the directory is absent and mkdirs fails. In
                    // that case the body is closed and the result carries code -1.
                    if (!dir.exists() && !dir.mkdirs()) {
                        filePath = null;
                    } else {
                        filePath = directory + "/" + fileName;
                    }
                    if (filePath == null) {
                        Log.e(StringDecoder.decode("wnloadManagerDo"), StringDecoder.decode("dirs file error!!!mk"));
                        body.close();
                        cancellable.resumeWith(new DownloadResult(false, null, -1, StringDecoder.decode("dirs file errormk")));
                        break done;
                    }
                    Log.d(StringDecoder.decode("wnloadManagerDo"), StringDecoder.decode("ve file: sa") + offset);
                    // When resuming, the body holds only the remaining bytes, so the full length
                    // is the body length plus the offset. For example, a 600-byte body after 400
                    // saved bytes gives 1000.
                    totalLength = offset == 0L ? body.contentLength() : body.contentLength() + offset;
                    stream = body.byteStream();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Throwable writeError;
                writeFailed: {
                    RandomAccessFile randomAccessFile = null;
                    try {
                        File file = new File(filePath);
                        randomAccessFile = new RandomAccessFile(file, StringDecoder.decode("drw"));
                        FileChannel channel = randomAccessFile.getChannel();
                        // Maps exactly the bytes still to come, from offset up to totalLength, so
                        // each put lands at the right file position. A body longer than its
                        // declared length overflows the buffer and ends in the catch below.
                        ByteBuffer buffer = channel.map(FileChannel.MapMode.READ_WRITE, offset, totalLength - offset);
                        byte[] bs = new byte[4096];
                        int lastPercent = 0;
                        while (true) {
                            int read = stream.read(bs);
                            if (read == -1) {
                                break;
                            }
                            buffer.put(bs, 0, read);
                            offset += (long) read;
                            // Progress is measured against the whole file, not just this body. For
                            // example, offset 250 of totalLength 1000 gives 25.
                            int percent = (int) ((float) offset / totalLength * 100);
                            // Progress is saved only when the whole percent changes, which keeps
                            // store writes to roughly one per percent rather than one per 4 KB
                            // chunk.
                            if (lastPercent != percent) {
                                StatusStore store = StatusStore.INSTANCE;
                                String lengthKey = "le".concat("ngth_") + key;
                                // downloadArt reads this count back as the start offset if the
                                // download is retried while the file exists.
                                store.putValue(offset, lengthKey);
                                // Completion is detected only inside this percent-change check,
                                // once the written count reaches totalLength. At that point state
                                // 2 is stored and the caller resumes with a successful result
                                // holding the file.
                                if (offset == totalLength) {
                                    String tagStart = "wnloadManagerDo".substring(0, 13);
                                    String tag = "wnloadManagerDo".substring(13, 15).concat(tagStart);
                                    String messageStart = "wnload completed file=Do".substring(0, 22);
                                    Log.d(tag, "wnload completed file=Do".substring(22, 24).concat(messageStart) + file);
                                    store.writeStoredInt(2, key);
                                    cancellable.resumeWith(new DownloadResult(true, file, 0, null));
                                }
                                lastPercent = percent;
                            }
                        }
                        stream.close();
                        randomAccessFile.close();
                        channel.close();
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable e) {
                        try {
                            CloseableKt.closeFinally(randomAccessFile, e);
                            CloseableKt.closeFinally(stream, e);
                            throw e;
                        } catch (Throwable rethrown) {
                            writeError = rethrown;
                            break writeFailed;
                        }
                    }
                    try {
                        CloseableKt.closeFinally(stream, null);
                        break done;
                    } catch (Throwable e) {
                        writeError = e;
                    }
                }
                try {
                    String tagStart = "feUsesa".substring(0, 5);
                    Log.e("feUsesa".substring(5, 7).concat(tagStart), String.valueOf(writeError.getMessage()));
                    // A failure is delivered only while the continuation is still active, so a
                    // caller already resumed by the completion branch, or already cancelled, is
                    // not resumed again.
                    if (cancellable.isActive()) {
                        cancellable.resumeWith(new Result.Failure(writeError));
                    }
                    break done;
                } catch (Exception e) {
                    // If logging or resuming throws, that error takes the general failure path
                    // below.
                    error = e;
                }
            }
            String tagStart = "wnloadManagerDo".substring(0, 13);
            String tag = "wnloadManagerDo".substring(13, 15).concat(tagStart);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("ve file error: sa", 15, 17, "ve file error: sa".substring(0, 15), builder);
            Log.e(tag, builder.append(error.getMessage()).toString());
            // General failure path: the message is logged and the caller resumes with the error.
            cancellable.resumeWith(new Result.Failure(error));
        }
        // Runs after every branch, including those that have already resumed. It hands the
        // response to ResponseCancelHandler, which is invoked if the waiting coroutine is
        // cancelled.
        cancellable.invokeOnCancellation(new ResponseCancelHandler(response));
        // Returns the resumed value when a branch above has already completed the continuation;
        // otherwise it returns the suspended marker, which makes the caller suspend.
        Object result = cancellable.getResult();
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Suspends until downloadFile finishes. Any exception caught during setup, the network call or
     * the file step is returned as an unsuccessful DownloadResult with code -1 and the error
     * message, instead of being thrown.
     */
    public final Object downloadArt(String key, String directory, String url, Continuation<? super DownloadResult> continuation) {
        String currentKey = key;
        String currentDirectory = directory;
        String currentUrl = url;
        DownloadArtContinuation cont;
        reuse: {
            // A DownloadArtContinuation with the sign bit set is this method being resumed. Any
            // other continuation belongs to the caller and is wrapped in a new one.
            if (continuation instanceof DownloadArtContinuation) {
                cont = (DownloadArtContinuation) continuation;
                int currentLabel = cont.label;
                if ((currentLabel & Integer.MIN_VALUE) != 0) {
                    cont.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new DownloadArtContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        Throwable error;
        failed: {
            String fileName;
            long startOffset;
            // label 0 is the first call, 1 resumes after downloadRange, and 2 resumes after
            // downloadFile; any other value is an illegal state.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        String messageStart = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageStart);
                        throw new IllegalStateException(message);
                    }
                    // After downloadFile only the url is restored, for the error log, and the
                    // DownloadResult is returned unchanged.
                    currentUrl = (String) cont.L$0;
                    try {
                        ResultKt.throwOnFailure(result);
                        return result;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                // Restores the locals that were saved before downloadRange suspended.
                startOffset = cont.J$0;
                fileName = cont.L$4;
                currentUrl = cont.L$3;
                currentDirectory = cont.L$2;
                currentKey = cont.L$1;
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                ResultKt.throwOnFailure(result);
                try {
                    Log.d(StringDecoder.decode("wnloadManagerDo"),
                            StringDecoder.decode("art download, key=st") + key + StringDecoder.decode("url = , ") + url);
                    StatusStore store = StatusStore.INSTANCE;
                    // Marks the key as started. downloadFile sets state 2 when the file is
                    // complete.
                    store.writeStoredInt(1, key);
                    String withoutQuery = StringUtils.substringBefore(url, "?");
                    String extension = StringUtils.substringAfterLast(withoutQuery, ".", withoutQuery);
                    // Key art1 with extension png gives the file name art1.png inside directory.
                    fileName = key + "." + extension;
                    String filePath = directory + "/" + fileName;
                    boolean exists = new File(filePath).exists();
                    startOffset = 0L;
                    // A partial file is resumed from the length stored during the previous attempt.
                    if (exists) {
                        Log.d(StringDecoder.decode("wnloadManagerDo"),
                                StringDecoder.decode("l(ur") + url + StringDecoder.decode("breakpoint download) "));
                        String lengthKey = "le".concat("ngth_") + key;
                        // A missing length entry yields the default 0, so the file is requested
                        // from the start.
                        startOffset = store.getStore().getLong(lengthKey, 0L);
                    }
                    Log.d(StringDecoder.decode("wnloadManagerDo"),
                            StringDecoder.decode("artLength: st") + startOffset + StringDecoder.decode("xtension= e") + extension
                            + StringDecoder.decode("fileName=, ") + fileName);
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    String path = uri.getPath();
                    Log.i(StringDecoder.decode("wnloadManagerDo"),
                            new StringBuilder().append(StringDecoder.decode("WNLOAD scheme : DO")).append(scheme)
                            .append(StringDecoder.decode("  url :  ,")).append(url).append(StringDecoder.decode(" host :  ,")).append(host)
                            .append(StringDecoder.decode(" path :  ,")).append(path).toString());
                    // The service's base URL is only the scheme and host; the full url is passed
                    // to downloadRange.
                    FileDownloadService service = (FileDownloadService) createApiService(scheme + StringDecoder.decode("/:/") + host);
                    // The range value ends with startOffset followed by a hyphen and no end value.
                    String range = StringDecoder.decode("tes=by") + startOffset + "-";
                    // Every local needed after the call is saved before label is set to 1, so a
                    // resumption through invokeSuspend can continue at the response step.
                    cont.L$0 = this;
                    cont.L$1 = key;
                    cont.L$2 = directory;
                    cont.L$3 = url;
                    cont.L$4 = fileName;
                    cont.J$0 = startOffset;
                    cont.label = 1;
                    result = service.downloadRange(range, url, cont);
                    // When the call suspends, this method returns the marker and is re-entered
                    // later with the Response in cont.result.
                    if (result == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }
            try {
                // Reached either right after an immediate result or after resuming with label 1.
                Response response = (Response) result;
                String tagStart = "wnloadManagerDo".substring(0, 13);
                String tag = "wnloadManagerDo".substring(13, 15).concat(tagStart);
                StringBuilder builder = new StringBuilder();
                String resultLabelStart = "sult: re".substring(0, 6);
                Log.d(tag, builder.append("sult: re".substring(6, 8).concat(resultLabelStart)).append(response.raw().code()).toString());
                // Only the url is still needed after downloadFile, so the other fields are cleared
                // to release their references.
                cont.L$0 = currentUrl;
                cont.L$1 = null;
                cont.L$2 = null;
                cont.L$3 = null;
                cont.L$4 = null;
                cont.label = 2;
                result = downloadFile(currentKey, currentDirectory, fileName, startOffset, response, cont);
            } catch (Exception e) {
                error = e;
                break failed;
            }
            if (result == suspended) {
                return suspended;
            }
            return result;
        }
        // Every caught failure ends here, so callers receive a result instead of an exception.
        Log.e(StringDecoder.decode("wnloadManagerDo"), StringDecoder.decode("l(ur") + currentUrl + StringDecoder.decode("download error: ) ") + error.getMessage());
        String message = error.getMessage();
        return new DownloadResult(false, null, -1, message);
    }
}
