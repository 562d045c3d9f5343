/*
 * Runs a single payment order on one screen: it reads the order from the launch intent, registers
 * a controller session under the order id, and then either tries a configured quick-pay channel or
 * starts a payment from an explicit channel and code. The quick-pay path checks the cached channel
 * configuration for an enabled method of the right type. If that check fails, it falls back to the
 * first installed recommended UPI app, and then to the status page. Payment outcomes come back
 * through the PayCallback methods, which log, update the shared result fragment and record a
 * result. onActivityResult hands screen results to the session's controller, and onDestroy
 * releases that controller and clears the shared PayCache collections.
 */
package payment.quickpay;

import app.flags.ActivityChecks;
import app.flags.BooleanAppender;

import status.SoundStatusBase;

import matching.StringMatcher;

import pay.card.form.verify.CardVerifyActivity;
import app.pay.pin.PinVerifyActivity;

import unnamed.ConfigHelper;
import app.pay.ui.BasePayActivity;
import app.pay.history.PayHistoryFragment;
import app.pay.history.ResultFragment;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import app.payment.PaymentManager;
import app.payment.PayCallback;
import app.payment.PayCallbackHolder;
import app.payment.PayController;
import app.payment.SdkManager;
import app.payment2.PayTask;
import app.quickflow.ReportText;
import app.quickflow.UpiPayCallback;
import app.quickflow.WalletLaunchCallback;
import app.quickflow.WalletPayCallback;
import app.util3.EventReporter;
import app.player.util.VideoUtils;
import pay.checkout.PayChannelHelper;
import strings.WrappedText;

import PayLibrary.Logger;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.base.paysdk.pay.model.IndexedName;
import com.base.paysdk.pay.model.PayOrder;
import com.base.paysdk.pay.model.QuickConfig;
import com.base.paysdk.pay.model.PayChannelItem;
import com.base.paysdk.pay.model.PaymentOption;
import com.base.paysdk.pay.util.PayHelper;
import com.base.paysdk.pay.util.PayReporter;
import com.base.paysdk.pay.util.JsonUtils;
import com.base.paysdk.pay.util.PayCache;
import com.base.paysdk.pay.util.PayLauncher;

import jalsazo.camvideo.live.R;

import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the PayCallback of the controller it creates in onCreate, so every outcome
 * reported through that holder lands in the onSuccess, onError, onCancel and onFailure overrides
 * below.
 */
public class QuickPayActivity extends BasePayActivity implements PayCallback {

    /**
     * Built once in the constructor and used for every log line this screen writes.
     */
    public final Logger.LogTag logger3;

    /**
     * Copied from the order in onCreate and restored in onRestoreInstanceState; it is also the key
     * for looking up the controller and session in PaymentManager.
     */
    public String orderId;
    public PayOrder payOrder;
    public QuickConfig quickConfig;
    public String channel;
    public String payCode;
    /**
     * Created lazily by showErrorPage and reused, so repeated error paths show the same fragment
     * instance.
     */
    public PayHistoryFragment statusFragment;
    /**
     * Created lazily by showResultState and then updated in place for each new result state.
     */
    public ResultFragment resultFragment;

    /**
     * split is 17 - (2 % 17) = 15, so the tag is the two characters from index 15 followed by the
     * first 15 characters of the literal.
     */
    public QuickPayActivity() {
        int split = 17 - 2 % 17;
        String head = "yNativeActivityPa".substring(0, split);
        String tag = "yNativeActivityPa".substring(split, 17).concat(head);
        logger3 = new Logger.LogTag(tag);
    }

    /**
     * Sends the order, the request code and the optional quick config as extras. The activity is
     * started for a result with that same request code, and onCreate later reads all three under
     * the same keys.
     */
    public static void start(Activity activity, PayOrder payOrder, QuickConfig quickConfig, int requestCode) {
        Intent intent = new Intent(activity, QuickPayActivity.class);
        intent.putExtra(ConfigHelper.decode("yOrderpa"), payOrder);
        intent.putExtra(ConfigHelper.decode("questCodere"), requestCode);
        // A null config is simply not put in the intent, and onCreate then takes the explicit
        // channel path instead of quick pay.
        if (quickConfig != null) {
            intent.putExtra(ConfigHelper.decode("ick_configqu"), quickConfig);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.le7;
    }

    @Override
    public final String getPageTitle() {
        return orderId;
    }

    /**
     * The order of steps matters: the order and session must be set up before either payment path
     * runs. The quick path is chosen only when the config is present with enable == 1. Otherwise
     * the channel and code extras pick a payment type, and a missing value on either side shows
     * the status page.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultSet = true;
        Intent intent = getIntent();
        if (intent != null) {
            payOrder = intent.getParcelableExtra(ConfigHelper.decode("yOrderpa"));
            // A missing order or a blank order id finishes the screen, but the method keeps
            // running. With payOrder null the launch event is skipped, and without a quick config
            // the flow ends on the error page.
            if (payOrder == null || TextUtils.isEmpty(payOrder.getOrderId())) {
                Logger.error(logger3, ConfigHelper.decode("yOrder and orderId can not null!Pa"));
                finish();
            } else {
                orderId = payOrder.getOrderId();
                // -1 is stored in the session when the caller did not supply a request code.
                int requestCode = intent.getIntExtra(ConfigHelper.decode("questCodere"), -1);
                quickConfig = intent.getParcelableExtra(ConfigHelper.decode("ick_configqu"));
                channel = intent.getStringExtra(ConfigHelper.decode("ain_channelag"));
                payCode = intent.getStringExtra(ConfigHelper.decode("ain_codeag"));
                // The holder points the controller's callbacks at this activity. Registering under
                // orderId is what lets onActivityResult, showResultState and onDestroy find the
                // same controller and session again.
                PayCallbackHolder callbackHolder = new PayCallbackHolder();
                callbackHolder.callback = this;
                PayController controller = new PayController(this, callbackHolder);
                controller.setOrder(payOrder);
                PaymentManager.instance.registerSession(orderId, controller, payOrder, requestCode);
            }
        }
        if (payOrder != null) {
            // The launch event is sent only on the main thread; off it, only an error line is
            // logged.
            if (!PayHelper.isMainThread()) {
                String message = "Er".concat("r -> Method must be called in UI thread.");
                Logger.error(PayHelper.logger, message);
            } else {
                EventReporter.getInstance()
                        .report(this, ConfigHelper.decode("y_native_launchpa"), payOrder.getUid(), ConfigHelper.decode("me_pay_midga"), payOrder.getMid(),
                        ConfigHelper.decode("order_idm_"), payOrder.getOrderId(), ConfigHelper.decode("dui"), payOrder.getUid(), ConfigHelper.decode("y_channelpa"),
                        ConfigHelper.decode("shfreeca"), ConfigHelper.decode("y_sdk_anmpa"), ConfigHelper.decode("y_sdkpa"));
            }
        }
        // Loading is shown before any branch. Each failure branch below hides it again, either
        // directly or through handleRecommendedUpi, before showing the error page.
        if (quickConfig != null && quickConfig.getEnable() == 1) {
            Logger.log(logger3, ConfigHelper.decode("owLoadingsh"));
            showLoading();
            Application application = SdkManager.getApplication();
            String configJson = JsonUtils.toJson(quickConfig);
            if (application != null && payOrder != null) {
                EventReporter.getInstance()
                        .report(application, ConfigHelper.decode("ick_startqu"), payOrder.getUid(), ConfigHelper.decode("me_pay_midga"), payOrder.getMid(),
                        ConfigHelper.decode("order_idm_"), payOrder.getOrderId(), ConfigHelper.decode("dui"), payOrder.getUid(), ConfigHelper.decode("ountam"), payOrder.getPayAmount(),
                        ConfigHelper.decode("itun"), payOrder.getUnit(), ConfigHelper.decode("oneph"), payOrder.getPhoneNumber(), ConfigHelper.decode("llback_urlca"), payOrder.getCallbackUrl(),
                        ConfigHelper.decode("annel_idch"), payOrder.getChannelId(), ConfigHelper.decode("der_nameor"), payOrder.getOrderName(), ConfigHelper.decode("sultre"), configJson,
                        ConfigHelper.decode("y_sdk_anmpa"), ConfigHelper.decode("y_sdkpa"));
            }
            Logger.log(logger3, "st".concat("art quick"));
            // If loading the cached config throws, response stays null. hasEnabledMethod treats
            // null as "nothing enabled", and the wallet loop is skipped.
            PayConfigResponse response = null;
            try {
                response = PayChannelHelper.loadCachedConfig(payOrder.getMid(), payOrder.getCountry(), payOrder.getChannelId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no channel detail there is no specific app or wallet to launch, so the flow
            // goes straight to the recommended UPI list.
            if (TextUtils.isEmpty(quickConfig.getQuickPayChannelDetail())) {
                Logger.log(logger3, "pa".concat("y channel detail empty"));
                handleRecommendedUpi(response);
                return;
            }
            String quickPayChannel = quickConfig.getQuickPayChannel();
            // UPI requires an enabled config item of type 4. The configured detail is paid only if
            // it appears among the installed UPI apps returned for that pay type; otherwise the
            // miss is reported and the recommended list is tried.
            if (quickPayChannel.equals("up".concat("i"))) {
                if (hasEnabledMethod(response, 4)) {
                    Logger.log(logger3, "up".concat("i quick pay"));
                    String quickUpiType = quickConfig.getQuickPayChannelDetail();
                    String[] installedQuickUpi = VideoUtils.triggerCallback(this, payOrder.getPayTypeFor(PaymentOption.UPI, quickUpiType));
                    if (installedQuickUpi != null && Arrays.asList(installedQuickUpi).contains(quickUpiType)) {
                        payWithUpi(quickUpiType);
                    } else {
                        Logger.log(logger3, ConfigHelper.decode("i not foundup"));
                        PayReporter.reportOrderError(SdkManager.getApplication(), payOrder, ReportText.build("i up", new StringBuilder(), quickUpiType, "ot found. n"));
                        handleRecommendedUpi(response);
                    }
                } else {
                    // Here the error page is shown directly, without the recommended-UPI fallback
                    // that the other channels use.
                    PayReporter.reportOrderError(SdkManager.getApplication(), payOrder, "up".concat("i cms close"));
                    hideLoading();
                    showErrorPage();
                }
            } else if (quickPayChannel.equals("wa".concat("llets"))) {
                // Set only when a config item has the same code as the detail and enable == 1. The
                // first such match ends the scan.
                boolean walletFound = false;
                if (response != null && response.getConfigList() != null) {
                    for (PayChannelItem payment : response.getConfigList()) {
                        if (!TextUtils.isEmpty(payment.code) && payment.code.equals(quickConfig.getQuickPayChannelDetail())) {
                            if (payment.enable == 1) {
                                walletFound = true;
                                break;
                            }
                        }
                    }
                    if (walletFound) {
                        // Only this one detail code is launched through PayLauncher, with a
                        // WalletLaunchCallback that carries the config response. Any other enabled
                        // wallet code is reset in PayChannelHelper, reported as unsupported, and
                        // falls back to the recommended UPI list.
                        if (quickConfig.getQuickPayChannelDetail().equals(ConfigHelper.decode("0910"))) {
                            PayLauncher.startPay(this, payOrder.getPayTypeFor(PaymentOption.WALLETS, ConfigHelper.decode("0910")), PaymentOption.WALLETS, ConfigHelper.decode("0910"), new WalletLaunchCallback(this, response));
                        } else {
                            String payType = payOrder.getPayTypeFor(PaymentOption.WALLETS, quickConfig.getQuickPayChannelDetail());
                            PayChannelHelper.resetChannels(payType, PaymentOption.WALLETS, quickConfig.getQuickPayChannelDetail());
                            StringBuilder builder = new StringBuilder();
                            WrappedText.appendWrapped("yType pa", builder, payType, "ot support  n");
                            PayReporter.reportOrderError(SdkManager.getApplication(), payOrder, builder.append(quickConfig.getQuickPayChannelDetail()).toString());
                            handleRecommendedUpi(response);
                        }
                    }
                }
                // Also reached when response or its config list is null, because walletFound was
                // never set.
                if (!walletFound) {
                    PayReporter.reportOrderError(SdkManager.getApplication(), payOrder, "wa".concat("llets cms close"));
                    handleRecommendedUpi(response);
                }
            } else if (quickPayChannel.equals("ne".concat("t_banking"))) {
                // Net banking needs an enabled item of type 8. payWithWallets then picks
                // NET_BANKING as the payment option, because the quick channel here is not the
                // wallets value.
                if (hasEnabledMethod(response, 8)) {
                    payWithWallets();
                } else {
                    PayReporter.reportOrderError(SdkManager.getApplication(), payOrder, "nb".concat(" cms close"));
                    handleRecommendedUpi(response);
                }
            } else {
                handleRecommendedUpi(response);
            }
        } else {
            // Explicit path: both the channel and the code extras must be non-empty. UPI and
            // wallet tasks start straight away with the code as their remark. Net banking and card
            // first show the status page and then open their verify screens for this order.
            if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(payCode)) {
                PayHelper.PayTypeInfo.PayModeFlag payModeFlag = PayHelper.PayTypeInfo.PayModeFlag.singleMode;
                if (channel.equals("up".concat("i"))) {
                    showLoading();
                    PayTask.UpiPayTask upiPayTask = new PayTask.UpiPayTask(0);
                    upiPayTask.remark = payCode;
                    upiPayTask.payParams = payModeFlag;
                    upiPayTask.payType = PaymentOption.UPI;
                    upiPayTask.start(orderId, new UpiPayCallback(this), this);
                } else if (channel.equals("ne".concat("t_banking"))) {
                    showErrorPage();
                    PinVerifyActivity.start(this, orderId);
                } else if (channel.equals("wa".concat("llets"))) {
                    showLoading();
                    PayTask.OptionPayTask optionPayTask = new PayTask.OptionPayTask(0);
                    optionPayTask.txnId = null;
                    optionPayTask.remark = payCode;
                    optionPayTask.payType = PaymentOption.WALLETS;
                    optionPayTask.payParams = payModeFlag;
                    optionPayTask.extra = null;
                    optionPayTask.start(orderId, new WalletPayCallback(this), this);
                } else if (channel.equals("ca".concat("rd"))) {
                    showErrorPage();
                    CardVerifyActivity.start(this, orderId);
                } else {
                    showErrorPage();
                }
            } else {
                showErrorPage();
            }
        }
    }

    /**
     * Without an order the title is still changed, but no fragment is shown.
     */
    public final void showErrorPage() {
        if (titleView != null) {
            titleView.setText(R.string.rwf);
        }
        if (payOrder != null) {
            if (statusFragment == null) {
                PayHistoryFragment fragment = new PayHistoryFragment();
                fragment.orderId = payOrder.getOrderId();
                statusFragment = fragment;
            }
            showFragment(statusFragment);
        }
    }

    /**
     * Tries each recommended UPI entry in list order and pays with the first one that is
     * installed. For example, recommended [A, B] with installed [B, C] pays with B. If the list is
     * null or empty, UPI (type 4) is not enabled, or no recommended entry is installed, the error
     * is reported, loading is hidden and the status page is shown.
     */
    public final void handleRecommendedUpi(PayConfigResponse response) {
        if (quickConfig.getRecommendUpiList() == null || quickConfig.getRecommendUpiList().size() < 1) {
            String head = " recommend upino".substring(0, 14);
            PayReporter.reportOrderError(SdkManager.getApplication(), payOrder, " recommend upino".substring(14, 16).concat(head));
            hideLoading();
            showErrorPage();
        } else {
            Application application = SdkManager.getApplication();
            String recommendList = quickConfig.getRecommendUpiList().toString();
            if (application != null && payOrder != null) {
                EventReporter.getInstance()
                        .report(application, ConfigHelper.decode("ick_start_recommend_upiqu"), payOrder.getUid(), ConfigHelper.decode("me_pay_midga"),
                        payOrder.getMid(), ConfigHelper.decode("order_idm_"), payOrder.getOrderId(), ConfigHelper.decode("dui"), payOrder.getUid(), ConfigHelper.decode("ountam"), payOrder.getPayAmount(),
                        ConfigHelper.decode("itun"), payOrder.getUnit(), ConfigHelper.decode("oneph"), payOrder.getPhoneNumber(), ConfigHelper.decode("llback_urlca"), payOrder.getCallbackUrl(),
                        ConfigHelper.decode("annel_idch"), payOrder.getChannelId(), ConfigHelper.decode("der_nameor"), payOrder.getOrderName(), ConfigHelper.decode("sultre"), recommendList,
                        ConfigHelper.decode("y_sdk_anmpa"), ConfigHelper.decode("y_sdkpa"));
            }
            Logger.log(logger3, ConfigHelper.decode("art recommend upist"));
            // This repeats the type-4 check because callers reach this method from wallet and
            // net-banking failures too, where UPI availability was never checked.
            if (!hasEnabledMethod(response, 4)) {
                PayReporter.reportOrderError(SdkManager.getApplication(), payOrder, ConfigHelper.decode("i cms closeup"));
                hideLoading();
                showErrorPage();
            } else {
                String recommendUpiToPay = ConfigHelper.decode("");
                // The installed list is queried without a specific UPI type; a null result means
                // no entry can match.
                String[] installedUpiAry = VideoUtils.triggerCallback(this, payOrder != null ? payOrder.getPayTypeFor(PaymentOption.UPI, null) : null);
                // recommendUpiToPay is set only on a match, and the break follows the first match,
                // so later entries never override an earlier one.
                for (String recommendUpi : quickConfig.getRecommendUpiList()) {
                    if (installedUpiAry != null && Arrays.asList(installedUpiAry).contains(recommendUpi)) {
                        recommendUpiToPay = recommendUpi;
                    }
                    if (!TextUtils.isEmpty(recommendUpiToPay)) {
                        break;
                    }
                }
                if (!TextUtils.isEmpty(recommendUpiToPay)) {
                    StringBuilder builder = new StringBuilder();
                    ActivityChecks.appendSplit("commend upi install and start: re", 31, 33,
                            "commend upi install and start: re".substring(0, 31), builder);
                    Logger.log(logger3, builder.append(recommendUpiToPay).toString());
                    payWithUpi(recommendUpiToPay);
                } else {
                    String head = "ick pay fail and launch native page.qu".substring(0, 36);
                    Logger.log(logger3, "ick pay fail and launch native page.qu".substring(36, 38).concat(head));
                    StringBuilder builder = new StringBuilder();
                    ActivityChecks.appendSplit("t found recommend upi in no", 25, 27, "t found recommend upi in no".substring(0, 25), builder);
                    // The report includes the installed list as Arrays.toString, which gives
                    // "null" when the query returned nothing.
                    PayReporter.reportOrderError(SdkManager.getApplication(), payOrder, builder.append(Arrays.toString(installedUpiAry)).toString());
                    hideLoading();
                    showErrorPage();
                }
            }
        }
    }

    /**
     * Returns true as soon as any config item has the given type and enable == 1. A null response
     * or a null config list gives false. For example, items {type 4, enable 0} and {type 4, enable
     * 1} with value 4 give true, while the same items with value 8 give false.
     */
    public static boolean hasEnabledMethod(PayConfigResponse payConfigResponse, int paymentOptionTypeValue) {
        boolean isEnabled = false;
        if (payConfigResponse != null) {
            if (payConfigResponse.getConfigList() != null) {
                List<PayChannelItem> configList = payConfigResponse.getConfigList();
                for (PayChannelItem item : configList) {
                    if (item.type == paymentOptionTypeValue && item.enable == 1) {
                        isEnabled = true;
                        break;
                    }
                }
            }
        }
        return isEnabled;
    }

    /**
     * Reports the pull start, then starts a single-mode UPI task whose remark is the chosen app.
     * Its status callback does nothing on start and shows loading again when the request finishes.
     */
    public final void payWithUpi(String quickUpiType) {
        String head = "iup".substring(0, 1);
        PayReporter.reportPullStart(SdkManager.getApplication(), payOrder, "iup".substring(1, 3).concat(head), quickUpiType);
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendSplit("art quick upi: st", 15, 17, "art quick upi: st".substring(0, 15), builder);
        Logger.log(logger3, builder.append(quickUpiType).toString());
        PayHelper.PayTypeInfo.PayModeFlag payModeFlag = PayHelper.PayTypeInfo.PayModeFlag.singleMode;
        PayTask.UpiPayTask upiPayTask = new PayTask.UpiPayTask(0);
        upiPayTask.remark = quickUpiType;
        upiPayTask.payParams = payModeFlag;
        upiPayTask.payType = PaymentOption.UPI;
        upiPayTask.start(orderId, new SoundStatusBase(0) {
            @Override
            public final void onStart() {}

            @Override
            public final void onRequestFinish() {
                QuickPayActivity.this.showLoading();
            }
        }, QuickPayActivity.this);
    }

    /**
     * Both the remark and the reported detail come from the quick config, so the config must be
     * non-null here. Only onCreate's net-banking branch calls this method, and that branch runs
     * only with a config present.
     */
    public final void payWithWallets() {
        PayReporter.reportPullStart(SdkManager.getApplication(), payOrder, quickConfig.getQuickPayChannel(), quickConfig.getQuickPayChannelDetail());
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendSplit("art quick: st", 11, 13, "art quick: st".substring(0, 11), builder);
        Logger.log(logger3, builder.append(quickConfig.getQuickPayChannelDetail()).toString());
        String remark = quickConfig.getQuickPayChannelDetail();
        PayHelper.PayTypeInfo.PayModeFlag payModeFlag = PayHelper.PayTypeInfo.PayModeFlag.singleMode;
        String payCode = quickConfig.getQuickPayChannel();
        // A quick channel equal to the wallets value selects WALLETS; any other value, including
        // net banking, selects NET_BANKING.
        PaymentOption payType = StringMatcher.matches("lletswa", 5, 7, "lletswa".substring(0, 5), payCode) ?
                PaymentOption.WALLETS : PaymentOption.NET_BANKING;
        PayTask.OptionPayTask optionPayTask = new PayTask.OptionPayTask(0);
        optionPayTask.txnId = null;
        optionPayTask.remark = remark;
        optionPayTask.payType = payType;
        optionPayTask.payParams = payModeFlag;
        optionPayTask.extra = null;
        optionPayTask.start(orderId, new SoundStatusBase(0) {
            @Override
            public final void onStart() {}

            @Override
            public final void onRequestFinish() {
                QuickPayActivity.this.showLoading();
            }
        }, QuickPayActivity.this);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The back event is sent only when the status fragment exists and is visible at the moment of
     * finishing, and only from the main thread.
     */
    @Override
    public final void finish() {
        super.finish();

        if (statusFragment != null && statusFragment.isVisible()) {
            if (payOrder != null) {
                if (!PayHelper.isMainThread()) {
                    String message = "Er".concat("r -> Method must be called in UI thread.");
                    Logger.error(PayHelper.logger, message);
                } else {
                    EventReporter.getInstance()
                            .report(this, ConfigHelper.decode("y_native_backpa"), payOrder.getUid(), ConfigHelper.decode("me_pay_midga"), payOrder.getMid(),
                            ConfigHelper.decode("order_idm_"), payOrder.getOrderId(), ConfigHelper.decode("dui"), payOrder.getUid(), ConfigHelper.decode("y_channelpa"),
                            ConfigHelper.decode("shfreeca"), ConfigHelper.decode("y_sdk_anmpa"), ConfigHelper.decode("y_sdkpa"));
                }
            }
        }
    }

    /**
     * For request codes 10001 to 10004, a cancelled result returns early with loading left as it
     * was. Codes 10005 and 10006 are always forwarded, even when cancelled. Loading is shown
     * before the forward and hidden only when no controller is registered for this order. Other
     * request codes leave the loading indicator showing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String head = "Activity resulton".substring(0, 15);
        Logger.log(logger3, "Activity resulton".substring(15, 17).concat(head));
        // A cancelled pay screen for these requests needs no handling
        if (((requestCode == 10001)
                || (requestCode == 10002)
                || (requestCode == 10003)
                || (requestCode == 10004)) && resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        showLoading();
        if ((requestCode == 10001)
                || (requestCode == 10002)
                || (requestCode == 10003)
                || (requestCode == 10004)
                || (requestCode == 10005)
                || (requestCode == 10006)) {
            PayController controller = PaymentManager.getController(orderId);
            if (controller != null) {
                controller.onActivityResult(requestCode, resultCode, data);
            } else {
                hideLoading();
            }
        }
    }

    /**
     * Maps this callback to the FAILED_ERROR2 result state and records the remark and pay type
     * through setErrorResult.
     */
    @Override
    public final void onSuccess(String remark, String payType) {
        StringBuilder builder = new StringBuilder();
        BooleanAppender.appendJoined("yStatus onTranPending: Pa", builder, remark, ", ", payType);
        Logger.info(logger3, builder.append(ConfigHelper.decode(", "))
                        .append(this)
                        .toString());
        showResultState(ResultFragment.ResultState.FAILED_ERROR2);
        setErrorResult(remark, payType);
    }

    /**
     * Maps to the FAILED_ERROR1 state and records the error. For an error whose index is 8, a
     * loading dialog titled with the error name is shown on top of the result.
     */
    @Override
    public final void onError(IndexedName error, String errMsg) {
        StringBuilder builder = new StringBuilder();
        WrappedText.appendWrapped("yStatus onPayError: Pa", builder, errMsg, ", ");
        Logger.error(logger3, builder.append(error.name)
                    .append(ConfigHelper.decode(", "))
                    .append(this)
                    .toString());
        showResultState(ResultFragment.ResultState.FAILED_ERROR1);
        setPayResult(error, errMsg);
        // error is dereferenced in the log line above, so a null error fails before this check is
        // reached.
        if (error.index == 8) {
            showLoadingDialog(error.name);
        }
    }

    /**
     * Maps to the PENDING state and records the remark through setFailResult.
     */
    @Override
    public final void onCancel(String remark) {
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendSplit("yStatus onBackPressedCancel: Pa", 29, 31, "yStatus onBackPressedCancel: Pa".substring(0, 29), builder);
        builder.append(remark);
        ActivityChecks.appendSplit(", ", 2, 2, ", ".substring(0, 2), builder);
        Logger.info(logger3, builder.append(this).toString());
        showResultState(ResultFragment.ResultState.PENDING);
        setFailResult(remark);
    }

    /**
     * Maps to the SUCCESSFUL state and records the remark through setTokenResult.
     */
    @Override
    public final void onFailure(String remark) {
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendSplit("yStatus onPaySuccess: Pa", 22, 24, "yStatus onPaySuccess: Pa".substring(0, 22), builder);
        builder.append(remark);
        ActivityChecks.appendSplit(", ", 2, 2, ", ".substring(0, 2), builder);
        Logger.info(logger3, builder.append(this).toString());
        showResultState(ResultFragment.ResultState.SUCCESSFUL);
        setTokenResult(remark);
    }

    /**
     * The result fragment is created once and then updated in place with the new state. The title
     * uses the session's uiType label, or PaymentOption.NULL when the session is gone.
     */
    public final void showResultState(ResultFragment.ResultState state) {
        // Loading is always hidden first, so every callback path ends with the indicator off.
        hideLoading();
        if (resultFragment == null) {
            ResultFragment fragment = new ResultFragment();
            fragment.orderId = orderId;
            resultFragment = fragment;
        }
        // The title is formatted from the R.string.rrs resource with the option name, looked up
        // through the session stored under orderId.
        PaymentManager.SessionEntry entry = PaymentManager.instance.getSession(orderId);
        String txt = getString(R.string.rrs, (entry != null ? entry.uiType : PaymentOption.NULL).getName());
        if (titleView != null) {
            titleView.setText(txt);
        }

        // The state is set and the view rebound before the fragment is shown. On first creation
        // getView() may not exist yet, so the shown fragment has to pick the state up from its
        // field.
        resultFragment.state = state;
        resultFragment.bindView(resultFragment.getView());
        showFragment(resultFragment);
    }

    /**
     * Releases the session controller found under orderId, if any. It then clears all four
     * PayCache collections while holding the PayCache class lock, so any code that synchronizes on
     * that lock never sees them partly cleared.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!TextUtils.isEmpty(orderId)) {
            PayController controller = PaymentManager.getController(orderId);
            if (controller != null) {
                controller.release();
            }
        }
        // This clearing runs even when orderId is empty, so each destroy resets the shared caches
        // for every later payment screen.
        synchronized (PayCache.class) {
            PayCache.walletList.clear();
            PayCache.channelList.clear();
            PayCache.channelMap.clear();
            PayCache.detailMap.clear();
        }
    }

    /**
     * split is 7 - (2 % 7) = 5, so the key is the two characters from index 5 followed by the
     * first five. onRestoreInstanceState builds the identical key to read the id back.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        int split = 7 - 2 % 7;
        String head = "derIdor".substring(0, split);
        outState.putString("derIdor".substring(split, 7).concat(head), orderId);
    }

    /**
     * Only orderId is restored here. The order, config and fragments are not part of the saved
     * state.
     */
    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int split = 7 - 2 % 7;
        String head = "derIdor".substring(0, split);
        orderId = savedInstanceState.getString("derIdor".substring(split, 7).concat(head));
    }
}
