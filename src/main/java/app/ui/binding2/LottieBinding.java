/*
 * Abstract data-binding holder for a layout that shows a single Lottie animation view; it observes
 * no local fields and leaves the gem box view model and dialog setters to a subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import com.airbnb.lottie.LottieAnimationView;
import app.live.gembox.GemBoxViewModel;

public abstract class LottieBinding extends ViewDataBinding {
    public final LottieAnimationView lottie;

    public LottieBinding(Object bindingComponent, View root, LottieAnimationView lottie) {
        super(bindingComponent, root, 0);
        this.lottie = lottie;
    }

    public abstract void setViewModel(GemBoxViewModel item);

    public abstract void setPost(GemBoxDialog post);
}
