/*
 * Abstract binding holder for a row with two images, two linear rows, a Lottie animation and two
 * texts. A static factory inflates the matching layout through the default data-binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieRowBinding
extends ViewDataBinding {


public static final int DEFAULT_VALUE;
public final ImageView avatarView;
public final ImageView coverView;
public final LinearLayout actionRow;
public final LinearLayout bottomRow;
public final LottieAnimationView lottieView;
public final TextView titleView;
public final TextView subtitleView;


static {
DEFAULT_VALUE = 0;
}

public LottieRowBinding(Object object, View view, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2) {
// Zero observed local fields, because the row has no included bindings to watch.
super(object, view, 0);
this.avatarView = imageView;
this.coverView = imageView2;
this.actionRow = linearLayout;
this.bottomRow = linearLayout2;
this.lottieView = lottieAnimationView;
this.titleView = textView;
this.subtitleView = textView2;
}

public static LottieRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
// inflateInternal inflates the layout and returns the binding created for it. When attachToRoot is
// true, the inflated view is added to root, so root must then be non-null.
return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.view_intimacy_relation_call, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
}
}
