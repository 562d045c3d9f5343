package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.cc;
import androidx.databinding.iN_2;

import jalsazo.camvideo.live.R;

/**
 * Binding implementation to a view binding no data.
 */
public final class EmptyViewBinding extends BaseBinding {

	// views
	@NonNull
	public final View root;

	// binding
	public EmptyViewBinding(@NonNull View root, @NonNull cc component) {
		// One slot, the root view itself; there are no includes and no id-mapped views.
		this(component, root,
				iN_2.dR(component, root, 1, null, null));
	}

	private EmptyViewBinding(cc component,
	                         View root, Object[] bindings) {
		super(root, 0, component);
		// Field initializers, including mDirtyFlags = -1, run before this body, so the gO call
		// below then leaves the flags at 0x1.
		this.root = (View) bindings[0];
		this.root.setTag(null);
		// Tags the root with this binding so it can be found again from the view.
		root.setTag(R.id.kap, this);
		gO();
	}

	@Override
	public void b2() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean bw() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void gO() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		gf();
	}

	@Override
	public boolean iD(int variableId, Object variable) {
		return true;
	}

	@Override
	public boolean jc(int localFieldId, int fieldId, Object object) {
		return false;
	}

	// dirty flag
	public long mDirtyFlags = -1L;
}
