/*
 * Holds one text view and reserves no observed local fields.
 */
package app.ui.binding;

public abstract class TextBaseBinding extends androidx.databinding.ViewDataBinding {

	public final android.widget.TextView textView;

	public TextBaseBinding(Object bindingComponent, android.view.View root, android.widget.TextView textView) {
		super(bindingComponent, root, 0);
		this.textView = textView;
	}
}
