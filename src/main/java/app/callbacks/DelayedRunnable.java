package app.callbacks;

import app.veldavex.PKResultPanel;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import live.party.PkInfo;

/**
 * A deferred room action, selected by {@link #kind}, on two captured objects.
 * Kind 7: a PK result panel plays the result of the finished PK that a room-info update carried
 * (the self and target sides' win values of the room's PK info).
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DelayedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                PKResultPanel panel = (PKResultPanel) first;
                PkInfo pkInfo = ((LiveRoomInfo) second).getPkInfo();
                if (pkInfo == null) {
                    return;
                }
                panel.playResultAnim(
                        pkInfo.getSelfInfo() != null ? pkInfo.getSelfInfo().getWin() : null,
                        pkInfo.getPkTargetInfo() != null ? pkInfo.getPkTargetInfo().getWin() : null);
                return;
            }
            default:
                return;
        }
    }
}
