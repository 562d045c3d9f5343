package app.callbacks;

import decoder.StringDecoder;
import live.room.model.StringPair;
import live.room.ui.PrivateCallFragment;

/**
 * An R8-merged group of Runnables posted by PrivateCallFragment; the second argument picks the
 * action. Kind 7: the call's status timeout has run out, so the room is checked through the view
 * model's check-room event (RoomEventCollector ends the call 3 s later when the room is gone).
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
                PrivateCallFragment fragment = (PrivateCallFragment) this.target;
                fragment.viewModel.sendEvent(new StringPair(StringDecoder.decode("ent_check_room_existev")));
                break;
            }
            default:
                throw new IllegalStateException("IndexedRunnable: no action of kind " + this.kind);
        }
    }
}
