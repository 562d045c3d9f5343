/*
 * Concrete binding that maps ten slots and feeds one CallExitDialog item to four included
 * bindings, which are registered under the ConstraintLayout in slot 1. setItem, or setVariable
 * with id 4, stores the item, sets bit 16 and schedules a rebind. executeBindings then pushes the
 * item to every include when bit 16 or 32 is set, and runs their pending bindings. Change
 * callbacks from the includes set only bits 1 to 8; these keep hasPendingBindings true but do not
 * push the item again.
 */
package app.ui.binding;

import app.callreport2.CallExitDialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.image.RoundImageView;

public final class SysCallExitDialogBinding extends ProfileItemBaseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	
	@Nullable
	public static final SparseIntArray sparseIds;
	
	/**
	 * Bits 1, 2, 4 and 8 mark changes in the RoundImageBinding, ImageSlotBinding, TextSlotBinding
	 * and BaseItemBinding includes. 16 marks a new item and 32 a full invalidation. The
	 * constructor's invalidateAll replaces this -1 with 32.
	 */
	public long dirtyFlags = -1L;
	
    static {
		includes = new ViewDataBinding.IncludedLayouts(10);

		final String[] layouts = {
			ResourceLookup.StringLookup.gO("tract_include_dialog_sys_call_exit_12628958ex"),
			ResourceLookup.StringLookup.gO("tract_include_dialog_sys_call_exit_744467207ex"),
			ResourceLookup.StringLookup.gO("tract_include_dialog_sys_call_exit_802758144ex"),
			ResourceLookup.StringLookup.gO("tract_include_dialog_sys_call_exit_100635557ex")
		};

        // Index 1 is the view whose include tags are resolved. The four tags fill slots 2 to 5 in
        // order, with layouts nvs, nvt, nvq and nvn, so all three arrays must stay aligned.
        includes.setIncludes(1, 
            layouts, new int[] {
                2,3,4,5
            }, 
            new int[]{
                R.layout.nvs,R.layout.nvt,R.layout.nvq,R.layout.nvn
            });     
            
        // Views found by id go to slots 6 to 9. Slots 6, 8 and 9 reach the superclass as the
        // RoundImageView and the two TextViews.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.kyq, 6);
        sparseIds.put(R.id.hbd, 7);
        sparseIds.put(R.id.kt9, 8);
        sparseIds.put(R.id.tvConfirm, 9);
    }

    public SysCallExitDialogBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, sparseIds));
    }

    private SysCallExitDialogBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, Object[] bindings) {
		// Arguments follow slot order 2, 8, 6, 4, 3, 5, 9, not slot number. Each cast must match
		// what mapBindings stored in that slot, or ClassCastException is thrown here.
		super(
			bindingComponent, view, (BaseItemBinding) bindings[2], (TextView) bindings[8], 
			(RoundImageView) bindings[6], (RoundImageBinding) bindings[4], 
			(ImageSlotBinding) bindings[3], (TextSlotBinding) bindings[5], 
			(TextView) bindings[9]
		);
		
        
		if(this.includeHeader != null) {
			setContainedBinding(this.includeHeader);
		}
        
		if(this.includeBody != null) {
			setContainedBinding(this.includeBody);
		}

		if(this.includeFooter != null) {
			setContainedBinding(this.includeFooter);
		}

		((FrameLayout) bindings[0]).setTag(null);
        
        ((ConstraintLayout) bindings[1]).setTag(null);
		if(this.includeAction != null) {
			setContainedBinding(this.includeAction);
		}
        
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public final void executeBindings() {
        long dirtyFlags = 0;
		
		// The flags are copied and cleared together under the lock. A setItem that runs after this
		// point sets its bit again for the next pass rather than losing it.
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

        CallExitDialog item = this.item;
        // 48 is 16 | 32. Example: after setItem the flags are 16, and 16 & 48 = 16, so the item is
        // pushed. If only an include changed, the flags are 2, and 2 & 48 = 0, so only
        // executeBindingsOn runs.
        if ((dirtyFlags & 48) != 0) {
			this.includeHeader.setItem(item);
			this.includeBody.setItem(item);
			this.includeFooter.bindItem(item);
			this.includeAction.bindItem(item);
		}

        // This runs after the item is pushed, so each include binds the new item in this same
        // pass.
        executeBindingsOn(this.includeHeader);
		executeBindingsOn(this.includeFooter);
		executeBindingsOn(this.includeBody);
		executeBindingsOn(this.includeAction);
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
			
		if (includeHeader.hasPendingBindings()) {
			return true;
		}
		
		if (includeFooter.hasPendingBindings()) {
			return true;
		}
		
		if (includeBody.hasPendingBindings()) {
			return true;
		}

		if (includeAction.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any earlier bits. 32 alone suffices because it forces the
            // item to be pushed and every include is invalidated too.
            this.dirtyFlags = 32L;
        }
		
		this.includeHeader.invalidateAll();
		this.includeFooter.invalidateAll();
		this.includeBody.invalidateAll();
		this.includeAction.invalidateAll();
        requestRebind();
    }

	@Override
    public final boolean setVariable(int variableId, @Nullable Object model) {
        boolean variableSet;
		
		// Only id 4 is accepted, the same property id that setItem passes to
		// notifyPropertyChanged.
		if (4 != variableId) {
           variableSet = false;
        } else {
			this.setItem((CallExitDialog) model);
			variableSet = true;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object widget, int changeMask) {
        // fieldId is the include's local field slot: 0 RoundImageBinding, 1 ImageSlotBinding, 2
        // TextSlotBinding, 3 BaseItemBinding. Any changeMask other than 0 returns false, so no
        // rebind is requested.
        switch(fieldId) {
			case 3: {
			   final BaseItemBinding includeHeaderMarkerValue = (BaseItemBinding) widget;
			   if (changeMask == 0) {
				   synchronized(this) {
					   this.dirtyFlags |= 8L;
				   }
				   return true;
			   }
			   return false;
			}
			case 0: {
			   final RoundImageBinding bind = (RoundImageBinding) widget;
			   return this.onChangeBind(changeMask);
			}
			case 1: {
			   final ImageSlotBinding mboundView0BindItem = (ImageSlotBinding) widget;
			   return this.onChangeMboundView0BindItem(changeMask);
			}
			case 2: {
			   final TextSlotBinding includeFooterBindVm = (TextSlotBinding) widget;
			   return this.onChangeIncludeFooterBindVm(changeMask);
			}
        }

        return false;
    }

	@Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.includeHeader.setLifecycleOwner(lifecycleOwner);
		this.includeFooter.setLifecycleOwner(lifecycleOwner);
		this.includeBody.setLifecycleOwner(lifecycleOwner);
		this.includeAction.setLifecycleOwner(lifecycleOwner);
    }

	@Override
    public final void setItem(@Nullable CallExitDialog item) {
        // The item is stored first, then bit 16 is set so the next executeBindings hands it to all
        // four includes. notifyPropertyChanged(4) tells this binding's own observers about the
        // change.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
		
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Each of these helpers sets its one bit only for fieldId 0 and returns whether it did, which
     * onFieldChange passes back as the rebind request.
     */
    public final boolean onChangeIncludeFooterBindVm(int fieldId) {
        
		if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
		return false;
    }

    public final boolean onChangeBind(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
			return true;
        }
        return false;
    }

    public final boolean onChangeMboundView0BindItem(int fieldId) {
        if (fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 2L;
			}
            return true;
        }
        return false;
    }
}
