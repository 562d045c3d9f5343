/*
 * Concrete binding that maps seven slots: the root ConstraintLayout at 0, three included bindings
 * at 1 to 3 registered under it, and views found by id at 4 to 6. The constructor hands slots 1,
 * 6, 2 and 3 to CardBaseBinding, registers the three includes as contained bindings, tags the root
 * and invalidates. It holds no variables. Rebinding clears its bits and runs each include, and
 * change callbacks from the includes only set bits that keep hasPendingBindings true until then.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.design.component.text.DtTextView;

public final class TransferBeansToGemsBinding extends CardBaseBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	
	@Nullable
	public static final SparseIntArray sparseIds;
	
	/**
	 * The constructor's invalidateAll overwrites -1 with 8. Bits 1, 2 and 4 mark changes in the
	 * DtTextBindingBase, DtTextAltBindingBase and LinearLayoutBindingBase2 includes.
	 */
	public long dirtyFlags = -1L;
	
    static {
		includes = new ViewDataBinding.IncludedLayouts(7);

		final String[] layouts = {
			ResourceLookup.StringLookup.gO("tract_include_dialog_transfer_beans_to_gems_53424003ex"),
			ResourceLookup.StringLookup.gO("tract_include_dialog_transfer_beans_to_gems_1924811932ex"),
			ResourceLookup.StringLookup.gO("tract_include_dialog_transfer_beans_to_gems_979507784ex")
		};

        // Layouts n02, nvz and n06 fill slots 1, 2 and 3 in that order under the root at index 0,
        // so the tag array and both int arrays must stay aligned.
        includes.setIncludes(0, 
            layouts, new int[] {
                1,2,3
            }, 
            new int[]{
                R.layout.n02,R.layout.nvz,R.layout.n06
            });     
            
        // tvConfirm lands in slot 6, which the constructor passes on as the DtTextView.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.kxy, 4);
        sparseIds.put(R.id.iil, 5);
        sparseIds.put(R.id.tvConfirm, 6);
    }


	public TransferBeansToGemsBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(
			bindingComponent, view, 7, includes, sparseIds
		));
	}

	private TransferBeansToGemsBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, Object[] bindings) {
		// Slots 4 and 5 are cast but not passed to the superclass, so this binding keeps no
		// reference to them.
		// The slot order passed in is 1, 6, 2, 3; the plain view in slot 6 sits between the
		// includes.
		super(
			bindingComponent, view, (LinearLayoutBindingBase2) bindings[1], 
			(DtTextView) bindings[6], (DtTextAltBindingBase) bindings[2], 
			(DtTextBindingBase) bindings[3]
		);
        
		// setContainedBinding makes this binding the include's parent, so rebind requests from the
		// include are routed through here.
		if(this.includeHeader != null) {
			setContainedBinding(this.includeHeader);
		}

		((ConstraintLayout) bindings[0]).setTag(null);
        
		if(this.includeText != null) {
			setContainedBinding(this.includeText);
		}

		if(this.includeFooter != null) {
			setContainedBinding(this.includeFooter);
		}

        // The tag lets DataBindingUtil.getBinding(view) find this binding. invalidateAll queues
        // the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public final void executeBindings() {
		// The bits are cleared without being read; each pass runs the header, text and footer
		// includes in that order.
		synchronized (this) {
			this.dirtyFlags = 0L;
        }

        executeBindingsOn(this.includeHeader);
		executeBindingsOn(this.includeText);
		executeBindingsOn(this.includeFooter);
    }

	@Override
    public final boolean hasPendingBindings() {
       
		synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

		// Checks the includes in header, text, footer order and stops at the first one with
		// pending work.
		if (this.includeHeader.hasPendingBindings()) {
            return true;
        }

		if (this.includeText.hasPendingBindings()) {
            return true;
        }

		if (this.includeFooter.hasPendingBindings()) {
			return true;
		} else {
			return false;
		}
    }

	@Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning 8 drops bits 1 to 4. Each include is then invalidated, and one rebind is
            // scheduled for all of them.
            dirtyFlags = 8L;
        }
		
		this.includeHeader.invalidateAll();
		this.includeText.invalidateAll();
		this.includeFooter.invalidateAll();
        requestRebind();
    }

	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object widget, int changeId) {
        // Example: the DtTextAltBindingBase include reports fieldId 1 with changeId 0;
        // onChangeMboundView1 sets bit 2 and returns true, asking for a rebind. Any other changeId
        // returns false.
        switch(fieldId) {
			case 0: {
			   final DtTextBindingBase mboundView0BindItem = (DtTextBindingBase) widget;
			   return this.onChangeMboundView0(changeId);
			}
			case 1: {
			   final DtTextAltBindingBase mboundView1BindText = (DtTextAltBindingBase) widget;
			   return this.onChangeMboundView1(changeId);
			}
			case 2: {
			   final LinearLayoutBindingBase2 includeHeaderBindVm = (LinearLayoutBindingBase2) widget;
			   if (changeId == 0) {
				   synchronized(this) {
					   this.dirtyFlags |= 4L;
				   }
				   return true;
			   } else {
				   return false;
			   }
			}
        }

        return false;
    }

	@Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		// The same owner reaches all three includes so their observers follow this binding's
		// lifecycle.
		super.setLifecycleOwner(lifecycleOwner);
		
		this.includeHeader.setLifecycleOwner(lifecycleOwner);
		this.includeText.setLifecycleOwner(lifecycleOwner);
		this.includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeMboundView1(int fieldIdRight80) {
        if (fieldIdRight80 == 0) {
			synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
		}
    }

    public final boolean onChangeMboundView0(int fieldIdRight80) {
		
        if (fieldIdRight80 == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
		}
    }
}
