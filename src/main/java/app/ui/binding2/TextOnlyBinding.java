package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * Binding for a bare TextView layout with no variables.
 */
public final class TextOnlyBinding extends AbstractTextViewBinding {

	public long dirtyFlags;

	public TextOnlyBinding(Object bindingComponent, View view, TextView textView) {
		super(bindingComponent, view, textView);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// With no variables, 0x01 is the only bit and means a full invalidate.
			dirtyFlags = 0x01L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object) {
		return true;
	}

	@Override
	public boolean onFieldChange(int indicatorId, Object object, int fieldId) {
		return false;
	}
}
