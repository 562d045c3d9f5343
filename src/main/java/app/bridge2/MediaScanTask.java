/*
 * Copies a file into a content URI, asks the media scanner to index the file and reports the
 * outcome through a CancellableContinuation. It delivers Boolean.FALSE when there is no target
 * URI, and Boolean.TRUE through ScanCompletedListener once the scan finishes. As a two-argument
 * suspend lambda, invoke calls create to clone the captured values into a fresh instance holding
 * the scope, then runs invokeSuspend at once. The context for scanning and broadcasting comes from
 * the parent SaveImageCommand. A copy failure is rethrown after both streams are closed.
 */
package app.bridge2;

import android.content.ContentResolver;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.files.SystemUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

public final class MediaScanTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object scope;
    public final Uri tmp;
    public final ContentResolver cr;
    public final SaveImageCommand parent;
    public final File original;
    public final CancellableContinuation<Boolean> cont;

    public MediaScanTask(Uri tmp, ContentResolver cr, SaveImageCommand parent, File original, CancellableContinuation<? super Boolean> cont, Continuation<? super MediaScanTask> completion) {
        // The arity of 2 matches the Function2 form that invoke and create implement.
        super(2, (Continuation) completion);
        this.tmp = tmp;
        this.cr = cr;
        this.parent = parent;
        this.original = original;
        this.cont = (CancellableContinuation<Boolean>) cont;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.scope;
            CancellableContinuation<Boolean> continuation = this.cont;
            Unit unit = null;
            Uri tmp = this.tmp;
            // A null URI skips the copy and the scan, leaving unit null so that the continuation
            // is resumed with FALSE below.
            if (tmp != null) {
                OutputStream os = this.cr.openOutputStream(tmp);
                copied: {
                    // If the resolver returns no stream, the copy is skipped but the scan still
                    // runs.
                    if (os != null) {
                        // Copies the file into the stream; both are closed, the first failure is rethrown
                        Throwable th;
                        failed: {
                            FileInputStream fis;
                            try {
                                fis = new FileInputStream(this.original);
                            } catch (Throwable t) {
                                th = t;
                                break failed;
                            }
                            try {
                                SystemUtils.copyStream(fis, os);
                            } catch (Throwable t) {
                                try {
                                    // If closing the input fails here, that close failure replaces
                                    // the copy failure as the one rethrown.
                                    CloseableKt.closeFinally(fis, t);
                                    th = t;
                                } catch (Throwable t2) {
                                    th = t2;
                                }
                                break failed;
                            }
                            try {
                                CloseableKt.closeFinally(fis, null);
                            } catch (Throwable t) {
                                th = t;
                                break failed;
                            }
                            CloseableKt.closeFinally(os, null);
                            break copied;
                        }
                        // The output stream is closed with the failure passed as its cause before
                        // the failure leaves invokeSuspend.
                        CloseableKt.closeFinally(os, th);
                        throw th;
                    }
                }
                SaveImageCommand f = this.parent;
                // The original file's path is scanned, not the target URI. The listener resumes
                // the continuation with TRUE when the scan completes.
                MediaScannerConnection.scanFile(f.context, new String[]{this.original.getAbsolutePath()}, null, new ScanCompletedListener(continuation));
                // Below Android Q, a broadcast naming the target URI is sent as well.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    Intent action = new Intent(new String("droid.intent.action.MEDIA_SCANNER_SCAN_FILEan".substring(43, 45))
                            .concat(new String("droid.intent.action.MEDIA_SCANNER_SCAN_FILEan".substring(0, 43))), tmp);
                    f.context.sendBroadcast(action);
                }
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                continuation.resumeWith(Boolean.FALSE);
            }
            // Every path that does not throw returns Unit; the Boolean outcome travels only
            // through the continuation.
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        MediaScanTask result = new MediaScanTask(this.tmp, this.cr, this.parent, this.original, this.cont, (Continuation) completion);
        // The scope is stored on the new instance, where invokeSuspend reads it.
        result.scope = value;
        return (Continuation<Unit>) (Continuation) result;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        // Each invoke runs on a freshly created copy, so the receiver's own fields are never
        // changed.
        return ((MediaScanTask) (Object) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check, so a checked Throwable leaves
        // invokeSuspend without a throws clause. The return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
