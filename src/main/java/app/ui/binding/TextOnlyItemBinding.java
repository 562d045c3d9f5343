package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * A text-only binding with no variables. Bit 0x1 marks the initial rebind.
 */
public final class TextOnlyItemBinding extends TitleBaseBinding {

	// dirty flag
	public long mDirtyFlags;

	// binding

	public TextOnlyItemBinding(Object component, View root, TextView titleText) {
		super(component, root, titleText);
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
			// With no includes, only this flag decides.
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
		// Nothing is observed, so no change is ever handled.
		return false;
	}
}
