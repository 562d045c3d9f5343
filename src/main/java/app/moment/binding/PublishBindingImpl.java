/*
 * Concrete PublishBaseBinding: the public view constructor maps eight slots with mapBindings, and
 * a private constructor casts them into the base fields, links the three nested bindings and
 * triggers the first pass. There are no variables; mDirtyFlags, guarded by synchronized(this),
 * records invalidation (8) and changes in local fields 0 to 2 (bits 0x1, 0x2, 0x4).
 * executeBindings clears it and runs the nested bindings in the order toolbarBinding, avatarView,
 * inputBarBinding, and hasPendingBindings, invalidateAll and setLifecycleOwner visit them in that
 * same order.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;

public final class PublishBindingImpl extends PublishBaseBinding
{

	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		// Slot 0, the root, includes slot 2 with layout nb4; slot 1 includes slots 3 and 4 with
		// layouts nb6 and nb9.
		INCLUDES.setIncludes(0,
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_activity_moment_publish_1863869094ex")},
				   new int[]{2},
				   new int[]{R.layout.nb4});
		INCLUDES.setIncludes(1,
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_activity_moment_publish_1434193357ex"),
						   StringDecoder.StringDecoder.decode(
								   "tract_include_activity_moment_publish_1914504502ex")},
				   new int[]{3, 4},
				   new int[]{R.layout.nb6, R.layout.nb9});
		// Views found by id fill slots 5, 6 and 7, which become imageView, textView and
		// recyclerView.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.h6i, 5);
		VIEWS_WITH_IDS.put(R.id.ik9, 6);
		VIEWS_WITH_IDS.put(R.id.hw6, 7);
	}

	public long mDirtyFlags;

	/**
	 * Stores the handles without tagging the root, linking nested bindings or invalidating; only
	 * the view-based constructor path does that setup.
	 */
	public PublishBindingImpl(Object bindingComponent,
							  View root,
							  ConstraintLayout rootLayout,
							  ConstraintLayout contentLayout,
							  TextInputBinding toolbarBinding,
							  AvatarBinding avatarView,
							  ImageView imageView,
							  ProgressBinding inputBarBinding,
							  RecyclerView recyclerView,
							  TextView textView)
	{
		super(bindingComponent,
			  root,
			  rootLayout,
			  contentLayout,
			  toolbarBinding,
			  avatarView,
			  imageView,
			  inputBarBinding,
			  recyclerView,
			  textView);
	}

	public PublishBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8,
                                    PublishBindingImpl.INCLUDES, PublishBindingImpl.VIEWS_WITH_IDS));
	}

	private PublishBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slots 4 and 5 and slots 6 and 7 are swapped relative to parameter order: slot 5 is the
		// ImageView, slot 4 the ProgressBinding, slot 7 the RecyclerView and slot 6 the TextView.
		this(bindingComponent, view, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[1], (TextInputBinding) bindings[2], (AvatarBinding) bindings[3], (ImageView) bindings[5], (ProgressBinding) bindings[4], (RecyclerView) bindings[7], (TextView) bindings[6]);
		// All bits are set until invalidateAll at the end sets the mask to 8.
		this.mDirtyFlags = -1L;
		this.rootLayout.setTag(null);
		this.contentLayout.setTag(null);
		ViewDataBinding topBinding = this.toolbarBinding;
		// setContainedBinding makes each nested binding report to this one, so its rebind requests
		// run through this binding's pass.
		if (topBinding != null) {
		    setContainedBinding(topBinding);
		}
		ViewDataBinding mediaBinding = this.avatarView;
		if (mediaBinding != null) {
		    setContainedBinding(mediaBinding);
		}
		ViewDataBinding optionBinding = this.inputBarBinding;
		if (optionBinding != null) {
		    setContainedBinding(optionBinding);
		}
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			// Nothing reads the mask before it is cleared, since there are no variables; the pass
			// exists to run the nested bindings.
			this.mDirtyFlags = 0L;
		}
		executeBindingsOn(this.toolbarBinding);
		executeBindingsOn(this.avatarView);
		executeBindingsOn(this.inputBarBinding);
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		if (this.toolbarBinding.hasPendingBindings()) return true;
		if (this.avatarView.hasPendingBindings()) return true;
		if (this.inputBarBinding.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 8L;
		}
		this.toolbarBinding.invalidateAll();
		this.avatarView.invalidateAll();
		this.inputBarBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable)
	{
		return true;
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
				// Local field 2 has no helper method, so its bit 0x4 is set inline; as for fields
				// 0 and 1, only field id 0 counts.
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
		this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
		this.avatarView.setLifecycleOwner(lifecycleOwner);
		this.inputBarBinding.setLifecycleOwner(lifecycleOwner);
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
