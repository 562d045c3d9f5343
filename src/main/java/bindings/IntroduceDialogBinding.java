package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

/**
 * Binds the introduction dialog (layout n8p): the close icon, the content text, the introduction
 * input with its counter, and the submit button. It has no variables and no includes.
 */
public final class IntroduceDialogBinding extends ViewDataBinding {

	public static final int LAYOUT = R.layout.n8p;

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivClose, 1);
		sViewsWithIds.put(R.id.tvContent, 2);
		sViewsWithIds.put(R.id.etIntroduce, 3);
		sViewsWithIds.put(R.id.tvCount, 4);
		sViewsWithIds.put(R.id.tvSubmit, 5);
	}

	@NonNull
	public final LinearLayout rootView;
	@NonNull
	public final ImageView ivClose;
	@NonNull
	public final TextView tvContent;
	@NonNull
	public final EditText etIntroduce;
	@NonNull
	public final TextView tvCount;
	@NonNull
	public final TextView tvSubmit;

	public long mDirtyFlags = -1L;

	public IntroduceDialogBinding(@NonNull View root, @Nullable DataBindingComponent component) {
		this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
	}

	private IntroduceDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
		super(component, root, 0);
		rootView = (LinearLayout) bindings[0];
		ivClose = (ImageView) bindings[1];
		tvContent = (TextView) bindings[2];
		etIntroduce = (EditText) bindings[3];
		tvCount = (TextView) bindings[4];
		tvSubmit = (TextView) bindings[5];
		rootView.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
