package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

/**
 * Binding for the gift float animation layout, with four includes under the root and four views
 * found by id.
 */
public final class GiftFloatAnimBinding extends AbstractAvatarBinding2  {

    public static final androidx.databinding.iN_2.aA_2 INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        // Nine slots: 0 is the root, 1 to 4 are includes, 5 to 8 are views looked up by id.
        INCLUDES = new androidx.databinding.iN_2.aA_2(9);
        // All four includes sit under root slot 0, matched by position across the three arrays.
        INCLUDES.g(
                0
                , new int[] {1, 2, 3, 4}
                , new int[] {R.layout.o0s, R.layout.o0p, R.layout.o0m, R.layout.o0n}
                , new String[] {StringResolver.StringDecoder.decode("tract_include_view_gift_float_anim_83152851ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_float_anim_1100310234ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_float_anim_258011970ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_float_anim_656077256ex")});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ika, 5);
        VIEW_IDS.put(R.id.ik_, 6);
        VIEW_IDS.put(R.id.iee, 7);
        VIEW_IDS.put(R.id.i_l, 8);
    }

    /**
     * All bits set so the first pass treats everything as changed.
     */
    public long mDirtyFlags = -1L;

    public GiftFloatAnimBinding(View view, androidx.databinding.cc auditScene) {
        // Looks up all views once and hands them to the private constructor.
        this(auditScene, view, androidx.databinding.iN_2.dR(auditScene, view, 9, INCLUDES, VIEW_IDS));
    }

    private GiftFloatAnimBinding(androidx.databinding.cc auditScene, View view, Object[] bindings) {
        // Each cast has to match the slot set up in the static block, or it throws
        // ClassCastException.
        super( auditScene, view, (AnimEffectBinding) bindings[1], (ImageBaseBinding7) bindings[4], (ImageBase3Binding) bindings[3], (AvatarBaseBinding) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);

        androidx.databinding.iN_2 avatarBinding = this.avatarBinding;
        if (avatarBinding != null) {
            // Parent link so changes inside an include come back through jc.
            avatarBinding.nz = this;
        }
        androidx.databinding.iN_2 infoBinding = this.infoBinding;
        if (infoBinding != null) {
            infoBinding.nz = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.iN_2 nameBinding = this.nameBinding;
        if (nameBinding != null) {
            nameBinding.nz = this;
        }
        androidx.databinding.iN_2 tagBinding = this.tagBinding;
        if (tagBinding != null) {
            tagBinding.nz = this;
        }
        // Tags the root with this binding so it can be found from the view.
        view.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void b2() {
        synchronized(this) {
                this.mDirtyFlags = 0L;
        }
        this.avatarBinding.d1();
        tagBinding.d1();
        this.nameBinding.d1();
        this.infoBinding.d1();
    }

    @Override
    public final boolean bw() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarBinding.bw()) { return true; }
        if (this.tagBinding.bw()) { return true; }
        if (this.nameBinding.bw()) { return true; }
        if (this.infoBinding.bw()) { return true; }
        return false;
    }

    @Override
    public final void gO() {
        synchronized(this) {
            // 0x10 sits above the include bits 0x1 to 0x8 and forces the first pass to run.
            this.mDirtyFlags = 0x10L;
        }
        this.avatarBinding.gO();
        tagBinding.gO();
        this.nameBinding.gO();
        infoBinding.gO();
        gf();
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // No variables are declared, so every id is taken as handled.
        return true;
    }
    @Override
    public final boolean jc(int localFieldId, int indx, Object object) {
        // Field ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8; the bit for case 3 is set inline.
        switch (localFieldId) {
            case 0: {
                return onChangeImageBase(indx);
            }
            case 1: {
                return onChangeAnimEffect(indx);
            }
            case 2: {
                return onChangeAvatar(indx);
            }
            case 3: {
                if (indx == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    @Override
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        // Shares the lifecycle owner with every include.
        super.lA(lifecycleOwner);
        this.avatarBinding.lA(lifecycleOwner);
        this.tagBinding.lA(lifecycleOwner);
        this.nameBinding.lA(lifecycleOwner);
        this.infoBinding.lA(lifecycleOwner);
    }
    public final boolean onChangeAnimEffect(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeImageBase(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeAvatar(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
