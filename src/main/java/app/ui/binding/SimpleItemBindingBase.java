/*
 * Holds an icon, a title include whose text view becomes titleText, and a footer include for data
 * binding, plus a static inflate. The constructor reads through both includes, so neither may be
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBindingBase extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public SimpleItemBindingBase(Object bindingComponent, View view, ImageView iconView, TitleTextBinding6 contentInclude, TextBaseBindingD footerInclude) {
        // ViewDataBinding allocates 2 local observable field slots.
        super(bindingComponent, view, 2);
        this.iconView = iconView;
        this.contentInclude = contentInclude;
        this.footerInclude = footerInclude;
        this.titleText = this.contentInclude.text;
        TextView textView = this.footerInclude.textView;
    }

    public final ImageView iconView;

    public final TitleTextBinding6 contentInclude;

    public final TextView titleText;

    public final TextBaseBindingD footerInclude;

    /**
     * Inflates with no parent and without attaching, using the default binding component. The
     * binding returned for that layout must be a SimpleItemBindingBase, or a ClassCastException is
     * thrown here.
     */
    public static SimpleItemBindingBase inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_game_store_online, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
