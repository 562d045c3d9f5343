/*
 * Binds a tab layout with no variables or observed fields; its mask only records whether a rebind
 * is pending, set to 0x1 by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

public final class TabLayoutBinding extends TabBinding {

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
		// Always false, since the superclass declares zero observed fields.
		return false;
	}

	public TabLayoutBinding(Object bindingComponent, android.view.View root, com.google.android.material.tabs.TabLayout tabLayout) {
		super(bindingComponent, root, tabLayout);
	}
}
