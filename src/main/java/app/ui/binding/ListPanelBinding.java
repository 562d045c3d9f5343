/*
 * Abstract binding in which every view field is read from the single included ListPanelBinding2.
 * The title, footer text, label and avatar are reached two levels deep, through that include's own
 * nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends androidx.databinding.ViewDataBinding {

	public final ListPanelBinding2 includeHeader;

	public final ImageView avatarImage;

	public final RecyclerView listView;

	public final TextView titleText;

	public final TextView subtitleText;

	public final TextView footerText;

	public final View dividerView;

	public ListPanelBinding(final Object bindingComponent, final View view, final ListPanelBinding2 includeHeaderBase) {
		// One observable local field slot is reserved for subclasses.
		super(bindingComponent, view, 1);

        // includeHeaderBase and its footer, textPanel, labelView and header bindings must all be
        // non-null, or construction stops with NullPointerException at the first missing one.
        this.includeHeader = includeHeaderBase;
		// recycler view

        this.listView = this.includeHeader.recyclerView;
		// title
        this.titleText = this.includeHeader.footer.textView;
		// subtitle
        this.subtitleText = this.includeHeader.titleView;
	
		// footer text
        this.footerText = this.includeHeader.textPanel.textView;
	
		// label text, read but not kept
        final TextView labelText = this.includeHeader.labelView.textView;
            
		// avatar
        this.avatarImage = this.includeHeader.header.imageView;
            
		// divider view
        this.dividerView = this.includeHeader.divider;
	}

    public static final int viewIndex = 0;

    /** Inflates the VIP promotion dialog (dialog_vip_promotion); the mapper makes its binding. */
    public static ListPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the declared return type makes the compiler
        // insert a cast. If the mapper produced a different binding class for this layout, the
        // call throws ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, jalsazo.camvideo.live.R.layout.dialog_vip_promotion, root, attachToRoot);
    }
}
