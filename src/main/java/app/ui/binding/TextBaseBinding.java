package app.ui.binding;

/**
 * Base exposing one TextView, with a count of 0.
 */
public abstract class TextBaseBinding extends androidx.databinding.iN_2 {

	public final android.widget.TextView textView;

	public TextBaseBinding(Object bindingComponent, android.view.View root, android.widget.TextView textView) {
		super(root, 0, bindingComponent);
		this.textView = textView;
	}
}
