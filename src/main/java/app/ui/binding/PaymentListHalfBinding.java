/*
 * Data binding for a layout that holds no variables of its own: it maps the views, owns three
 * included child bindings, and its passes only clear its dirty bits and let each child run its own
 * bindings. Child-change callbacks set bits 1, 2 and 4, and invalidateAll sets bit 8. Those bits
 * keep hasPendingBindings true until the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.decoder.StringDecoder;
import jalsazo.camvideo.live.R;

public final class PaymentListHalfBinding extends SearchBarBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by tag, mapped to binding slots 5 and 6.
     */
    public static final SparseIntArray sViewsWithIds_;
    public long mDirtyFlags = -1L;

    public PaymentListHalfBinding(View view, DataBindingComponent bindingComponent) {
        // Seven slots: 0 the root, 1 a LinearLayout holding one include, 2 to 4 the included
        // bindings, 5 an EditText and 6 an ImageView located by id.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds_));
    }

    private PaymentListHalfBinding(View view, DataBindingComponent bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (ConstraintLayout) objArr[0], (EditText) objArr[5], (ViewOnlyBinding6) objArr[2],
                (ImageView) objArr[6], (AvatarBinding6) objArr[4], (LinearLayout) objArr[1],
                (TextTitleBinding2) objArr[3]);
        // Clears the mapping tags on the root and the LinearLayout; the views mapped by id carry
        // no such tag.
        rootLayout.setTag(null);
        ViewDataBinding avatarLayout = this.resultBinding;
        if (resultBinding != null) {
            setContainedBinding(resultBinding);
        }
        ViewDataBinding iconBinding = this.groupBinding;
        if (groupBinding != null) {
            setContainedBinding(groupBinding);
        }
        titleLayout.setTag(null);
        ViewDataBinding infoBinding = this.subtitleBinding;
        if (subtitleBinding != null) {
            setContainedBinding(subtitleBinding);
        }
        // Lets this binding be retrieved from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (resultBinding.hasPendingBindings()) {
            return true;
        }
        if (subtitleBinding.hasPendingBindings()) {
            return true;
        }
        if (groupBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full invalidation; no local view reads depend on it.
            this.mDirtyFlags = 8L;
        }
        resultBinding.invalidateAll();
        subtitleBinding.invalidateAll();
        groupBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // No variables are stored, and every id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the ViewOnlyBinding6 child (bit 1), slot 1 the TextTitleBinding2 child (bit 2)
        // and slot 2 the AvatarBinding6 child (bit 4). Only fieldId 0 counts.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                TextTitleBinding2 titleBinding = (TextTitleBinding2) obj;
                return onChangeStatusFlag(fieldId);
            }
            if (localFieldId == 2) {
                AvatarBinding6 imageBinding = (AvatarBinding6) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
        } else {
            ViewOnlyBinding6 viewBinding = (ViewOnlyBinding6) obj;
            return onChangeItemFlag(fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultBinding.setLifecycleOwner(lifecycleOwner);
        subtitleBinding.setLifecycleOwner(lifecycleOwner);
        groupBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to bind locally, the pass only clears the bits and then hands off to
            // the children.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(resultBinding);
        executeBindingsOn(subtitleBinding);
        executeBindingsOn(groupBinding);
    }

    public final boolean onChangeItemFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    static {
        // The includes under the root (index 0) fill slots 3 and 4, and the one under the
        // LinearLayout (index 1) fills slot 2.
        String[] strArr = new String[]{StringDecoder.decode("tract_include_item_payment_list_half_884617046ex"),
                StringDecoder.decode("tract_include_item_payment_list_half_670715127ex")};
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        PaymentListHalfBinding.sIncludes.setIncludes(0, strArr, new int[]{3, 4}, new int[]{R.layout.olm, R.layout.olp});
        String[] strArr3 = new String[]{StringDecoder.decode("tract_include_item_payment_list_half_909582919ex")};
        PaymentListHalfBinding.sIncludes.setIncludes(1, strArr3, new int[]{2}, new int[]{R.layout.oln});
        sViewsWithIds_ = new SparseIntArray();
        sViewsWithIds_.put(R.id.kee, 5);
        sViewsWithIds_.put(R.id.k11, 6);
    }
}
