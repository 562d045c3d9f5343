/*
 * Declares the views a dialog layout exposes to code: two text views and two nested bindings for
 * included layouts, whose inner image and text views are reached through them. A subclass fills
 * these fields from its mapped view slots, and inflate builds an instance from layout n7q with the
 * default binding component.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractDialogBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final BaseImageOnlyBinding header;
    public final TextView cancelText;
    public final BaseTextBinding2 content;
    public final TextView confirmText;

    public AbstractDialogBinding(final Object $localFieldObject, final View $root, final BaseImageOnlyBinding header, final TextView cancelText, final BaseTextBinding2 content, final TextView confirmText) {
        // The 2 is the count of observed local fields; ResetMelraRaBinding handles ids 0 and 1 in
        // onFieldChange.
        super($localFieldObject, $root, 2);
        this.header = header;
        this.cancelText = cancelText;
        this.content = content;
        this.confirmText = confirmText;
        ImageView image = header.imageView;
        TextView subtitle = content.textView;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root is not yet part of any
     * view hierarchy.
     */
    public static AbstractDialogBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n7q, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
