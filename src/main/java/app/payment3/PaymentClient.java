/*
 * Drives one payment through a PayOrderSession. setOrder stores the order, and startPay validates
 * it, picks an OdrImpl from the registered adapters or DefaultOdrImpl, starts it and reports the
 * order. onActivityResult forwards results to that OdrImpl, and release tears everything down.
 * Status -1 means idle; startPay moves it to 1, so setOrder and further startPay calls do nothing
 * until release.
 */
package app.payment3;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import app.payment.event.PayEventSink;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.ArrayList;

import app.device6.AppLogger;
import app.device6.AppState;

import app.nativecache.PayDispatcher;
import app.nativecache.PayKeys;

import app.payment.order.OrderCallback;
import app.payment.order.PayOrderSession;
import app.payment.order2.DefaultOdrImpl;
import app.payment.order2.OdrImpl;
import app.payment.order2.TranTask;
import app.payment.api.TranBase;
import app.payment.api.TranHandler;
import app.payment.config.PaySdk;
import app.payment.trace.LogReporter;

import decoder.StringDecoder;

public final class PaymentClient {
  public static final AppLogger.LogTag TAG = new AppLogger.LogTag("TranService");
  public PayOrderSession session;

  public PaymentClient(Activity activity, PayEventSink listener) {
    this.session = new PayOrderSession(activity, listener);
  }

  /**
   * UI thread only; does nothing while the session has no paymentListener.
   */
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      AppLogger.error(TAG,
          "Error -> Method must be called in UI thread.");
      return;
    }

    if (session == null) return;

    OdrImpl listener = session.paymentListener;
    if (listener == null) return;

    listener.onActivityResult();
  }

  public final void setOrder(TranOdr order) {
    if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
      AppLogger.error(TAG,
          "Error -> Method must be called in UI thread.");
      return;
    }

    PayOrderSession s = this.session;
    // Accepted only while idle (status -1); once startPay has begun, the order can't be replaced.
    if (s == null || s.status != -1) return;

    s.odr = order;
  }

  public final void startPay(TranTask b) {
    PayOrderSession s = this.session;
    if (s == null || s.status != -1) return;

    // Stored before any check, so it is set on every path, including the early returns.
    s.resultCallback = b;

    // ----- Validate order -----

    if (s.checkOdrNotNull()) {
      return;
    }

    // Like checkOdrNotNull, validateTranType and validateOdrPhone, which return true to stop, each
    // empty field fails with its own message and leaves status at -1. For example, an empty mid
    // stops before uid is read.
    if (TextUtils.isEmpty(s.odr.getMid())) {
      s.failWithMessage(
          "The mid can not be empty.");
      return;
    }

    if (TextUtils.isEmpty(s.odr.getmOdrId())) {
      s.failWithMessage(
          "The m_odr_id can not be empty.");
      return;
    }

    if (TextUtils.isEmpty(s.odr.getUid())) {
      s.failWithMessage(
          "The uid can not be empty.");
      return;
    }

    if (TextUtils.isEmpty(s.odr.getTranAmt())) {
      s.failWithMessage(
          "The amt can not be empty.");
      return;
    }

    if (s.validateTranType(b)) {
      return;
    }

    if (s.validateOdrPhone()) {
      return;
    }

    // ----- Pick the implementation registered for the order's tran type -----
    s.status = 1;

    // Status is now 1, so setOrder and startPay are ignored until release resets it.
    Activity activity = s.activity;
    TranOdr odr = s.odr;
    OrderCallback callback = s.callback;

    OdrImpl impl = null;

    if (odr != null) {
      String tranType = odr.getTranType(b.tranOption, b.tranTag);
      if (!TextUtils.isEmpty(tranType)) {
        // Adapters are scanned in order. The first one whose extras map the tran type to a handler
        // returning a non-null OdrImpl wins; if A and B both register type X but A's handler
        // yields null, B's is used. A handler is only asked when activity and callback are both
        // set.
        for (TranBase adapter : (ArrayList<TranBase>) PaySdk.getAdapters()) {
          if (adapter.extras.containsKey(tranType)) {
            if (adapter.extras.containsKey(tranType) && activity != null
                && callback != null) {
              TranHandler handler = (TranHandler) adapter.extras.get(tranType);
              if (handler != null) {
                impl = handler.createOdr(activity, callback);
              }
            }
            if (impl != null) {
              break;
            }
          }
        }
      }
    }

    // Falls back when the tran type is empty, no adapter matches, or activity or callback is
    // missing.
    if (impl == null) {
      impl = new DefaultOdrImpl(activity, callback);
    }

    s.paymentListener = impl;

    if (s.validateOdrPhone()) {
      return;
    }

    // ----- Start payment -----

    OdrImpl listener = s.paymentListener;
    if (listener == null) {
      s.failWithMessage("TranOdrImpl the mTranTypeOdrImpl obj is null");
      return;
    }

    // The report below runs after this and is skipped when the order or activity is null.
    listener.onTranOdr(s.odr, b);

    // ----- Report the order -----
    Activity act = s.activity;
    TranOdr odrLog = s.odr;
    TranTask task = b;
    // When fromRequest gives null, the channel name, kind and display fields fall back to decoded
    // defaults.
    PayDispatcher.PayChannelConfig ch = PayDispatcher.PayChannelConfig.fromRequest(task);
    AppLogger.LogTag logTag = PayDispatcher.LOG_TAG;

    if (odrLog == null || act == null) {
      return;
    }

    // A missing phone number is reported as an empty string.
    String mobile = odrLog.getPhoneNumber();
    if (TextUtils.isEmpty(mobile)) {
      mobile = "";
    }

    Object rType = odrLog.getExtInfo(StringDecoder.decode("r_tran_typeod"));
    String channel = StringDecoder.decode("");
    if (rType != null) {
      channel = rType.toString();
    }

    String tranTypeName = ch != null ? ch.getChannelName() : StringDecoder.decode("");
    String tranType = ch != null ? String.valueOf(ch.channelKind) : StringDecoder.decode("");
    String tranNameA = ch != null ? ch.displayName : StringDecoder.decode("");
    String tranNameB = ch != null ? ch.description : StringDecoder.decode("");

    TranOption opt = b != null ? b.tranOption : null;
    String tag = b != null ? b.tranTag : null;

    // Sends the order's identifiers, amount, unit, phone, callback URL and channel details as
    // alternating key/value arguments.
    LogReporter.getInstance()
        .report(
            act,
            StringDecoder.decode("y_orderpa"), odrLog.getUid(),
            PayKeys.MID_KEY, odrLog.getMid(),
            PayKeys.ORDER_ID_KEY, odrLog.getmOdrId(),
            StringDecoder.decode("dui"), odrLog.getUid(),
            StringDecoder.decode("ountam"), odrLog.getTranAmt(),
            StringDecoder.decode("itun"), odrLog.getUnit(),
            StringDecoder.decode("oneph"), mobile,
            StringDecoder.decode("llback_urlca"), odrLog.getCallbackUrl(),
            StringDecoder.decode("y_channelpa"), odrLog.getTranType(opt, tag),
            StringDecoder.decode("mid_groupp_"), odrLog.getPMidGroup(opt, tag),
            StringDecoder.decode("annel_idch"), odrLog.getChannelId(),
            PayKeys.ORDER_NAME_KEY, odrLog.getOdrName(),
            StringDecoder.decode("ecksumch"), odrLog.getChecksum(),
            PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE,
            StringDecoder.decode("y_type_namepa"), tranTypeName,
            StringDecoder.decode("y_order_namepa"), tranNameA,
            StringDecoder.decode("y_order_codepa"), tranNameB,
            StringDecoder.decode("y_order_levelpa"), tranType,
            StringDecoder.decode("der_pay_typeor"), channel
        );
  }

  /**
   * Detaches the implementation and clears the shared AppState callback before the session is
   * dropped. With session null, every method here then returns at once.
   */
  public final void release() {
    PayOrderSession s = this.session;
    if (s == null) return;

    OdrImpl listener = s.paymentListener;
    if (listener != null) {
      listener.detach();
    }

    AppState.INSTANCE.callback = null;

    s.activity = null;
    s.status = -1;

    this.session = null;
  }
}
