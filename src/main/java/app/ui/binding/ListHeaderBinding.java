/*
 * Abstract binding holder that only stores a title TextView, a LinearLayout container and an
 * included TitleBaseBinding2 passed in by a subclass; it has no variables and one local observable
 * field slot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding extends ViewDataBinding {

	// view holders
	@NonNull
	public final TextView title;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final TitleBaseBinding2 header;

	// binding

	public ListHeaderBinding(Object component, View root, TextView dialogTitle, LinearLayout dialogContainer, TitleBaseBinding2 headerBinding) {
		super(component, root, 1);
		title = dialogTitle;
		header = headerBinding;
		container = dialogContainer;
	}
}
