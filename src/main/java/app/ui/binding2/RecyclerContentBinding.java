package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.roomcall.GameListDialog;

/**
 * RecyclerView binding whose item is a GameListDialog.
 */
public final class RecyclerContentBinding extends AbstractRecyclerViewBinding {

	public long dirtyFlags;

	public RecyclerContentBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
		super(bindingComponent, view, recyclerView);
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
			// Variable id 4 must be a GameListDialog, or the cast throws.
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
