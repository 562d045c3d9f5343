/*
 * Holds the views of a panel layout, which are a title, a container and a nested image binding,
 * plus the TipsDialog item that subclasses bind through setPanel. inflate builds it from layout
 * n83 under an optional parent and attaches it only when attachToRoot is true.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenlevex.TipsDialog;

public abstract class AbstractPanelBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_ID = 0;
    /**
     * The one non-final field; it holds the bound variable and stays null until something assigns
     * it.
     */
    public TipsDialog panel;
    public final TextView title;
    public final ConstraintLayout container;
    public final ImageBaseBinding2 body;

    public AbstractPanelBinding(final Object $localFieldObject, final View $root, final TextView title, final ConstraintLayout container, final ImageBaseBinding2 body) {
        super($localFieldObject, $root, 1);
        this.title = title;
        this.container = container;
        this.body = body;
        ImageView image = body.image;
    }

    public abstract void setPanel(TipsDialog item);

    /**
     * root supplies layout parameters for inflation; with attachToRoot false the view is returned
     * unattached.
     */
    public static AbstractPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n83, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
