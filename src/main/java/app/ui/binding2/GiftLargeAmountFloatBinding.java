/*
 * Binds a large-amount gift float layout made of four included sub-layouts and five views found by
 * id, with no variables of its own. The public constructor maps the view tree into ten slots laid
 * out by INCLUDES and VIEW_IDS. The private constructor passes them to the superclass and
 * registers the four child bindings. Lifecycle calls are forwarded to those children in a fixed
 * order, and onFieldChange turns a change of one of four observed fields into a bit of
 * mDirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.TightTextView;

public final class GiftLargeAmountFloatBinding extends AbstractUserCardBinding  {

    /**
     * Ten slots in all: the root (index 0) holds the includes in slots 1 to 4, each tagged with a
     * decoded string and inflated from the layout at the same position in the last array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(
                0
                , new String[] {StringResolver.StringDecoder.decode("tract_include_view_gift_large_amount_float_1985321121ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_large_amount_float_1530535573ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_large_amount_float_1017307575ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_large_amount_float_813197533ex")}
                , new int[] {1, 2, 3, 4}
                , new int[] {R.layout.o0r, R.layout.o0q, R.layout.o0t, R.layout.o0w});
        // Views found by id fill slots 5 to 9, after the include slots.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.h21, 5);
        VIEW_IDS.put(R.id.ik_, 6);
        VIEW_IDS.put(R.id.ief, 7);
        VIEW_IDS.put(R.id.k0v, 8);
        VIEW_IDS.put(R.id.icm, 9);
    }

    /**
     * The low four bits flag observed fields 0 to 3 and 0x10 flags a full invalidation; -1 keeps
     * every bit set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public GiftLargeAmountFloatBinding(View view, androidx.databinding.DataBindingComponent auditScene) {
        // Looks up all views once and hands them to the private constructor.
        this(auditScene, view, androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 10, INCLUDES, VIEW_IDS));
    }

    private GiftLargeAmountFloatBinding(androidx.databinding.DataBindingComponent auditScene, View view, Object[] bindings) {
        // The superclass receives slots by position (child bindings from 1, 3, 4 and 2; views from
        // 8, 5, 9 and 7), so this list must change together with the two tables above.
        super( auditScene, view, (AnimEffectBaseBinding) bindings[1], (ImageView) bindings[8], (ImageBase4Binding) bindings[3], (ImageView) bindings[5], (TitleTextBinding5) bindings[4], (TextView) bindings[9], (TightTextView) bindings[7], (TightTextBinding) bindings[2]);

        // Only non-null children are registered as contained bindings, so they rebind when this
        // binding does.
        androidx.databinding.ViewDataBinding cardInfo =  super.cardInfo;
        if (cardInfo != null) {
            setContainedBinding(cardInfo);
        }
        androidx.databinding.ViewDataBinding cardBinding =  this.cardBinding;
        if (cardBinding != null) {
            setContainedBinding(cardBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding levelBinding =  this.levelBinding;
        if (levelBinding != null) {
            setContainedBinding(levelBinding);
        }
        androidx.databinding.ViewDataBinding tagBinding =  this.tagBinding;
        if (tagBinding != null) {
            setContainedBinding(tagBinding);
        }
        // Storing this binding in the root's tag lets the data binding library return this
        // instance for the view later.
        view.setTag(R.id.dataBinding, this);

        // Runs last, after every child is registered, so the invalidation reaches each one.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Flags are reset before the children run, so a change arriving during their
                // execution marks the binding dirty again.
                this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.cardInfo);
        executeBindingsOn(tagBinding);
        executeBindingsOn(this.cardBinding);
        executeBindingsOn(levelBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any own bit set means work is pending; otherwise the children are checked in turn
            // and the first one with pending work ends the scan.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.cardInfo.hasPendingBindings()) { return true; }
        if (this.tagBinding.hasPendingBindings()) { return true; }
        if (this.cardBinding.hasPendingBindings()) { return true; }
        if (this.levelBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x10 rather than adding to them, then invalidates the four
            // children and requests one rebind.
            this.mDirtyFlags = 0x10L;
        }
        this.cardInfo.invalidateAll();
        this.tagBinding.invalidateAll();
        this.cardBinding.invalidateAll();
        levelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int indx) {
        // Field 0 maps to 0x1, field 1 to 0x2, field 2 to 0x4 and field 3 to 0x8, each only for
        // field id 0. Example: with flags 0, a change of field 1 with id 0 leaves flags 0x2 and
        // returns true, and the base class then requests a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeTightText(indx);
            }
            case 1: {
                return onChangeImageBase(indx);
            }
            case 2: {
                return onChangeAnimEffect(indx);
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same lifecycle owner so their LiveData observation follows this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.cardInfo.setLifecycleOwner(lifecycleOwner);
        this.tagBinding.setLifecycleOwner(lifecycleOwner);
        this.cardBinding.setLifecycleOwner(lifecycleOwner);
        this.levelBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * A field id other than 0 is ignored and returns false.
     */
    public final boolean onChangeTightText(int fieldId) {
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
    public final boolean onChangeImageBase(int fieldId) {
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
    public final boolean onChangeAnimEffect(int fieldId) {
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
