package app.dispatch;

import app.live.model2.EnterRoomInfo;
import live.room.ui.RankEnterAnimController;
import jalsazo.camvideo.live.live.view.LiveRankEnterAnimView;

/**
 * Runs one of several small tasks on its two arguments, selected by {@link #kind}.
 */
public final class ViewUpdateTask implements Runnable {
    public final int kind;
    public final Object arg;
    public final Object arg2;

    /**
     * Each kind below casts arg and arg2 to fixed types, so the arguments have to match the kind
     * chosen.
     */
    public ViewUpdateTask(int kind, Object arg, Object arg2) {
        this.kind = kind;
        this.arg = arg;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg = this.arg;
        switch (kind) {
            case 6: {
                RankEnterAnimController controller = (RankEnterAnimController) arg;
                EnterRoomInfo enterInfo = (EnterRoomInfo) arg2;
                LiveRankEnterAnimView rankEnterView = controller.enterAnimView;
                // With no animation view attached the entry info is dropped and is not queued.
                if (rankEnterView != null) {
                    rankEnterView.pendingQueue.add(enterInfo);
                    rankEnterView.playNext();
                }
                return;
            }
        }
    }
}
