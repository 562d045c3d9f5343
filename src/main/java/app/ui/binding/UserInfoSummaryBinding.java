package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import jalsazo.camvideo.live.R;

/**
 * Binding for the user info summary: a root container with two includes and no views with ids.
 */
public final class UserInfoSummaryBinding extends BaseUserInfoBinding {

    /**
     * Three slots: the container at 0, the icon include at 1 and the summary include at 2.
     */
    public static final androidx.databinding.iN_2.aA_2 INCLUDES = new androidx.databinding.iN_2.aA_2(3);
    static {
        String[] layouts = new String[2];
        // Each layout name is stored rotated: its last two characters are moved to the front
        String head = "tract_include_fragment_dialog_user_info_card_709151905ex".substring(0, 54);
        layouts[0] = "tract_include_fragment_dialog_user_info_card_709151905ex".substring(54, 56).concat(head);
        // Same rotation for a 57-char name, split at 55.
        String head1 = "tract_include_fragment_dialog_user_info_card_1978294211ex".substring(0, 55);
        layouts[1] = "tract_include_fragment_dialog_user_info_card_1978294211ex".substring(55, 57).concat(head1);
        INCLUDES.g(0,
                new int[]{1,2},
                new int[]{R.layout.o2m,R.layout.o2i},
                layouts);
    }
    // Bits: 0x1 summary include, 0x2 icon include, 0x4 full rebind
    public long mDirtyFlags = -1L;

    public UserInfoSummaryBinding(View view, androidx.databinding.cc bindingComponent) {
        // Passes null for the id map because this layout has no views with ids.
        this(bindingComponent, view,
                androidx.databinding.iN_2.dR(bindingComponent, view, 3, INCLUDES, null));
    }

    private UserInfoSummaryBinding(androidx.databinding.cc bindingComponent, View root,
                                   Object[] bindings) {
        // The superclass arguments are in a different order from the slots: icon 1, container 0,
        // summary 2.
        super(bindingComponent, root
                , (ImageBindingBase6) bindings[1]
                , (LinearLayout) bindings[0]
                , (BaseTextViewBinding2) bindings[2]
        );
        if (userInfoIcon != null) {
            ((androidx.databinding.iN_2) userInfoIcon).nz = this;
        }
        if (summaryBinding != null) {
            ((androidx.databinding.iN_2) summaryBinding).nz = this;
        }
        this.container.setTag(null);
        root.setTag(R.id.kap, this);
        gO();
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Bit 0x4 is the full rebind. b2 never reads it; it only keeps bw true until the first
            // pass.
            mDirtyFlags = 0x4L;
        }
        userInfoIcon.gO();
        summaryBinding.gO();
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userInfoIcon.bw()) {
            return true;
        }
        if (summaryBinding.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void lA(androidx.lifecycle.nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        userInfoIcon.lA(lifecycleOwner);
        summaryBinding.lA(lifecycleOwner);
    }

    /**
     * Slot 0 is the summary include and slot 1 the icon; only field id 0 marks dirty.
     */
    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 : {
                BaseTextViewBinding2 summary = (BaseTextViewBinding2) object;
                return onChangeSummaryBinding(fieldId);
            }
            case 1 : {
                ImageBindingBase6 icon = (ImageBindingBase6) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                            changed = true;
                    }
                }
                return changed;
            }
        }
        return false;
    }
    public final boolean onChangeSummaryBinding(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * There are no variables, so b2 clears the flags and runs each include's pending bindings.
     */
    @Override
    public final void b2() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        userInfoIcon.d1();
        summaryBinding.d1();
    }
}
