/*
 * Coroutine body that turns one image URL into a bitmap away from the main thread and then
 * switches to the main dispatcher to show it. VelvoToPhotoAdapter launches it on the IO
 * dispatcher. It blocks on Glide for up to 3 seconds, then runs SetBitmapCoroutine on the main
 * dispatcher through withContext. The label field drives resumption, and load or display failures
 * are printed rather than thrown, leaving the ImageView as it was.
 */
package app.dordario;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import com.bumptech.glide.Glide;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LoadThumbnailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 on first entry, 1 after withContext has suspended; invokeSuspend rejects any
     * other value with an IllegalStateException.
     */
    public int label;
    public final VelvoToPhotoAdapter adapter;
    public final String url;
    public final ImageView target;

    public LoadThumbnailCoroutine(VelvoToPhotoAdapter velvoToPhotoAdapter, String str, ImageView imageView, Continuation<? super LoadThumbnailCoroutine> cVar) {
        super(2, (Continuation) cVar);
        this.adapter = velvoToPhotoAdapter;
        this.url = str;
        this.target = imageView;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        return (Continuation<Unit>) (Continuation) new LoadThumbnailCoroutine(this.adapter, this.url, this.target, (Continuation) cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke always builds a fresh instance through create and runs it with Unit, so the
        // adapter, url and target are carried over while label starts at 0.
        return ((LoadThumbnailCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                int split = 47 - 2 % 47;
                String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, split);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(split, 47).concat(head));
            }
            try {
                // After resumption the only thing left is a failure from the main-thread step,
                // which is printed instead of rethrown.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Load the bitmap here, then hand it to the main dispatcher to show it
            try {
                // Integer.MIN_VALUE for both sizes is Glide's original-size request. get blocks
                // this IO thread for up to 3 seconds, and a timeout or load error lands in the
                // catch below. The context must be a FragmentActivity for this cast.
                Bitmap bitmap = Glide.with((FragmentActivity) this.adapter.context).asBitmap().load(this.url)
                        .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get(3L, TimeUnit.SECONDS);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
                SetBitmapCoroutine setBitmapCoroutine = new SetBitmapCoroutine(bitmap, this.target, null);
                // label is set before the call so that, if withContext suspends, the resumed call
                // enters the label 1 branch instead of loading again.
                this.label = 1;
                if (BuildersKt.withContext(mainDispatcher, setBitmapCoroutine, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
