/*
 * Binds a rules dialog layout in which a text view shows the rules text of the item set by
 * setUser, and an included layout's binding receives that same item. setUser stores the item in
 * mItem and sets bit 2, invalidateAll sets bit 4, and a child change sets bit 1. executeBindings
 * updates the text and the child's item only for bit 2 or 4, but always reruns the child.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.telterix.ui.RulesDialogFragment;
import jalsazo.camvideo.live.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FansRankRulesBinding extends ImageTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray s_viewsWithIds;
    public long dirtyFlags;
    public final TextView rulesText;

    static {
        // Four slots: 0 the root layout, 1 the rules text, 2 the included binding, 3 the image
        // found by id.
        ViewDataBinding.IncludedLayouts bindingMap = new ViewDataBinding.IncludedLayouts(4);
        includes = bindingMap;
        // moves the last two characters of the tag to the front
        int split = 54 - 2 % 54;
        String head = "tract_include_dialog_fans_club_rank_rules_1754209186ex".substring(0, split);
        bindingMap.setIncludes(0, new String[]{"tract_include_dialog_fans_club_rank_rules_1754209186ex".substring(split, 54).concat(head)}, new int[]{2}, new int[]{R.layout.nmq});
        SparseIntArray sparseIntArray = new SparseIntArray();
        s_viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.hn7, 3);
    }

    public FansRankRulesBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, s_viewsWithIds));
    }

    private FansRankRulesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (AbstractTextBinding) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[1];
        this.rulesText = textView;
        textView.setTag(null);
        // Registration is skipped if mapBindings found no include in slot 2.
        if (this.guide != null) {
            setContainedBinding(this.guide);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String text;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Flags are read and cleared in one locked step; a setUser that runs after this sets
            // its bit again and schedules a further pass.
            this.dirtyFlags = 0L;
        }
        RulesDialogFragment rulesDialogFragment = this.mItem;
        String rulesValue = null;
        // Masking with 6 keeps only the setUser and invalidateAll bits: after setUser alone 2 & 6
        // = 2, while after a child change alone 1 & 6 = 0, so the text and the child's item are
        // left as they were.
        long userDirty = dirty & 6;
        if (userDirty != 0) {
            if (rulesDialogFragment != null) {
                text = rulesDialogFragment.getRulesText();
            } else {
                text = null;
            }
            rulesValue = text;
        }
        if (userDirty != 0) {
            TextViewBindingAdapter.setText(this.rulesText, rulesValue);
            this.guide.setItem(rulesDialogFragment);
        }
        // Runs even when no own bit applied, so a child with its own pending change still rebinds.
        executeBindingsOn(this.guide);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.guide.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.guide.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AbstractTextBinding abstractTextBinding = (AbstractTextBinding) object;
        if (changeType == 0) {
            synchronized (this) {
                // Only change id 0 from local field 0 sets bit 1; other ids return false.
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.guide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        boolean handled;
        // Only id 4 routes to setUser; the cast throws ClassCastException for a value of another
        // type.
        if (4 == id) {
            setUser((RulesDialogFragment) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setUser(RulesDialogFragment rulesDialogFragment) {
        this.mItem = rulesDialogFragment;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        // Notifies listeners of property 4, the same id setVariable accepts, before scheduling the
        // rebind.
        notifyPropertyChanged(4);
        requestRebind();
    }
}
