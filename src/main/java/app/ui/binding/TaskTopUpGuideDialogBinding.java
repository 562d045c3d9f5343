package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import app.dialogs.GemsGuideDialog;

/**
 * Binding for the task top-up guide dialog; it owns three included gift bindings and forwards its
 * item to each of them.
 */
public final class TaskTopUpGuideDialogBinding extends AbstractPanelBinding2 {

    /**
     * Six view slots come from the layout: index 0 is the root, 1 the content layout, 2 to 4 the
     * includes and 5 the text view with an id.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        String[] layouts = {
                strings.StringLookup.lookup("tract_include_fragment_dialog_task_top_up_guide_1050222401ex"),
                strings.StringLookup.lookup("tract_include_fragment_dialog_task_top_up_guide_1236425023ex")};
        // The includes at slots 2 and 4 sit under slot 0, the root. The order of the slot, layout
        // and name arrays must match entry for entry.
        INCLUDES.setIncludes(0,
                layouts,
                new int[]{2,4},
                new int[]{R.layout.o28,R.layout.o2d});
        String[] layouts1 = {
                strings.StringLookup.lookup("tract_include_fragment_dialog_task_top_up_guide_1101395325ex")};
        // The include at slot 3 sits under slot 1, the content layout, so it is registered
        // separately.
        INCLUDES.setIncludes(1,
                layouts1,
                new int[]{3},
                new int[]{R.layout.o2c});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Maps the view id to slot 5, so the constructor can cast bindings[5] to a TextView.
        VIEWS_WITH_IDS.put(R.id.i25, 5);
    }
    // Bits: 0x1 text include, 0x2 image include, 0x4 item include, 0x8 item variable, 0x10 full rebind
    public long mDirtyFlags = -1L;

    public TaskTopUpGuideDialogBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view,
                androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private TaskTopUpGuideDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root
                , (AbstractGiftItemBinding) bindings[2]
                , (AbstractGiftImageBinding) bindings[3]
                , (AbstractGiftTextBinding) bindings[4]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
        );
        // Setting each child's parent to this binding lets a change in the child reach this
        // binding's jc.
        if (giftItemView != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) giftItemView));
        }
        if (giftImageView != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) giftImageView));
        }
        if (giftTextView != null) {
            setContainedBinding(((androidx.databinding.ViewDataBinding) giftTextView));
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first bind, so the initial item is pushed to
        // the includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit. It falls inside the 0x18 mask in b2, so the item is
            // forwarded on the first pass.
            mDirtyFlags = 0x10L;
        }
        giftItemView.invalidateAll();
        giftImageView.invalidateAll();
        giftTextView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has dirty bits or any include has them; it returns at
     * the first true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (giftItemView.hasPendingBindings()) {
            return true;
        }
        if (giftImageView.hasPendingBindings()) {
            return true;
        }
        if (giftTextView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the item. Any other id is reported as not set, so the caller can try
        // elsewhere.
        if (4 == variableId) {
            setItem((GemsGuideDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(GemsGuideDialog Item) {
        this.item = Item;
        synchronized(this) {
            // 0x8 makes the next b2 forward the new item to all three includes.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        giftItemView.setLifecycleOwner(lifecycleOwner);
        giftImageView.setLifecycleOwner(lifecycleOwner);
        giftTextView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the text include, 1 the image include and 2 the item include. Only field id 0 from
     * a child raises a dirty bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                AbstractGiftTextBinding giftText = (AbstractGiftTextBinding) object;
                return onChangeGiftTextView(fieldId);
            }
            case 1 : {
                AbstractGiftImageBinding giftImage = (AbstractGiftImageBinding) object;
                return onChangeGiftImageView(fieldId);
            }
            case 2 : {
                AbstractGiftItemBinding giftItem = (AbstractGiftItemBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeGiftImageView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGiftTextView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are read and cleared under the lock, so a change that arrives during binding is
     * kept for the next pass. The item is pushed only on bit 0x8 or 0x10, and the children always
     * run their own pending bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GemsGuideDialog item = this.item;
        if ((dirtyFlags & 0x18L) != 0) {
            giftItemView.setItem(item);
            giftImageView.setItem(item);
            giftTextView.setItem(item);
        }
        executeBindingsOn(giftItemView);
        executeBindingsOn(giftImageView);
        executeBindingsOn(giftTextView);
    }
}
