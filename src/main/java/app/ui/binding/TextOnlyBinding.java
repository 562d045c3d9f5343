package app.ui.binding;

/**
 * Leaf text binding. Its only dirty bit is 0x1, which gO sets.
 */
public final class TextOnlyBinding extends TextBaseBinding {

	public long dirtyFlags;

	@Override
	public void b2() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean bw() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void gO() {
		synchronized (this) {
			this.dirtyFlags = 0x1;
		}
		 gf();
	}

	@Override
	public boolean iD(int localFieldId, Object variable) {
		return true;
	}

	@Override
	public boolean jc(int index, int localFieldId, Object obj) {
		// No child bindings are observed, so this always returns false.
		return false;
	}

	public TextOnlyBinding(Object bindingComponent, android.view.View root, android.widget.TextView textView) {
		super(bindingComponent, root, textView);
	}
}
