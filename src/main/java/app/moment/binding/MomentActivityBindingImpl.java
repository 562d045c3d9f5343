/*
 * Concrete ScrollBinding whose root ScrollView includes one nested InputBinding. It keeps an
 * activity variable and forwards it to the nested binding: setActivity records the value and sets
 * bit 0x2, invalidateAll sets 0x4, and executeBindings pushes the activity whenever either bit is
 * present, then runs the nested binding.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.square.activity.MomentActivity;

public final class MomentActivityBindingImpl extends ScrollBinding
{

	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);

	static
	{
		// The include tag is assembled from two pieces of one literal; index 0, the ScrollView,
		// includes slot 1 with layout nb2.
		String part = "tract_include_activity_moment_782035558ex".substring(0, 39);
		INCLUDES.setIncludes(0,
				   new String[]{
						   "tract_include_activity_moment_782035558ex".substring(39, 41).concat(part)},
				   new int[]{1},
				   new int[]{R.layout.nb2});
	}

	public long mDirtyFlags;

	public MomentActivityBindingImpl(View root, DataBindingComponent bindingComponent)
	{
		this(bindingComponent,
			 root,
			 ViewDataBinding.mapBindings(bindingComponent, root, 2, MomentActivityBindingImpl.INCLUDES, null));
	}

	private MomentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		super(bindingComponent,
			  root,
			  (InputBinding) bindings[1],
			  (ScrollView) bindings[0]);
		this.mDirtyFlags = -1L;

		if (this.inputBinding != null)
		{
			setContainedBinding(this.inputBinding);
		}
		this.scrollView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		MomentActivity activity = this.mActivity;
		// Worked example: after construction the mask is 0x4, and 0x4 & 0x6 is nonzero, so the
		// activity is pushed, null if setActivity has not run yet; a change seen only through
		// onFieldChange sets 0x1, which 0x6 does not match.
		if ((dirtyFlags & 0x6L) != 0L)
		{
			this.inputBinding.setActivity(activity);
		}
		executeBindingsOn(this.inputBinding);
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		if (this.inputBinding.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 0x4L;
		}
		this.inputBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		boolean changed = false;
		// Only local field 0 exists, since the base constructor declares one; field id 0 there
		// marks bit 0x1.
		if (localFieldId != 0)
		{
			return false;
		}
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 0x1L;
				changed = true;
			}
		}
		return changed;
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
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		this.inputBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setActivity(MomentActivity activity)
	{
		this.mActivity = activity;
		synchronized (this)
		{
			this.mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(20);
		requestRebind();
	}

}
