/*
 * Concrete comment-dialog binding: mapBindings fills a seven-slot array, the slots go to
 * CommentDialogBinding, and executeBindings pushes moment and commentInfo down into three nested
 * bindings. State lives in mDirtyFlags, a bitmask guarded by synchronized(this). Setters and
 * field-change callbacks OR in bits and request a rebind, and executeBindings reads and clears the
 * mask before acting on it. Bits 0x8 and 0x10 mark moment and commentInfo, 0x20 marks a full
 * invalidation, and 0x1, 0x2 and 0x4 mark changes in local fields 0 to 2.
 */
package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.moment.event.MomentCommentDialog;
import jalsazo.camvideo.live.R;
import app.moment3.MomentDetailViewModel;

public final class CommentDialogBindingImpl extends CommentDialogBinding
{

	public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		// Slot 0, the root, includes slots 2 and 4, and slot 1, the LinearLayout, includes slot 3;
		// mapBindings uses these tables to place nested bindings into the array.
		INCLUDES.setIncludes(0,
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_dialog_moment_comment_459883911ex"),
						   StringDecoder.StringDecoder.decode(
								   "tract_include_dialog_moment_comment_1340290267ex")},
				   new int[]{2, 4},
				   new int[]{R.layout.nqq, R.layout.nqn});
		INCLUDES.setIncludes(1,
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_dialog_moment_comment_352454639ex")},
				   new int[]{3},
				   new int[]{R.layout.nqt});
		// Views found by id land in slots 5 and 6; slot 5 becomes avatarView.
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.ku0, 5);
		VIEWS_WITH_IDS.put(R.id.i_9, 6);
	}

	public long mDirtyFlags;

	public CommentDialogBindingImpl(View root, DataBindingComponent bindingComponent)
	{
		this(bindingComponent,
			 root,
			 ViewDataBinding.mapBindings(bindingComponent, root, 7, CommentDialogBindingImpl.INCLUDES, CommentDialogBindingImpl.VIEWS_WITH_IDS));
	}

	private CommentDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// Slots are passed in the base constructor's parameter order, so slot 3 becomes toolbar,
		// slot 4 contentBinding and slot 2 inputBarBinding; changing an index changes which nested
		// layout each field refers to.
		super(bindingComponent,
			  root,
			  (ConstraintLayout) bindings[0],
			  (LinearLayout) bindings[1],
			  (CommentItemBindingBase) bindings[3],
			  (ImageView) bindings[5],
			  (CommentDialogBinding2) bindings[4],
			  (CommentListBinding) bindings[2]);
		this.mDirtyFlags = -1L;
		this.rootLayout.setTag(null);
		this.contentLayout.setTag(null);
		// setContainedBinding links each nested binding to this one, so their rebinds run through
		// this binding's executeBindings.
		if (this.toolbar != null)
		{
			setContainedBinding(this.toolbar);
		}
		if (this.contentBinding != null)
		{
			setContainedBinding(this.contentBinding);
		}
		if (this.inputBarBinding != null)
		{
			setContainedBinding(this.inputBarBinding);
		}
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// Reading and clearing under the lock means a setter running during this pass leaves
			// fresh bits for the next pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		MomentCommentDialog moment = this.moment;
		MomentDetailViewModel commentInfo = this.commentInfo;
		// Worked example: after invalidateAll the mask is 0x20, which hits both 0x28 and 0x30, so
		// both variables go down; after only setMoment it is 0x8, which hits 0x28 but not 0x30, so
		// only moment is pushed.
		long commentInfo_mDirtyFlags = dirtyFlags & 0x30L;
		if ((0x28L & dirtyFlags) != 0L)
		{
			this.toolbar.setComment(moment);
			this.contentBinding.setComment(moment);
			this.inputBarBinding.setComment(moment);
		}
		if (commentInfo_mDirtyFlags != 0L)
		{
			this.toolbar.setAuthor(commentInfo);
			this.contentBinding.setAuthor(commentInfo);
			this.inputBarBinding.setAuthor(commentInfo);
		}
		// The nested bindings run on every pass; bits 0x1, 0x2 and 0x4 are not tested above.
		executeBindingsOn(this.inputBarBinding);
		executeBindingsOn(this.toolbar);
		executeBindingsOn(this.contentBinding);
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		// Child checks run outside the lock; a child with pending work makes this binding report
		// pending too.
		if (this.inputBarBinding.hasPendingBindings()) return true;
		if (this.toolbar.hasPendingBindings()) return true;
		if (this.contentBinding.hasPendingBindings()) return true;
		return false;
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			// Assignment replaces earlier bits; 0x20 alone suffices because executeBindings treats
			// it as covering both variables.
			this.mDirtyFlags = 0x20L;
		}
		this.inputBarBinding.invalidateAll();
		this.toolbar.invalidateAll();
		this.contentBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		switch (localFieldId)
		{
			case 0:
				return onChangeToolbar(fieldId);
			case 1:
				return onChangeCommentsLayout(fieldId);
			case 2:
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
	public final boolean setVariable(int variableId, Object variable)
	{
		boolean variableSet = true;
		// Ids 4 and 34 are the same ids the setters pass to notifyPropertyChanged; any other id
		// returns false.
		if (4 == variableId)
		{
			setMoment((MomentCommentDialog) variable);
		}
		else if (34 == variableId)
		{
			setCommentInfo((MomentDetailViewModel) variable);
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
		this.inputBarBinding.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
		this.contentBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setMoment(MomentCommentDialog moment)
	{
		this.moment = moment;
		synchronized (this)
		{
			this.mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(4);
		requestRebind();
	}

	public final boolean onChangeCommentsLayout(int fieldId)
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

	@Override
	public final void setCommentInfo(MomentDetailViewModel commentInfo)
	{
		this.commentInfo = commentInfo;
		synchronized (this)
		{
			this.mDirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(34);
		requestRebind();
	}

	public final boolean onChangeToolbar(int fieldId)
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

}
