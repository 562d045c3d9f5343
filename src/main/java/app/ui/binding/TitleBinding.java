/*
 * Holds one text view, the same shape as TextBaseBinding, with zero observed local fields.
 */
package app.ui.binding;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {

	public final android.widget.TextView textView;

	public TitleBinding(Object bindingComponent, android.view.View root, android.widget.TextView textView) {
		super(bindingComponent, root, 0);
		this.textView = textView;
	}
}
