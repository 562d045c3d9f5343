/*
 * Binds a CountedIcon to a LinearLayout row that holds two includes (headerPart and footerPart)
 * and two TextViews found by id. Setting variable 10 stores the model. executeBindings reads the
 * model's selected flag, picks one of two color resources for the row background and passes the
 * model to both includes before running them in the same pass. Dirty bits in dirtyFlags are
 * guarded by this object's lock, and invalidation, pending checks and the lifecycle owner are
 * forwarded to both includes.
 */
package app.ui.binding2;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.live.model2.CountedIcon;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

public final class GameHistoryItemBinding
        extends FansClubBaseBinding
{
    
    /**
     * Five slots: 0 is the root LinearLayout, 1 and 2 are the include bindings, 3 and 4 are the
     * views mapped by id below.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    
    static {
        // each stored tag has its last two characters moved to the front
        String[] tags = new String[2];
        // % binds tighter than -, so this is 44 - 2 = 42, two short of the literal's length of 44;
        // the second split below works out to 42 - 2 = 40.
        int splitIndex = 44 - 2 % 44;
        String head = "tract_include_item_game_history_1056945420ex".substring(0, splitIndex);
        tags[0] = "tract_include_item_game_history_1056945420ex".substring(splitIndex, 44).concat(head);
        int secondSplitIndex = 42 - 2 % 42;
        String secondHead = "tract_include_item_game_history_78092656ex".substring(0, secondSplitIndex);
        tags[1] = "tract_include_item_game_history_78092656ex".substring(secondSplitIndex, 42).concat(secondHead);
        // The root at slot 0 holds two includes: slot 1 inflated from R.layout.oh4 and slot 2 from
        // R.layout.oh_; tags, slots and layouts pair up by position.
        INCLUDES.setIncludes(
                0,
                tags ,
                new int[]{
                        1
                        , 2
                },
                new int[]{
                        R.layout.oh4,
                        R.layout.oh_
                });
    }

    /**
     * Views without binding tags are located by id: R.id.isy goes to slot 3 and R.id.inn to slot
     * 4.
     */
    public static final SparseIntArray sparseIntArray = new SparseIntArray();

    static { sparseIntArray.put(R.id.isy, 3);
        sparseIntArray.put(R.id.inn, 4);
    }

    /**
     * Bits: 0x1 and 0x2 are changes on observed slots 0 and 1, 0x4 is a new model, 0x8 is a full
     * invalidation, and 0x10 and 0x20 record which color branch the current pass took.
     */
    public long dirtyFlags;
    public final LinearLayout linearLayout;

    public GameHistoryItemBinding(View root, DataBindingComponent bindingComponent) {
        this(
                bindingComponent,
                root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 5, INCLUDES, sparseIntArray) );
    }

    private GameHistoryItemBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Slot 4 (R.id.inn) is passed ahead of slot 3 (R.id.isy) among the TextView arguments.
        super(bindingComponent, root, (PhotoItemBinding2) bindings[1]
                , (ItemStateBinding) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // All bits stay set until invalidateAll narrows them to 0x8.
        this.dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        ViewDataBinding headerPart = this.headerPart;
        if (headerPart != null) {
            setContainedBinding(headerPart);
        }
        ViewDataBinding footerPart = this.footerPart;
        if (footerPart != null) {
            setContainedBinding(footerPart);
        }

        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x8, which lies inside the 0xc mask, so the next pass rebinds
            // everything.
            dirtyFlags = 0x8L;
        }
        headerPart.invalidateAll();
        footerPart.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerPart.hasPendingBindings()) {
            return true;
        }
        if (footerPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and clears them under the lock; changes that arrive during the pass
            // set new bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelSelected = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelSelectedBooleanColorAndroidColorTransparentAndroidColorWhite = 0;
        CountedIcon model = this.model;

        // 0xc covers a new model (0x4) and a full invalidation (0x8). 0x1 or 0x2 alone keeps
        // hasPendingBindings true but changes no view here.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null model leaves modelSelected false, so the row takes the R.color.fmr
                // branch.
                if (model != null) {
                    // read model.selected
                    modelSelected = model.getSelected();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: getSelected() returns true, so bit 0x20 is recorded and R.color.ctw is
                // resolved through the row's context into a packed ARGB int; false records 0x10
                // and resolves R.color.fmr.
                androidxDatabindingViewDataBindingSafeUnboxModelSelectedBooleanColorAndroidColorTransparentAndroidColorWhite = modelSelected ? R.color.ctw : R.color.fmr;
                androidxDatabindingViewDataBindingSafeUnboxModelSelectedBooleanColorAndroidColorTransparentAndroidColorWhite = ViewDataBinding.getColorFromResource(linearLayout, androidxDatabindingViewDataBindingSafeUnboxModelSelectedBooleanColorAndroidColorTransparentAndroidColorWhite);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerPart.setItem(model);
            this.footerPart.setItem(model);
            // A new ColorDrawable is built on every pass that enters this branch.
            this.linearLayout.setBackground(new ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxModelSelectedBooleanColorAndroidColorTransparentAndroidColorWhite));
        }
        // Runs both includes after they have received the model, so the whole row updates in one
        // pass.
        executeBindingsOn(headerPart);
        executeBindingsOn(footerPart);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted and other ids return false; a value that is not a CountedIcon
        // throws ClassCastException.
        if (10 == variableId) {
            this.model = (CountedIcon) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is handled by onChangeViewModelStatus and slot 1 inline; any other slot, or a
        // nonzero fieldId, returns false and leaves the bits unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                            this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData inside both includes is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerPart.setLifecycleOwner(lifecycleOwner);
        footerPart.setLifecycleOwner(lifecycleOwner);
    }

}
