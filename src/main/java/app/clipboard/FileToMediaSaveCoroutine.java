/*
 * Copies a local file into a content Uri as a Kotlin suspend lambda and reports the outcome
 * through a cancellable continuation that a caller is awaiting. create makes a fresh instance
 * carrying the same captured values, and invoke chains create with invokeSuspend, so each start
 * runs on its own object. invokeSuspend resumes the continuation with false at once when the Uri
 * or its output stream is null. Otherwise it copies the bytes, closes both streams, and leaves the
 * true result to MediaScanListener, which fires when the scan of the file's path finishes.
 */
package app.clipboard;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import app.files.SystemUtils;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;

public final class FileToMediaSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;

    public final SaveImageCommand context;
    public final File file;
    public final CancellableContinuation<Boolean> continuation;
    public final ContentResolver resolver;
    public final Uri uri;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments of Function2, and the last
     * parameter is the completion that receives this lambda's result.
     */
    public FileToMediaSaveCoroutine(Uri uri, ContentResolver contentResolver, SaveImageCommand context, File file, CancellableContinuation<? super Boolean> cancellableContinuation, Continuation<? super FileToMediaSaveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.uri = uri;
        this.resolver = contentResolver;
        this.context = context;
        this.file = file;
        this.continuation = (CancellableContinuation<Boolean>) cancellableContinuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Uri uri = this.uri;
        ContentResolver contentResolver = this.resolver;
        SaveImageCommand saveImageCommand = this.context;
        File file = this.file;
        CancellableContinuation<Boolean> cancellableContinuation = this.continuation;
        // The captured fields are passed by reference to the new instance, so every instance works
        // on the same file, Uri, resolver and continuation.
        FileToMediaSaveCoroutine saveFileToGallery = new FileToMediaSaveCoroutine(uri, contentResolver, saveImageCommand, file, cancellableContinuation, (Continuation) continuation);
        saveFileToGallery.scope = obj;
        return (Continuation<Unit>) (Continuation) saveFileToGallery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileToMediaSaveCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows a failure passed in on resumption before any stream is opened.
            ResultKt.throwOnFailure(obj);
            CancellableContinuation<Boolean> continuation = this.continuation;
            Uri uri = this.uri;
            if (uri != null) {
                // Opening can throw FileNotFoundException, which leaves through sneakyThrow below.
                OutputStream openOutputStream = resolver.openOutputStream(uri);
                File file = this.file;
                // A null stream from the resolver reports false without copying or scanning.
                if (openOutputStream == null) {
                    continuation.resumeWith(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
                if (openOutputStream != null) {
                    Throwable th = null;
                    try {
                        // The input stream is closed before the output stream, and closeFinally
                        // attaches a close failure as suppressed when the copy already threw.
                        FileInputStream fileInputStream = new FileInputStream(file);
                        Throwable th2 = null;
                        try {
                            SystemUtils.copyStream(fileInputStream, openOutputStream);
                        } catch (Throwable th3) {
                            th2 = th3;
                            throw th3;
                        } finally {
                            CloseableKt.closeFinally(fileInputStream, th2);
                        }
                    } catch (Throwable th4) {
                        th = th4;
                        throw th4;
                    } finally {
                        CloseableKt.closeFinally(openOutputStream, th);
                    }
                }
                SaveImageCommand command = this.context;
                // The scan is given the absolute file path rather than the Uri, and the listener
                // resumes with true whatever the scan reports. This is the only place a successful
                // copy resumes the continuation.
                MediaScannerConnection.scanFile(SaveImageCommand.getContext(command), new String[]{file.getAbsolutePath()}, null, new MediaScanListener(continuation));
                // Below Android Q a broadcast carrying the Uri as data is also sent. Its action is
                // built by taking the literal's last two characters and placing its first 43 after
                // them.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Context context = SaveImageCommand.getContext(command);
                    StringBuilder sb = new StringBuilder();
                    String substring = "droid.intent.action.MEDIA_SCANNER_SCAN_FILEan".substring(0, 43);
                    sb.append("droid.intent.action.MEDIA_SCANNER_SCAN_FILEan".substring(43, 45));
                    sb.append(substring);
                    context.sendBroadcast(new Intent(sb.toString(), uri));
                }
            }
            // A null Uri reports false without scanning.
            if (uri == null) {
                continuation.resumeWith(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException from the copy leave invokeSuspend unchanged,
            // without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
