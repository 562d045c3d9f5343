package app.ui.binding;

/**
 * Base exposing a single TextView, with a count of 0.
 */
public abstract class TitleBinding extends androidx.databinding.iN_2 {

	public final android.widget.TextView textView;

	public TitleBinding(Object bindingComponent, android.view.View root, android.widget.TextView textView) {
		super(root, 0, bindingComponent);
		this.textView = textView;
	}
}
