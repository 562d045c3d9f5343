/*
 * Abstract binding holder that pairs two included bindings with a nullable TaskRewardDialog
 * variable; subclasses implement bindItem to set that variable.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dialog6.TaskRewardDialog;

public abstract class ItemSelectBinding extends ViewDataBinding {

	// view holders
	@NonNull
	public final ItemBindingBase header;
	@NonNull
	public final TextItemBindingBase footer;

	// variables
	@Nullable
	public TaskRewardDialog item;

	// binding

	public ItemSelectBinding(@Nullable Object component, @NonNull View root, ItemBindingBase itemHeader, TextItemBindingBase itemFooter) {
		// Reserves two local observable field slots in the base binding.
		super(component, root, 2);
		header = itemHeader;
		footer = itemFooter;

		TextView footerText = footer.textView;
	}

	public abstract void bindItem(TaskRewardDialog v);

	public static final int sViewIndex = 0;
}
