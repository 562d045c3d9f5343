package app.anim;

import android.view.View;

/**
 * Holder for a banner [View] created by an [AnimationConfig].
 */
public class ViewHolder {
    
    /**
     * The view held by this holder.
     */
    public final View view;

    /**
     * Wraps the banner root view for binding and animation.
     */
    public ViewHolder(View view) {
        this.view = view;
    }
}
