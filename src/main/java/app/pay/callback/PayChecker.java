/*
 * Three context-based checks that tell callers whether a payment method can be used on this
 * device.
 */
package app.pay.callback;

import android.content.Context;

public interface PayChecker {

    //检查是否支持
    boolean checkSupported(Context context);

    //检查是否已安装
    boolean checkInstalled(Context context);

    //检查是否有效
    boolean checkAvailable(Context context);

}
