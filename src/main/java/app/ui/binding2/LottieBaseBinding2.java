/*
 * Abstract binding holding an icon and an included LottieBaseBinding, with one observable local
 * field; lottie is read from the include's lottieView, so the include passed in must be non-null.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBaseBinding2 extends  ViewDataBinding {
	public static final int rootIndex;
	public final ImageView icon;
	public final LottieBaseBinding include;
	public final LottieAnimationView lottie;

	static {
		rootIndex = 0;
	}
	
	public LottieBaseBinding2(Object bindingComp, View root, ImageView icon, LottieBaseBinding included0) {
		super(bindingComp, root, 1);
		this.include = included0;
		this.icon = icon;
		this.lottie = included0.lottieView;
	}
	
}
