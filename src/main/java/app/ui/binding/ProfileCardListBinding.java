/*
 * Binds a bag item card. A BagPropertyItem controls two selection markers, an icon image and two
 * included child bindings, and a BagPropertyItemModel is passed to the children as their listener
 * and state. setVariable registers the item as observed, so its property changes come back through
 * onFieldChange and set dirty bits. executeBindings takes a copy of those bits and updates only
 * the views tied to them. The constructor ends with invalidateAll, which forces a full first pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter;
import app.coupon.BagPropertyItemModel;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.bag.BagPropertyItem;
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem;

public final class ProfileCardListBinding extends GenericItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits: 1 means the item was replaced or changed as a whole, 16 the item's property 28, 2 and
     * 4 the two children, 8 the model and 32 a full invalidation. The value is all ones until the
     * constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ProfileCardListBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: 0 the root, 1 a marker view, 2 and 3 images, and 4 and 5 the included
        // bindings.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, ProfileCardListBinding.sIncludes, null));
    }

    private ProfileCardListBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[1], (ImageView) objArr[2], (ImageView) objArr[3],
                (BagItemBinding2) objArr[5], (BagItemBaseBinding) objArr[4]);
        ((View) mainView).setTag(null);
        imageView.setTag(null);
        imageView0.setTag(null);
        ViewDataBinding cardItemBinding = (BagItemBinding2) this.itemBinding;
        if (cardItemBinding != null) {
            setContainedBinding(cardItemBinding);
        }
        ViewDataBinding profileIconBinding = (BagItemBaseBinding) this.extraBinding;
        if (profileIconBinding != null) {
            setContainedBinding(profileIconBinding);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Called for the observed item: a whole-object change sets bit 1, property 28 sets bit 16, and
     * any other id is ignored.
     */
    public final boolean onChangeBagItem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        // Example: a property 28 change sets only bit 16, which matches mask 0x31 but not 0x21, so
        // the two markers update without reloading the icon or rebinding the children.
        if (fieldId == 28) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeProfileIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the item registered in setVariable. Slots 1 and 2 are the children, where only
        // fieldId 0 sets bit 2 or bit 4.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                BagItemBaseBinding profileIconBinding = (BagItemBaseBinding) obj;
                return onChangeProfileIcon(fieldId);
            }
            if (localFieldId == 2) {
                BagItemBinding2 cardItemBinding = (BagItemBinding2) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        } else {
            BagPropertyItem item = (BagPropertyItem) obj;
            return onChangeBagItem(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((BagItemBaseBinding) extraBinding).setLifecycleOwner(lifecycleOwner);
        ((BagItemBinding2) itemBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BagPropertyItem bagItem = (BagPropertyItem) this.itemData;
        BagPropertyItemModel bagPropertyItem = (BagPropertyItemModel) this.itemTag;
        // 0x31 covers the item, property 28 or a full invalidation; a null item leaves selected
        // false.
        long selectDirty = 0x31L & dirtyFlags;
        boolean selected = false;
        String icon;
        if (selectDirty != 0L) {
            if (bagItem != null) {
                selected = bagItem.isSelect();
            }
            // The icon is read only when the item itself changed or everything did (0x21). A null
            // item or a null resource entry gives a null icon.
            if ((dirtyFlags & 0x21L) != 0L) {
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
        }
        long modelDirty = 0x28L & dirtyFlags;
        if (selectDirty != 0L) {
            // Both markers follow the same flag, so they are shown or hidden together.
            ViewBindingAdapter.setVisible((View) mainView, selected);
            ViewBindingAdapter.setVisible(imageView, selected);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // Reloads the icon and hands the item, possibly null, to both children.
            ViewBindingAdapter.loadImage(imageView0, icon, null);
            ((BagItemBinding2) itemBinding).setItem(bagItem);
            ((BagItemBaseBinding) extraBinding).setBagItem(bagItem);
        }
        // Model changes (0x28) touch only the children; no view here reads the model.
        if (modelDirty != 0L) {
            ((BagItemBinding2) itemBinding).setListener(bagPropertyItem);
            ((BagItemBaseBinding) extraBinding).setBagState(bagPropertyItem);
        }
        // The children flush their own pending work after the new values are set.
        executeBindingsOn(((BagItemBaseBinding) extraBinding));
        executeBindingsOn(((BagItemBinding2) itemBinding));
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask, so assigning it alone refreshes every view.
            this.mDirtyFlags = 32L;
        }
        ((BagItemBaseBinding) extraBinding).invalidateAll();
        ((BagItemBinding2) itemBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean z = false;
        if (10 == variableId) {
            BagPropertyItem item = (BagPropertyItem) obj;
            // Registering slot 0 routes the item's change notifications to onFieldChange; passing
            // a new item drops the previous registration.
            updateRegistration(0, item);
            this.itemData = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            // Ids other than 10 and 1 return false.
            if (1 != variableId) {
                return z;
            }
            setBagProperty((BagPropertyItemModel) obj);
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((BagItemBaseBinding) extraBinding).hasPendingBindings()) {
            return true;
        }
        if (((BagItemBinding2) itemBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        String[] strArr = new String[2];
        // Each include tag is rebuilt by moving the literal's last two characters to the front.
        String firstPart = "tract_include_item_my_bag_profile_card_list_1892405900ex".substring(0, 54);
        strArr[0] = "tract_include_item_my_bag_profile_card_list_1892405900ex".substring(54, 56).concat(firstPart);
        String secondPart = "tract_include_item_my_bag_profile_card_list_551411909ex".substring(0, 53);
        strArr[1] = "tract_include_item_my_bag_profile_card_list_551411909ex".substring(53, 55).concat(secondPart);
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit under the root and fill slots 4 and 5.
        ProfileCardListBinding.sIncludes.setIncludes(0, strArr, new int[]{4, 5}, new int[]{R.layout.okj, R.layout.oko});
    }

    public final void setBagProperty(BagPropertyItemModel bagPropertyItem) {
        // Bit 8 limits the next pass to the 0x28 block, so only the children's listener and state
        // are reset.
        this.itemTag = bagPropertyItem;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
