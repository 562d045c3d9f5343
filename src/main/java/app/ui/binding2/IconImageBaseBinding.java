/*
 * Abstract binding that only keeps one AppCompatImageView and declares no observed fields and no
 * variable setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconImageBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;


    public IconImageBaseBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage
        ) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }

}
