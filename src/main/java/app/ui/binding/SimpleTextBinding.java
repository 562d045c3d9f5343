package app.ui.binding;

import jalsazo.camvideo.live.R;

/**
 * Leaf binding for a single text view, with no variables or child bindings.
 */
public final class SimpleTextBinding extends PanelBaseBinding2 {

	/**
	 * Starts at -1 so every bit is set until the first full refresh.
	 */
	public long dirtyFlags = -1;

	public SimpleTextBinding(android.view.View root, androidx.databinding.cc bindingComponent) {
		this(root, bindingComponent, androidx.databinding.iN_2.dR(bindingComponent, root, 1, null, null));
	}

	// Receives the views mapped before the superclass is constructed.
	private SimpleTextBinding(android.view.View root, androidx.databinding.cc bindingComponent, Object[] bindings) {
		// Only bindings[0] is used. It is the text view mapped by dR with a count of 1.
		super(root, 0, bindingComponent);
		((android.widget.TextView) bindings[0]).setTag(null);
		root.setTag(R.id.kap, this);
		// Requests an initial binding pass, so the view is never shown before it has been bound
		// once.
		gO();
	}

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
		// No observed children, so a change is never reported.
		return false;
	}

}
