/*
 * Base for a binding whose only variable is a SimplePopupFragment item, set through setItem.
 */
package app.ui.binding2;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.melrara.SimplePopupFragment;

public abstract class AbstractItemBinding extends ViewDataBinding {

	/**
	 * bindingId is passed on as the count of observable slots, and SingleViewBinding passes 0.
	 */
	public AbstractItemBinding(View view, int bindingId, Object scene2) {
		super(scene2, view, bindingId);
	}

	public abstract void setItem(SimplePopupFragment fragment);
}
