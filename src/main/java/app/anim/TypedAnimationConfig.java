/*
 * An AnimationConfig whose final createView and bindView forward to the abstract createHolder and
 * bindHolder, so subclasses implement only that typed pair.
 */
package app.anim;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.Context;

/**
 * Convenience subclass allowing strongly typed [ViewHolder] implementations.
 */
public abstract class TypedAnimationConfig<T extends ViewHolder> extends AnimationConfig {
    public abstract void bindHolder(ViewHolder viewHolder, Function0<Unit> resumeCallback);

    public abstract T createHolder(Context context);

    @Override // app.anim.AnimationConfig
    public final T createView(Context context) {
        return createHolder(context);
    }

    @Override // app.anim.AnimationConfig
    public final void bindView(ViewHolder viewHolder, Function0<Unit> resumeCallback) {
        bindHolder(viewHolder, resumeCallback);
    }
}
