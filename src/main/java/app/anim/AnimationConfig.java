package app.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.ViewGroup;

import java.util.concurrent.TimeUnit;

/**
 * Specification for a banner animation including duration and view factories
 */
public abstract class AnimationConfig {
    /**
     * Enter and exit last one second each, and the banner stays for three seconds by default; all
     * in milliseconds, as getDuration's readers (BannerController, DelayedSuspend) take them.
     */
    public final long enterDuration = TimeUnit.SECONDS.toMillis(1);
    public final long exitDuration = TimeUnit.SECONDS.toMillis(1);
    public final long duration = TimeUnit.SECONDS.toMillis(3);

    
    /**
     * Subclasses may override this to change how long the banner stays visible.
     */
    public long getDuration() {
        return duration;
    }

    
    /**
     * Creates the {@link ViewHolder} for this banner.
     */
    public abstract ViewHolder createView(Context context);

    
    /**
     * Binds the {@link ViewHolder} together with the action callback.
     */
    public abstract void bindView(ViewHolder holder, Function0<Unit> onAction);

    /**
     * Layout parameters used when the view is attached.
     * Defaults to match-parent width and wrap-content height.
     */
    public ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);  
    }
}
