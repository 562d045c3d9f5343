/*
 * Holds one image view and declares setItem for a CountedIcon; its local field count of 0 means no
 * observable field is tracked for it. PhotoItemBindingImpl forwards its item through that setter.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.model2.CountedIcon;

public abstract class PhotoBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView photoImage;

    public PhotoBinding2(Object _bindingComponent, View _root, ImageView photoImage) {
        super(_bindingComponent, _root, 0);
        this.photoImage = photoImage;
    }

    public abstract void setItem(@Nullable CountedIcon item);

}
