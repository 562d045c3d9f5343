/*
 * Abstract data-binding holder for a layout with an included thumbnail binding, a Lottie animation
 * and a status text. It stores the views a subclass passes in and also exposes the thumbnail's
 * image view directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedStatusBaseBinding
extends ViewDataBinding {


public static final int DEFAULT_VALUE;
public final ThumbnailBaseBinding thumbnailBinding;
public final LottieAnimationView lottieView;
public final TextView statusView;
public final ImageView iconView;


static {
DEFAULT_VALUE = 0;
}

public AnimatedStatusBaseBinding(Object object, View view, ThumbnailBaseBinding thumbnailBaseBinding, LottieAnimationView lottieAnimationView, TextView textView) {
super(object, view, 1);
this.thumbnailBinding = thumbnailBaseBinding;
this.lottieView = lottieAnimationView;
this.statusView = textView;
// This line dereferences the included binding, so a null thumbnailBaseBinding throws
// NullPointerException here.
this.iconView = thumbnailBaseBinding.imageView;
}
}
