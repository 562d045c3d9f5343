/*
 * Accepts a CountedIcon through the abstract setItem and lets each subclass choose how many
 * observable fields ViewDataBinding tracks.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.model2.CountedIcon;

public abstract class ItemStateBinding extends ViewDataBinding {

    public ItemStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable CountedIcon item);

}
