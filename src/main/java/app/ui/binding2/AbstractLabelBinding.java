/*
 * Exposes the label of a ranking row layout bound to a LinkDialogFragment item. The label is read
 * from the included RankingItemBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.linkdialog.LinkDialogFragment;

public abstract class AbstractLabelBinding extends androidx.databinding.ViewDataBinding {
    public static final int sFlagIndex = 0;
    public final RankingItemBinding mIncludeRow;

    public final TextView mLabel;

    public LinkDialogFragment mItem;

    public abstract void setItem(LinkDialogFragment item);

    public AbstractLabelBinding(Object componentRef, View view, RankingItemBinding includeRow)
    {
        super(componentRef, view, 1);
        this.mIncludeRow = includeRow;

        TextView textView = mIncludeRow.name;
        TextView textView2 = mIncludeRow.profile.text;

        // mLabel is the include's score view, so includeRow must be non-null or construction
        // throws NullPointerException.
        this.mLabel = this.mIncludeRow.score;
    }

    public static AbstractLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default DataBindingComponent into root, attaching only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n8c, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
