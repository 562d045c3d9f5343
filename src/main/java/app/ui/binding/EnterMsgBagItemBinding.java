/*
 * Binds a BagPropertyItem and a BagPropertyItemModel onto an entry-message row. The row has a
 * background view, a name text, a wearing-status label and two included child bindings. Setters
 * and change callbacks OR bits into dirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, reads from the item only what the set bits need, updates the matching views and
 * then flushes both children. The item lives in local field slot 1, and bit 128 from invalidateAll
 * covers every mask, so the first pass refreshes everything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ImageBindingAdapter;
import app.coupon.BagPropertyItemModel;
import app.flags.StatusViews;
import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class EnterMsgBagItemBinding extends GenericItemBaseBinding {
    /**
     * Six mapped slots: 0 is the root ConstraintLayout, 1 the background view, 2 the wearing
     * label, 3 the name text, and 4 and 5 the preview and image includes.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 128 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final TextView wearingText;

    public EnterMsgBagItemBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, includes, null));
    }

    // Receives the views resolved once by mapBindings.
    private EnterMsgBagItemBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (View) bindings[1], (BagPreviewBinding) bindings[4], (BagImageBinding) bindings[5], (TextView) bindings[3]);
        ((View) this.mainView).setTag(null);
        ViewDataBinding thumbBinding = (BagPreviewBinding) this.itemBinding;
        if (thumbBinding != null) {
            // Makes this binding the include's container, so the include's rebind requests go
            // through this row.
            setContainedBinding(thumbBinding);
        }

        ViewDataBinding itemBinding = (BagImageBinding) this.extraBinding;
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }

        ((TextView) this.contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.wearingText = (TextView) bindings[2];
        this.wearingText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so that a change during the pass sets its bit again
        // rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BagPropertyItem bagItem = (BagPropertyItem) this.itemData;
        BagPropertyItemModel itemModel = (BagPropertyItemModel) this.itemTag;
        // name starts null, so a null item or null resItem clears the text when bit 2 or 128 is
        // set.
        String name = null;
        boolean selected = false;
        boolean newRes;
        int wearing;
        // Bits: 1 is field 0 of the local-0 include, 2 item replaced or item field 0, 4 field 0 of
        // the preview include, 8 presenter replaced, 16 field 28, 32 field 19, 64 field 37, and
        // 128 full refresh. 242 is every item-related bit. Example: field 19 changes, flags = 32,
        // 226 & 32 is set so wearing and newRes are read, while 146 and 130 miss, so selection and
        // name are skipped.
        if ((242L & dirtyFlags) != 0L) {
            // 226 = 128|64|32|2: status values are reread when the item is replaced or field 19 or
            // 37 changes. A null item gives 0 and false.
            if ((dirtyFlags & 226L) != 0L && bagItem != null) {
                wearing = bagItem.getWearing();
                newRes = bagItem.getNewRes();
            } else {
                wearing = 0;
                newRes = false;
            }

            // 146 = 128|16|2: selection follows field 28 or item replacement.
            if ((dirtyFlags & 146L) != 0L && bagItem != null) {
                selected = bagItem.isSelect();
            }

            // 130 = 128|2: the name is read only when the whole item changes.
            if ((dirtyFlags & 130L) != 0L) {
                BagResItem resItem;
                if (bagItem != null) {
                    resItem = bagItem.getResItem();
                } else {
                    resItem = null;
                }

                if (resItem != null) {
                    name = resItem.getName();
                }
            }
        } else {
            newRes = false;
            wearing = 0;
        }

        // 136 = 128|8: the children get the presenter only when it was replaced or on a full
        // refresh.
        long presenterDirty = dirtyFlags & 136L;
        if ((146L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setSelected((View) this.mainView, selected);
        }

        if (presenterDirty != 0L) {
            ((BagPreviewBinding) this.itemBinding).setBagState(itemModel);
            ((BagImageBinding) this.extraBinding).setBagState(itemModel);
        }

        // Same mask as the name read, so setText never receives the placeholder null from a
        // skipped branch.
        if ((130L & dirtyFlags) != 0L) {
            ((BagPreviewBinding) this.itemBinding).setBagItem(bagItem);
            ((BagImageBinding) this.extraBinding).setBagItem(bagItem);
            TextViewBindingAdapter.setText((TextView) this.contentView, name);
        }

        // Uses the 226 read mask, so the status label is updated only with values read in this
        // pass.
        if ((dirtyFlags & 226L) != 0L) {
            StatusViews.updateStatusView(wearing, this.wearingText, newRes);
        }

        // Children are flushed after their setters so the item and presenter apply in this pass.
        executeBindingsOn(((BagPreviewBinding) this.itemBinding));
        executeBindingsOn(((BagImageBinding) this.extraBinding));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The row counts as pending while it or either include still has unflushed changes.
        if (((BagPreviewBinding) this.itemBinding).hasPendingBindings()) {
            return true;
        }

        if (((BagImageBinding) this.extraBinding).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        ((BagPreviewBinding) this.itemBinding).invalidateAll();
        ((BagImageBinding) this.extraBinding).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 routes to onChangePresenter and 1 to onChangeItem, matching
        // updateRegistration(1, item), so changing one slot requires changing the other. Bits 1
        // and 4 appear in no executeBindings mask and only keep hasPendingBindings true.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }

                BagPreviewBinding changedPreviewBinding = (BagPreviewBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }

            BagPropertyItem changedItem = (BagPropertyItem) object;
            return this.onChangeItem(fieldId);
        }

        BagImageBinding changedImageBinding = (BagImageBinding) object;
        return this.onChangePresenter(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((BagPreviewBinding) this.itemBinding).setLifecycleOwner(owner);
        ((BagImageBinding) this.extraBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // handled stays true for ids 10 and 1 and becomes false for any other id.
        boolean handled = true;
        if (10 == variableId) {
            BagPropertyItem item = (BagPropertyItem) value;
            // Moves the slot-1 observer onto the new item, so its property changes reach
            // onChangeItem.
            this.updateRegistration(1, item);
            this.itemData = item;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else if (1 == variableId) {
            this.setPresenter((BagPropertyItemModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    public final boolean onChangePresenter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Translates item property ids 0, 28, 19 and 37 into bits 2, 16, 32 and 64. Any other id
     * returns false without dirtying the row.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }

        if (fieldId == 28) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }

        if (fieldId == 19) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }

        if (fieldId == 37) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }

        return false;
    }

    /**
     * The presenter is stored but not observed, so only replacing it sets bit 8.
     */
    public final void setPresenter(BagPropertyItemModel itemModel) {
        this.itemTag = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    static {
        // Include tags are stored rotated: the last two characters move to the front.
        String[] layouts = new String[2];
        // The 50 and 52 indices must match the literal's length; substring throws if the literal
        // is shorter than 52 characters.
        String head = "tract_include_item_my_bag_enter_msg_list_763707668ex".substring(0, 50);
        layouts[0] = "tract_include_item_my_bag_enter_msg_list_763707668ex".substring(50, 52).concat(head);
        String secondHead = "tract_include_item_my_bag_enter_msg_list_910716301ex".substring(0, 50);
        layouts[1] = "tract_include_item_my_bag_enter_msg_list_910716301ex".substring(50, 52).concat(secondHead);
        // The include tags belong to slot 0's view and fill slots 4 and 5 with layouts okf and
        // okk, matching the constructor's casts.
        includes.setIncludes(0, layouts, new int[]{4, 5}, new int[]{R.layout.okf, R.layout.okk});
    }
}
