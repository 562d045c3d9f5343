/*
 * Main-dispatcher step of the thumbnail load: LoadThumbnailCoroutine runs it through withContext,
 * and it puts the loaded bitmap into the target ImageView. It has no suspension point, so one
 * invokeSuspend call runs it to completion and it never returns COROUTINE_SUSPENDED.
 */
package app.dordario;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SetBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final ImageView target;

    public SetBitmapCoroutine(Bitmap bitmap, ImageView imageView, Continuation<? super SetBitmapCoroutine> cVar) {
        super(2, (Continuation) cVar);
        this.bitmap = bitmap;
        this.target = imageView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new SetBitmapCoroutine(this.bitmap, this.target, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance with the same bitmap and target through create and runs
        // it with Unit.
        return ((SetBitmapCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bitmap bitmap = this.bitmap;
        // A null bitmap leaves the view's current image unchanged, whether that is the placeholder
        // or an earlier load.
        if (bitmap != null) {
            this.target.setImageBitmap(bitmap);
        }
        return Unit.INSTANCE;
    }
}
