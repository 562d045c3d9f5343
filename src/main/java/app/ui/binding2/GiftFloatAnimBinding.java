/*
 * Binds a floating gift-animation layout made of four included sub-layouts and several views found
 * by id, with no binding variables of its own. The public constructor maps the inflated tree into
 * a nine-slot array, and the slot order is fixed by INCLUDES and VIEW_IDS. The private constructor
 * hands those slots to the superclass and registers each included binding as a child.
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner are forwarded to the
 * four children, while mDirtyFlags records which observed field changed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;

public final class GiftFloatAnimBinding extends AbstractAvatarBinding2  {

    /**
     * Include table for nine slots: under the root (index 0) the included layouts fill slots 1 to
     * 4, each tagged with a decoded string and built from the layout at the same array position.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
                0
                , new String[] {StringResolver.StringDecoder.decode("tract_include_view_gift_float_anim_83152851ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_float_anim_1100310234ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_float_anim_258011970ex"), StringResolver.StringDecoder.decode("tract_include_view_gift_float_anim_656077256ex")}
                , new int[] {1, 2, 3, 4}
                , new int[] {R.layout.o0s, R.layout.o0p, R.layout.o0m, R.layout.o0n});
        // Views found by id take slots 5 to 8, after the include slots, so mapBindings fills one
        // continuous nine-slot array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ika, 5);
        VIEW_IDS.put(R.id.ik_, 6);
        VIEW_IDS.put(R.id.iee, 7);
        VIEW_IDS.put(R.id.i_l, 8);
    }

    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 mark changes of observed fields 0 to 3, and 0x10 marks a full
     * invalidation; the initial -1 keeps every bit set until the constructor's invalidateAll
     * replaces it.
     */
    public long mDirtyFlags = -1L;

    public GiftFloatAnimBinding(View view, androidx.databinding.DataBindingComponent auditScene) {
        // Looks up all views once and hands them to the private constructor.
        this(auditScene, view, androidx.databinding.ViewDataBinding.mapBindings(auditScene, view, 9, INCLUDES, VIEW_IDS));
    }

    private GiftFloatAnimBinding(androidx.databinding.DataBindingComponent auditScene, View view, Object[] bindings) {
        // The superclass takes slots by position (1, 4, 3 and 2 as child bindings; 8, 7 and 5 as
        // text views), so any change to the include or id tables must be matched here.
        super( auditScene, view, (AnimEffectBinding) bindings[1], (ImageBaseBinding7) bindings[4], (ImageBase3Binding) bindings[3], (AvatarBaseBinding) bindings[2], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5]);

        // setContainedBinding makes the child rebind along with this binding; the null check skips
        // an include that mapBindings left empty.
        androidx.databinding.ViewDataBinding avatarBinding = this.avatarBinding;
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        androidx.databinding.ViewDataBinding infoBinding = this.infoBinding;
        if (infoBinding != null) {
            setContainedBinding(infoBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding nameBinding = this.nameBinding;
        if (nameBinding != null) {
            setContainedBinding(nameBinding);
        }
        androidx.databinding.ViewDataBinding tagBinding = this.tagBinding;
        if (tagBinding != null) {
            setContainedBinding(tagBinding);
        }
        // Tagging the root with this instance lets the data binding library return it for this
        // view instead of binding the view again.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Flags are cleared before the children execute, so a change reported while they
                // run sets a fresh bit and is not lost.
                this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.avatarBinding);
        executeBindingsOn(tagBinding);
        executeBindingsOn(this.nameBinding);
        executeBindingsOn(this.infoBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.avatarBinding.hasPendingBindings()) { return true; }
        if (this.tagBinding.hasPendingBindings()) { return true; }
        if (this.nameBinding.hasPendingBindings()) { return true; }
        if (this.infoBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops earlier field bits in favour of 0x10; every child
            // is then invalidated and one rebind is requested.
            this.mDirtyFlags = 0x10L;
        }
        this.avatarBinding.invalidateAll();
        tagBinding.invalidateAll();
        this.nameBinding.invalidateAll();
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int indx) {
        // Each observed local field maps to one dirty bit: fields 0 to 2 use the helpers below
        // (0x1, 0x2, 0x4) and field 3 sets 0x8 here, counting only field id 0, which data binding
        // uses for a whole-object change. Example: with flags 0, field 2 and id 0 yield flags 0x4
        // and true, so the base class requests a rebind.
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.avatarBinding.setLifecycleOwner(lifecycleOwner);
        this.tagBinding.setLifecycleOwner(lifecycleOwner);
        this.nameBinding.setLifecycleOwner(lifecycleOwner);
        this.infoBinding.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Any field id other than 0 leaves the flags unchanged and returns false, so no rebind
     * follows.
     */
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
