/*
 * Binds a TotalGet item (variable id 10) to an image, a text label and an included empty row, all
 * held in GuessGameResultBindingBase fields. setVariable stores the item and sets bit 2. When bit
 * 2 or bit 4 is set, executeBindings reads the item's description and display URL, writes them to
 * the label and image, and calls bindEmpty on the include. It then runs the include's bindings.
 * The constructor only forwards views to the super constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.TotalGet;

public final class ItemListBinding2 extends GuessGameResultBindingBase {

    /**
     * Four view slots, with the include at index 3 inflated from R.layout.oph.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);

    static {
        String[] layouts = new String[1];
        // include tag: the last two characters are moved to the front
        String head = "tract_include_item_vip_promotion_1096496248ex".substring(0, 43);
        // The string is split at index 43, and substring(43, 45) supplies the two characters
        // placed in front.
        layouts[0] = "tract_include_item_vip_promotion_1096496248ex".substring(43, 45).concat(head);
        INCLUDES.setIncludes(0, layouts, new int[]{3}, new int[]{R.layout.oph});
    }

    /**
     * Bits: 1 include field change, 2 item, 4 full invalidation.
     */
    public long mDirtyFlags;

    public ItemListBinding2(Object dataBindingComponent, View root, ConstraintLayout holder, ImageView resultImage, TextView resultText, EmptyRowBinding resultItem) {
        super(dataBindingComponent, root, holder, resultImage, resultText, resultItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

        ((EmptyRowBinding) extra).invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (((EmptyRowBinding) extra).hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the included row, is observed, and only its field id 0 sets bit 1.
        if (localFieldId != 0) {
            return false;
        }
        EmptyRowBinding resultItem = (EmptyRowBinding) object;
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
        ((EmptyRowBinding) extra).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 10 is accepted; any other id returns false.
        if (10 == variableId) {
            item = (TotalGet) variable;

            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            notifyPropertyChanged(10);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TotalGet model = (TotalGet) this.item;
        // 6 covers bits 2 and 4, so either a new item or invalidateAll triggers the view update.
        long modelChanged = dirtyFlags & 6L;
        String modelItemDescribe;
        String modelItemDisplayURL;

        // If the mask matches but the item is null, null text and a null URL are written, which
        // clears both views.
        if (modelChanged != 0L && model != null) {
            modelItemDescribe = model.getItemDescribe();
            modelItemDisplayURL = model.getItemDisplayURL();
        } else {
            modelItemDescribe = null;
            modelItemDisplayURL = null;
        }
        // bindEmpty runs in each such pass, after the image and label are set.
        if (modelChanged != 0L) {
            ImageBindingAdapter.loadImage(image, modelItemDisplayURL, null);
            TextViewBindingAdapter.setText((TextView) label, modelItemDescribe);
            ((EmptyRowBinding) extra).bindEmpty();
        }
        // The include's bindings run on every pass, including when only bit 1 was set.
        executeBindingsOn(((EmptyRowBinding) extra));
    }
}
