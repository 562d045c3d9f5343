package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PushRoomListBinding extends PushRoomPanelBinding {
    /**
     * Include table sized for 4 entries. Index 0 holds the two included layouts, mapped to view
     * indices 1 and 2.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        // Moves the last two characters of each name to the front.
        String[] layouts = new String[2];
        // The % operator binds before -, so this is 52 - (2 % 52) = 50. The substring therefore
        // splits after character 50 of the 52.
        int i = 52 - 2 % 52;
        String str = "tract_include_fragment_pushroom_preview_1336704955ex".substring(0, i);
        layouts[0] = "tract_include_fragment_pushroom_preview_1336704955ex".substring(i, 52).concat(str);
        int i2 = 52 - 2 % 52;
        String str2 = "tract_include_fragment_pushroom_preview_1802596387ex".substring(0, i2);
        layouts[1] = "tract_include_fragment_pushroom_preview_1802596387ex".substring(i2, 52).concat(str2);
        // The view indices {1, 2} pair positionally with the two layouts and the two names. All
        // three arrays must keep the same order and length.
        includes.setIncludes(0, layouts, new int[]{1, 2}, new int[]{R.layout.o96, R.layout.o98});
        viewIds = new SparseIntArray();
        // Maps this id to view index 3, which follows the two include slots.
        viewIds.put(R.id.i3k, 3);
    }

    public PushRoomListBinding(Object obj, View view, ConstraintLayout constraintLayout, TitleBinding titleBinding, TextHeaderBinding textHeaderBinding, TextView textView) {
        super(obj, view, constraintLayout, titleBinding, textHeaderBinding, textView);
    }

    public PushRoomListBinding(View view, DataBindingComponent root) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, PushRoomListBinding.includes,
                  PushRoomListBinding.sViewsWithIds));
    }

    private PushRoomListBinding(DataBindingComponent root, View view, Object[] views) {
        this(root, view, (ConstraintLayout) views[0], (TitleBinding) views[1], (TextHeaderBinding) views[2], (TextView) views[3]);
        this.dirtyFlags = -1L;
        this.rootPanel.setTag(null);
        // Each include gets its parent link only when present. Both the title and the header can
        // be absent.
        ViewDataBinding titleBinding = this.listBinding;
        if (titleBinding != null) {
          setContainedBinding(titleBinding);
        }
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
          setContainedBinding(headerBinding);
        }
        // The binding is registered only after both include links are set, so it is complete
        // before invalidation.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Nested bindings are cleared after this object's own flags, outside the lock.
        executeBindingsOn(this.listBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The own flags are checked first. Nested bindings are only queried when this object
            // is clean.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.listBinding.hasPendingBindings()) {
            return true;
        }
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit. It sits above bit 1 (list changed) and bit 2 (header
            // changed).
            this.dirtyFlags = 4;
        }
        this.listBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        // Both nested bindings are invalidated before gf() is called on this one.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Field 0 is listBinding and field 1 is headerBinding. Any other field id is ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            TextHeaderBinding textHeaderBinding = (TextHeaderBinding) obj;
            // Only property id 0 marks the header dirty, by setting bit 2.
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        // The cast result is unused. It only fails if obj is not a TitleBinding.
        TitleBinding titleBinding = (TitleBinding) obj;
        return onChangeList(i2);
    }

    /**
     * Only property id 0 counts as a change. It sets bit 1 and returns true.
     */
    public final boolean onChangeList(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // The owner is passed on to both nested bindings after the superclass call.
        super.setLifecycleOwner(owner);
        this.listBinding.setLifecycleOwner(owner);
        this.headerBinding.setLifecycleOwner(owner);
    }
}
