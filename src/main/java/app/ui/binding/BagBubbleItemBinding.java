/*
 * Binds one bag entry, a BagPropertyItem plus a BagPropertyItemModel, onto a bubble-list row. The
 * row has a background view, an icon, a wearing-status label and two included child bindings.
 * setVariable and the change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, updates only the views whose bits are set,
 * then flushes both children. The item is observed under local field id 0, and bit 128 from
 * invalidateAll covers every mask, so the first pass after construction refreshes everything.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ImageBindingAdapter;
import app.coupon.BagPropertyItemModel;
import app.flags.StatusViews;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class BagBubbleItemBinding extends GenericItemBaseBinding {
    /**
     * Six mapped slots: 0 is the root ConstraintLayout, 1 the background view, 2 the wearing
     * label, 3 the icon, and 4 and 5 the two includes registered in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 128 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final TextView wearingText;

    public BagBubbleItemBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, includes, null));
    }

    // Receives the views resolved once by mapBindings.
    private BagBubbleItemBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (View) bindings[1], (BagThumbBinding) bindings[4], (ImageView) bindings[3], (BagItemBinding3) bindings[5]);
        ((View) this.mainView).setTag(null);
        ViewDataBinding thumbBinding = (BagThumbBinding) this.itemBinding;
        if (thumbBinding != null) {
            // Makes this binding the include's container, so rebind requests raised by the include
            // are routed through this row.
            setContainedBinding(thumbBinding);
        }

        this.imageView.setTag(null);
        ViewDataBinding itemBinding = (BagItemBinding3) this.extraBinding;
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }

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
        // Snapshot and clear under the lock: a change arriving while binding runs sets its bit
        // again and triggers a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BagPropertyItem bagItem = (BagPropertyItem) this.itemData;
        BagPropertyItemModel itemModel = (BagPropertyItemModel) this.itemTag;
        boolean selected = false;
        String icon;
        boolean newRes;
        int wearing;
        // Bit meanings: 1 is item replaced or item field 0, 8 presenter replaced, 16 field 28, 32
        // field 19, 64 field 37, and 128 full refresh. 241 is all of these except 8. Values not
        // needed by the set bits keep their defaults and are never written, because each write
        // below checks the same mask as its read. Example: only field 28 changes, so flags = 16;
        // selected is read (145 & 16), but icon and status are skipped.
        if ((241L & dirtyFlags) != 0L) {
            // 225 = 128|64|32|1, so wearing and newRes are reread when the item is replaced or
            // when field 19 or 37 changes. A null item gives 0 and false.
            if ((dirtyFlags & 225L) != 0L && bagItem != null) {
                wearing = bagItem.getWearing();
                newRes = bagItem.getNewRes();
            } else {
                wearing = 0;
                newRes = false;
            }

            if ((dirtyFlags & 145L) != 0L && bagItem != null) {
                selected = bagItem.isSelect();
            }

            // 129 = 128|1, so the icon is recomputed only when the whole item changes. A null item
            // or null resItem yields a null icon.
            if ((dirtyFlags & 129L) != 0L) {
                BagResItem resItem;
                if (bagItem != null) {
                    resItem = bagItem.getResItem();
                } else {
                    resItem = null;
                }

                if (resItem != null) {
                    icon = resItem.getIcon();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
        } else {
            icon = null;
            newRes = false;
            wearing = 0;
        }

        // 136 = 128|8: the children receive the presenter only when it was replaced or on a full
        // refresh.
        long presenterDirty = dirtyFlags & 136L;
        if ((145L & dirtyFlags) != 0L) {
            ImageBindingAdapter.setSelected((View) this.mainView, selected);
        }

        if (presenterDirty != 0L) {
            ((BagThumbBinding) this.itemBinding).setItemModel(itemModel);
            ((BagItemBinding3) this.extraBinding).setItemModel(itemModel);
        }

        // Same mask as the icon read above, so loadImage only receives a value that was actually
        // taken from the current item.
        if ((129L & dirtyFlags) != 0L) {
            ((BagThumbBinding) this.itemBinding).setBagItem(bagItem);
            ImageBindingAdapter.loadImage(this.imageView, icon, null);
            ((BagItemBinding3) this.extraBinding).setBagItem(bagItem);
        }

        // Uses the 225 mask of the read, so a change to field 19 (flags 32) refreshes the status
        // label with freshly read values.
        if ((dirtyFlags & 225L) != 0L) {
            StatusViews.updateStatusView(wearing, this.wearingText, newRes);
        }

        // Children are flushed last so the setters above take effect in this same pass.
        executeBindingsOn(((BagThumbBinding) this.itemBinding));
        executeBindingsOn(((BagItemBinding3) this.extraBinding));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The row counts as pending while it or either include still has unflushed changes.
        if (((BagThumbBinding) this.itemBinding).hasPendingBindings()) {
            return true;
        }

        if (((BagItemBinding3) this.extraBinding).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }

        ((BagThumbBinding) this.itemBinding).invalidateAll();
        ((BagItemBinding3) this.extraBinding).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the item, 1 routes to onChangePresenter, and 2 is the other include, whose
        // field 0 sets bit 4. Bits 2 and 4 appear in no mask in executeBindings, so they only make
        // the binding report itself pending.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }

                BagItemBinding3 changedItemBinding = (BagItemBinding3) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }

                return handled;
            }

            BagThumbBinding changedThumbBinding = (BagThumbBinding) object;
            return this.onChangePresenter(fieldId);
        }

        BagPropertyItem changedItem = (BagPropertyItem) object;
        return this.onChangeItem(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((BagThumbBinding) this.itemBinding).setLifecycleOwner(owner);
        ((BagItemBinding3) this.extraBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = false;
        // Variable id 10 is the item and 1 the presenter. Any other id returns false.
        if (10 == variableId) {
            BagPropertyItem item = (BagPropertyItem) value;
            // Moves the observer in local slot 0 onto the new item, so its property changes reach
            // onFieldChange.
            this.updateRegistration(0, item);
            this.itemData = item;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(10);
            this.requestRebind();
        } else {
            if (1 != variableId) {
                return handled;
            }

            this.setPresenter((BagPropertyItemModel) value);
        }

        return true;
    }

    public final boolean onChangePresenter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    /**
     * Maps the item's observable property ids onto the bits tested in executeBindings. Unknown ids
     * return false and leave the flags unchanged.
     */
    public final boolean onChangeItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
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
        // The 48 and 50 indices must match the literal's length; substring throws if the literal
        // is shorter than 50 characters.
        String head = "tract_include_item_my_bag_bubble_list_1582900589ex".substring(0, 48);
        layouts[0] = "tract_include_item_my_bag_bubble_list_1582900589ex".substring(48, 50).concat(head);
        String secondHead = "tract_include_item_my_bag_bubble_list_1355161028ex".substring(0, 48);
        layouts[1] = "tract_include_item_my_bag_bubble_list_1355161028ex".substring(48, 50).concat(secondHead);
        // The include tags belong to slot 0's view and fill slots 4 and 5 with layouts okb and
        // oka, in the same order as the casts in the constructor.
        includes.setIncludes(0, layouts, new int[]{4, 5}, new int[]{R.layout.okb, R.layout.oka});
    }
}
