package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.user.UserGiftItem;
import app.dordario.UserGiftBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a gift row: an image and a count label bound from the item, and a header include
 * that receives both the item and the binder model.
 */
public final class UserGiftItemBinding extends GuessGameResultBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    static {
        String[] layouts = new String[1];
        // include tag: the last two characters are moved to the front
        String head = "tract_include_item_user_gifts_list_31213144ex".substring(0, 43);
        layouts[0] = "tract_include_item_user_gifts_list_31213144ex".substring(43, 45).concat(head);
        INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.oov});
    }

    /**
     * Starts with every bit set so the first execution binds everything before any variable is
     * supplied.
     */
    public long mDirtyFlags = -1L;

    public UserGiftItemBinding(View root,
            androidx.databinding.DataBindingComponent component) {
        this(root, component, androidx.databinding.ViewDataBinding.mapBindings(component, root, 4, INCLUDES, null));
    }

    private UserGiftItemBinding(View root, androidx.databinding.DataBindingComponent component, Object[] views) {
        // The views array follows the layout's binding indices: 0 root, 1 image, 2 label, 3 header
        // include.
        super(component, root, (GiftItemBinding2) views[3], (ImageView) views[1], (TextView) views[2]);
        androidx.databinding.ViewDataBinding header = (GiftItemBinding2) this.headerLayout;
        if (header != null) {
            // Makes this binding the include's parent, so the include's changes are reported back
            // through jc.
            setContainedBinding(header);
        }
        // Tags are cleared so they no longer hold layout tag strings once the views are bound.
        image.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        ((TextView) label).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit; bits 1, 2 and 4 belong to the include, the item and
            // the model.
            mDirtyFlags = 8L;
        }

        ((GiftItemBinding2) headerLayout).invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (((GiftItemBinding2) headerLayout).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        GiftItemBinding2 viewData = (GiftItemBinding2) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((GiftItemBinding2) headerLayout).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 is the item and id 1 the model; any other id returns false so the caller knows it
        // was not taken.
        if (10 == variableId) {
            item = (UserGiftItem) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            setModel((UserGiftBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setModel(UserGiftBinder model) {
        this.extra = model;

        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserGiftItem item = (UserGiftItem) this.item;
        UserGiftBinder model = (UserGiftBinder) this.extra;
        // 0xa is bit 8 or bit 2, so a full rebind or a new item both refresh the item-derived
        // views.
        long itemChanged = 0xaL & dirtyFlags;
        String viewDataGiftCountItem;
        String viewDataGiftIconItem;

        // A null item clears the image and the count instead of leaving the previous row's values.
        if (itemChanged != 0L && item != null) {
            viewDataGiftCountItem = item.getGiftCount();
            viewDataGiftIconItem = item.getGiftIcon();
        } else {
            viewDataGiftCountItem = null;
            viewDataGiftIconItem = null;
        }
        // 0xc is bit 8 or bit 4: the header gets the model on a full rebind or when the model
        // changes.
        if ((dirtyFlags & 0xcL) != 0L) {
            ((GiftItemBinding2) headerLayout).setGiftItem(model);
        }
        if (itemChanged != 0L) {
            ((GiftItemBinding2) headerLayout).setUserGiftItem(item);
            app.ui.binding.ImageBindingAdapter.loadImage(image, viewDataGiftIconItem, null);
            TextViewBindingAdapter.setText((TextView) label, viewDataGiftCountItem);
        }
        executeBindingsOn(((GiftItemBinding2) headerLayout));
    }
}
