/*
 * Binds a BagPropertyItem and a BagPropertyItemModel onto a bag-list row with two images, a name
 * text and two included child bindings. Setters and change callbacks set bits in dirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, touches only the views each bit
 * affects, then flushes both children. The item is observed under local field id 1, and only its
 * property ids 0 and 28 are tracked.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class BagListItemBinding extends GenericItemBaseBinding {
    /**
     * Six mapped slots: 0 is the root ConstraintLayout, 1 and 2 are images, 3 is the name text,
     * and 4 and 5 are the divider and item includes named in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 32 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    public BagListItemBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 6, includes, null));
    }

    // Receives the views resolved once by mapBindings.
    private BagListItemBinding(View root, DataBindingComponent component, Object[] bindings) {
        super(component, root, (BagDividerBinding) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (BagItemBinding) bindings[5]);
        ViewDataBinding thumbBinding = (BagDividerBinding) this.itemBinding;
        if (thumbBinding != null) {
            setContainedBinding(thumbBinding);
        }

        // Clears the tags mapBindings used to find these views.
        this.imageView.setTag(null);
        this.imageView0.setTag(null);
        ((TextView) this.contentView).setTag(null);
        ViewDataBinding itemBinding = (BagItemBinding) this.extraBinding;
        if (itemBinding != null) {
            setContainedBinding(itemBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so that changes arriving mid-pass set their bits again
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BagPropertyItem bagItem = (BagPropertyItem) this.itemData;
        BagPropertyItemModel itemModel = (BagPropertyItemModel) this.itemTag;
        // Bits: 1 is field 0 of the local-0 include, 2 item replaced or item field 0, 4 field 0 of
        // the divider include, 8 presenter replaced, 16 item field 28, and 32 full refresh. 50 =
        // 32|16|2 gates the selection state.
        long itemDirty = 50L & dirtyFlags;
        boolean selected = false;
        String icon;
        String name;
        if (itemDirty != 0L) {
            if (bagItem != null) {
                selected = bagItem.isSelect();
            }

            // 34 = 32|2: name and icon are read only when the item itself changes. A change to
            // field 28 alone (flags 16) reads selected and leaves name and icon untouched.
            if ((dirtyFlags & 34L) != 0L) {
                BagResItem resItem;
                if (bagItem != null) {
                    resItem = bagItem.getResItem();
                } else {
                    resItem = null;
                }

                if (resItem != null) {
                    name = resItem.getName();
                    icon = resItem.getIcon();
                } else {
                    icon = null;
                    name = null;
                }
            } else {
                icon = null;
                name = null;
            }
        } else {
            icon = null;
            name = null;
        }

        // 40 = 32|8: both includes receive the presenter through setBagState.
        if ((40L & dirtyFlags) != 0L) {
            ((BagDividerBinding) this.itemBinding).setBagState(itemModel);
            ((BagItemBinding) this.extraBinding).setBagState(itemModel);
        }

        // Same mask as the name and icon read, so the views only receive values actually read from
        // the current item, or null when it or its resItem is null.
        if ((dirtyFlags & 34L) != 0L) {
            ((BagDividerBinding) this.itemBinding).setBagItem(bagItem);
            ImageBindingAdapter.loadImage(this.imageView0, icon, null);
            TextViewBindingAdapter.setText((TextView) this.contentView, name);
            ((BagItemBinding) this.extraBinding).setBagItem(bagItem);
        }

        // Reuses the 50 mask from the read, so selected is false only when the item is null or
        // really unselected.
        if (itemDirty != 0L) {
            ImageBindingAdapter.setSelected(this.imageView, selected);
        }

        // Children are flushed after their setters so the new item and presenter apply in this
        // pass.
        executeBindingsOn(((BagDividerBinding) this.itemBinding));
        executeBindingsOn(((BagItemBinding) this.extraBinding));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The row counts as pending while it or either include still has unflushed changes.
        if (((BagDividerBinding) this.itemBinding).hasPendingBindings()) {
            return true;
        }

        if (((BagItemBinding) this.extraBinding).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }

        ((BagDividerBinding) this.itemBinding).invalidateAll();
        ((BagItemBinding) this.extraBinding).invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 routes to onChangePresenter and 1 to onChangeItem, matching
        // updateRegistration(1, item) in setVariable, so changing one slot requires changing the
        // other. Bits 1 and 4 appear in no executeBindings mask, so they only make
        // hasPendingBindings return true.
        if (localFieldId != 0) {
            boolean handled = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }

                BagDividerBinding changedDividerBinding = (BagDividerBinding) object;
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

        BagItemBinding changedItemBinding = (BagItemBinding) object;
        return this.onChangePresenter(fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((BagDividerBinding) this.itemBinding).setLifecycleOwner(owner);
        ((BagItemBinding) this.extraBinding).setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // handled stays true for ids 10 and 1 and becomes false for any other id.
        boolean handled = true;
        if (10 == variableId) {
            BagPropertyItem item = (BagPropertyItem) value;
            // Observes the new item in local slot 1, dropping the previous item's observer.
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
     * Only property ids 0 and 28 are tracked; any other id returns false without marking the row
     * dirty.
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
        // The 40 and 42 indices must match the literal's length; substring throws if the literal
        // is shorter than 42 characters.
        String head = "tract_include_item_my_bag_list_768844641ex".substring(0, 40);
        layouts[0] = "tract_include_item_my_bag_list_768844641ex".substring(40, 42).concat(head);
        String secondHead = "tract_include_item_my_bag_list_736953293ex".substring(0, 40);
        layouts[1] = "tract_include_item_my_bag_list_736953293ex".substring(40, 42).concat(secondHead);
        // The include tags belong to slot 0's view and fill slots 4 and 5 with layouts oki and
        // okl, in the same order as the constructor's casts.
        includes.setIncludes(0, layouts, new int[]{4, 5}, new int[]{R.layout.oki, R.layout.okl});
    }
}
