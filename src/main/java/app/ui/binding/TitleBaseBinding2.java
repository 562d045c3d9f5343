package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Ancestor of binding implementation to a view consisting of text only.
 */
public abstract class TitleBaseBinding2 extends ViewDataBinding {

	// views
	@NonNull
	public final TextView text;

	// binding

	public TitleBaseBinding2(@Nullable Object component, @NonNull View root, TextView titleText) {
		// 0 observable local fields: the binding holds only a TextView.
		super(component, root, 0);
		text = titleText;
	}
}
