package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import jalsazo.camvideo.live.R;

/**
 * Binding for a card that holds one avatar include.
 */
public final class CardImageBinding4 extends CardItemBaseBinding {
    public static final androidx.databinding.iN_2.aA_2 INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override // androidx.databinding.iN_2
    public final void b2() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.includedItemBinding.d1();
    }

    @Override // androidx.databinding.iN_2
    public final boolean bw() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.includedItemBinding.bw();
    }

    @Override // androidx.databinding.iN_2
    public final void gO() {
        synchronized (this) {
            // Bit 2 is the full rebind, set above bit 1, which the include uses.
            this.dirtyFlags = 2L;
        }
        this.includedItemBinding.gO();
        gf();
    }

    @Override // androidx.databinding.iN_2
    public final boolean iD(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.iN_2
    public final boolean jc(int localFieldId, int fieldId, Object obj) {
        if (localFieldId != 0) {
            return false;
        }
        AvatarBinding6 includedItemBinding = (AvatarBinding6) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.iN_2
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        this.includedItemBinding.lA(lifecycleOwner);
    }

    public CardImageBinding4(Object bindingComponent, View view, CardView cardView, ImageView iconImage, AvatarBinding6 includedItemBinding) {
        super(bindingComponent, view, cardView, iconImage, includedItemBinding);
    }

    static {
        // the stored layout name has its last two characters moved to the front here
        int suffix = 46 - 2;
        // 44 % 46 is 44, so the string is rotated by two characters.
        int prefixLen = suffix % 46;
        String name = "tract_include_layout_global_float_2091186342ex".substring(prefixLen, 46) + ("tract_include_layout_global_float_2091186342ex".substring(0, prefixLen));
        // 3 bound views: root 0, include 1, and the view from VIEW_IDS at 2.
        INCLUDES = new androidx.databinding.iN_2.aA_2(3);
        INCLUDES.g(0, new int[]{1}, new int[]{R.layout.onl}, new String[]{name});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.h3s, 2);
    }
}
