/*
 * When run, writes the stored message as a debug entry through PushLog; the constructor keeps only
 * the message.
 */
package agora.live;

import jalsazo.camvideo.live.pusher.cmm_interface.PushLog;

public final class AgoraLogTask implements Runnable {

    public final String logMessage;

    public AgoraLogTask(String logMessage, AgoraLivePusher pusher) {
        this.logMessage = logMessage;
    }

    @Override
    public final void run() {
        // The tag and the message prefix are each joined from two literals at call time.
        PushLog.INSTANCE.d("dq".concat("-AgoraPusher"), "ms".concat("g=") + this.logMessage);
    }
}
