package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class TwoPanelDialogBinding extends ContentBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Each layout tag is stored with its last two characters moved to the end; the substrings put them back in front.
        String[] include1 = new String[1];
        int split1 = 51 - 2 % 51;
        String head1 = "tract_include_dialog_anchor_coins_rate_2050407331ex".substring(0, split1);
        include1[0] = "tract_include_dialog_anchor_coins_rate_2050407331ex".substring(split1, 51).concat(head1);
        sIncludes.g(0, new int[]{3}
                , new int[]{R.layout.nin}, include1);
        String[] include2 = new String[1];
        int split2 = 48 - 2 % 48;
        String head2 = "tract_include_dialog_anchor_coins_rate_5591508ex".substring(0, split2);
        include2[0] = "tract_include_dialog_anchor_coins_rate_5591508ex".substring(split2, 48).concat(head2);
        sIncludes.g(1, new int[]{2}
                , new int[]{R.layout.nis}, include2);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
    }

    public TwoPanelDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TwoPanelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (BaseScreenBinding) bindings[3]
            , (HeaderContentBase) bindings[2]
            );
        TextView contentView = (TextView) bindings[4];
        this.root.setTag(null);
        if (this.contentBinding != null) {
            this.contentBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.headerBinding != null) {
            this.headerBinding.mContainingBinding = this;
        }
        root.setTag(R.id.kap, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        headerBinding.executePendingBindings();
        contentBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean jc(int localFieldId, int childBindingId, Object childBinding) {
        switch (localFieldId) {
            case 0 :
                BaseScreenBinding contentChild = (BaseScreenBinding) childBinding;
                return onContentBindingChanged(childBindingId);
            case 1 :
                HeaderContentBase headerChild = (HeaderContentBase) childBinding;
                if (childBindingId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onContentBindingChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
