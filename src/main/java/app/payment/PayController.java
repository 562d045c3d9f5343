package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayHelper;

import app.util3.EventReporter;
import app.payment2.DefaultPayOrder;
import app.payment2.PayChannel;
import app.payment2.PayTask;
import pay.checkout.PayChannelHelper;
import pay.control.PageItem;
import pay.flow.PayProcess;
import pay.flow.PayListener;

import java.util.ArrayList;

/**
 * 支付控制器
 */
public final class PayController {

    public static final PayLibrary.Logger.LogTag serviceKey = new PayLibrary.Logger.LogTag("yServicePa".substring(10 - 2 % 10, 10) + "yServicePa".substring(0, 10 - 2 % 10));

    /**
     * 支付流程引用
     */
    public PayProcess session;

    /**
     * 检查是否在主线程
     */
    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * 构造器
     */
    public PayController(Activity act, PayCallbackHolder callbackHolder) {
        this.session = new PayProcess(act, callbackHolder);
    }

    /**
     * 开始支付
     *
     * @param callback 支付任务
     */
    public final void startPay(PayTask callback) {
        if (this.session == null) return;
        if (session.payStatus != -1) {
            return;
        }
        session.payCallback = callback;
        PayOrder order = session.payOrder;
        if (order == null) {
            String orderName = "yOrderImpl: the PayOrder obj is null.Pa";
            session.onError(orderName.substring(37, 39) + orderName.substring(0, 37));
            return;
        }
        if (TextUtils.isEmpty(order.getMid())) {
            session.onError("Th" + "e mid can not be empty.");
            return;
        }
        if (TextUtils.isEmpty(session.payOrder.getOrderId())) {
            session.onError("Th" + "e m_order_id can not be empty.");
            return;
        }

        if (TextUtils.isEmpty(session.payOrder.getUid())) {
            session.onError("Th" + "e uid can not be empty.");
            return;
        }

        if (TextUtils.isEmpty(session.payOrder.getPayAmount())) {
            session.onError("Th" + "e amount can not be empty.");
            return;
        }

        if (session.preparePay(callback)) {
            return;
        }

        session.payStatus = 1;
        Activity activity = session.activity;
        PayOrder payOrder = session.payOrder;
        int helperState = PayChannelHelper.DEFAULT_FLAG;
        PayProcess.PayResultListener listener = session.listener;
        PayChannel channel = null;
        if (payOrder != null) {
            String channelName = payOrder.getPayTypeFor(callback.payType, callback.remark);
            if (!TextUtils.isEmpty(channelName)) {
                for (PageItem item : (ArrayList<PageItem>) SdkManager.getAdapters()) {
                    if (item.extras.containsKey(channelName)) {
                        pay.control.PayController handler;
                        if (item.extras.containsKey(channelName) && activity != null && listener != null
                                && (handler = (pay.control.PayController) item.extras.get(channelName)) != null) {
                            channel = handler.createPayView(activity, listener);
                        } else {
                            channel = null;
                        }
                        if (channel != null) {
                            break;
                        }
                    }
                }
            }
        }
        // 没有适配器提供渠道时使用默认实现
        if (channel == null) {
            channel = new DefaultPayOrder(activity, listener);
        }
        session.uiCallback = channel;
        channel.startPay(session.payOrder, callback);

        // 上报 pay_order 事件
        Activity reportActivity = session.activity;
        PayOrder reportOrder = session.payOrder;
        PayHelper.PayTypeInfo typeInfo = PayHelper.PayTypeInfo.fromResult(callback);
        PayLibrary.Logger.LogTag helperTag = PayHelper.logger;
        if (reportOrder != null && reportActivity != null) {
            String phone = reportOrder.getPhoneNumber();
            if (TextUtils.isEmpty(phone)) {
                phone = "";
            }
            Object orderPayType = reportOrder.getExt(StringDecoder.StringDecoder.decode("der_pay_typeor"));
            String orderPayTypeText = StringDecoder.StringDecoder.decode("");
            if (orderPayType != null) {
                orderPayTypeText = orderPayType.toString();
            }
            String typeName;
            String orderLevel;
            String orderName;
            String orderCode;
            if (typeInfo != null) {
                typeName = typeInfo.getPayTypeName();
                orderLevel = String.valueOf(typeInfo.mode);
                orderName = typeInfo.label;
                orderCode = typeInfo.hint;
            } else {
                typeName = StringDecoder.StringDecoder.decode("");
                orderName = StringDecoder.StringDecoder.decode("");
                orderCode = StringDecoder.StringDecoder.decode("");
                orderLevel = StringDecoder.StringDecoder.decode("");
            }
            PaymentOption payType = null;
            String remark;
            if (callback != null) {
                payType = callback.payType;
                remark = callback.remark;
            } else {
                remark = null;
            }
            EventReporter.getInstance()
                    .report(reportActivity, StringDecoder.StringDecoder.decode("y_orderpa"), reportOrder.getUid(),
                            StringDecoder.StringDecoder.decode("me_pay_midga"), reportOrder.getMid(),
                            StringDecoder.StringDecoder.decode("order_idm_"), reportOrder.getOrderId(),
                            StringDecoder.StringDecoder.decode("dui"), reportOrder.getUid(),
                            StringDecoder.StringDecoder.decode("ountam"), reportOrder.getPayAmount(),
                            StringDecoder.StringDecoder.decode("itun"), reportOrder.getUnit(),
                            StringDecoder.StringDecoder.decode("oneph"), phone,
                            StringDecoder.StringDecoder.decode("llback_urlca"), reportOrder.getCallbackUrl(),
                            StringDecoder.StringDecoder.decode("y_channelpa"), reportOrder.getPayTypeFor(payType, remark),
                            StringDecoder.StringDecoder.decode("mid_groupp_"), reportOrder.getPMidGroupFor(payType, remark),
                            StringDecoder.StringDecoder.decode("annel_idch"), reportOrder.getChannelId(),
                            StringDecoder.StringDecoder.decode("der_nameor"), reportOrder.getOrderName(),
                            StringDecoder.StringDecoder.decode("ecksumch"), reportOrder.getChecksum(),
                            StringDecoder.StringDecoder.decode("y_sdk_anmpa"), StringDecoder.StringDecoder.decode("y_sdkpa"),
                            StringDecoder.StringDecoder.decode("y_type_namepa"), typeName,
                            StringDecoder.StringDecoder.decode("y_order_namepa"), orderName,
                            StringDecoder.StringDecoder.decode("y_order_codepa"), orderCode,
                            StringDecoder.StringDecoder.decode("y_order_levelpa"), orderLevel,
                            StringDecoder.StringDecoder.decode("der_pay_typeor"), orderPayTypeText);
        }
    }

    /**
     * Activity 结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        结果数据
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!isMainThread()) {
            String s = "r -> Method must be called in UI thread.Er";
            PayLibrary.Logger.error(serviceKey, s.substring(40, 42) + s.substring(0, 40));
            return;
        }

        if (this.session == null) {
            return;
        }

        PayChannel callback = session.uiCallback;
        if (callback != null) {
            callback.onActivityResult();
        }
    }

    /**
     * 设置支付订单
     */
    public final void setOrder(PayOrder payOrder) {
        if (!isMainThread()) {
            String s = "r -> Method must be called in UI thread.Er";
            PayLibrary.Logger.error(serviceKey, s.substring(40, 42) + s.substring(0, 40));
            return;
        }
        if (this.session != null&&session.payStatus== -1) {
            session.payOrder=payOrder;
        }

    }

    /**
     * 释放资源
     */
    public final void release() {
        if (this.session != null) {
            PayChannel callback = session.uiCallback;
            if (callback != null) {
                callback.detach();
            }

            session.activity = null; // 清除 Activity 引用
            session.payStatus = -1;
            this.session = null; // 清除会话引用
        }
    }
}
