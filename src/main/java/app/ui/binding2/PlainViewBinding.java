package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import app.roomcall.GameListDialog;

/**
 * Plain View binding whose item is a GameListDialog.
 */
public final class PlainViewBinding extends AbstractViewBinding {

	public long dirtyFlags;

	public PlainViewBinding(Object bindingComponent, View view, View view2) {
		super(bindingComponent, view, view2);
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
			// Only id 4 is accepted, and the object is cast to GameListDialog.
			case 4:
				setItem((GameListDialog) object);
				return true;
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int indicatorId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(@Nullable GameListDialog dialog) {

	}
}
