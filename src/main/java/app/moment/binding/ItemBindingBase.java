package app.moment.binding;

import android.view.View;

import androidx.databinding.iN_2;

import app.mention.list.MentionListFragment;

/**
 * Subclasses receive a mention list fragment through setItem.
 */
public abstract class ItemBindingBase extends iN_2 {
    public abstract void setItem(MentionListFragment appListFragment);

    public ItemBindingBase(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
