/*
 * Binds a text view with nothing to bind: invalidateAll sets the 0x1 pending bit and requests a
 * rebind, executeBindings clears it, and no field or variable changes are tracked.
 */
package app.ui.binding;

public final class TextOnlyBinding extends TextBaseBinding {

	public long dirtyFlags;

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1;
		}
		 requestRebind();
	}

	@Override
	public boolean setVariable(int localFieldId, Object variable) {
		return true;
	}

	@Override
	public boolean onFieldChange(int index, Object obj, int localFieldId) {
		// Nothing is observed, since TextBaseBinding reserves zero fields.
		return false;
	}

	public TextOnlyBinding(Object bindingComponent, android.view.View root, android.widget.TextView textView) {
		super(bindingComponent, root, textView);
	}
}
