/*
 * Holds the order and PayCallback for one config request, and provides static lookups over
 * PaySdk.getAdapters(). These find the TranHandler registered under an sdkTranType, check whether
 * a type supports an option and channel, turn a config entry's viewType into a TranOption, and
 * build the PrefStore key under which ConfigResponseHandler stores the config. Handler lookup
 * scans the adapters in order, and the first adapter whose extras map holds the type wins.
 */
package app.payment.callback;

import app.flags.BooleanAppender;
import app.flags.ListJoiner;

import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.Map;

import app.payment.api.TranBase;
import app.payment.api.TranHandler;
import app.payment.config.PaySdk;
import app.payment3.PayCallback;

// ====================================================================
// TranTypeResolver — 交易类型解析器
// 核心职责：按交易类型标识查找已注册的交易类型处理器，
//           将渠道视图类型转换为交易选项，并生成配置缓存键
// ====================================================================
/** 交易类型解析器，持有当前订单与配置请求回调 */
public final class TranTypeResolver {

    // 配置请求回调
    public final TranTypeRegistry registry;

    // 当前订单
    public final TranOdr odr;

    /**
     * The PayCallback is stored as the registry, which ConfigResponseHandler later casts back to
     * PayCallback.
     */
    public TranTypeResolver(TranOdr order, PayCallback resultCallback) {
        this.odr = order;
        this.registry = resultCallback;
    }

    // 校验交易类型是否支持指定的交易选项和渠道
    public static boolean supportsOption(String tranType, TranOption option, String channelId) {
        // A missing channel or option returns false before any lookup.
        if (TextUtils.isEmpty(channelId) || option == null) {
            return false;
        }
        // With no type named, any handler in any adapter that matches the option and channel is
        // enough.
        if (TextUtils.isEmpty(tranType)) {
            // 如果为空，则进行全局扫描
            for (TranBase adapter : PaySdk.getAdapters()) {
                if (TextUtils.isEmpty(channelId)) {
                    continue;
                }
                // extras is read as a map from type name to TranHandler, the same map
                // findTranTypeInfo reads by key.
                for (Map.Entry<String, TranHandler> entry : ((Map<String, TranHandler>) adapter.extras).entrySet()) {
                    if (entry.getValue().matches(option, channelId)) {
                        return true;
                    }
                }
            }
        } else {
            // A named type that is unregistered gives false; otherwise its own handler decides.
            TranHandler tranTypeEntity = findTranTypeInfo(tranType);
            if (tranTypeEntity != null) {
                return tranTypeEntity.matches(option, channelId);
            }
        }
        return false;
    }

    // 构建交易类型配置的缓存键
    public static String buildTranTypeKey(String mid, String country, String channelId) {
        // Null and empty parts give the same key; for example country null and country "" build
        // identical keys.
        String safeMid = (mid != null) ? mid : "";
        String safeCountry = (country != null) ? country : "";
        String safeChannel = (channelId != null) ? channelId : "";
        StringBuilder builder = new StringBuilder();
        ListJoiner.appendAll("story_tran_type_hi", builder, safeMid, "_", safeCountry);
        return BooleanAppender.appendAndBuild("_", builder, safeChannel);
    }

    // 查找交易类型处理器
    public static TranHandler findTranTypeInfo(String tranType) {
        if (TextUtils.isEmpty(tranType)) {
            return null;
        }
        // When two adapters register the same type, the one earlier in getAdapters() order is
        // returned.
        for (TranBase adapter : PaySdk.getAdapters()) {
            TranHandler entity = (TranHandler) adapter.extras.get(tranType);
            if (entity != null) {
                return entity;
            }
        }
        return null;
    }

    // 将渠道视图类型转换为交易选项
    public static TranOption tranOptionOf(int viewType) {
        String tranOption;
        // viewType 2 has its own option name, 3 and 4 share one, 5 and 6 share one, 7 and 8 share
        // one, and 10 has its own; any other value, such as 1 or 9, passes an empty name to
        // TranOption.get.
        switch (viewType) {
            case 2:
                tranOption = ("rdCa".substring(2, 4) + "rdCa".substring(0, 2));
                break;
            case 3:
            case 4:
                tranOption = ("iUp".substring(1, 3) + "iUp".substring(0, 1));
                break;
            case 5:
            case 6:
                tranOption = ("lletsWa".substring(5, 7) + "lletsWa".substring(0, 5));
                break;
            case 7:
            case 8:
                tranOption = ("t BankingNe".substring(9, 11) + "t BankingNe".substring(0, 9));
                break;
            case 10:
                tranOption = ("mplePaySi".substring(7, 9) + "mplePaySi".substring(0, 7));
                break;
            default:
                tranOption = "";
                break;
        }
        return TranOption.get(tranOption);
    }
    // ====================================================================
    // 配置请求回调的标记接口
    public interface TranTypeRegistry {

    }

    // Hidden-string helpers: each scrambled piece is taken as it is given; nothing is decoded.
    public static String resolve(String text) {
        // Returns its argument unchanged.
        return text;
    }
}
