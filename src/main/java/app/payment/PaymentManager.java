package app.payment;

import app.flags.ActivityChecks;

import app.strings.StringUtils;

import app.matching.StringMatcher;

import payment.quickpay.QuickPayActivity;
import app.pay.checkout.PaymentActivity;
import pay.ui.order.PayActivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.base.paysdk.pay.network.response.PayConfigResponse;

import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.PaymentOption;

import pay.checkout.PayChannelHelper;

import java.util.HashMap;

public final class PaymentManager {

    public static final PayLibrary.Logger.LogTag logKey = new PayLibrary.Logger.LogTag("yServiceNativePa".substring(16 - 2 % 16, 16) + "yServiceNativePa".substring(0, 16 - 2 % 16));
    public static final PaymentManager instance = new PaymentManager();
    public final HashMap<String, SessionEntry> sessions = new HashMap<>();
    public boolean showToast;

    public static PayController getController(String sessionId) {
        SessionEntry entry = instance.getSession(sessionId);
        return entry != null ? entry.controller : null;
    }

    public static String buildSessionKey(PayOrder order, String sessionId) {
        return order.getMid() + order.getUid() + sessionId;
    }

    public final PayOrder getOrder(String sessionId) {
        SessionEntry entry = this.getSession(sessionId);
        return entry != null ? entry.order : null;
    }

    public final void registerSession(String sessionId, PayController controller, PayOrder order, int requestCode) {
        SessionEntry entry;
        synchronized (this) {
            entry = this.sessions.get(sessionId);
            if (entry == null) {
                entry = new SessionEntry();
                this.sessions.put(sessionId, entry);
            }
        }

        if (entry.controller == null) {
            entry.requestCode = requestCode;
            entry.controller = controller;
            entry.order = order;
        }

    }

    public final synchronized SessionEntry getSession(String sessionId) {
        return this.sessions.get(sessionId);
    }

    public final void startPayUi(PayConfigResponse response, Activity activity, PayOrder order, int requestCode) {
        order.setPayType(response.getDefaultSdkPayType());
        order.setPMidGroup(response.getDefaultPMidGroup());
        pay.control.PayController payController = PayChannelHelper.findHandler(response.getDefaultSdkPayType());
        String type = response.getUiType();
        if (payController != null && type != null && !TextUtils.isEmpty(type)) {
            byte sel = -1;
            switch (type.hashCode()) {
                case -1052618729:
                    if (StringMatcher.matchesRotated("tivena", 4, 6, "tivena".substring(0, 4), type)) {
                        sel = 0;
                    }
                    break;
                case -902286926:
                    if (StringMatcher.matchesRotated("mplesi", 4, 6, "mplesi".substring(0, 4), type)) {
                        sel = 1;
                    }
                    break;
                case 117588:
                    if (StringMatcher.matchesRotated("bwe", 1, 3, "bwe".substring(0, 1), type)) {
                        sel = 2;
                    }
            }

            switch (sel) {
                case 0:
                    if (response.getQuickConfig() != null && response.getQuickConfig().getEnable() == 1) {
                        QuickPayActivity.start(activity, order, response.getQuickConfig(), requestCode);
                    } else {
                        QuickPayActivity.start(activity, order, null, requestCode);
                    }
                    break;
                case 1:
                    PaymentActivity.start(activity, order, requestCode);
                    break;
                case 2: {
                    PayLibrary.Logger.LogTag activityTag = PayActivity.logTag;
                    Intent intent = new Intent(activity, PayActivity.class);
                    intent.putExtra("pa" + "yOrder", order);
                    intent.putExtra("re" + "questCode", requestCode);
                    activity.startActivityForResult(intent, requestCode);
                    break;
                }
                default:
                    StringBuilder builder = new StringBuilder();
                    ActivityChecks.appendRotated(" type UI", 6, 8, " type UI".substring(0, 6), builder);
                    StringBuilder typeMessage = builder.append(type);
                    this.showError(StringUtils.joinRotated("s not support i", 13, 15, "s not support i".substring(0, 13), typeMessage));
            }
        } else {
            String var8 = "ayType is null or UI Type is nulliP";
            this.showError(var8.substring(33, 35) + var8.substring(0, 33));
        }
    }

    public final void showError(String message) {
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendRotated("owErrorToast :sh", 14, 16, "owErrorToast :sh".substring(0, 14), builder);
        String data = builder.append(message).toString();
        PayLibrary.Logger.warn(logKey, data);
        if (SdkManager.getApplication() != null && this.showToast) {
            Toast.makeText(SdkManager.getApplication(), message, Toast.LENGTH_LONG).show();
        }

    }

    public static final class SessionEntry {
        public int requestCode;
        public PayController controller;
        public PayOrder order;
        public PaymentOption uiType;

        public SessionEntry() {
            this.requestCode = -1;
            this.uiType = PaymentOption.NULL;
        }
    }
}
