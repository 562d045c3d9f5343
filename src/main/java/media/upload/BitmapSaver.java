/*
 * Writes a bitmap to a file as JPEG at quality 100 through a buffered stream and returns whether
 * compress succeeded. It never suspends, so all file work happens on the dispatcher that invokes
 * it.
 */
package media.upload;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;

public final class BitmapSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File $file;
    public final Bitmap $bitmap;

    /**
     * The bitmap comes first and the file second; create keeps that order.
     */
    public BitmapSaver(Bitmap bitmap, File file, Continuation continuation) {
        super(2, continuation);
        this.$file = file;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BitmapSaver(this.$bitmap, this.$file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BitmapSaver) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            // Opening creates or truncates the file; if the file cannot be opened, the exception
            // goes to rethrow.
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(this.$file));
            try {
                // compress returns false when the bitmap cannot be encoded, and that value becomes
                // the lambda's Boolean result.
                boolean compress = this.$bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                try {
                    // A flush failure is only printed, so the compress result is still returned.
                    bufferedOutputStream.flush();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                // The stream is flushed here and closed below, so the file handle is released.
                return compress;
            } finally {
                try {
                    // Runs on both success and failure; a close error is printed, not thrown.
                    bufferedOutputStream.close();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including a checked IOException, is rethrown unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type, so checked exceptions pass through. The RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
