/*
 * Holds the views of a card preview layout: one included binding, an image view and the root
 * constraint layout.
 */
package app.ui.binding;

public abstract class CardPreviewBinding extends androidx.databinding.ViewDataBinding {

	public final PanelBaseBinding2 includedBinding;
	public final android.widget.ImageView imageView;
	public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	public CardPreviewBinding(Object bindingComponent, android.view.View root, PanelBaseBinding2 includedBinding, android.widget.ImageView imageView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
		// Reserves one observed local field; the subclass watches the included binding at index 0.
		super(bindingComponent, root, 1);
		this.includedBinding = includedBinding;
		this.imageView = imageView;
		this.rootLayout = rootLayout;
	}
}
