package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.square.activity.MomentActivity;

/**
 * Concrete ImageBinding whose constructor takes the ImageView directly instead of calling dR.
 */
public final class ImageItemBinding extends ImageBinding
{

	public long mDirtyFlags;

	/**
	 * Unlike the other concrete bindings, this constructor neither sets the flags to -1, tags the
	 * root nor calls gO, so it stays clean until gO is called.
	 */
	public ImageItemBinding(Object bindingComponent, View root, ImageView imageView)
	{
		super(bindingComponent, root, imageView);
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
		// Id 20 is the activity variable; setActivity discards it.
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
