package app.ui.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a bare RecyclerView layout with no variables.
 */
public final class RecyclerOnlyBinding extends AbstractRecyclerBinding {

	public long dirtyFlags;

	public RecyclerOnlyBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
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
			// The only bit; it means a full invalidate.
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
