package report;

import static app.nativecache.PayKeys.EXTRA_KEY;
import static app.nativecache.PayKeys.EXTRA_VALUE;
import static app.nativecache.PayKeys.MID_KEY;
import static app.nativecache.PayKeys.ORDER_ID_KEY;
import static app.nativecache.PayKeys.ORDER_NAME_KEY;

import android.app.Activity;

import app.nativecache.PayDispatcher;
import app.payment.order2.TranTask;
import app.payment.trace.LogReporter;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;
import com.renvero.yapsdk.yap.network.response.OdrResponse;

/**
 * Reports that a pay channel handled an order's transaction request (the web order flow calls it
 * once each handler has opened the pay page, started the pay app or failed): the order, the
 * server's order answer and the channel the task chose. The outcome itself reaches the order
 * listener on its own way; this only logs the request.
 */
public final class TranCallbackNotifier {

    private TranCallbackNotifier() {
    }

    /**
     * Drops the report when the order or the activity is gone (the flow was detached). A null
     * response, channel config or task still yields a report, with empty fields in their place.
     */
    public static void notifyResult(Activity activity, TranOdr odr, OdrResponse response,
            PayDispatcher.PayChannelConfig cfg, TranTask task) {
        if (odr == null || activity == null) {
            return;
        }
        String status = response != null ? String.valueOf(response.getStatus()) : "";
        String channelName = cfg != null ? cfg.getChannelName() : "";
        String channelLevel = cfg != null ? String.valueOf(cfg.channelKind) : "";
        String displayName = cfg != null ? cfg.displayName : "";
        String description = cfg != null ? cfg.description : "";
        TranOption option = task != null ? task.tranOption : null;
        String tag = task != null ? task.tranTag : null;

        LogReporter.getInstance().report(activity, "pay_order_request",
                odr.getUid(),
                MID_KEY, odr.getMid(),
                ORDER_ID_KEY, odr.getmOdrId(),
                "uid", odr.getUid(),
                "amount", odr.getTranAmt(),
                "unit", odr.getUnit(),
                "pay_channel", odr.getTranType(option, tag),
                "p_mid_group", odr.getPMidGroup(option, tag),
                "channel_id", odr.getChannelId(),
                ORDER_NAME_KEY, odr.getOdrName(),
                "status", status,
                EXTRA_KEY, EXTRA_VALUE,
                "pay_type_name", channelName,
                "pay_order_name", displayName,
                "pay_order_code", description,
                "pay_order_level", channelLevel
        );
    }
}
