/*
 * Concrete TextBinding whose only view, slot 0 of a one-slot mapBindings array, is the TextView.
 * It binds no data: executeBindings just clears mDirtyFlags and onFieldChange never reports a
 * change.
 */
package app.moment.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class TextItemBinding extends TextBinding
{

	public long mDirtyFlags;

	public TextItemBinding(Object bindingComponent,
						   View root,
						   TextView textView)
	{
		super(bindingComponent, root, textView);
	}

	public TextItemBinding(View view, DataBindingComponent bindingComponent) {
		// Slot 0 is the root view cast to TextView, so the inflated layout's root must be a
		// TextView.
		this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
		this.mDirtyFlags = -1L;
		this.textView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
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
			// Invalidation here uses bit 1, where ImageItemBinding uses 2; either way the mask
			// stays nonzero until the pass clears it.
			this.mDirtyFlags = 1L;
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

		return variableSet;
	}

}
