package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.R;

/**
 * Binding for a ConstraintLayout root with two includes at slots 1 and 2 and three views at slots
 * 3 to 5.
 */
public final class HomeScreenBinding extends TabPagerBinding {
    /**
     * Sized 6 to match the slot count passed to dR.
     */
    public static final iN_2.aA_2 bindingIncludes = new iN_2.aA_2(6);
    public static final SparseIntArray bindingViews;

    static {
        bindingIncludes.g(0, new int[]{1, 2},
                new int[]{R.layout.na0, R.layout.nav},
                new String[]{"tract_include_activity_main_952306849ex".substring(39 - 2 % 39, 39).concat("tract_include_activity_main_952306849ex".substring(0, 39 - 2 % 39)), "tract_include_activity_main_805821875ex".substring(39 - 2 % 39, 39).concat("tract_include_activity_main_805821875ex".substring(0, 39 - 2 % 39))});
        // Ids map to slots 3, 4 and 5; the constructor casts them to ViewPager2,
        // LottieAnimationView and FrameLayout.
        bindingViews = new SparseIntArray();
        bindingViews.put(R.id.ivh, 3);
        bindingViews.put(R.id.hao, 4);
        bindingViews.put(R.id.kpy, 5);
    }

    /**
     * All bits set so the binding reads as dirty before its first b2.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBinding(View root, cc component) {
        this(root, component, iN_2.dR(component, root, 6, bindingIncludes, bindingViews));
    }

    private HomeScreenBinding(View root, cc component, Object[] bindings) {
        // Slot 1 becomes headerBinding and slot 2 emptyBinding; changing the include order in the
        // static block must change these casts too.
        super(component, root, (BaseTabBinding) bindings[1],
                (BaseRelativeBinding) bindings[2],
                (LottieAnimationView) bindings[4],
                (ViewPager2) bindings[3]);

        // A null include is skipped; otherwise nz links the child back to this binding.
        if (null != headerBinding) {
            headerBinding.nz = this;
        }

        if (null != emptyBinding) {
            emptyBinding.nz = this;
        }

        // Slot 5 is cast but not stored, so a wrong type there still fails here.
        final FrameLayout frameLayout = (FrameLayout) bindings[5];
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        root.setTag(R.id.kap, this);
        // Forces a full first bind of this binding and both children.
        gO();
    }

    @Override
    public final void b2() {
        synchronized (this) {
            // Reset before the children bind so flags they raise are not lost.
            dirtyFlags = 0;
        }
        headerBinding.d1();
        emptyBinding.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.bw()) {
            return true;
        }
        return emptyBinding.bw();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, separate from field bits 1 and 2.
            dirtyFlags = 4;
        }
        headerBinding.gO();
        emptyBinding.gO();
        gf();
    }

    @Override
    public final boolean iD(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int bindingId, Object variable) {
        // Field 0 maps to bit 1, field 1 to bit 2; unknown ids return false.
        if (localFieldId == 0) {
            return markFieldDirty(bindingId);
        } else if (localFieldId == 1) {
            return onChangeEmptyBinding((BaseTabBinding) variable, bindingId);
        }
        return false;
    }

    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        headerBinding.lA(lifecycleOwner);
        emptyBinding.lA(lifecycleOwner);
    }

    private boolean onChangeEmptyBinding(BaseTabBinding binding, int bindingId) {
        boolean needUpdate = false;
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            needUpdate = true;
        }
        return needUpdate;
    }

    public final boolean markFieldDirty(int bindingId) {
        if (bindingId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
