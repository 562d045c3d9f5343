/*
 * Concrete MomentActivityBaseBinding for the publish screen: it maps seven view slots, passes two
 * layouts, a text view and three nested bindings to its base, and then coordinates the nested
 * bindings. It stores no variables of its own; executeBindings clears mDirtyFlags and runs the
 * nested bindings, while onFieldChange sets bits 0x1, 0x2 and 0x4 for local fields 0, 1 and 2, and
 * invalidateAll sets 8. Any nonzero mask, or any nested binding with pending work, makes
 * hasPendingBindings true.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PublishActivityBinding extends MomentActivityBaseBinding
{

	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		// Slot 0, the root, includes slots 3 and 4; slot 1, a ConstraintLayout, includes slot 2.
		INCLUDES.setIncludes(0,
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_activity_moment_publish_1395961649ex"),
						   StringDecoder.StringDecoder.decode(
								   "tract_include_activity_moment_publish_1618359957ex")},
				   new int[]{3, 4},
				   new int[]{R.layout.nb5, R.layout.nb3});
		INCLUDES.setIncludes(1,
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_activity_moment_publish_738251736ex")},
				   new int[]{2},
				   new int[]{R.layout.nb_});
		// Views found by id go to slots 5 and 6; slot 6 is passed to the base as a TextView.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.i_9, 5);
		VIEWS_WITH_IDS.put(R.id.ihu, 6);
	}

	public long mDirtyFlags;

	public PublishActivityBinding(View root, DataBindingComponent bindingComponent)
	{
		this(bindingComponent,
			 root,
			 ViewDataBinding.mapBindings(bindingComponent, root, 7, PublishActivityBinding.INCLUDES, PublishActivityBinding.VIEWS_WITH_IDS));
	}

	private PublishActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Arguments follow the base constructor's parameter order, not slot order: slots 3, 2, 1,
		// 6 and 4.
		super(bindingComponent,
			  root,
			  (PublishBaseBinding) bindings[3],
			  (ImageViewBindingBase) bindings[2],
			  (ConstraintLayout) bindings[1],
			  (TextView) bindings[6],
			  (TextBinding) bindings[4]);
		this.mDirtyFlags = -1L;

		if (this.titleBarBinding != null)
		{
			setContainedBinding(this.titleBarBinding);
		}
		if (this.listBinding != null)
		{
			setContainedBinding(this.listBinding);
		}
		((ConstraintLayout) bindings[0]).setTag(null);
		this.headerLayout.setTag(null);
		if (this.emptyBinding != null)
		{
			setContainedBinding(this.emptyBinding);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		// The mask is cleared without being read, because no bit selects any work here; the nested
		// bindings run on every pass.
		synchronized (this)
		{
			this.mDirtyFlags = 0L;
		}
		executeBindingsOn(this.listBinding);
		executeBindingsOn(this.titleBarBinding);
		executeBindingsOn(this.emptyBinding);
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		if (this.listBinding.hasPendingBindings()) return true;
		if (this.titleBarBinding.hasPendingBindings()) return true;
		if (this.emptyBinding.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Assigning 8 discards bits 0x1 to 0x4 left by onFieldChange; every nested binding is
			// invalidated too, so the next pass redoes everything.
			this.mDirtyFlags = 8L;
		}
		this.listBinding.invalidateAll();
		this.titleBarBinding.invalidateAll();
		this.emptyBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				return onChangeModelMoment(fieldId);
			case 1:
				return onChangeModelComments(fieldId);
			case 2:
				// Field id 0 is the all-properties id; other field ids are ignored and return
				// false.
				if (fieldId == 0)
				{
					synchronized (this)
					{
						this.mDirtyFlags |= 0x4L;
					}
					return true;
				}
				return false;
		}
		return false;
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		this.listBinding.setLifecycleOwner(lifecycleOwner);
		this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
		this.emptyBinding.setLifecycleOwner(lifecycleOwner);
	}

	public final boolean onChangeModelMoment(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeModelComments(int fieldId)
	{
		if (fieldId == 0)
		{
			synchronized (this)
			{
				this.mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

}
