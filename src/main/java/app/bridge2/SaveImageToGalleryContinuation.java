/*
 * Finishes an image save after ImageDownloadCallback has written the file to the cache. Step 0
 * inserts the file into the gallery, launches MediaScanTask on the IO dispatcher with a fresh
 * cancellable continuation, and suspends until a Boolean comes back. Step 1 picks up that Boolean
 * after a resume. Whichever step produces the Boolean, the cached file is deleted and
 * resultContinuation is resumed, with code 1 and the file name on true, or 20002 on false.
 */
package app.bridge2;

import app.clipboard.MediaStoreImageSaverKt;
import app.strings.StringDecoder;

import android.content.ContentResolver;
import android.net.Uri;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

import java.io.File;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SaveImageToGalleryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final CancellableContinuation<Map<?, ?>> resultContinuation;
    public final SaveImageCommand saveCommand;
    /**
     * This holds the result continuation across the suspension, because locals from step 0 are
     * gone when case 1 runs.
     */
    public CancellableContinuation continuation;
    public int label;

    public SaveImageToGalleryContinuation(CancellableContinuation<? super Map<?, ?>> continuation, SaveImageCommand saveCommand, File file, Continuation<? super SaveImageToGalleryContinuation> continuation2) {
        // The arity of 2 matches the Function2 shape of scope plus completion continuation that
        // launch invokes.
        super(2, (Continuation) continuation2);
        resultContinuation = (CancellableContinuation<Map<?, ?>>) (CancellableContinuation) continuation;
        this.saveCommand = saveCommand;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        // create copies the captured continuation, command and file into a new instance bound to
        // the completion continuation. Its label starts at 0.
        Continuation<Unit> continuationSaveImageToGalleryContinuation = (Continuation<Unit>) (Continuation) new SaveImageToGalleryContinuation(resultContinuation, saveCommand, file, (Continuation) continuation2);
        return continuationSaveImageToGalleryContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageToGalleryContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean boolValue;
        Object objJc = CoroutineSingletons.COROUTINE_SUSPENDED;
        CancellableContinuation cancellableContinuation;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                CancellableContinuation target = this.continuation = this.resultContinuation;
                // The label is set before suspending so the resume from MediaScanTask enters case
                // 1.
                this.label = 1;
                SaveImageCommand saveImageCommand = this.saveCommand;
                Uri uri = MediaStoreImageSaverKt.saveFileToGallery(saveImageCommand.context, this.file.getName(), this.file);
                ContentResolver contentResolver = saveImageCommand.context.getContentResolver();
                // Intercepting this coroutine means that when MediaScanTask resumes, this
                // coroutine is dispatched again and invokeSuspend receives the Boolean.
                CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(this), 1);
                cancellableContinuationImpl.initCancellability();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MediaScanTask(uri, contentResolver, saveImageCommand, this.file, cancellableContinuationImpl, null));
                // If MediaScanTask has already resumed, the Boolean is returned here and handled
                // without suspending. Otherwise the suspended marker is returned.
                obj = cancellableContinuationImpl.getResult();
                if (obj == objJc) {
                    return objJc;
                }
                cancellableContinuation = target;
                break;
            case 1:
                cancellableContinuation = this.continuation;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        // MediaScanTask must resume with a Boolean, since any other value fails this cast.
        boolValue = ((Boolean) obj).booleanValue();
        if (boolValue) {
            // The cached copy is deleted before reporting, whichever way the gallery save went.
            this.file.delete();
            cancellableContinuation.resumeWith(
                    MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 1), new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()), new Pair<>(StringDecoder.decode("gms"), StringDecoder.decode("ccess to save to gallery.Su")), new Pair<>(StringDecoder.decode("tada"),
                                    MapsKt.mapOf(new Pair<>(StringDecoder.decode("gFileNameim"),
                                            file.getName()))))
            );
        } else {
            this.file.delete();
            cancellableContinuation.resumeWith(
                    MapsKt.mapOf(new Pair<>(StringDecoder.decode("deco"), 20002), new Pair<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()), new Pair<>(StringDecoder.decode("gms"), StringDecoder.decode("iled to save to gallery.Fa")), new Pair<>(StringDecoder.decode("tada"), MapsKt.emptyMap()))
            );
        }
        // Unit completes the launched coroutine. The caller's map was already delivered through
        // resumeWith above.
        return Unit.INSTANCE;
    }
}
