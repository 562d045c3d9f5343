/*
 * Collects the StageControl objects handed to dispatch and passes room lifecycle calls on to them.
 * onStart runs the base start first, then starts each control in the order it was registered.
 * onSeek passes the same timestamp to each control.
 */
package audio.engine;

import app.callback2.StageControl;
import app.callback2.StageDispatcher;
import audio.Timestamp;

import java.util.ArrayList;

public final class ListenerDispatcher extends BaseRoomBinding implements StageDispatcher {
    public final ArrayList listeners = new ArrayList();

    public ListenerDispatcher(String className, String roomName, String zoneName, int priority) {
        super(className, roomName, zoneName, priority);
    }

    @Override
    public final void dispatch(StageControl stageControl) {
        // Duplicates are not checked, so a control dispatched twice is started and seeked twice.
        listeners.add(stageControl);
    }


    @Override
    public final void onStart() {
        super.onStart();
        for(int i = 0; i< listeners.size(); ++i) {
            ((StageControl)listeners.get(i)).start();
        }

    }

    @Override
    public final void onSeek(Timestamp gameTime) {
        for(int i = 0; i< listeners.size(); ++i) {
            ((StageControl)listeners.get(i)).seek(gameTime);
        }
    }
}
