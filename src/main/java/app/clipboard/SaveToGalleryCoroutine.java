/*
 * Coroutine launched by ImageDownloadCallback after the image is written to the cache directory.
 * It calls SaveImageCommand.saveToGallery as a suspend call and reads the Boolean it delivers. It
 * then deletes the cached file and resumes the request's continuation, with status 200 and the
 * file name on true or status 20002 on false. It runs as a state machine: label 0 is the first
 * entry, and label 1 is the re-entry after a suspended save resumes.
 */
package app.clipboard;

import com.jalsazo.lib.js_bridge.model.JsResponseBody;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import java.io.File;
import java.util.Map;

public final class SaveToGalleryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before saveToGallery is called and 1 afterwards; any other value throws on entry.
     */
    public int label;
    /**
     * Keeps the request continuation across the suspension so the resumed run can resume it.
     */
    public CancellableContinuation continuation;
    public final CancellableContinuation<JsResponseBody> cancellable;
    public final SaveImageCommand command;
    public final File file;

    public SaveToGalleryCoroutine(CancellableContinuation<? super JsResponseBody> cancellable, SaveImageCommand command, File file, Continuation<? super SaveToGalleryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.cancellable = (CancellableContinuation<JsResponseBody>) cancellable;
        this.command = command;
        this.file = file;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance carrying the same captured fields; the scope value is
        // not used.
        return (Continuation<Unit>) (Continuation) new SaveToGalleryCoroutine(this.cancellable, this.command, this.file, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveToGalleryCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        File file = this.file;
        Continuation pending;
        // On re-entry, obj is the value delivered through saveToGallery's continuation.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45));
            }
            pending = this.continuation;
            // A failure result is rethrown here, which ends the coroutine.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            // The continuation is saved and label set to 1 before the call, so a later re-entry
            // takes the resumed branch with the continuation in hand.
            CancellableContinuation saved = this.continuation = this.cancellable;
            this.label = 1;
            Object saveResult = SaveImageCommand.saveToGallery(this.command, file, this);
            // On COROUTINE_SUSPENDED the method returns, and the dispatcher re-enters later with
            // label 1. Otherwise the result was ready and is handled in this same call.
            if (saveResult == coroutineSuspended) {
                return coroutineSuspended;
            }
            pending = saved;
            obj = saveResult;
        }
        // The save result must be a Boolean; anything else would fail this cast.
        boolean booleanValue = (Boolean) obj;
        JsResponseBody jsResponseBody;
        if (booleanValue) {
            file.delete();
            String key = "gFileNameim".substring(9, 11) + "gFileNameim".substring(0, 9);
            // Data is a one-entry map whose value is the cached file's name, for example pic.png.
            Map map = MapsKt.mapOf(new Pair<>(key, file.getName()));
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(200);
            jsResponseBody.setMessage("");
            jsResponseBody.setData(map);
        } else {
            file.delete();
            String str = "iled to save to gallery.Fa".substring(24, 26) + "iled to save to gallery.Fa".substring(0, 24);
            jsResponseBody = new JsResponseBody();
            jsResponseBody.setStatus(20002);
            jsResponseBody.setMessage(str);
            jsResponseBody.setData(MapsKt.emptyMap());
        }
        // The request continuation is resumed once, with whichever body the branch above built.
        pending.resumeWith(jsResponseBody);
        return Unit.INSTANCE;
    }
}
