/*
 * Sends one report through the LogReporter singleton. The report carries the activity, a code, the
 * order's uid, and then a flat run of alternating key and value arguments taken from the order,
 * the given url and the given time.
 */
package app.nativecache;

import android.app.Activity;

import codec.StringDecoder;
import app.payment.trace.LogReporter;

import com.renvero.yapsdk.yap.model.TranOdr;

/**
 * 上报订单的各项参数
 */
public final class PayLauncher extends PayDispatcher {

    /**
     * mOdr must be non-null because every value is read from it. Keys are either PayKeys constants
     * or decoded at call time, and the fixed EXTRA pair goes into every report.
     */
    public static final void launch(Activity activity, String specCode, TranOdr mOdr, String mTranUrl, long time) {
        LogReporter.getInstance().report(
                activity,
                specCode,
                mOdr.getUid(),
                PayKeys.MID_KEY, mOdr.getMid(),
                StringDecoder.decode("dui"), mOdr.getUid(),
                StringDecoder.decode("ountam"), mOdr.getTranAmt(),
                StringDecoder.decode("itun"), mOdr.getUnit(),
                StringDecoder.decode("oneph"), mOdr.getPhoneNumber(),
                StringDecoder.decode("llback_urlca"), mOdr.getCallbackUrl(),
                StringDecoder.decode("annel_idch"), mOdr.getChannelId(),
                PayKeys.ORDER_NAME_KEY, mOdr.getOdrName(),
                StringDecoder.decode("ecksumch"), mOdr.getChecksum(),
                PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE,
                PayKeys.ORDER_ID_KEY, mOdr.getmOdrId(),
                StringDecoder.decode("mestampti"), time,
                StringDecoder.decode("b_urlwe"), mTranUrl);
    }
}
