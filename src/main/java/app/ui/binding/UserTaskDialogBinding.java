/*
 * Concrete binding that maps four slots: a root FrameLayout at 0, two included bindings at 1 and 2
 * registered under it, and a view by id at 3. It feeds a TaskRewardDialog item to both includes.
 * bindItem, or setVariable with id 4, stores the item, sets bit 4 and schedules a rebind.
 * executeBindings pushes the item to header and footer when bit 4 or 8 is set, then runs their
 * pending bindings. Change callbacks from the includes set only bits 1 and 2.
 */
package app.ui.binding;

import app.dialog6.TaskRewardDialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class UserTaskDialogBinding extends ItemSelectBinding {

	@Nullable
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
	
	@Nullable
	public static final SparseIntArray sparseIds;
	
	/**
	 * The constructor's invalidateAll turns -1 into 8. Bit 1 marks a change in the
	 * TextItemBindingBase include, bit 2 in the ItemBindingBase include, bit 4 a new item, and bit
	 * 8 a full invalidation.
	 */
	public long dirtyFlags = -1L;
	
    static {
		includes = new ViewDataBinding.IncludedLayouts(4);

		// each tag is stored with its last two characters moved to the front
		final int size42 = 42;
		// % binds tighter than -, so this is 42 - 2 = 40, and the next block gives 41 - 2 = 39.
		// Each size must equal its literal's length, or substring throws or drops characters.
		final int key42_2 = size42 - 2 % size42;
		final String string40_2 = "tract_include_dialog_user_task_737877294ex";
		final String key40_2 = string40_2.substring(0, key42_2);
		final String subString41_2 = string40_2.substring(key42_2, size42).concat(key40_2);
		
		final int size41 = 41;
		final int key41_2 = size41 - 2 % size41;
		final String string42_2 = "tract_include_dialog_user_task_17955809ex";
		final String key42_2b = string42_2.substring(0, key41_2);
		final String subString39_5 = string42_2.substring(key41_2, size41).concat(key42_2b);

        // The two tags fill slots 1 and 2 with layouts ny6 and ny5, in the same order as the tag
        // array.
        includes.setIncludes(0, 
            new String[]{subString41_2, subString39_5}, new int[] {
                1,2
            }, 
            new int[]{
                R.layout.ny6,R.layout.ny5
            });     
            
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.i23, 3);
    }

	public UserTaskDialogBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(
			bindingComponent, view, 4, includes, sparseIds
		));
	}

	private UserTaskDialogBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 1 becomes the ItemBindingBase and slot 2 the TextItemBindingBase. Each cast must
		// match what mapBindings stored there.
		super(bindingComponent, view, (ItemBindingBase) bindings[1], (TextItemBindingBase) bindings[2]);
        
		if(this.header != null) {
			setContainedBinding(this.header);
		}
		
        ((FrameLayout) bindings[0]).setTag(null);		
		
        if(this.footer != null) {
			setContainedBinding(this.footer);
		}

		view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
    public final void executeBindings() {	
        long dirtyFlags = 0;
		TaskRewardDialog item;
	
        // The flags are copied and cleared together, so a bindItem arriving afterwards leaves its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
		
        item = this.item;
        
		// 12 is 4 | 8. Example: bindItem sets 4, and 4 & 12 = 4, so both includes receive the
		// item. A lone include change leaves 1 or 2, and 1 & 12 = 0, so only their pending
		// bindings run.
		if ((dirtyFlags & 12L) != 0) {
			this.header.setItem(item);
			this.footer.setItem(item);
		}

        
        // This runs after setItem, so the includes bind the new item in this same pass.
        executeBindingsOn(this.header);
		executeBindingsOn(this.footer);
    }

	@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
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
        synchronized(this) {
            // Assignment drops earlier bits. 8 alone suffices because it forces the item to be
            // pushed to both includes.
            this.dirtyFlags = 8L;
        }
		
		this.header.invalidateAll();
		this.footer.invalidateAll();
        requestRebind();
    }

	@Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
		
        // Only id 4 is handled, the same id that bindItem reports through notifyPropertyChanged.
        if (4 == variableId) {
			this.bindItem((TaskRewardDialog) variable);
            variableSet = true;
        } else {
           variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeId) {
        // fieldId 0 is the TextItemBindingBase include and sets bit 1; fieldId 1 is the
        // ItemBindingBase include and sets bit 2. Either sets its bit only for changeId 0.
        switch(fieldId) {
			case 0: {
			   final TextItemBindingBase includeFooterBindVm = (TextItemBindingBase) object;
			   return onChangeMboundView0(changeId);
			}
			case 1: {
			   final ItemBindingBase includeHeaderBindItem = (ItemBindingBase) object;
			   boolean changed = false;
			   if (changeId == 0) {
				   synchronized(this) {
					   this.dirtyFlags |= 2L;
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
		super.setLifecycleOwner(lifecycleOwner);
		
		this.header.setLifecycleOwner(lifecycleOwner);
		this.footer.setLifecycleOwner(lifecycleOwner);
    }

	@Override
    public final void bindItem(@Nullable TaskRewardDialog item) {
        // The item is stored and bit 4 is set, so the next executeBindings pushes it to both
        // includes. notifyPropertyChanged(4) informs this binding's own observers.
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
		
        notifyPropertyChanged(4);
        requestRebind();
    }

    /**
     * Sets bit 1 only for fieldId 0 and returns whether it did; onFieldChange passes that back as
     * the rebind request.
     */
    public final boolean onChangeMboundView0(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
		return false;
    }
}
