/*
 * Coroutine body that walks the primary and then the secondary LevelConfig list, loads each
 * entry's icon URL through Glide and stores the decoded Drawable back on that entry with
 * setIconRes. create builds a fresh instance bound to the given continuation, and invoke runs it
 * straight through invokeSuspend, which never suspends and always returns Unit. Each Glide future
 * is waited on with get(), so the body blocks whichever thread runs it until every load finishes
 * or fails.
 */
package app.config13;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.util.Iterator;

import app.flags.StringAppender;
import app.gif.GifDrawableEncoder;
import app.logs.ExceptionLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;

public final class ApplyModel extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyModel(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyModel) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with a failed result; otherwise the
        // argument is not used.
        ResultKt.throwOnFailure(obj);
        Iterator<LevelConfig> it = LevelConfigHelper.primaryLevels.iterator();
        while (it.hasNext()) {
            try {
                LevelConfig next = it.next();
                Context context = GifDrawableEncoder.appContext;
                if (context == null) {
                    context = null;
                }
                // Integer.MIN_VALUE for both sides is Glide's original-size marker, so the icon is
                // decoded at its source dimensions; get() waits for it and throws on a failed
                // load, which lands in the catch below. Glide rejects get() on the main thread, so
                // this body must run on a background dispatcher.
                next.setIconRes(Glide.with(context).asDrawable().load(next.getIconUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
            } catch (Exception e) {
                String logTag = Logger.logTag;
                String substring = "s-logxh".substring(0, 5);
                String tag = "s-logxh".substring(5, 7).concat(substring);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSplit("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), builder);
                ExceptionLogger.log(builder, e, tag);
                // the first failure ends loading of this list
                break;
            }
        }
        // The secondary list has its own loop, so a failure that stopped the primary list does not
        // keep these icons from loading.
        Iterator<LevelConfig> it2 = LevelConfigHelper.secondaryLevels.iterator();
        while (it2.hasNext()) {
            try {
                LevelConfig next2 = it2.next();
                Context context2 = GifDrawableEncoder.appContext;
                if (context2 == null) {
                    context2 = null;
                }
                next2.setIconRes(Glide.with(context2).asDrawable().load(next2.getIconUrl()).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
            } catch (Exception e2) {
                String logTag = Logger.logTag;
                String substring = "s-logxh".substring(0, 5);
                String tag = "s-logxh".substring(5, 7).concat(substring);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendSplit("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), builder);
                ExceptionLogger.log(builder, e2, tag);
                // As in the first loop, one failed icon leaves this entry and every later one in
                // the list without a loaded drawable.
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public ApplyModel() {
        super(0);
        throw null;
    }

    public ApplyModel(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
