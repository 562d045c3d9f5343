package app.payment;

import jalsazo.camvideo.live.ServerSetting;
import app.flags.ActivityChecks;

import app.request.RequestContext;

import app.callbacks2.ContextInitializer;
import app.callbacks2.Startable;
import app.callbacks2.Task2;
import app.network.AppInfo;
import app.device6.AdIdTask;
import app.device6.DeviceInfo2;
import app.payment3.PaymentState;
import com.jalsazo.lib.ralratia.ServiceLocator;
import pay.control.PageItem;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * 支付 SDK 管理器
 */
public final class SdkManager {

    /**
     * 注册的支付适配器列表
     */
    public static final ArrayList adapters = new ArrayList();
    public static final PayLibrary.Logger.LogTag serviceKey = new PayLibrary.Logger.LogTag("ySdkPa".substring(4, 6) + "ySdkPa".substring(0, 4));
    public static Application application;

    /* 获取适配器列表（返回副本） */
    public static ArrayList getAdapters() {
        return new ArrayList(adapters);
    }

    /**
     * 初始化支付 SDK
     */
    public static void init(Application app, AppInfo appInfo, String url) throws PackageManager.NameNotFoundException {
        RequestContext.appInfo = appInfo;
        if (app == null) {
            throw new RuntimeException("plication is null!ap".substring(18, 20) + "plication is null!ap".substring(0, 18));
        }
        application = app;
        ContextInitializer initializer = (ContextInitializer) ServiceLocator.get(ContextInitializer.class);
        if (initializer != null) {
            initializer.initialize(app.getApplicationContext());
        }
        Startable startable = (Startable) ServiceLocator.get(Startable.class);
        if (startable != null) {
            app.getApplicationContext();
            startable.start();
        }
        Task2 analyticsService = (Task2) ServiceLocator.get(Task2.class);
        if (analyticsService != null) {
            app.getApplicationContext();
            analyticsService.execute();
        }
        Context appCtx = app.getApplicationContext();
        int requesterState = AdIdTask.INITIAL_STATE;
        if (TextUtils.isEmpty(DeviceInfo2.advertisingId)) {
            AdIdTask requester = new AdIdTask(appCtx);
            requester.start();
        }
        for (PageItem adapter : (ArrayList<PageItem>) adapters) {
            StringBuilder debugMsg = new StringBuilder();
            ActivityChecks.appendRotated("pport adapter:su", 14, 16, "pport adapter:su".substring(0, 14), debugMsg);
            String message = debugMsg.append(adapter).toString();
            PayLibrary.Logger.debug(serviceKey, message);
            adapter.createView();
            for (Map.Entry adapterFactory : (Set<Map.Entry>) adapter.extras.entrySet()) {
                ((pay.control.PayController) adapterFactory.getValue()).init();
            }
        }
        application.registerActivityLifecycleCallbacks(new PaymentState(url));
    }

    /**
     * 使用默认渠道初始化
     */
    public static void initWithDefaults(Application app, String url) throws PackageManager.NameNotFoundException {
        // Check test mode
        boolean isTest = TestFlags.testMode;

        String apiBaseUrl;
        if (isTest) {
            apiBaseUrl = "ht" + "tp://api-test.northwind.example:8001";
        } else {
            apiBaseUrl = "ht" + "tp://test.bluebird.example";
        }

        String orderUrl;
        if (isTest) {
            orderUrl = "ht" + "tps://checkout.northwind.example";
        } else {
            orderUrl = "ht" + "tps://api.bluebird.example";
        }

        String walletUrl;
        if (isTest) {
            walletUrl = "ht" + "tp://api-test.northwind.example:8009";
        } else {
            walletUrl = "ht" + "tp://test.bluebird.example";
        }

        String walletOrderUrl;
        if (isTest) {
            walletOrderUrl = "ht" + "tps://api.northwind.example";
        } else {
            walletOrderUrl = "ht" + "tps://api.bluebird.example";
        }

        String notifyUrl = ServerSetting.url(8019);

        String logUrl;
        if (isTest) {
            logUrl = "ht" + "tps://log.riverstone.example";
        } else {
            logUrl = "ht" + "tps://l.bluebird.example";
        }

        String encryptKey = StringDecoder.StringDecoder.decode("");
        String iv = StringDecoder.StringDecoder.decode("");

        String assetPath;
        if (isTest) {
            assetPath = "/a" + "pi/pay/pay/order";
        } else {
            assetPath = "/a" + "pi/bluebird/pay/order";
        }

        String assetPath2;
        if (isTest) {
            assetPath2 = "/a" + "pi/pay/pay/get_pay_config";
        } else {
            assetPath2 = "/a" + "pi/bluebird/pay/get_pay_type_v2";
        }

        StringDecoder.StringDecoder.decode("pi/pay/pay/get_bank_card_list/a");
        StringDecoder.StringDecoder.decode("pi/pay/pay/del_bank_card/a");
        StringDecoder.StringDecoder.decode("pi/pay/pay/get_city/a");

        String assetPath3;
        if (isTest) {
            assetPath3 = "/a" + "pi/pay/callback/sdk_cb";
        } else {
            assetPath3 = "/a" + "pi/bluebird/callback/sdk_callback";
        }

        String assetPath4;
        if (isTest) {
            assetPath4 = "/a" + "pi/appconfig/config/get";
        } else {
            assetPath4 = "/f" + "api/appconfig/config/get";
        }

        String channelId = StringDecoder.StringDecoder.decode("og/l");

        String externalIdName = StringDecoder.StringDecoder.decode("pi/pay/pay/cancel/a");

        AppInfo config = new AppInfo();
        config.apiBaseUrl = apiBaseUrl;
        config.orderUrl = orderUrl;
        config.walletUrl = walletUrl;
        config.walletOrderUrl = walletOrderUrl;
        config.notifyUrl = notifyUrl;
        config.logUrl = logUrl;
        config.encryptKey = encryptKey;
        config.iv = iv;
        config.orderPath = assetPath;
        config.payConfigPath = assetPath2;
        config.callbackPath = assetPath3;
        config.appConfigPath = assetPath4;
        config.logPath = channelId;
        config.cancelPath = externalIdName;
        config.debugMode = false;
        init(app, config, url);
    }

    /* 获取 Application（未设置时通过 ActivityThread 反射获取） */
    public static Application getApplication() {
        if (application == null) {
            try {
                String tag = "droid.app.ActivityThreadan";
                Class<?> activityThreadClass = Class.forName(tag.substring(24, 26) + tag.substring(0, 24));
                String methodName = "rrentApplicationcu";
                Method method = activityThreadClass.getMethod(methodName.substring(16, 18) + methodName.substring(0, 16));
                application = (Application) method.invoke((Object) null, (Object[]) null);
            } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return application;
    }

}
