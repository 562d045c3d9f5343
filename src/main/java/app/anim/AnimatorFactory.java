package app.anim;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Describes how a banner enters and exits the screen. */
public interface AnimatorFactory {
    
    /**
     * Holds the shared fade-and-slide animator used when no other factory is given.
     */
    public static final class Companion {
        
        public static final FadeSlideAnimator DEFAULT = new FadeSlideAnimator();
    }

    
    /** Animator used to show the view. */
    public ViewPropertyAnimator enterAnimator(long duration, View view);

    
    /** Animator used to hide the view. */
    public ViewPropertyAnimator exitAnimator(long duration, View view);
}
