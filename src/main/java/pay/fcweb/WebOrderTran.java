/*
 * Runs one web-checkout order in two stages. onTranOdr first sends the order to the server. Its
 * callback then checks the reply, including the user id and whether the amounts match, and only
 * then fills a shared WebTranContext with the response, the order, the activity and the host
 * listener. Next, the framework calls one of the four tran handlers. Each handler checks that the
 * context is complete and reports code 6 if it is not. Otherwise it either opens PayWebActivity on
 * the response's jump URL or, for IPU, starts an external app. When control returns,
 * onActivityResult sends a parameter request whose SendTranParamCallback reports the final
 * outcome.
 */
package pay.fcweb;

import app.ads.ApiRequest;
import app.ads.ApiUrls;
import app.ads.TranUtils;
import app.ads.PaymentUtils;
import app.ads.RequestParams;
import app.ads.ResultCallback;
import app.device6.AppLogger;
import app.nativecache.PayDispatcher;
import app.nativecache.PayParamsBuilder;
import app.pay.webview.PayWebActivity;
import app.payment.config.PaySdk;
import app.payment.config.TranManager;
import app.payment.order.OrderCallback;
import app.payment.order.PayOrderSession.TranEventListener;
import app.payment.order2.OdrImpl;
import app.payment.order2.TranTask;
import codec.StringDecoder;
import report.TranCallbackNotifier;
import app.dispatch.StringHelper;
import textutil.BuilderAppender;
import yap.request.SendTranParamRequest;

import com.renvero.fcweb.network.FCTortaTixResponse;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class WebOrderTran
        extends OdrImpl {
    /**
     * Null until an order reply passes every check in onTranOdr. A handler that runs before then
     * fails with code 6 through fail().
     */
    public WebTranContext tranImpl;
    /**
     * Holds the last order reply even when that reply failed its checks, because it is set before
     * any of them. The handlers read the verified copy in tranImpl. This field only goes to
     * TranCallbackNotifier.
     */
    public FCTortaTixResponse odrResponse;
    /**
     * Set by onTranOdr, which stamps its tran type as FC_WEB.
     */
    public TranOdr tranOdr;

    public WebOrderTran(Activity acy, OrderCallback orderCallback) {
        super(acy, orderCallback);
    }

    @Override
    public void onCardTran(TranTask.CardTask task) {
        // Card payment runs only when TranManager.instance.ready is set. Otherwise the order fails
        // with code 6 and TranCallbackNotifier is not called.
        if (TranManager.instance.ready) {
            if (tranImpl == null) {
                // The result is discarded, and odrResponse may still be null here, so this call
                // is skipped when it is null.
                if (odrResponse != null) {
                    odrResponse.getOdrId();
                }
                final String sMsg = "TortaTixImpl the tranImpl obj is null.FC".substring(36, 38).concat("TortaTixImpl the tranImpl obj is null.FC".substring(0, 36));
                // This early exit and the not-ready branch both skip notifyResult. Every later
                // check in this method calls it.
                this.fail(6, sMsg);
                return;
            }
            // The checks run in this order: context, response, activity, jump URL, card data. Each
            // failure reports code 6 to the listener if there is one, calls task.onError, then
            // notifyResult, then returns. The response must be null-checked first because the
            // later checks read from it.
            if (tranImpl.odrResponse == null) {
                final String errMsg = StringDecoder.decode("WebService: odrResponse is null.FC");
                // No response exists here, so the failure id is not read from one.
                final String odrId = StringDecoder.decode("");
                final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
                if (orderCallback != null) {
                    final TranError error = new TranError(6, errMsg);
                    ((TranEventListener) orderCallback).onFailure(error, odrId);
                }
                if (task != null) {task.onError(StringDecoder.decode("WebService: odrResponse is null.FC"));}
                // notifyResult receives this object's fields, not tranImpl's, so it sees the
                // latest raw reply.
                TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
                return;
            }
            if (tranImpl.activity == null) {
                final String csMsg = "WebService: mActivity is null.FC".substring(30, 32).concat("WebService: mActivity is null.FC".substring(0, 30));
                final String odrId = tranImpl.odrResponse.getOdrId();
                final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
                if (orderCallback != null) {
                    final TranError error = new TranError(6, csMsg);
                    ((TranEventListener) orderCallback).onFailure(error, odrId);
                }
                if (task != null) {
                    task.onError("WebService: mActivity is null.FC".substring(30, 32).concat("WebService: mActivity is null.FC".substring(0, 30)));
                }
                TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
                return;
            }

            if (TextUtils.isEmpty(tranImpl.odrResponse.getJumpUrl())) {
                final String jsuMsg = "WebService: jump url is null.FC".substring(29, 31).concat("WebService: jump url is null.FC".substring(0, 29));
                final String odrId = tranImpl.odrResponse.getOdrId();
                final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
                if (orderCallback != null) {
                    final TranError error = new TranError(6, jsuMsg);
                    ((TranEventListener) orderCallback).onFailure(error, odrId);
                }

                if (task != null) {
                    task.onError("WebService: jump url is null.FC".substring(29, 31).concat("WebService: jump url is null.FC".substring(0, 29)));
                }

                TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
                return;
            }

            if (task != null) {
                // Card fields are checked only when a task exists. A null task skips validation
                // and goes straight to the web page.
                if (!TranUtils.isValidCard(task.cardNo, task.cardCvv, task.cardHolder, task.cardExpiry, task.cardToken)) {
                    final String vMsg_ = "WebService. err card data error.FC";
                    final String errMsg = vMsg_.substring(32, 34).concat(vMsg_.substring(0, 32));
                    final String odrId = tranImpl.odrResponse.getOdrId();
                    final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
                    if (orderCallback != null) {
                        final TranError error = new TranError(6, errMsg);
                        ((TranEventListener) orderCallback).onFailure(error, odrId);
                    }
                    final String vMsg = "WebService. err card data error.FC";
                    task.onError(vMsg.substring(32, 34).concat(vMsg.substring(0, 32)));

                    TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
                    return;
                }
            }

            // The page opens with the context's verified order and jump URL. On this path the task
            // gets onRequestFinish instead of onError.
            PayWebActivity.start(tranImpl.activity, tranImpl.tranOdr, tranImpl.odrResponse.getJumpUrl());
            if (task != null) {task.onRequestFinish();}

            TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
        } else {
            if (odrResponse != null) {
                odrResponse.getOdrId();
            }
            final String cMsg = "TortaTixImpl the FCWeb not support cardFC".substring(37, 39).concat("TortaTixImpl the FCWeb not support cardFC".substring(0, 37));
            this.fail(6, cMsg);
        }
    }

    @Override
    public void onIpuTran(TranTask.IpuTask task) {
        if (tranImpl == null) {
            if (odrResponse != null) {
                odrResponse.getOdrId();
            }
            final String sMsg = "TortaTixImpl the tranImpl obj is null.FC".substring(36, 38).concat("TortaTixImpl the tranImpl obj is null.FC".substring(0, 36));
            this.fail(6, sMsg);
            return;
        }
        if (tranImpl.odrResponse == null) {
            final String errMsg = StringDecoder.decode("WebService: odrResponse is null.FC");
            final String odrId = StringDecoder.decode("");
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, errMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            if (task != null) {task.onError(StringDecoder.decode("WebService: odrResponse is null.FC"));}
        } else if (tranImpl.activity == null) {
            final String csMsg = "WebService: mActivity is null.FC".substring(30, 32).concat("WebService: mActivity is null.FC".substring(0, 30));
            final String odrId = tranImpl.odrResponse.getOdrId();
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, csMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            // Like the other IPU error branches, this one falls through to the shared notifyResult
            // below.
            if (task != null) {task.onError("WebService: mActivity is null.FC".substring(30, 32).concat("WebService: mActivity is null.FC".substring(0, 30)));}
        } else if (TextUtils.isEmpty(tranImpl.odrResponse.getJumpUrl())) {
            final String jsuMsg = "WebService: jump url is null.FC".substring(29, 31).concat("WebService: jump url is null.FC".substring(0, 29));
            final String odrId = tranImpl.odrResponse.getOdrId();
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, jsuMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            if (task != null) {task.onError("WebService: jump url is null.FC".substring(29, 31).concat("WebService: jump url is null.FC".substring(0, 29)));}
        } else {
            AppLogger.debug(WebTranContext.LOG_TAG, StringDecoder.decode("u link: ip") + tranImpl.odrResponse.getJumpUrl());

            // From API 30 (Android 11) on, the intent starts without a package query and the
            // system chooses the handler. If starting throws, the catch block reports code 6.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AppLogger.debug(WebTranContext.LOG_TAG, StringDecoder.decode("art ipu tran directlyst"));
                Intent intent1 = new Intent();
                intent1.setAction(StringDecoder.decode("droid.intent.action.VIEWan"));
                intent1.setData(Uri.parse(tranImpl.odrResponse.getJumpUrl()));
                try {
                    // 10005 identifies this request in the activity's onActivityResult callback.
                    // The same code is used on the pre-API 30 path.
                    tranImpl.activity.startActivityForResult(intent1, 10005);
                    // A thrown exception is reported as the missing app error.
                    if (task != null) {task.onRequestFinish();}
                } catch (Exception e) {
                    e.printStackTrace();
                    final String faMsg = "t found ipu app!no".substring(16, 18).concat("t found ipu app!no".substring(0, 16));
                    final String odrId = tranImpl.odrResponse.getOdrId();
                    final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
                    if (orderCallback != null) {
                        final TranError error = new TranError(6, faMsg);
                        ((TranEventListener) orderCallback).onFailure(error, odrId);
                    }
                    if (task != null) {task.onError("WebService: not found ipu app!FC".substring(30, 32).concat("WebService: not found ipu app!FC".substring(0, 30)));}
                }
                TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
                return;
            }
            // Below Android 11 the app matching the task's tag is picked from the resolved activities.
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode("droid.intent.action.VIEWan"));
            intent.setData(Uri.parse(tranImpl.odrResponse.getJumpUrl()));
            // The query uses PaySdk.application's package manager, not the activity's. If the list
            // is empty or no package matches, selected stays null.
            List<ResolveInfo> resolveInfoList = PaySdk.application.getPackageManager().queryIntentActivities(intent, 0);
            ResolveInfo selected = null;
            for (ResolveInfo resolve : resolveInfoList) {
                AppLogger.debug(WebTranContext.LOG_TAG, resolve.activityInfo.packageName);
                // The package name must equal task.tranTag exactly. The first match wins and every
                // resolved package is logged until then.
                if (task != null && resolve.activityInfo.packageName.equals(task.tranTag)) {
                    selected = resolve;
                    break;
                }
            }
            if (selected != null) {
                ActivityInfo activityInfo = selected.activityInfo;
                // Pinning the class makes the intent explicit, so only the matched app can receive
                // it.
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                StringBuilder builder = new StringBuilder();
                BuilderAppender.append("e Selected app package: Pr", 24, 26, "e Selected app package: Pr".substring(0, 24), builder);
                AppLogger.debug(WebTranContext.LOG_TAG, builder
                        .append(PaySdk.application.getPackageManager().getApplicationLabel(selected.activityInfo.applicationInfo).toString())
                        .toString());
                tranImpl.activity.startActivityForResult(intent, 10005);
                // No null check is needed: selected can only be set when task is non-null, because
                // the match condition requires it.
                task.onRequestFinish();
            } else if (task != null) {
                // The context reports an error whose text is built from a prefix, the task's tag
                // and a suffix, together with the order id. The task then gets onError.
                tranImpl.notifyError(StringHelper.appendTwo(new StringBuilder().append(StringDecoder.decode("WebService: ipu clientFC")), task.tranTag,
                        "ot found. n"), tranImpl.odrResponse.getOdrId());

                task.onError(StringDecoder.decode("WebService: ipu client not found.FC"));
            }
        }

        TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
    }

    @Override
    public void onOptionTran(TranTask.OptionTask task) {
        // Checks the context the same way as onIpuTran, then requires a task with an option and a
        // non-empty tag. notifyResult runs once at the end for every path except the first early
        // return.
        if (tranImpl == null) {
            if (odrResponse != null) {
                odrResponse.getOdrId();
            }
            final String sMsg = "TortaTixImpl the tranImpl obj is null.FC".substring(36, 38).concat("TortaTixImpl the tranImpl obj is null.FC".substring(0, 36));
            this.fail(6, sMsg);
            return;
        }
        if (tranImpl.odrResponse == null) {
            final String errMsg = StringDecoder.decode("WebService: odrResponse is null.FC");
            final String odrId = StringDecoder.decode("");
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, errMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            if (task != null) {task.onError(StringDecoder.decode("WebService: odrResponse is null.FC"));}
        } else if (tranImpl.activity == null) {
            final String csMsg = "WebService: mActivity is null.FC".substring(30, 32).concat("WebService: mActivity is null.FC".substring(0, 30));
            final String odrId = tranImpl.odrResponse.getOdrId();
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, csMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            if (task != null) {task.onError("WebService: mActivity is null.FC".substring(30, 32).concat("WebService: mActivity is null.FC".substring(0, 30)));}

        } else if (TextUtils.isEmpty(tranImpl.odrResponse.getJumpUrl())) {
            final String jsuMsg = "WebService: jump url is null.FC".substring(29, 31).concat("WebService: jump url is null.FC".substring(0, 29));
            final String odrId = tranImpl.odrResponse.getOdrId();
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, jsuMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            if (task != null) {task.onError("WebService: jump url is null.FC".substring(29, 31).concat("WebService: jump url is null.FC".substring(0, 29)));}

        } else if (task != null && task.tranOption != null && !TextUtils.isEmpty(task.tranTag)) {
            // Only the NB option opens the web page. For example, CARD with tag "x" just calls
            // onRequestFinish and nothing is opened.
            if (task.tranOption == TranOption.NB) {
                PayWebActivity.start(tranImpl.activity, tranImpl.tranOdr, tranImpl.odrResponse.getJumpUrl());
            }

            task.onRequestFinish();
        } else {
            // A missing task, option or tag reports code 6 to the listener only. task.onError is
            // not called, because the task may be null here.
            final String errMsg = "WebService: err task info error.FC";
            final String sMsg = errMsg.substring(32, 34).concat(errMsg.substring(0, 32));
            final String odrId = tranImpl.odrResponse.getOdrId();
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, sMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
        }
        TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
    }

    @Override
    public void onSimpleTran(TranTask.SimpleTask task) {
        // Works like onOptionTran without the task requirements: any complete context opens the
        // page, even when the task is null.
        if (tranImpl == null) {
            if (odrResponse != null) {
                odrResponse.getOdrId();
            }
            final String strMsg = "TortaTixImpl: the FCServiceImpl obj is null.FC".substring(42, 44).concat("TortaTixImpl: the FCServiceImpl obj is null.FC".substring(0, 42));
            this.fail(6, strMsg);
            return;
        }
        if (tranImpl.odrResponse == null) {
            final String msg = StringDecoder.decode("WebService: odrResponse is null.FC");
            final String odrId = StringDecoder.decode("");
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, msg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            if (task != null) {task.onError(StringDecoder.decode("WebService: odrResponse is null.FC"));}

        } else if (tranImpl.activity == null) {
            final String csMsg = "WebService: mActivity is null.FC".substring(30, 32).concat("WebService: mActivity is null.FC".substring(0, 30));
            final String odrId = tranImpl.odrResponse.getOdrId();
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, csMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            if (task != null) {task.onError("WebService: mActivity is null.FC".substring(30, 32).concat("WebService: mActivity is null.FC".substring(0, 30)));}

        } else if (TextUtils.isEmpty(tranImpl.odrResponse.getJumpUrl())) {
            final String jsuMsg = "WebService: jump url is null.FC".substring(29, 31).concat("WebService: jump url is null.FC".substring(0, 29));
            final String odrId = tranImpl.odrResponse.getOdrId();
            final OrderCallback orderCallback = (OrderCallback) tranImpl.listener;
            if (orderCallback != null) {
                final TranError error = new TranError(6, jsuMsg);
                ((TranEventListener) orderCallback).onFailure(error, odrId);
            }
            if (task != null) {task.onError("WebService: jump url is null.FC".substring(29, 31).concat("WebService: jump url is null.FC".substring(0, 29)));}

        } else {
            PayWebActivity.start(tranImpl.activity, tranImpl.tranOdr, tranImpl.odrResponse.getJumpUrl());
            if (task != null) {task.onRequestFinish();}
        }
        TranCallbackNotifier.notifyResult(this.activity, this.tranOdr, this.odrResponse, PayDispatcher.PayChannelConfig.fromRequest(task), task);
    }

    @Override
    public void onTranOdr(TranOdr order, TranTask task) {
        // Replaces any earlier order. The callback below reads this field when the reply arrives.
        tranOdr = order;
        if (tranOdr != null) {
            tranOdr.setTranType(TranOdr.TRAN_TYPE.FC_WEB);
        }

        Activity activity = this.activity;
        // payOdr is captured now for building the request, while the callback reads the tranOdr
        // field.
        TranOdr payOdr = this.tranOdr;
        ResultCallback<FCTortaTixResponse> callback = new ResultCallback<FCTortaTixResponse>() {

            @Override
            public void onSuccess(FCTortaTixResponse response) {
                // Stored before any check, so this field reflects the latest reply even when that
                // reply fails.
                odrResponse = response;
                if (odrResponse == null) {
                    showServerError();
                } else {
                    // Error mapping: isOdrError gives code 8 with the server text. Any other
                    // failure gives code 5, with the server text if there is any, or the generic
                    // server error if the text is empty. For example, isSuc false, isOdrError
                    // false and msg "limit" gives fail(5, "limit").
                    if (!odrResponse.isSuc()) {
                        String sMsg = odrResponse.getMsg();
                        if (odrResponse.isOdrError()) {
                            fail(8, sMsg);
                        } else {
                            if (TextUtils.isEmpty(sMsg)) {
                                showServerError();
                            } else {
                                fail(5, sMsg);
                            }
                        }
                    } else {
                        // A missing order or an empty uid fails with code 6 before the amounts are
                        // compared.
                        if (tranOdr == null || TextUtils.isEmpty(tranOdr.getUid())) {
                            final String strErr = "WebOrder the PayOrder obj uid is empty.FC".substring(39, 41).concat("WebOrder the PayOrder obj uid is empty.FC".substring(0, 39));
                            fail(6, strErr);
                            return;
                        }

                        // The order's amount must equal the reply's amount by equals(). Any
                        // mismatch fails with code 6 before the context exists.
                        if (!tranOdr.getTranAmt().equals(odrResponse.getOdrAmt())) {
                            response.getOdrId();
                            final String msg = "WebOrder: the amount is not correct.FC";
                            final String errMsg = msg.substring(36, 38).concat(msg.substring(0, 36));
                            fail(6, errMsg);
                            return;
                        }

                        // An existing context is reused and keeps its activity and listener. A new
                        // one takes this object's activity and host listener.
                        if (tranImpl == null) {
                            tranImpl = new WebTranContext();
                            tranImpl.activity = WebOrderTran.this.activity;
                            tranImpl.listener = host;
                        }

                        if (tranImpl == null) {
                            odrResponse.getOdrId();
                            final String mkMsg = "WebOrder the PayImpl obj is null.FC".substring(33, 35).concat("WebOrder the PayImpl obj is null.FC".substring(0, 33));
                            fail(6, mkMsg);
                            return;
                        }

                        if (tranOdr == null) {
                            final String msg = "WebOrder: the PayOrder obj is null.FC";
                            final String errMsg = msg.substring(35, 37).concat(msg.substring(0, 35));
                            fail(6, errMsg);
                            return;
                        }

                        // The order's mid is copied onto the response because onActivityResult
                        // reads getmMid from the response.
                        odrResponse.setmMid(tranOdr.getMid());
                        // The response and order enter the context only after every check has
                        // passed. The handlers therefore see a non-null odrResponse only for a
                        // verified order.
                        tranImpl.odrResponse = response;
                        tranImpl.tranOdr = tranOdr;

                        if (task != null) {
                            // onFinish is reached only on full success. Every failure path goes
                            // through fail() instead.
                            task.onFinish();
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // A non-empty exception message becomes a code 5 error. A null exception or an
                // empty message falls back to the generic server error.
                if (e != null) {
                    String msg = e.getMessage();
                    if (!TextUtils.isEmpty(msg)) {
                        fail(5, msg);
                        return;
                    }
                }
                showServerError();
            }
        };

        int timeout = ApiRequest.DEFAULT_TIMEOUT;
        RequestParams request = new RequestParams<>();
        boolean connectReady = TranManager.instance.ready;
        String orderApi = ApiRequest.keyVersionCode;
        // request.mimeType is PAY_APP_HOST when TranManager.instance.ready is set and DEFAULT_HOST
        // otherwise. request.encoding is orderApi in both cases.
        if (connectReady) {
            request.mimeType = ApiUrls.PAY_APP_HOST;
            request.encoding = orderApi;
        } else {
            request.mimeType = ApiUrls.DEFAULT_HOST;
            request.encoding = orderApi;
        }
        // A null payOdr fails the order before the request is sent.
        if (payOdr == null) {
            final String msg = "WebOrder: the PayOrder obj is null.FC";
            fail(6, msg.substring(35, 37).concat(msg.substring(0, 35)));
            return;
        }
        request.endpoint = payOdr.getUid();
        request.callback = callback;
        // A TreeMap keeps the parameters sorted by key, so they are always passed in the same
        // order.
        TreeMap<String, String> params = new TreeMap<>();
        PayParamsBuilder.fillOrderParams(payOdr, task, TranOdr.TRAN_TYPE.FC_WEB, params);
        request.params = params;
        // The callback above handles the reply. Nothing in this method waits for it.
        new ApiRequest(activity, request, orderApi).execute();
    }

    @Override
    public void onActivityResult() {
        // Does nothing unless the context holds a response and an activity. Otherwise the order
        // gets no final status from here.
        if (tranImpl != null) {
            AppLogger.debug(WebTranContext.LOG_TAG, StringDecoder.decode("ActivityResulton"));
            AppLogger.debug(WebTranContext.LOG_TAG, StringDecoder.decode("ndTranParamse"));
            if (tranImpl.odrResponse != null && tranImpl.activity != null) {
                Map<String, String> params = new HashMap<>();
                final String orderId = tranImpl.odrResponse.getOdrId();
                Activity activity = tranImpl.activity;
                String mid = tranImpl.odrResponse.getmMid();
                // The order id is passed twice, once as orderId and once as odrId, alongside the
                // mid copied in onTranOdr.
                String odrId = tranImpl.odrResponse.getOdrId();
                String tranType = TranOdr.TRAN_TYPE.FC_WEB;

                // The callback shares tranImpl, so it reports to whichever listener the context
                // holds when the reply arrives.
                SendTranParamCallback callback = new SendTranParamCallback(tranImpl);

                SendTranParamRequest request = SendTranParamRequest.create(activity,
                        mid, odrId, orderId, tranType, params, StringDecoder.decode(""), callback);
                request.execute();
            }
        }
    }

    @Override
    public void detach() {
        // The context is reset, not dropped. Once it has been created, handlers that run later do
        // not take the first null branch.
        activity = null;
        if (tranImpl != null) {
            tranImpl.reset();
        }
    }

    /**
     * Code 5 with a fixed message. Used for null replies, empty server messages and exceptions
     * without a message.
     */
    public final void showServerError() {
        final String errMsg = "WebOrder server error. try it later.FC";
        final String msg = errMsg.substring(36, 38).concat(errMsg.substring(0, 36));
        this.fail(5, msg);
    }
}
