package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import app.telterix.ui.RulesDialogFragment;

/**
 * TextView binding whose item is a RulesDialogFragment.
 */
public final class TextLabelBinding extends AbstractTextBinding {

	public long dirtyFlags;

	public TextLabelBinding(Object bindingComponent, View view, TextView textView) {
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
			// Bit 0x02 means a full invalidate; bit 0x01 is left for the item.
			dirtyFlags = 0x02L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object object) {
		switch (variableId) {
			// Only id 4 is accepted, and the object is cast to RulesDialogFragment.
			case 4:
				setItem((RulesDialogFragment) object);
				return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int indicatorId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(@Nullable RulesDialogFragment fragment) {

	}
}
