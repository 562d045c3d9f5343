package app.moment.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Concrete TextBinding. It has no variables and no observed fields.
 */
public final class TextItemBinding extends TextBinding
{

	public long mDirtyFlags;

	public TextItemBinding(Object bindingComponent,
						   View root,
						   TextView textView)
	{
		super(bindingComponent, root, textView);
	}

	@Override
	public final void b2()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean bw()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		return false;
	}

	@Override
	public final void gO()
	{
		synchronized (this)
		{
			// 1 is the only bit, the invalidate-all marker.
			this.mDirtyFlags = 1L;
		}
		gf();
	}

	@Override
	public final boolean jc(int localFieldId, int fieldId, Object object)
	{
		return false;
	}

	@Override
	public final boolean iD(int variableId, Object variable)
	{
		// Every variable id is reported as accepted although none is stored.
		boolean variableSet = true;

		return variableSet;
	}

}
