/*
 * Binds a music-seat row made of a LinearLayout container, a Lottie animation, a TextView and two
 * included bindings. It has no variables of its own: setVariable returns true for every id, and
 * executeBindings only clears the flags and runs the two includes' bindings. Dirty bits are raised
 * by invalidateAll and by observable field callbacks, and hasPendingBindings also asks both
 * includes.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class MusicBinding extends LiveMicSeatLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the two include tags fill slots 1 and 2 with the two listed layouts, and
        // sViewsWithIds places the views with ids R.id.hpl and R.id.i_d in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] tags = new String[2];
        // each tag moves the last two characters to the front
        int split = 37 - 2 % 37;
        // % binds tighter than -, so split is 37 - 2 = 35, and 37 must equal the literal's length
        // for substring(split, 37) to reach its end.
        String head = "tract_include_item_music_1156324909ex".substring(0, split);
        tags[0] = "tract_include_item_music_1156324909ex".substring(split, 37).concat(head);
        int split1 = 37 - 2 % 37;
        String head1 = "tract_include_item_music_1643515833ex".substring(0, split1);
        tags[1] = "tract_include_item_music_1643515833ex".substring(split1, 37).concat(head1);
        sIncludes.setIncludes(0, tags, new int[]{1, 2}, new int[]{R.layout.okc, R.layout.okd});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hpl, 3);
        sViewsWithIds.put(R.id.i_d, 4);
    }
    public long dirtyFlags = 0;

    public MusicBinding(Object component, View root, LinearLayout linearLayout,
                         ImageBindingBase3 avatarImage, LottieAnimationView musicAnimation,
                         TextView textName, TextBindingBase2 textBinding) {
        super(component, root, linearLayout, avatarImage, musicAnimation, textName, textBinding);
    }

    public MusicBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, MusicBinding.sIncludes, MusicBinding.sViewsWithIds));
    }

    private MusicBinding(DataBindingComponent component, View view, Object[] views) {
        // Slot 1 is cast to ImageBindingBase3 and slot 2 to TextBindingBase2, following the
        // include order in sIncludes; slot 3 is the Lottie view and slot 4 the text.
        this(component, view, (LinearLayout) views[0], (ImageBindingBase3) views[1], (LottieAnimationView) views[3], (TextView) views[4], (TextBindingBase2) views[2]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // Each include is linked as a contained binding, so its rebind requests are routed through
        // this one.
        ViewDataBinding animInclude = this.micSeatBinding;
        if (animInclude != null) {
            setContainedBinding(animInclude);
        }
        ViewDataBinding imageInclude = this.guideBinding;
        if (imageInclude != null) {
            setContainedBinding(imageInclude);
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind; 0x1 and 0x2 come only from onFieldChange.
            dirtyFlags = 0x4L;
        }
        micSeatBinding.invalidateAll();
        guideBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (micSeatBinding.hasPendingBindings()) {
            return true;
        }
        if (guideBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean res = true;
        return res;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        micSeatBinding.setLifecycleOwner(lifecycleOwner);
        guideBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes through onChangeMicSeat and field 1 is handled inline; both react
        // only to property id 0, the all-properties id.
        switch (localFieldId) {
            case 0:
                return onChangeMicSeat(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeMicSeat(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears every bit without testing any, so a field change only leads to the includes
            // being rebound.
            dirtyFlags = 0;
        }
        executeBindingsOn(micSeatBinding);
        executeBindingsOn(guideBinding);
    }
}
