/*
 * Wraps an included PhotoBinding2 and holds a bindable CountedIcon item; it declares one
 * observable local field to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.live.model2.CountedIcon;

public abstract class PhotoItemBinding2 extends ViewDataBinding {
    @NonNull
    public final PhotoBinding2 photoBinding;
    @Bindable
    public CountedIcon mItem;

    public PhotoItemBinding2(Object _bindingComponent, View _root, PhotoBinding2 photoBinding) {
        super(_bindingComponent, _root, 1);
        this.photoBinding = photoBinding;
    }

    public abstract void setItem(@Nullable CountedIcon item);

}
