/*
 * Binds the game list screen. The constructor maps nine views using the static include table and
 * id map, passes them to RecyclerBinding5, makes the three included bindings report to this one,
 * and tags the root. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * forward to the header, title and edge-list children, so the children rebind together with the
 * parent. Field-change callbacks set dirty bits 1, 2 and 4, and a full invalidation sets bit 8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.EdgeTriggerRecyclerView;

public final class GameListBinding extends RecyclerBinding5 {
    /**
     * Static tables for mapBindings: the include table marks which slots hold nested layouts, and
     * the id map places views that are found by id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public GameListBinding(View view, androidx.databinding.DataBindingComponent obj) {
        // Nine slots are mapped. The private constructor takes the array so that each slot can be
        // cast to its parameter.
        this(view, obj, androidx.databinding.ViewDataBinding.mapBindings(obj, view, 9, includedLayouts, viewIndexMap));
    }

    private GameListBinding(View view, androidx.databinding.DataBindingComponent obj, Object[] mapBindings) {
        // Slot order: 0 is the SwipeRefreshLayout root, 1 a ConstraintLayout, 2 to 4 the three
        // included bindings, and 5 to 8 the scroll view, text view, edge recycler and
        // RecyclerView.
        super(obj, view, (RecyclerView) mapBindings[8], (EdgeRecyclerBinding) mapBindings[4],
                (EdgeTriggerRecyclerView) mapBindings[7], (NestedScrollView) mapBindings[5], (SwipeRefreshLayout) mapBindings[0],
                (SubtitleBinding4) mapBindings[2], (TitleTextBinding9) mapBindings[3], (TextView) mapBindings[6]);
        // -1 sets every bit, so the binding counts as pending until invalidateAll replaces the
        // value with 8.
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        // the included bindings report to this binding
        androidx.databinding.ViewDataBinding includeEdgeList = this.includeEdgeList;
        if (includeEdgeList != null) {
            // A contained child sends its rebind requests up to this binding, so they are served
            // by this binding's executeBindings.
            setContainedBinding(includeEdgeList);
        }
        this.refreshLayout.setTag(null);
        androidx.databinding.ViewDataBinding includeHeader = this.includeHeader;
        if (includeHeader != null) {
            setContainedBinding(includeHeader);
        }
        androidx.databinding.ViewDataBinding includeTitle = this.includeTitle;
        if (includeTitle != null) {
            setContainedBinding(includeTitle);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives while they execute sets a fresh bit for the next pass.
            dirtyFlags = 0;
        }
        executeBindingsOn(this.includeHeader);
        executeBindingsOn(this.includeTitle);
        executeBindingsOn(this.includeEdgeList);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock. The children are then asked in the order header,
        // title, edge list, and the first pending one makes the answer true.
        if (this.includeHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includeTitle.hasPendingBindings()) {
            return true;
        }
        return this.includeEdgeList.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit. Each child is invalidated too, and one rebind
            // request then covers all of them.
            dirtyFlags = 8;
        }
        this.includeHeader.invalidateAll();
        this.includeTitle.invalidateAll();
        this.includeEdgeList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local fields 0, 1 and 2 map to dirty bits 1, 2 and 4, and only field id 0, which the
        // library sends for a change to the whole observable, counts. Example: with flags at 8, a
        // whole-object change on local field 1 gives 8 | 2 = 10 and returns true, and that return
        // asks the library for a rebind.
        if (i == 0) {
            return onChangeGameSelected(i2);
        }
        if (i == 1) {
            return onChangeGameCount(i2);
        }
        if (i != 2) {
            return false;
        }
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to every child keeps the children on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
        this.includeEdgeList.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeGameCount(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGameSelected(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        // Nine entries match the nine mapped slots. setIncludes says the view in slot 1 contains
        // the includes bound in slots 2, 3 and 4, with the three names and layout resources given
        // in that order.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The names come from StringLookup when the class loads, and mapBindings compares them
        // with the tags on included views.
        String[] includeLayoutBindingNames = new String[]{app.resourcelookup.StringLookup.lookup("tract_include_fragment_game_v2_482709440ex"),
                app.resourcelookup.StringLookup.lookup("tract_include_fragment_game_v2_733282885ex"),
                app.resourcelookup.StringLookup.lookup("tract_include_fragment_game_v2_1885091344ex")};
        includedLayouts.setIncludes(1, includeLayoutBindingNames, new int[]{2, 3, 4}, new int[]{R.layout.o58,
                R.layout.o5c, R.layout.o5_});
        viewIndexMap = new SparseIntArray();
        // Views found by id fill slots 5 to 8, which the constructor casts to the scroll view,
        // text view, edge recycler and RecyclerView.
        viewIndexMap.put(R.id.hxi, 5);
        viewIndexMap.put(R.id.ien, 6);
        viewIndexMap.put(R.id.hwc, 7);
        viewIndexMap.put(R.id.hrk, 8);
    }
}
