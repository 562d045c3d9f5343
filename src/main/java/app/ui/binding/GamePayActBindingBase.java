/*
 * Holds a dialog's views for data binding: four included child bindings and four text views stored
 * as given. Each include exposes one ImageView, which the constructor copies into headerIcon,
 * bodyIcon, footerIcon or sideIcon. Because the constructor reads through every include, all four
 * must be non-null or construction fails with a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GamePayActBindingBase extends ViewDataBinding {

    public static final int INDEX_NONE = 0;

    public GamePayActBindingBase(Object bindingComponent, View view, ImageBaseBindingF headerInclude, ImageLabelBinding2 bodyInclude, ImageBaseBindingC footerInclude, ImageBaseBindingE sideInclude, TextView nameText, TextView priceText, TextView timeText, TextView tagText) {
        // ViewDataBinding allocates 4 local observable field slots. The dialog subclass uses them
        // for its four includes.
        super(bindingComponent, view, 4);
        this.headerInclude = headerInclude;
        this.bodyInclude = bodyInclude;
        this.footerInclude = footerInclude;
        this.sideInclude = sideInclude;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.tagText = tagText;
        this.headerIcon = this.headerInclude.imageView;
        this.bodyIcon = this.bodyInclude.image;
        this.footerIcon = this.footerInclude.imageView;
        this.sideIcon = this.sideInclude.imageView;
    }

    public final ImageBaseBindingF headerInclude;

    public final ImageView headerIcon;

    public final ImageLabelBinding2 bodyInclude;

    public final ImageView bodyIcon;

    public final ImageBaseBindingC footerInclude;

    public final ImageView footerIcon;

    public final ImageBaseBindingE sideInclude;

    public final ImageView sideIcon;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView timeText;

    public final TextView tagText;
}
