/*
 * Shows a payment page for one order in an AgentWeb web view and reports timing and error events
 * about it. The static start method records a shared start time, sends a launch event through
 * PayLauncher and opens the activity for a result with the URL and TranOdr as extras. onCreate,
 * the first page start and the first page finish at full progress each report milliseconds elapsed
 * since that start time. PayWebViewClient reports SSL and HTTP errors through
 * PayDispatcher.reportWebError and sends one LogReporter launch report on the first navigation
 * request. It keeps links that pass either prefix check in this web view and hands any other link
 * to an external intent. Back returns result 10002 with the order id.
 */
package app.pay.webview;

import app.callbacks.ImageDiscardingListener;

import app.flags.StringAppender;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.renvero.yapsdk.yap.model.TranOdr;

import codec.StringCodec;

import jalsazo.camvideo.live.R;

import app.ui3.ClickDispatcher;

import app.nativecache.PayDispatcher;
import app.nativecache.PayKeys;
import app.nativecache.PayLauncher;

import app.device6.AppLogger;

import app.payment.trace.LogReporter;

public class PayWebActivity extends AppCompatActivity {
    /**
     * Static so the static start method and the later activity instance share it; each start call
     * resets the base for every elapsed time. Opening the activity without start leaves it at 0,
     * so elapsed values equal the current epoch milliseconds.
     */
    public static long lastStartTime = 0;// 记录启动时间
    public static final AppLogger.LogTag logger;

    public String odrId;
    public TranOdr tranOdr;
    public AgentWeb agentWeb;
    public String url;
    /**
     * Stays true until the first navigation request that has a URL, so the launch report goes out
     * at most once per activity instance.
     */
    public boolean paySdkLaunched = true;
    /**
     * Each flag lets its timing report, page start or page finish, go out only once per activity
     * instance.
     */
    public boolean pageStartLogged = true, pageFinishLogged = true;

    static {
        int i = 11 - 2 % 11;
        String s = "bActivityWe".substring(0, i);
        String s1 = "bActivityWe".substring(i, 11).concat(s);
        logger = new AppLogger.LogTag(s1);
    }

    /**
     * 启动Pay.SDK.Web
     * @param activity activity
     * @param odr order
     * @param url url
     */
    public static void start(Activity activity, TranOdr odr, String url) {
        // Taken before the launch event and intent are built, so the onCreate figure also includes
        // that work and the system's launch time.
        lastStartTime = System.currentTimeMillis();
        AppLogger.debug(logger, StringCodec.decode("me: ti") + System.currentTimeMillis());
        // The launch event carries an elapsed time of 0, marking the point the later figures are
        // measured from.
        PayLauncher.launch(activity, StringCodec.decode("b_url_receivedwe"), odr, url, 0L);
        Intent intent = new Intent(activity, PayWebActivity.class);
        intent.putExtra(StringCodec.decode("b_urlwe"), url);
        intent.putExtra(StringCodec.decode("anOdrtr"), odr);
        intent.putExtra(StringCodec.decode("questCodere"), 10005);
        // The same 10005 is put in the extras and passed as the request code.
        activity.startActivityForResult(intent, 10005);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_web_activity);

        // 获取订单信息
        tranOdr = getIntent().getParcelableExtra(StringCodec.decode("anOdrtr"));
        // finish() only schedules the close; the rest of onCreate still runs, with odrId and url
        // left null.
        if (null == tranOdr || TextUtils.isEmpty(tranOdr.getmOdrId())) {
            AppLogger.debug(logger, StringCodec.decode("anOdr and odrId can not null!Tr"));
            finish();
        } else {
            odrId = tranOdr.getmOdrId();
            url = getIntent().getStringExtra(StringCodec.decode("b_urlwe"));
        }


        // 获取本Activity启动耗时
        long time = System.currentTimeMillis() - lastStartTime;
        AppLogger.debug(logger, StringCodec.decode("eate : cr") + time + StringCodec.decode("s m"));
        PayLauncher.launch(this, StringCodec.decode("b_activity_createdwe"), tranOdr, url, time);

        // 关闭按钮
        AppCompatImageButton payWebClose = findViewById(R.id.pay_web_close);
        // The listener is set only when the layout has the close button.
        if (null != payWebClose) {
            payWebClose.setOnClickListener(new ClickDispatcher(this, 3));
        }

        // 初始化agentWeb，并加载url
        FrameLayout webLayout = findViewById(R.id.pay_web_frame);
        // The web view fills pay_web_frame.
        agentWeb = AgentWeb.with(this).
                setAgentWebParent(webLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new PayWebViewClient())
                .createAgentWeb()
                .go(url);
    }

    /**
     * An inner class, so it reads and clears the flags on the enclosing activity and reports with
     * its tranOdr.
     */
    public final class PayWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!TextUtils.isEmpty(url)) {
                StringBuilder builder = new StringBuilder();
                // The log line is a label, then the URL, then the view's current progress.
                StringAppender.append("PageFinished url: on", 18, 20, "PageFinished url: on".substring(0, 18), builder);
                builder.append(url);
                StringAppender.append("rocess:  p", 8, 10, "rocess:  p".substring(0, 8), builder);
                AppLogger.debug(logger, builder.append(view.getProgress()).toString());
            }
            // onPageFinished can fire more than once and below full progress; only the first call
            // at progress 100 reports a load time.
            if (view.getProgress() == 100 && pageFinishLogged) {
                pageFinishLogged = false;
                // 获取页面加载完成耗时
                long time = System.currentTimeMillis() - lastStartTime;
                AppLogger.debug(logger, StringCodec.decode("nish : fi") + time + StringCodec.decode("s m"));
                PayLauncher.launch(PayWebActivity.this, StringCodec.decode("b_page_load_finishwe"), tranOdr, url, time);
            }
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!TextUtils.isEmpty(url)) {
                StringBuilder builder = new StringBuilder();
                StringAppender.append("PageStarted url: on", 17, 19, "PageStarted url: on".substring(0, 17), builder);
                AppLogger.debug(logger, builder.append(url).toString());
            }
            // Only the first page start reports, whatever URL it carries.
            if (pageStartLogged) {
                pageStartLogged = false;
                // 获取开始加载页面耗时
                long time = System.currentTimeMillis() - lastStartTime;
                AppLogger.debug(logger, StringCodec.decode("art : st") + time + StringCodec.decode("s m"));
                PayLauncher.launch(PayWebActivity.this, StringCodec.decode("b_page_load_startwe"), tranOdr, url, time);
            }
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            super.onReceivedSslError(view, handler, error);
            // With a null error nothing is logged or reported.
            if (null != error) {
                StringBuilder builder = new StringBuilder();
                StringAppender.append("Received Ssl Error: on", 20, 22, "Received Ssl Error: on".substring(0, 20), builder);
                AppLogger.debug(logger, builder.append(error).toString());
                // 上报错误
                PayDispatcher.reportWebError(PayWebActivity.this, tranOdr, String.valueOf(error.getPrimaryError()), error.toString());
            }
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Requests with no URL or an empty path are skipped entirely, without a log line.
            if (!(null == request || null == request.getUrl() || null == request.getUrl().getPath()
                    || TextUtils.isEmpty(request.getUrl().getPath()))) {
                if (null != errorResponse) {
                    AppLogger.debug(logger, StringCodec.decode("ReceivedHttpError: on") + request.getUrl() + StringCodec.decode("rror:  e") + errorResponse.getStatusCode());
                    // 上报错误
                    if (!request.getUrl().getPath().endsWith(StringCodec.decode("vicon.icofa"))) {
                        PayDispatcher.reportWebError(PayWebActivity.this, tranOdr, String.valueOf(errorResponse.getStatusCode()), errorResponse.toString());
                    }
                }
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

            if (!(null == request || null == request.getUrl())) {
                AppLogger.debug(logger, StringCodec.decode("erride 2 url: ov") + request.getUrl().toString());
                // The flag is cleared before the order is checked, so a null order still uses up
                // the one-time report.
                if (paySdkLaunched) {
                    paySdkLaunched = false;
                    TranOdr odr = tranOdr;
                    String event = StringCodec.decode("y_web_launch_sucpa");
                    AppLogger.LogTag dispatcherTag = PayDispatcher.LOG_TAG;
                    if (odr != null) {
                        String phoneNumber = odr.getPhoneNumber();
                        // A null or empty phone number is sent as an empty string.
                        String phone = TextUtils.isEmpty(phoneNumber) ? "" : phoneNumber;
                        Object extInfo = odr.getExtInfo(StringCodec.decode("r_tran_typeod"));
                        String blank = StringCodec.decode("");
                        // Extra info is sent through its toString, or as the blank value when
                        // absent.
                        String extValue = extInfo != null ? extInfo.toString() : blank;
                        String firstBlank = StringCodec.decode("");
                        String secondBlank = StringCodec.decode("");
                        String thirdBlank = StringCodec.decode("");
                        String fourthBlank = StringCodec.decode("");
                        // After the context, event name and uid, the arguments run as key then
                        // value pairs.
                        LogReporter.getInstance()
                                .report(PayWebActivity.this, event, odr.getUid(), PayKeys.MID_KEY, odr.getMid(),
                                PayKeys.ORDER_ID_KEY, odr.getmOdrId(), StringCodec.decode("dui"),
                                odr.getUid(), StringCodec.decode("ountam"), odr.getTranAmt(), StringCodec.decode("itun"), odr.getUnit(),
                                StringCodec.decode("oneph"), phone, StringCodec.decode("llback_urlca"), odr.getCallbackUrl(),
                                StringCodec.decode("y_channelpa"), odr.getTranType(null, null), StringCodec.decode("mid_groupp_"),
                                odr.getPMidGroup(null, null), StringCodec.decode("annel_idch"), odr.getChannelId(), PayKeys.ORDER_NAME_KEY,
                                odr.getOdrName(), StringCodec.decode("ecksumch"), odr.getChecksum(), PayKeys.EXTRA_KEY, PayKeys.EXTRA_VALUE,
                                StringCodec.decode("y_type_namepa"), firstBlank, StringCodec.decode("y_order_namepa"), secondBlank,
                                StringCodec.decode("y_order_codepa"), thirdBlank, StringCodec.decode("y_order_levelpa"), fourthBlank,
                                StringCodec.decode("der_pay_typeor"), extValue);
                    }
                }
            }

            // Runs after the one-time report, so the first navigation request is both reported and
            // routed.
            if (!((null == request || null == request.getUrl()))) {
                String requestUrl = request.getUrl().toString();
                // Both http and https links are loaded into this same web view, and the method
                // returns true.
                if (ImageDiscardingListener.hasPrefix("tp://ht", 5, 7, "tp://ht".substring(0, 5), requestUrl)) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }

                // The second check applies the longer prefix to the same URL.
                String secureUrl = request.getUrl().toString();
                if (ImageDiscardingListener.hasPrefix("tps://ht", 6, 8, "tps://ht".substring(0, 6), secureUrl)) {
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
            }

            // 其余链接交给外部应用打开
            try {
                // A null request or URL returns true, so nothing is loaded and nothing is opened.
                if (null == request || null == request.getUrl()) {
                    return true;
                }
                String s = "droid.intent.action.VIEWan".substring(0, 24);
                String action = "droid.intent.action.VIEWan".substring(24, 26).concat(s);
                Uri uri = Uri.parse(request.getUrl().toString());
                // When no app handles the intent, startActivity throws; the catch prints the trace
                // and the method still returns true, so the web view does not navigate.
                PayWebActivity.this.startActivity(new Intent(action, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
    }

    @Override
    public final void onPause() {
        // The web view's lifecycle is paused before the activity's own onPause.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    public final void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();

    }

    @Override
    public final void onDestroy() {
        // The web view is torn down before the activity itself.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();

    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        int i = 5 - 2 % 5;
        String s = "rIdod".substring(0, i);
        bundle.putString("rIdod".substring(i, 5).concat(s), odrId);
        intent.putExtras(bundle);
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives 10002 with the order id, which is null when the order was missing.
        setResult(10002, intent);
        super.onBackPressed();
    }
}
