/*
 * Concrete MomentListBinding whose RecyclerView is slot 0 of a one-slot mapBindings array. It
 * carries no bound data, so executeBindings only clears mDirtyFlags, and the mask only tells
 * hasPendingBindings whether a pass is still due.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.square.activity.MomentActivity;

public final class MomentListItemBinding extends MomentListBinding
{

	public long mDirtyFlags;

	public MomentListItemBinding(View root, DataBindingComponent bindingComponent)
	{
		// Slot 0 is the root view itself, cast to RecyclerView, so the layout's root must be a
		// RecyclerView.
		super(bindingComponent, root, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.mDirtyFlags = -1L;
		this.recyclerView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Setting 2 replaces the initial all-ones mask; hasPendingBindings stays true until
			// executeBindings clears it.
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		boolean variableSet = true;
		if (20 == variableId)
		{
			setActivity((MomentActivity) variable);
		}
		else
		{
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public final void setActivity(MomentActivity activity)
	{
	}

}
