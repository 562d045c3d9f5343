/*
 * Ends the push process and can first release its background work. quit calls release when
 * SdkContext asks for it, kills the process, and logs any exception instead of throwing it.
 */
package com.netease.nimlib.push;

import android.content.Context;
import android.util.Log;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.job.JobManager;
import com.netease.nimlib.push.net.TcpLinks;
import com.netease.nimlib.push.net.WebSocketLinks;
import com.netease.nimlib.service.NimReceiver;
import com.netease.nimlib.service.NimService;
import com.netease.nimlib.util.SystemUtil;

public class PushProcessController {

    /**
     * 按需释放相关资源后结束进程
     */
    public static void quit(Context context) {
        try {
            if (SdkContext.shouldReleaseOnQuit()) {
                // Release happens before the kill, so jobs, the service and the receiver are torn
                // down while the process still runs. The kill happens either way.
                release(context);
            }
            SystemUtil.killProcess(context);
        } catch (Throwable throwable) {
            Log.e("shSelfKillerPu".substring(12).concat("shSelfKillerPu".substring(0, 12)),
                    "feQuitPushProcess exceptionsa".substring(27).concat("feQuitPushProcess exceptionsa".substring(0, 27)),
                    throwable);
        }
    }

    public static void release(Context context) {
        JobManager.getInstance().cancelAll(context.getApplicationContext());
        NimService.stopService();
        NimReceiver.unregister(context);
        // Only the link pool for the transport in use is shut down, chosen by
        // SdkContext.useWebSocket.
        if (SdkContext.useWebSocket()) {
            WebSocketLinks.shutdownAll();
        } else {
            TcpLinks.shutdownAll();
        }
    }
}
