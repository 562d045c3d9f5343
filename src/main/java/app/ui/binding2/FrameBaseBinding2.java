/*
 * Abstract data-binding base that keeps an icon ImageView and a FrameLayout from the inflated root
 * and declares zero observable local fields to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding2 extends  ViewDataBinding {
	public final ImageView icon;
	public final FrameLayout frame;
	
	public FrameBaseBinding2(Object bindingComp, View root, ImageView icon, FrameLayout frame) {
		super(bindingComp, root, 0);
		this.icon = icon;
		this.frame = frame;
	}
	
}
