/*
 * Abstract base for bindings with one item variable. It reorders the view, field count and
 * component into ViewDataBinding's order.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mention.list.MentionListFragment;

public abstract class ItemBindingBase extends ViewDataBinding {
    public abstract void setItem(MentionListFragment appListFragment);

    public ItemBindingBase(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
