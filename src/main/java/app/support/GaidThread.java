/*
 * Background thread that resolves the advertising id. It tries the Play services client first and
 * the direct binder fetch second, stores the result in DeviceInfo2.userAgent, then calls the
 * listener on this thread.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

public final class GaidThread extends Thread {
    public static final int DEFAULT_FLAG = 0;
    public OnFinishListener listener;
    public Context context;
    
    public String gaid = null;
    
    public GaidThread(Context context) {
        // With a null context, this.context stays null and run returns at once.
        if (context == null) {
            return;
        }
        
        // Keeps the application context so the thread does not hold a shorter-lived context.
        this.context = context.getApplicationContext();
    }
    
    @Override
    public final void run() {
        super.run();
        
        if (context == null) return;
        
        try {
            // gaid starts null, so this lookup runs unless the field was set before start.
            if (TextUtils.isEmpty(gaid)) {
                gaid = AdvertisingUtil.getGaid(context);
            }
            if (TextUtils.isEmpty(gaid)) {
                gaid = AdvertisingUtil.fetchGaid(context);
            }
            
            // Written even when both lookups failed, so userAgent can end up null or empty.
            DeviceInfo2.userAgent = gaid;
            
            if (listener != null) {
                // onFinish is called whether or not an id was found.
                listener.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public interface OnFinishListener {
        void onFinish();
    }
}
