/*
 * Declares the comment-dialog binding: typed handles to a root ConstraintLayout, a LinearLayout,
 * an avatar ImageView and three nested bindings, plus two bound variables, moment and commentInfo,
 * whose abstract setters CommentDialogBindingImpl implements. The constructor also reaches into
 * the nested bindings to expose their inner EditText, ImageView, RecyclerView and
 * SwipeRefreshLayout directly, so callers need not walk the nesting. inflate builds the concrete
 * binding from a layout resource using the default binding component, with no parent.
 */
package app.moment.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.moment.event.MomentCommentDialog;
import app.moment3.MomentDetailViewModel;

public abstract class CommentDialogBinding extends ViewDataBinding
{
	public static final int DEFAULT_VALUE;

	public final ConstraintLayout rootLayout;

	public final EditText editText;

	public final ImageView backView;

	public final LinearLayout contentLayout;

	public final RecyclerView recyclerView;

	public final CommentItemBindingBase toolbar;

	public final CommentDialogBinding2 contentBinding;

	public final CommentListBinding inputBarBinding;

	public final ImageView avatarView;

	public final SwipeRefreshLayout refreshLayout;

	public MomentDetailViewModel commentInfo;

	public MomentCommentDialog moment;

	static
	{
		DEFAULT_VALUE = 0;
	}

	public abstract void setMoment(MomentCommentDialog moment);

	public abstract void setCommentInfo(MomentDetailViewModel commentInfo);

	public CommentDialogBinding(Object bindingComponent,
								View root,
								ConstraintLayout rootLayout,
								LinearLayout contentLayout,
								CommentItemBindingBase commentItemLayout,
								ImageView avatarView,
								CommentDialogBinding2 commentsLayout,
								CommentListBinding inputBar)
	{
		// Three local field ids are observed; CommentDialogBindingImpl.onFieldChange handles ids
		// 0, 1 and 2.
		super(bindingComponent, root, 3);
		this.rootLayout = rootLayout;
		this.contentLayout = contentLayout;
		this.toolbar = commentItemLayout;
		this.avatarView = avatarView;
		this.contentBinding = commentsLayout;
		this.inputBarBinding = inputBar;
		// These shortcut fields are read once from the nested bindings here, so commentsLayout and
		// inputBar, and the bindings nested inside them, must already be non-null and built when
		// this constructor runs.
		this.editText = commentsLayout.inputField;
		this.backView = commentsLayout.listBinding.avatarView;
		this.recyclerView = inputBar.commentListView.recyclerView;
		this.refreshLayout = inputBar.refreshLayout;
	}

    public static CommentDialogBinding inflate(android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.n_m, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
