/*
 * Concrete binding: mapBindings fills six slots from the view tree, and two of them are included
 * bindings whose tags are rebuilt by string rotation in the static block. The constructor passes
 * slots 1 to 5 to HeaderBaseBinding, registers both includes as contained bindings, tags the root
 * view and invalidates. There are no variables of its own. Rebinding only runs the two includes,
 * and change callbacks from them set dirty bits that keep hasPendingBindings true until the next
 * pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class SpeciesNotEnoughDialogBinding extends HeaderBaseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;

	@Nullable
	public static final SparseIntArray sparseIds;
	
	/**
	 * The constructor's invalidateAll replaces -1 with 4 before any use. Bit 1 marks a change in
	 * the TextFooterBinding2 include, bit 2 a change in the ImageSlotHolderBinding include, and
	 * bit 4 a full invalidation.
	 */
	public long dirtyFlags = -1L;

    static {
		includes = new ViewDataBinding.IncludedLayouts(6);

		// each tag is stored with its last two characters moved to the front
		final int length = 51;
		// % binds tighter than -, so this is 51 - (2 % 51) = 49. length must equal the literal's
		// length, or substring throws or drops characters.
		int cutRight = length - 2 % length;
		final String string0 = "tract_include_dialog_speice_not_enough_1254523544ex";
		final String key0 = string0.substring(0, cutRight);
		final String subString0 = string0.substring(cutRight, length).concat(key0);

        // The include tag under the view at index 0 fills slot 3 with layout nvb. The next call
        // registers the include under index 1, which fills slot 2 with layout nva.
        includes.setIncludes(0, new String[]{subString0}, new int[]{3}, new int[]{R.layout.nvb});  
		
		cutRight = length - 2 % length;
		final String string1 = "tract_include_dialog_speice_not_enough_1010091802ex";
		final String key1 = string1.substring(0, cutRight);
		final String subString1 = string1.substring(cutRight, length).concat(key1);
		includes.setIncludes(1, new String[]{subString1}, new int[]{2}, new int[]{R.layout.nva});  
        
		
        // Views with these ids go to slots 4 and 5, which reach the superclass as its two
        // TextViews.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.i_d, 4);
        sparseIds.put(R.id.igy, 5);
    }

	public SpeciesNotEnoughDialogBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(
			bindingComponent, view, 6, includes, sparseIds
		));
	}

	private SpeciesNotEnoughDialogBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, Object[] bindings) {
		super(
			bindingComponent, view, (ConstraintLayout) bindings[1], 
			(ImageSlotHolderBinding) bindings[3], (TextView) bindings[4], 
			(TextView) bindings[5], (TextFooterBinding2) bindings[2]
		);
		
		// mapBindings used the views' tags to fill the slots; the tags are cleared once the
		// references are held.
		this.contentLayout.setTag(null);
		
		if(this.includeItem != null) {
			setContainedBinding(this.includeItem);
		}
		
		((ConstraintLayout) bindings[0]).setTag(null);
		
		if(this.includeContent != null) {
			setContainedBinding(this.includeContent);
		}
		
        // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(view) return this
        // binding. invalidateAll then schedules the first bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public final void executeBindings() {
		synchronized (this) {
			// The dirty bits are discarded without being read: whatever changed, the only work is
			// running the two includes' pending bindings.
			this.dirtyFlags = 0;
		}

		executeBindingsOn(this.includeContent);
		executeBindingsOn(this.includeItem);
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
			
		// The include checks run outside the lock; each reports only whether that child still has
		// unbound changes.
		if (this.includeContent.hasPendingBindings()) {
			return true;
		}
		
		if (this.includeItem.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
    }

	@Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
		
		this.includeContent.invalidateAll();
		this.includeItem.invalidateAll();
        requestRebind();
    }

	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every id and stores nothing.
		return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object widget, int changeId) {      
        // fieldId 0 is the TextFooterBinding2 include and 1 is the ImageSlotHolderBinding include.
        // Only changeId 0, the whole-object id, sets a bit. Example: fieldId 1 with changeId 0
        // sets bit 2 and returns true, which asks for a rebind.
        switch (fieldId) {
			case 0: {
				final TextFooterBinding2 bindVm = (TextFooterBinding2) widget;
				return onChangeMboundView0BindVm(changeId);
			}
			case 1: {
				final ImageSlotHolderBinding bindVm = (ImageSlotHolderBinding) widget;
				boolean changed = false;
				if (changeId == 0) {
					synchronized(this) {
						dirtyFlags |= 2L;
						changed = true;
					}
				}
				return changed;
			}
        }

        return false;
    }

	@Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Passes the same owner to both includes so that observers inside them follow this
		// binding's lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		
		this.includeContent.setLifecycleOwner(lifecycleOwner);
		this.includeItem.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeMboundView0BindVm(int fieldId) {
        if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 1L;
			}
            return true;
        } else {
            return false;
		}
    }
}
