package app.moment.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.cc;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import app.moment.event.MomentCommentDialog;
import jalsazo.camvideo.live.R;
import app.moment3.MomentDetailViewModel;

/**
 * Concrete comment dialog binding: slots 2 to 4 are included layouts, 5 and 6 views with ids.
 */
public final class CommentDialogBindingImpl extends CommentDialogBinding
{

	public static final iN_2.aA_2 INCLUDES = new iN_2.aA_2(7);
	public static final SparseIntArray VIEWS_WITH_IDS;

	static
	{
		INCLUDES.g(0,
				   new int[]{2, 4},
				   new int[]{R.layout.nqq, R.layout.nqn},
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_dialog_moment_comment_459883911ex"),
						   StringDecoder.StringDecoder.decode(
								   "tract_include_dialog_moment_comment_1340290267ex")});
		INCLUDES.g(1,
				   new int[]{3},
				   new int[]{R.layout.nqt},
				   new String[]{
						   StringDecoder.StringDecoder.decode("tract_include_dialog_moment_comment_352454639ex")});
		VIEWS_WITH_IDS = new SparseIntArray();
		VIEWS_WITH_IDS.put(R.id.ku0, 5);
		VIEWS_WITH_IDS.put(R.id.i_9, 6);
	}

	public long mDirtyFlags;

	public CommentDialogBindingImpl(View root, cc bindingComponent)
	{
		this(bindingComponent,
			 root,
			 iN_2.dR(bindingComponent, root, 7, CommentDialogBindingImpl.INCLUDES, CommentDialogBindingImpl.VIEWS_WITH_IDS));
	}

	private CommentDialogBindingImpl(cc bindingComponent, View root, Object[] bindings)
	{
		// The slot order differs from the parameter order. Slot 3 is the toolbar, 4 the comments
		// layout and 2 the input bar.
		super(bindingComponent,
			  root,
			  (ConstraintLayout) bindings[0],
			  (LinearLayout) bindings[1],
			  (CommentItemBindingBase) bindings[3],
			  (ImageView) bindings[5],
			  (CommentInputBinding) bindings[4],
			  (CommentListBinding) bindings[2]);
		this.mDirtyFlags = -1L;
		this.rootLayout.setTag(null);
		this.contentLayout.setTag(null);
		if (this.toolbar != null)
		{
			this.toolbar.nz = this;
		}
		if (this.contentBinding != null)
		{
			this.contentBinding.nz = this;
		}
		if (this.inputBarBinding != null)
		{
			this.inputBarBinding.nz = this;
		}
		root.setTag(R.id.kap, this);
		gO();
	}

	@Override
	public final void b2()
	{
		long dirtyFlags;
		synchronized (this)
		{
			// The flags are copied and cleared together under the lock, so a change that arrives
			// during binding sets fresh bits for the next pass and is not lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		MomentCommentDialog moment = this.moment;
		MomentDetailViewModel commentInfo = this.commentInfo;
		// Bits: 1, 2 and 4 are observed fields, 8 is moment, 16 is commentInfo and 32
		// invalidate-all. For example, 0x28 is 8 | 32, so moment is pushed when it changed or on a
		// full rebind.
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
		// Children run after the new values are pushed, so they bind with the current moment and
		// author.
		this.inputBarBinding.d1();
		this.toolbar.d1();
		this.contentBinding.d1();
	}

	@Override
	public final boolean bw()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags != 0L) return true;
		}
		if (this.inputBarBinding.bw()) return true;
		if (this.toolbar.bw()) return true;
		if (this.contentBinding.bw()) return true;
		return false;
	}

	@Override
	public final void gO()
	{
		synchronized (this)
		{
			// 0x20 is the invalidate-all bit, which makes both masks in b2 match.
			this.mDirtyFlags = 0x20L;
		}
		this.inputBarBinding.gO();
		this.toolbar.gO();
		this.contentBinding.gO();
		gf();
	}

	@Override
	public final boolean jc(int localFieldId, int fieldId, Object object)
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
	public final boolean iD(int variableId, Object variable)
	{
		boolean variableSet = true;
		// Id 4 is moment and id 34 is commentInfo, the same ids passed to notifyPropertyChanged.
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
	public final void lA(nY lifecycleOwner)
	{
		super.lA(lifecycleOwner);
		this.inputBarBinding.lA(lifecycleOwner);
		this.toolbar.lA(lifecycleOwner);
		this.contentBinding.lA(lifecycleOwner);
	}

	@Override
	public final void setMoment(MomentCommentDialog moment)
	{
		// The field is written before the bit is set. gf then schedules b2, which reads the new
		// value.
		this.moment = moment;
		synchronized (this)
		{
			this.mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(4);
		gf();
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
		gf();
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
