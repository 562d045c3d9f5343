/*
 * Fills a caller-supplied TreeMap with payment request parameters. Core order fields are always
 * written, and optional ones only when non-empty. A channel entry then comes either from the order
 * or from the task's channel config, with card fields for card tasks. The device advertising id is
 * added last. Because the map is a TreeMap, entries end up in key order whatever the put order,
 * and any key already present is overwritten.
 */
package app.nativecache;

import codec.StringDecoder;
import app.device6.AppLogger;
import app.device6.DeviceInfo2;
import app.payment.order2.TranTask;
import textutil.TextJoin;

import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;

import java.util.TreeMap;

/**
 * Builds the pay parameter map from a transaction order and task.
 */
public final class PayParamsBuilder {

    /**
     * Log tag for this class, built once in the static block.
     */
    public static final AppLogger.LogTag logger;

    static {
        // 标签名以轮转形式存放，运行时还原
        int split = 7 - 2 % 7;
        // split is 5 (7 - 2 % 7), so the tag is the last two characters followed by the first
        // five.
        String head = "rUtilOd".substring(0, split);
        String name = "rUtilOd".substring(split, 7).concat(head);
        logger = new AppLogger.LogTag(name);
    }

    /**
     * 使用订单和通道选择填充支付参数
     */
    public static void fillOrderParams(TranOdr odr, TranTask task, String payType, TreeMap<String, String> params){
        // Can be null. In that case no channel entry is written unless the country rule below
        // supplies one.
        PayDispatcher.PayChannelConfig methodConfig = PayDispatcher.PayChannelConfig.fromRequest(task);
        // These seven entries are written unconditionally, even when a getter returns null or an
        // empty string.
        params.put(PayKeys.ORDER_ID_KEY, odr.getmOdrId());
        params.put(StringDecoder.decode("dui"), odr.getUid());
        // String.valueOf turns whatever type getTranAmt returns into its text form.
        params.put(StringDecoder.decode("y_amountpa"), String.valueOf(odr.getTranAmt()));
        params.put(StringDecoder.decode("llback_urlca"), odr.getCallbackUrl());
        params.put(StringDecoder.decode("y_typepa"), payType);
        params.put(StringDecoder.decode("dmi"), odr.getMid());
        params.put(StringDecoder.decode("ecksumch"), odr.getChecksum());

        // From here on, optional fields are added only when TextUtils.isEmpty is false, so both
        // null and "" leave the key out.
        if(!TextUtils.isEmpty(odr.getReturnUrl())){
            params.put(StringDecoder.decode("turn_urlre"), odr.getReturnUrl());
        }
        // The merchant group depends on the task's option and tag, so one order can give different
        // groups for different tasks.
        String pMidGroup = odr.getPMidGroup(task.tranOption, task.tranTag);
        if(!TextUtils.isEmpty(pMidGroup)){
            params.put(StringDecoder.decode("mid_groupp_"), pMidGroup);
        }
        if(!TextUtils.isEmpty(odr.getClientType())){
            params.put(StringDecoder.decode("ient_typecl"), odr.getClientType());
        }
        if(!TextUtils.isEmpty(odr.getUnit())){
            params.put(StringDecoder.decode("itun"), odr.getUnit());
        }
        if(!TextUtils.isEmpty(odr.getPhoneNumber())){
            params.put(StringDecoder.decode("one_numberph"), odr.getPhoneNumber());
        }
        if(!TextUtils.isEmpty(odr.getChannelId())){
            params.put(StringDecoder.decode("annel_idch"), odr.getChannelId());
        }
        if(!TextUtils.isEmpty(odr.getOdrName())){
            params.put(PayKeys.ORDER_NAME_KEY, odr.getOdrName());
        }
        if(!TextUtils.isEmpty(odr.getCountry())){
            params.put(StringDecoder.decode("cationlo"), odr.getCountry());
        }
        if(!TextUtils.isEmpty(odr.getUserName())){
            params.put(StringDecoder.decode("er_nameus"), odr.getUserName());
        }
        if(!TextUtils.isEmpty(odr.getEmail())){
            params.put(StringDecoder.decode("ailem"), odr.getEmail());
        }
        if(!TextUtils.isEmpty(odr.getProductId())){
            params.put(StringDecoder.decode("oduct_idpr"), odr.getProductId());
        }
        // Always written, with a decoded constant as its value.
        params.put(StringDecoder.decode("pport_h5su"), StringDecoder.decode("1"));
        // The order's own channel wins only when the country matches the decoded code and the
        // order names a channel. Otherwise the config, if present, supplies both the channel and
        // its detail.
        if(StringDecoder.decode("vn").equals(odr.getCountry()) && !TextUtils.isEmpty(odr.getTranChannel())){
            params.put(StringDecoder.decode("y_channelpa"), odr.getTranChannel());
        } else if (methodConfig != null) {
            params.put(
                    StringDecoder.decode("y_channelpa"),
                    methodConfig.getChannelName()
            );
            // Net banking sends the config description as its detail, card and saved card send no
            // detail, and every other channel sends the display name.
            if(PayDispatcher.PayMethod2.NET_BANKING.name.equals(methodConfig.getChannelName())){
                params.put(StringDecoder.decode("y_channel_detailpa"), methodConfig.description);
            } else if (
                    !PayDispatcher.PayMethod2.CARD.name.equals(methodConfig.getChannelName()) &&
                            !PayDispatcher.PayMethod2.SAVED_CARD.name.equals(methodConfig.getChannelName())) {
                // 卡类通道不填写通道详情
                params.put(StringDecoder.decode("y_channel_detailpa"), methodConfig.displayName);
            }
            // 卡支付任务额外携带卡片字段
            if (task instanceof TranTask.CardTask) {
                // Card entries are added only inside the config branch. A card task that takes the
                // country branch, or that has a null config, sends no card fields.
                TranTask.CardTask cardTask = (TranTask.CardTask) task;
                // CardTask is built as (number, expiry year, expiry month, holder name, cvv), so its
                // fields hold those values in that order.
                params.put(StringDecoder.decode("rd_holder_nameca"), cardTask.cardCvv);
                params.put(StringDecoder.decode("rd_numberca"), cardTask.cardNo);
                params.put(StringDecoder.decode("rd_expiry_mmca"), cardTask.cardExpiry);
                params.put(StringDecoder.decode("rd_expiry_yyca"), cardTask.cardHolder);
                params.put(StringDecoder.decode("rd_cvvca"), cardTask.cardToken);
            }
        }
        // The advertising id is read from shared device state at call time and logged before the
        // emptiness check, so an empty value is still logged.
        String network = DeviceInfo2.advertisingId;
        AppLogger.info(logger, TextJoin.join("id:ga", new StringBuilder(), network));
        if(!TextUtils.isEmpty(network)){
            params.put(StringDecoder.decode("idga"), network);
        }

    }

}
