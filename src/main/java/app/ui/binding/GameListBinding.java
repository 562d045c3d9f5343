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

/**
 * Binding for a refresh list layout with nine mapped views. Slots 2 to 4 are included bindings.
 */
public final class GameListBinding extends RecyclerBinding5 {
    public static final androidx.databinding.iN_2.aA_2 includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    public GameListBinding(View view, androidx.databinding.cc obj) {
        // The map has nine slots. Includes and id-mapped views land at the indexes declared in the
        // static block.
        this(view, obj, androidx.databinding.iN_2.dR(obj, view, 9, includedLayouts, viewIndexMap));
    }

    private GameListBinding(View view, androidx.databinding.cc obj, Object[] mapBindings) {
        // Slot 0 is the refresh layout, slot 1 the container, and slots 5 to 8 the views from
        // viewIndexMap.
        super(obj, view, (RecyclerView) mapBindings[8], (EdgeRecyclerBinding) mapBindings[4],
                (EdgeTriggerRecyclerView) mapBindings[7], (NestedScrollView) mapBindings[5], (SwipeRefreshLayout) mapBindings[0],
                (SubtitleBinding4) mapBindings[2], (TitleTextBinding9) mapBindings[3], (TextView) mapBindings[6]);
        // Starts fully dirty until gO sets the rebind bit.
        this.dirtyFlags = -1;
        ((ConstraintLayout) mapBindings[1]).setTag(null);
        // the included bindings report to this binding
        androidx.databinding.iN_2 includeEdgeList = this.includeEdgeList;
        if (includeEdgeList != null) {
            // The parent link lets an include's changes reach this binding.
            includeEdgeList.nz = this;
        }
        this.refreshLayout.setTag(null);
        androidx.databinding.iN_2 includeHeader = this.includeHeader;
        if (includeHeader != null) {
            includeHeader.nz = this;
        }
        androidx.databinding.iN_2 includeTitle = this.includeTitle;
        if (includeTitle != null) {
            includeTitle.nz = this;
        }
        // Set after the fields are wired, so a lookup through the tag finds a complete binding.
        view.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The includes are dereferenced without null checks, unlike in the constructor.
        this.includeHeader.d1();
        this.includeTitle.d1();
        this.includeEdgeList.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeHeader.bw()) {
            return true;
        }
        if (this.includeTitle.bw()) {
            return true;
        }
        return this.includeEdgeList.bw();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // 8 is the full-rebind bit. Each include resets too, and then a pass is scheduled.
            dirtyFlags = 8;
        }
        this.includeHeader.gO();
        this.includeTitle.gO();
        this.includeEdgeList.gO();
        gf();
    }

    @Override
    public final boolean iD(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean jc(int i, int i2, Object obj) {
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
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        // The include bindings share this binding's lifecycle owner.
        super.lA(lifecycleOwner);
        this.includeHeader.lA(lifecycleOwner);
        this.includeTitle.lA(lifecycleOwner);
        this.includeEdgeList.lA(lifecycleOwner);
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
        includedLayouts = new androidx.databinding.iN_2.aA_2(9);
        String[] includeLayoutBindingNames = new String[]{resourcelookup.StringLookup.get("tract_include_fragment_game_v2_482709440ex"),
                resourcelookup.StringLookup.get("tract_include_fragment_game_v2_733282885ex"),
                resourcelookup.StringLookup.get("tract_include_fragment_game_v2_1885091344ex")};
        // Slot 1 contains the includes at indexes 2, 3 and 4. Layouts and names pair by position.
        includedLayouts.g(1, new int[]{2, 3, 4}, new int[]{R.layout.o58,
                R.layout.o5c, R.layout.o5_}, includeLayoutBindingNames);
        viewIndexMap = new SparseIntArray();
        // These views sit outside includes and are found by id, landing at slots 5 to 8.
        viewIndexMap.put(R.id.hxi, 5);
        viewIndexMap.put(R.id.ien, 6);
        viewIndexMap.put(R.id.hwc, 7);
        viewIndexMap.put(R.id.hrk, 8);
    }
}
