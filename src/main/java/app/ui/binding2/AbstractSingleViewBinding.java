/*
 * Holds a nested info binding for an included layout and a divider view, both passed in by a
 * subclass from its mapped slots; inflate creates it from layout n71 with no parent.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractSingleViewBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    public final BaseTextOnlyBinding info;
    public final View divider;

    public AbstractSingleViewBinding(final Object $localFieldObject, final View $root, final BaseTextOnlyBinding info, final View divider) {
        // One observed local field; RoomInfoByAnchorBinding handles only id 0 in onFieldChange.
        super($localFieldObject, $root, 1);
        this.info = info;
        this.divider = divider;
        TextView subtitle = info.textView;
    }

    public static AbstractSingleViewBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n71, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
