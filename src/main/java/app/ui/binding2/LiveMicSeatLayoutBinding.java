/*
 * Abstract binding for a mic seat layout with a container, an animation view, a name text and two
 * included bindings. The avatar image and count text are the target views of those includes, so
 * both includes must be non-null when it is constructed.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LiveMicSeatLayoutBinding extends ViewDataBinding {
    public final ImageView avatarImage;
    public final LottieAnimationView animationView;
    public final LinearLayout container;
    public final ImageBindingBase3 micSeatBinding;
    public final TextView nameText;
    public final TextView countText;
    public final TextBindingBase2 guideBinding;
    public LiveMicSeatLayoutBinding(Object bindingComponent, View root, LinearLayout container, ImageBindingBase3 micSeatBinding, LottieAnimationView animationView, TextView nameText, TextBindingBase2 guideBinding) {
        // 2 reserves two observable local-field slots in the base binding.
        super(bindingComponent, root, 2);
        this.container = container;
        this.micSeatBinding = micSeatBinding;
        this.animationView = animationView;
        this.nameText = nameText;
        this.guideBinding = guideBinding;
        this.avatarImage = micSeatBinding.targetView;
        this.countText = guideBinding.targetView;
    }
}
