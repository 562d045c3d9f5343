/*
 * Concrete binding that maps seven slots: the root ConstraintLayout at 0, three included bindings
 * at 1 to 3, and views by id at 4 to 6. The constructor passes slots 4, 2, 3, 1 and 6 to
 * AvatarListBinding, then registers the superclass fields header, footer and badge as contained
 * bindings before tagging the root and invalidating. Every later method walks the includes in the
 * order badge, header, footer. executeBindings runs them without reading its own dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class UpdateAnchorAlbumBinding extends AvatarListBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	
	public static final SparseIntArray sparseIds;
	
	/**
	 * The constructor's invalidateAll replaces -1 with 8. Bits 1, 2 and 4 record changes in the
	 * TextFieldBindingBase2, TextHolderBindingBase2 and RecyclerBindingBase4 includes.
	 */
	public long dirtyFlags = -1L;
	
    static {
		includes = new ViewDataBinding.IncludedLayouts(7);

		final String[] layouts = {
			ResourceLookup.StringLookup.gO("tract_include_dialog_update_anchor_album_1377523464ex"),
			ResourceLookup.StringLookup.gO("tract_include_dialog_update_anchor_album_262804815ex"),
			ResourceLookup.StringLookup.gO("tract_include_dialog_update_anchor_album_1266999807ex")
		};

        // Layouts n0e, n0f and n0h fill slots 1, 2 and 3 in that order under the root at index 0.
        includes.setIncludes(0, 
            layouts, new int[] {
                1,2,3
            }, 
            new int[]{
                R.layout.n0e,R.layout.n0f,R.layout.n0h
            });     
            
        // Slot 4 becomes the ImageView and slot 6 the TextView handed to the superclass.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.ku0, 4);
        sparseIds.put(R.id.iil, 5);
        sparseIds.put(R.id.icw, 6);
    }

	public UpdateAnchorAlbumBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, sparseIds));
	}

	private UpdateAnchorAlbumBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 5 is read but not passed on, so this binding keeps no reference to that view.
		// The order of the arguments is not the order of the slots: slot 2 goes before 3, and slot
		// 1 comes third.
		super(
			bindingComponent, view, (ImageView) bindings[4], 
			(RecyclerBindingBase4) bindings[2], (TextFieldBindingBase2) bindings[3], 
			(TextHolderBindingBase2) bindings[1], (TextView) bindings[6]
		);
        ((ConstraintLayout) bindings[0]).setTag(null);
		
		// The null checks guard only the registration. The other methods dereference header,
		// footer and badge directly, so each must be present.
		if(this.header != null) {
			setContainedBinding(this.header);
		}

		if(this.footer != null) {
			setContainedBinding(this.footer);
		}
        
		if(this.badge != null) {
			setContainedBinding(this.badge);
		}
		
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(view) find this
        // binding. invalidateAll schedules the first bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public final void executeBindings() {
		// The bits are cleared unread; the pass always runs all three includes.
		synchronized (this) {
           this.dirtyFlags = 0L;
        }
		
		executeBindingsOn(this.badge);
		executeBindingsOn(this.header);
		executeBindingsOn(this.footer);
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
			if (this.dirtyFlags != 0) {
                return true;
            }
        }
			
		// The bits are checked under the lock first, then badge, header and footer, stopping at
		// the first with work.
		if (this.badge.hasPendingBindings()) {
			return true;
		}
		
		if (this.header.hasPendingBindings()) {
			return true;
		}
		
		if (this.footer.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
    }

	@Override
    public final void invalidateAll() {
        synchronized (this) {
			// 8 replaces any pending bits. The includes are invalidated as well, so each rebinds
			// in full on the scheduled pass.
			this.dirtyFlags = 8;
        }
		
		this.badge.invalidateAll();
		this.header.invalidateAll();
		this.footer.invalidateAll();
        requestRebind();
    }

	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object widget, int changeMask) {
        // fieldId 0 and 1 go through helpers that set bits 1 and 2, and fieldId 2 sets bit 4
        // inline. Example: the RecyclerBindingBase4 include reports changeMask 0, bit 4 is set and
        // the call returns true; changeMask 3 would return false.
        switch(fieldId) {
			case 0: {
			   final TextFieldBindingBase2 includeHeaderMarkerValue = (TextFieldBindingBase2) widget;
			   return onUpdateIncludeHeaderMarkerValue(changeMask);
			}
			case 1: {
			   final TextHolderBindingBase2 includeFooterMarkerValue = (TextHolderBindingBase2) widget;
			   return onUpdateIncludeFooterMarkerValue(changeMask);
			}
			case 2: {
			   final RecyclerBindingBase4 includeFooterOfDialogListBindingMarkerValue = (RecyclerBindingBase4) widget;
			   if (changeMask == 0) {
				   synchronized(this) {
					   this.dirtyFlags |= 4;
				   }
				   return true;
			   } else {
				   return false;
			   }
			}
        }

        return false;
    }

    public final boolean onUpdateIncludeFooterMarkerValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
		}
    }

	@Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// Forwards the owner to all three includes so their observers share this lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		
		this.badge.setLifecycleOwner(lifecycleOwner);
		this.header.setLifecycleOwner(lifecycleOwner);
		this.footer.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onUpdateIncludeHeaderMarkerValue(int fieldId) {
		
        if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1;
			}
            return true;
        } else {
            return false;
		}
    }
}
