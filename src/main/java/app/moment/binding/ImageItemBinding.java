package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import jalsazo.camvideo.live.square.activity.MomentActivity;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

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

	public ImageItemBinding(View view, DataBindingComponent bindingComponent) {
		// mapBindings is given 1 bound view, with no includes and no views-with-ids
		// table. Index 0 of the returned array is the single ImageView handed to the
		// constructor.
		this(bindingComponent, view, (ImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
		// Setting dirtyFlags to -1L sets every bit of the long. Each field counts as
		// changed, so the first executeBindings writes them all.
		this.dirtyFlags = -1L;
		// The bound child's tag is cleared after mapping. Its tag only served to find
		// it during mapBindings, and clearing it keeps that tag from being read as a
		// layout tag later.
		this.imageView.setTag(null);
		// Storing the binding on the root view under R.id.dataBinding lets later lookups on
		// this view find the existing binding instead of creating a second one.
		view.setTag(R.id.dataBinding, this);
		// invalidateAll is called last, after every field and tag has been set, so the
		// scheduled rebind sees the fully set up binding.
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
