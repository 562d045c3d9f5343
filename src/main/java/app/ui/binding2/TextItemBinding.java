package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import app.melrara.SimplePopupFragment;

/**
 * TextView item binding that takes its item as variable id 4.
 */
public final class TextItemBinding extends AbstractTextItemBinding {

	public long dirtyFlags;

	public TextItemBinding(Object bindingComponent, View view, TextView textView) {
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
			// Any other id returns false so that caller can tell the variable was not handled.
			case 4:
				setItem((SimplePopupFragment) object);
				return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int indicatorId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(@Nullable SimplePopupFragment fragment) {

	}
}
