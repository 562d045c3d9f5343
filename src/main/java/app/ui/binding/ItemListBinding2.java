package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingAdapters;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.ItemList;
import textutils.TextBinder;

/**
 * Binding for a promotion row: an image and a description bound from the item, plus one include.
 */
public final class ItemListBinding2 extends GuessGameResultBindingBase {

    public static final androidx.databinding.iN_2.aA_2 INCLUDES = new androidx.databinding.iN_2.aA_2(4);

    static {
        String[] layouts = new String[1];
        // include tag: the last two characters are moved to the front
        String head = "tract_include_item_vip_promotion_1096496248ex".substring(0, 43);
        layouts[0] = "tract_include_item_vip_promotion_1096496248ex".substring(43, 45).concat(head);
        INCLUDES.g(0, new int[]{3}, new int[]{R.layout.oph}, layouts);
    }

    public long mDirtyFlags;

    public ItemListBinding2(Object dataBindingComponent, View root, ConstraintLayout holder, ImageView resultImage, TextView resultText, EmptyRowBinding resultItem) {
        super(dataBindingComponent, root, holder, resultImage, resultText, resultItem);
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, bit 2 the item and bit 1 the include.
            mDirtyFlags = 4L;
        }

        ((EmptyRowBinding) extra).gO();

        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // The include lives in the inherited extra field, so it has to be cast each time it is
        // used.
        if (((EmptyRowBinding) extra).bw()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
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
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        ((EmptyRowBinding) extra).lA(lifecycleOwner);
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        boolean variableSet;
        // Only id 10 is accepted; other ids return false.
        if (10 == variableId) {
            item = (ItemList) variable;

            synchronized (this) {
                mDirtyFlags |= 2L;
            }

            notifyPropertyChanged(10);
            gf();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void b2() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemList model = (ItemList) this.item;
        // 6 is bit 4 or bit 2: a full rebind or a new item.
        long modelChanged = dirtyFlags & 6L;
        String modelItemDescribe;
        String modelItemDisplayURL;

        // A null item clears the image and the text.
        if (modelChanged != 0L && model != null) {
            modelItemDescribe = model.getItemDescribe();
            modelItemDisplayURL = model.getItemDisplayURL();
        } else {
            modelItemDescribe = null;
            modelItemDisplayURL = null;
        }
        if (modelChanged != 0L) {
            BindingAdapters.loadImage(image, modelItemDisplayURL, null);
            TextBinder.bindText((TextView) label, modelItemDescribe);
            ((EmptyRowBinding) extra).bindEmpty();
        }
        ((EmptyRowBinding) extra).d1();
    }
}
