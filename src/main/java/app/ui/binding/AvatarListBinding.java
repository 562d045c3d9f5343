/*
 * Abstract data-binding holder for a layout with an icon, a title and three included layouts. The
 * constructor stores the views and included bindings, then lifts the list, subtitle and caption
 * views out of those includes so callers reach them as direct fields. inflate builds an instance
 * from the dialog_update_anchor_album layout, unattached, with the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AvatarListBinding extends ViewDataBinding {

	// views
	@NonNull
	public final ImageView icon;
	@NonNull
	public final RecyclerView list;
	@NonNull
	public final TextView title;
	@NonNull
	public final TextView subtitle;
	@NonNull
	public final TextView caption;
	@NonNull
	public final TextHolderBindingBase2 badge;
	@NonNull
	public final TextFieldBindingBase2 footer;
	@NonNull
	public final RecyclerBindingBase4 header;

	// binding

	public AvatarListBinding(@Nullable Object component, @NonNull View root, ImageView imageIcon, RecyclerBindingBase4 recyclerHeader, TextFieldBindingBase2 textFooter, TextHolderBindingBase2 textBadge, TextView textTitle) {
		// Reserves three local observable field slots in the base binding.
		super(component, root, 3);
		header = recyclerHeader;
		footer = textFooter;
		badge = textBadge;
		icon = imageIcon;
		title = textTitle;

		// These reads must come after the include fields are assigned, because they dereference
		// header, footer and badge.
		list = header.recyclerView;
		subtitle = footer.textView;
		caption = badge.textView;
	}

	public static final int sViewIndex = 0;

	public static AvatarListBinding inflate(android.view.LayoutInflater inflater) {
		return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_update_anchor_album, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
