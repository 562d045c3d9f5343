package runnables;

import app.live3.MicPositionManager;
import party.micreward.MicRegionController;

/**
 * An R8-merged group of Runnables; the second argument picks the action. Kind 7 is posted by
 * MicRegionController on its seat list once the list is submitted: after that layout pass the seat
 * coordinates (used to aim gift and emoji effects) are measured again.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7: {
                MicRegionController controller = (MicRegionController) this.target;
                MicPositionManager.INSTANCE.calculateMicPositions(controller.getActivity());
                break;
            }
            default:
                throw new IllegalStateException("IndexedRunnable: no action of kind " + this.kind);
        }
    }
}
