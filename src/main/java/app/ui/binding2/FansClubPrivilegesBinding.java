/*
 * Binds a ClubPrivilege to a row made of a LinearLayout, an ImageView and one included layout
 * whose binding is an AbstractSubtitleBinding. Setting variable 10 stores the model and marks it
 * dirty. executeBindings then loads the model's icon into the image, hands the same model to the
 * include and runs the include in the same pass. Dirty bits live in dirtyFlags under this object's
 * lock, and invalidation, pending checks and the lifecycle owner are all forwarded to the include.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ui.binding.ImageBaseBinding8;
import app.live.model2.ClubPrivilege;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class FansClubPrivilegesBinding extends ImageBaseBinding8 {

    /**
     * Three binding slots: 0 is the root LinearLayout, 1 the ImageView, 2 the include's binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);

    static {
        // the stored tag has its last two characters moved to the front
        String[] tags = new String[1];
        // 50 is the literal's length of 52 minus two, so head keeps every character except the
        // final two.
        String head = "tract_include_item_fans_club_privileges_2011225142ex".substring(0, 50);
        tags[0] = "tract_include_item_fans_club_privileges_2011225142ex".substring(50, 52).concat(head);
        // The view at slot 0 contains one include, inflated from R.layout.og6, whose binding goes
        // into slot 2.
        INCLUDES.setIncludes(
                0,
                tags,
                new int[]{
                        2
                },
                new int[]{
                        R.layout.og6
                });
    }

    /**
     * Bits: 0x1 is a change on observed field slot 0, 0x2 is a new model, 0x4 is a full
     * invalidation.
     */
    public long dirtyFlags;

    public FansClubPrivilegesBinding(View root, DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private FansClubPrivilegesBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slot 2 holds the include's binding rather than a view, so it is cast to
        // AbstractSubtitleBinding.
        super(bindingComponent, root, (ImageView) bindings[1]
                , (AbstractSubtitleBinding) bindings[2]
        );
        // All bits stay set until invalidateAll below narrows them to 0x4.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        ((LinearLayout) bindings[0]).setTag(null);
        ((ImageView) this.imageView).setTag(null);

        ViewDataBinding boundItem = (AbstractSubtitleBinding) this.boundItem;
        if (boundItem != null) {
            // Registers the include as a child so that its rebinds are driven from this binding.
            setContainedBinding(boundItem);
        }
        // Stores this binding on the root view, where DataBindingUtil.getBinding looks it up.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so earlier bits are dropped; 0x4 alone still passes the
            // 0x6 test in executeBindings.
            dirtyFlags = 0x4L;
        }
        ((AbstractSubtitleBinding) boundItem).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (((AbstractSubtitleBinding) boundItem).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock, so a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelIcon = null;
        ClubPrivilege model = (ClubPrivilege) dataHolder;

        // 0x6 covers a new model (0x2) and a full invalidation (0x4); a change on field slot 0
        // (0x1) alone reaches neither branch. With a null model, modelIcon stays null and the
        // include receives null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                // read model.icon
                modelIcon = model.getIcon();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            app.ui.binding.ImageBindingAdapter.setImageUrl((ImageView) this.imageView, modelIcon, null);
            ((AbstractSubtitleBinding) this.boundItem).setSubtitle(model);
        }
        // Runs the include after it has received the model, so both layouts update in one pass.
        executeBindingsOn(((AbstractSubtitleBinding) boundItem));
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this binding has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            this.dataHolder = (ClubPrivilege) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only fieldId 0 marks the binding dirty; any other property id on slot 0 returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData inside the include is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        ((AbstractSubtitleBinding) boundItem).setLifecycleOwner(lifecycleOwner);
    }

}
