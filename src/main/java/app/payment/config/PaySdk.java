/*
 * Holds process-wide payment setup: the Application reference and a list of registered TranBase
 * adapters. init hands the config to CallSession and ApiRequest, requires a non-null Application,
 * resets each registered adapter, releases every handler in its extras map, and registers a
 * PaymentState activity lifecycle listener. initTest builds a PayRequest from decoded strings,
 * with enabled set to false, and passes it to init. Adapters must be registered before init for
 * init to reset them.
 */
package app.payment.config;

import jalsazo.camvideo.live.ServerSetting;
import app.codec.StringDecoder;
import app.device6.AdIdTask;
import app.device6.AppLogger;
import app.device6.DeviceInfo2;
import app.payment.api.TranBase;
import app.payment.api.TranHandler;
import app.payment3.PaymentState;
import app.player.util.CallSession;
import app.strings.TextAppender;
import pay.config.PayRequest;
import app.ads.ApiRequest;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

public final class PaySdk {

    public static final AppLogger.LogTag logger = new AppLogger.LogTag("anSdkTr".substring(5, 7).concat("anSdkTr".substring(0, 5)));

    public static Application application;
    /**
     * Keeps registration order; registerAdapter skips any adapter already present by equals.
     */
    public static final ArrayList<TranBase> adapters = new ArrayList<>();

    /**
     * Returns a new list, so callers can iterate or change it without altering the registered
     * adapters.
     */
    public static ArrayList<TranBase> getAdapters() {
        return new ArrayList<>(adapters);
    }

    public static void init(Application context, PayRequest config, String appKeyName) {
        CallSession.INSTANCE.setAppCallback(config);
        ApiRequest.configure(config);
        // The config has already gone to CallSession and ApiRequest before this check, so a null
        // Application throws only after those two calls have run.
        if (context == null) {
            throw new RuntimeException("plication is null!ap".substring(18, 20).concat("plication is null!ap".substring(0, 18)));
        } else {
            application = context;
        }

        // The application context, not the Application itself, is what AdIdTask receives.
        Context ctx = application.getApplicationContext();

        // Starts the id lookup only while no advertising id is recorded yet.
        if (TextUtils.isEmpty(DeviceInfo2.advertisingId)) {
            new AdIdTask(ctx).start();
        }

        // Only adapters registered before this call are cleared here; one registered afterwards is
        // not touched by init.
        for (TranBase adapter : adapters) {
            StringBuilder builder = new StringBuilder();
            TextAppender.appendParts("pport adapter:su", 14, 16, "pport adapter:su".substring(0, 14), builder);
            AppLogger.info(logger, builder.append(adapter).toString());
            adapter.clear();
            // extras is read as a map from Integer to TranHandler; release is called on each value
            // and the keys are not used.
            for (Map.Entry<Integer, TranHandler> entry : ((Map<Integer, TranHandler>) adapter.extras).entrySet()) {
                entry.getValue().release();
            }
        }

        // Each init call registers a new PaymentState, so calling init twice leaves two listeners
        // on the Application.
        context.registerActivityLifecycleCallbacks(new PaymentState(appKeyName));
    }

    /**
     * Fills every URL and path field of a PayRequest from StringDecoder output and from
     * ServerSetting.url, sets enabled to false, then delegates to init with the same Application
     * and key name.
     */
    public static void initTest(Application application, String appKeyName) {
        String sandboxUrl = StringDecoder.decode("tp://api-test.shophost.example:8001ht");
        String inaUrl = StringDecoder.decode("tps://ina-api.walletsvc.exampleht");
        String sandboxTestUrl = StringDecoder.decode("tp://api-test.shophost.example:8009ht");
        String productionUrl = StringDecoder.decode("tps://api.shophost.exampleht");
        String ipUrl = ServerSetting.url(8019);
        String logServerUrl = StringDecoder.decode("tps://log.logsvc.exampleht");

        String orderPath = StringDecoder.decode("pi/pay/pay/order/a");
        String payConfigPath = StringDecoder.decode("pi/pay/pay/get_pay_config/a");
        String bankCardsPath = StringDecoder.decode("pi/pay/pay/get_bank_card_list/a");
        String removeBankCardPath = StringDecoder.decode("pi/pay/pay/del_bank_card/a");
        StringDecoder.decode("pi/pay/pay/get_city/a");
        String callbackPath = StringDecoder.decode("pi/pay/callback/sdk_cb/a");
        String appConfigPath = StringDecoder.decode("pi/appconfig/config/get/a");
        String logPath = StringDecoder.decode("og/l");

        PayRequest config = new PayRequest();
        config.sandboxUrl = sandboxUrl;
        config.inaUrl = inaUrl;
        config.sandboxTestUrl = sandboxTestUrl;
        config.productionUrl = productionUrl;
        config.ipUrl = ipUrl;
        config.logServerUrl = logServerUrl;
        config.orderPath = orderPath;
        config.payConfigPath = payConfigPath;
        config.bankCardsPath = bankCardsPath;
        config.removeBankCardPath = removeBankCardPath;
        config.callbackPath = callbackPath;
        config.appConfigPath = appConfigPath;
        config.logPath = logPath;

        config.enabled = false;

        init(application, config, appKeyName);

    }

    /**
     * Adding an adapter that is equal to one already in the list does nothing, so repeated
     * registration is harmless.
     */
    public static void registerAdapter(TranBase adapter) {
        if (!adapters.contains(adapter)) {
            adapters.add(adapter);
        }
    }
}
