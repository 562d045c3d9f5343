/*
 * Declares a node with a single slot and a null name, whose getItem returns null for every index.
 */
package audio.engine;

import app.task2.Port;

public final class StubEstimator extends AbstractNode {
	
	protected StubEstimator() {
		super(null);
	}
	
	@Override
	public int getCapacity() {
		return 1;
	}

	@Override
	public Port getItem(int index) {
		return null;
	}
	
}
