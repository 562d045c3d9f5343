package app.config13;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.core4.AppContext;
import jalsazo.camvideo.live.lib_commons.model.LevelConfig;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Started by LevelConfigHelper.loadLevelConfigs on the IO dispatcher: loads the icon of every
 * primary and secondary level from its icon_url into the config's iconRes, which getLevelIcon
 * then hands out. A level whose icon has no url or fails to load keeps a null icon.
 */
public final class LevelIconLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    public LevelIconLoader(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LevelIconLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LevelIconLoader) (Object) create((CoroutineScope) obj, (Continuation<Object>) ((Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        List<LevelConfig> configs = new ArrayList<>(LevelConfigHelper.primaryLevels);
        configs.addAll(LevelConfigHelper.secondaryLevels);
        for (LevelConfig config : configs) {
            String url = config.getIconUrl();
            if (url == null || url.isEmpty() || AppContext.application == null) {
                continue;
            }
            try {
                // This runs on an IO thread, so the blocking get is allowed here.
                Drawable icon = Glide.with(AppContext.application).load(url).submit().get();
                config.setIconRes(icon);
            } catch (Exception e) {
                Logger2.logError("LevelIconLoader", String.valueOf(e.getMessage()));
            }
        }
        return Unit.INSTANCE;
    }
}
