/*
 * Binds a tab screen layout that holds an ImageView, a TabLayout and an included child layout. The
 * constructor maps the views, gives them to the base class, attaches the child and invalidates
 * everything. The pending state is this binding's flag together with tabHeader's own, so
 * invalidation, pending checks, bind passes and the lifecycle owner are all passed on to the
 * child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import jalsazo.camvideo.live.R;

public final class FollowTabBinding extends AbstractTabBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    /**
     * Bit 2 marks a full invalidation, and bit 1 marks a change reported for the child.
     */
    public long dirtyFlags = -1;

    public FollowTabBinding(View view, DataBindingComponent component) {
        // mapBindings fills four slots from INCLUDES and VIEW_IDS: slot 0 is the root, slot 1 the
        // included binding, and slots 2 and 3 the views with ids i5l and kv6.
        this(view, component, mapBindings(component, view, 4, INCLUDES, VIEW_IDS));
    }

    // Maps the views once and hands them to the base constructor.
    private FollowTabBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view,
                (ImageView) bindings[3],
                (TabLayout) bindings[2],
                (AbstractViewPagerBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaching the child as a contained binding ties it to this binding's lifecycle.
        ViewDataBinding childBinding = this.tabHeader;
        if (childBinding != null) {
            setContainedBinding(childBinding);
        }
        // Lets the binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.tabHeader);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding is clean, a pending child still makes the whole binding report
        // pending work.
        if (this.tabHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.tabHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only the pair (0, 0) counts: for example, (0, header, 0) sets bit 1 and returns true,
        // while (0, header, 5) returns false.
        if (localFieldId != 0) {
            return false;
        }
        AbstractViewPagerBinding tabHeader = (AbstractViewPagerBinding) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabHeader.setLifecycleOwner(lifecycleOwner);
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        VIEW_IDS = new SparseIntArray();

        String str = "tract_include_activity_follow_1144212947ex";
        // 2 % 42 is 2, so index is 40, and the rotation moves the last two characters of the
        // 42-character string to the front to form the tag passed to setIncludes.
        int index = 42 - (2 % 42);
        String str2 = str.substring(index, 42).concat(str.substring(0, index));

        // The include inside slot 0 is stored in slot 1 and inflated from layout nad.
        INCLUDES.setIncludes(0, new String[]{str2}, new int[]{1}, new int[]{R.layout.nad});
        VIEW_IDS.put(R.id.i5l, 2);
        VIEW_IDS.put(R.id.kv6, 3);
    }
}
