/*
 * Reports an order transaction event through the LogReporter singleton, using key/value pairs
 * gathered from the order, the order response, the channel config and the task. The odr and
 * response arguments must be non-null, while detail and task may be null. Each key is produced by
 * a TextCodec.decode call and is followed by its value.
 */
package elratix;

import android.app.Activity;

import app.nativecache.PayDispatcher;
import app.payment.trace.LogReporter;
import paycore.EventReporter;
import text.TextCodec;
import app.payment.order2.TranTask;

import com.renvero.valnovo.network.ValnoVoOdrResponse;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

public final class MtpEventReporter extends EventReporter {

    public static final int DEFAULT_FLAG = 0;

    public static final class Reporter {

        public static void report(Activity activity, TranOdr odr, ValnoVoOdrResponse response,
                                  PayDispatcher.PayChannelConfig detail, TranTask task) {
            // The channel fields default to a decoded empty string and are replaced only when a
            // config is given.
            String text = TextCodec.decode("");
            String title = TextCodec.decode("");
            String subtitle = TextCodec.decode("");
            String index = TextCodec.decode("");
            if (detail != null) {
                text = detail.getChannelName();
                TextCodec.decode("mena");
                TextCodec.decode("deco");
                // channelKind is turned into text so that it is reported the same way as the other
                // channel fields.
                index = String.valueOf(detail.channelKind);
                TextCodec.decode("velle");
                title = detail.displayName;
                subtitle = detail.description;
            }
            TranOption option;
            String tranCode;
            // Without a task, both option and code are null and are passed on as null to
            // getTranType and getPMidGroup.
            if (task == null) {
                option = null;
                tranCode = null;
            } else {
                option = task.tranOption;
                tranCode = task.tranTag;
            }
            LogReporter tracker = LogReporter.getInstance();
            // The uid is sent both as the report's user argument and as one of the values in
            // params.
            String uid = odr.getUid();
            // Seventeen key/value pairs make an even-length array, so a key and its value must
            // stay next to each other. The value after the sdk key is another decoded constant,
            // not a field of the order.
            Object[] params = {TextCodec.decode("me_pay_midga"), odr.getMid(), TextCodec.decode("order_idm_"), odr.getmOdrId(),
                    TextCodec.decode("der_idor"), response.getOdrId(), TextCodec.decode("dui"), odr.getUid(), TextCodec.decode("ountam"),
                    odr.getTranAmt(), TextCodec.decode("itun"), odr.getUnit(), TextCodec.decode("oneph"), odr.getPhoneNumber(),
                    TextCodec.decode("llback_urlca"), odr.getCallbackUrl(), TextCodec.decode("y_channelpa"),
                    odr.getTranType(option, tranCode), TextCodec.decode("mid_groupp_"), odr.getPMidGroup(option, tranCode),
                    TextCodec.decode("annel_idch"), odr.getChannelId(), TextCodec.decode("der_nameor"), odr.getOdrName(),
                    TextCodec.decode("y_sdk_anmpa"), TextCodec.decode("y_sdkpa"), TextCodec.decode("y_type_namepa"), text,
                    TextCodec.decode("y_order_namepa"), title, TextCodec.decode("y_order_codepa"), subtitle,
                    TextCodec.decode("y_order_levelpa"), index};
            // The event name is decoded in the same way, and the activity is passed through to the
            // reporter.
            tracker.report(activity, TextCodec.decode("y_order_transactionpa"), uid, params);
        }
    }
}
