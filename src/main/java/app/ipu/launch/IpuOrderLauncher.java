package app.ipu.launch;

import android.app.Activity;

import app.nativecache.PayDispatcher;
import app.payment.order2.TranTask;
import app.payment.trace.LogReporter;
import app.text.StringDecoder;

import com.renvero.valnovo.network.ValnoVoOdrResponse;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

/**
 * Reports an order whose transaction was just launched (the pay_order_transaction event): the
 * order's fields, the server's order id, and the channel of the task, as IpuTranImpl and
 * PayDispatcher report them.
 */
public final class IpuOrderLauncher {

    private IpuOrderLauncher() {
    }

    /**
     * The channel fields stay at their decoded defaults when there is no channel config; without
     * a task the type and group lookups get null for both option and tag.
     */
    public static void launch(Activity activity, TranOdr odr, ValnoVoOdrResponse response,
                              PayDispatcher.PayChannelConfig config, TranTask task) {
        String typeName = StringDecoder.decode("");
        String name = StringDecoder.decode("");
        String code = StringDecoder.decode("");
        String level = StringDecoder.decode("");
        if (config != null) {
            typeName = config.getChannelName();
            level = String.valueOf(config.channelKind);
            name = config.displayName;
            code = config.description;
        }
        TranOption option = task != null ? task.tranOption : null;
        String tranTag = task != null ? task.tranTag : null;
        // Arguments alternate key and value, so keep them in pairs when adding fields.
        Object[] params = {StringDecoder.decode("me_pay_midga"), odr.getMid(),
                StringDecoder.decode("order_idm_"), odr.getmOdrId(),
                StringDecoder.decode("der_idor"), response.getOdrId(),
                StringDecoder.decode("dui"), odr.getUid(),
                StringDecoder.decode("ountam"), odr.getTranAmt(),
                StringDecoder.decode("itun"), odr.getUnit(),
                StringDecoder.decode("oneph"), odr.getPhoneNumber(),
                StringDecoder.decode("llback_urlca"), odr.getCallbackUrl(),
                StringDecoder.decode("y_channelpa"), odr.getTranType(option, tranTag),
                StringDecoder.decode("mid_groupp_"), odr.getPMidGroup(option, tranTag),
                StringDecoder.decode("annel_idch"), odr.getChannelId(),
                StringDecoder.decode("der_nameor"), odr.getOdrName(),
                StringDecoder.decode("y_sdk_anmpa"), StringDecoder.decode("y_sdkpa"),
                StringDecoder.decode("y_type_namepa"), typeName,
                StringDecoder.decode("y_order_namepa"), name,
                StringDecoder.decode("y_order_codepa"), code,
                StringDecoder.decode("y_order_levelpa"), level};
        LogReporter.getInstance().report(activity, StringDecoder.decode("y_order_transactionpa"), odr.getUid(), params);
    }
}
