/*
 * Abstract binding exposing one ImageView and an abstract item setter; it passes zero local fields
 * to the superclass, so it observes nothing itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.zenlevex.ZenleVexDialog;

public abstract class IconBaseBinding extends ViewDataBinding {
    public final ImageView iconView;

    public IconBaseBinding(Object _bindingComponent, View _root, ImageView iconView
        ) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    public abstract void setItem(ZenleVexDialog item);
}
