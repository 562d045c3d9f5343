/*
 * Coroutine body that keeps IpMapper's host-to-address mapping current. On its first run it
 * restores the last mapping saved as JSON in preferences into IpMapper.cachedMapper. It then loops
 * while IpMapper.scope is active: each pass builds a parameter map from the IP mapper config, runs
 * the request label through a StringTransform looked up via RalraTia, and hands a request to the
 * lazily created RequestEngine with a MapperResponseHandler, then suspends for the configured TTL.
 * The label field carries the resume point between suspensions, and IpMapper.configStore is
 * dereferenced on every pass.
 */
package app.ipmapper;

import app.util.cache.TwoKeyCache;
import android.content.Context;

import com.jalsazo.lib.ralratia.RalraTia;
import com.jalsazo.lib.scommon.RPCReason;

import app.cache2.CacheConfig;
import app.cache2.NetConfig;

import decoder.StringDecoder;

import kotlin.ExceptionsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import kotlin.ResultKt;
import kotlin.Lazy;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.device.JsonUtils;

import app.filter.AppLog;

import app.net6.Envelope;
import app.net6.PayloadFormat;
import app.net6.RequestContext;
import app.net6.RequestOptions;

import app.serial.StringTransform;

import netutil.PrefsHolder;

import text.MessageBuilder;

import net.renvanix.RequestEngine;

import app.files.SystemUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Function2 lets the coroutine machinery call invoke with a scope and a continuation; each start
 * goes through create, so per-run state lives in a fresh instance.
 */
public final class IpMapperUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 means not started, 1 means resumed after the delay; invokeSuspend rejects
     * any other value.
     */
    public int label;
    /**
     * Android context, used only to supply one request parameter.
     */
    public final Context $context;
    /**
     * Config captured at creation; only the delay length is read from it, while request settings
     * come from IpMapper.configStore.
     */
    public final NetConfig $this_apply;

    public IpMapperUpdater(Context context, NetConfig netConfig, Continuation<? super IpMapperUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$this_apply = netConfig;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IpMapperUpdater(this.$context, this.$this_apply, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and starts it with Unit as the first
        // result.
        return ((IpMapperUpdater) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                // Only labels 0 and 1 are valid; the error text is built by moving the last two
                // characters of the literal to the front.
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                        .concat(message));
            }
            // Resuming after the delay: a failed delay, such as a cancellation, is rethrown;
            // otherwise the restore step is skipped and the loop re-entered.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PrefsHolder holder = IpMapper.prefs;
            if (holder == null) {
                holder = null;
            }
            String key = "Ip" + "Mapper";
            DomainIpMap domainIpMap2;
            try {
                // A missing key leaves the map null; any exception here, including a missing prefs
                // holder, is logged with the key and also treated as no saved mapping.
                String string = holder.prefs.getString(key, null);
                if (string != null) {
                    domainIpMap2 = JsonUtils.gson.fromJson(string, DomainIpMap.class);
                } else {
                    domainIpMap2 = null;
                }
            } catch (Exception e) {
                Lazy logger = AppLog.loggerLazy;
                String tag = MessageBuilder.build("Ta", "rgetSp:", new StringBuilder(), key);
                AppLog.logError(tag, ExceptionsKt.stackTraceToString(e));
                domainIpMap2 = null;
            }
            Lazy logger2 = AppLog.loggerLazy;
            AppLog.logInfo("Ip" + "Mapper", "in" + "it " + domainIpMap2);
            // A failed or empty restore leaves any existing cachedMapper untouched.
            if (domainIpMap2 != null) {
                IpMapper.cachedMapper = domainIpMap2;
            }
        }
        // Refresh the mapping periodically while the mapper scope is active
        while (CoroutineScopeKt.isActive(IpMapper.scope)) {
            Lazy logger3 = AppLog.loggerLazy;
            AppLog.logInfo("Ip" + "Mapper", "up" + "date start");
            NetConfig netConfig = IpMapper.configStore;
            if (netConfig == null) {
                netConfig = null;
            }
            CacheConfig cacheConfig = netConfig.getIpMapperConfig();
            // Without an IP mapper config no request is sent on this pass, but the loop still
            // waits and tries again.
            if (cacheConfig != null) {
                StringBuilder sb = new StringBuilder();
                // Joins allowed values with commas, e.g. [a, b, c] becomes "a,b,c"; the same
                // string is later passed to MapperResponseHandler.
                for (String str : cacheConfig.allowedValues) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(str);
                }
                String strSb = sb.toString();
                // LinkedHashMap keeps the parameters in insertion order.
                Map mapMutableMapOf = new LinkedHashMap<>();
                mapMutableMapOf.put(StringDecoder.decode("mainsdo"), strSb);
                mapMutableMapOf.put(StringDecoder.decode("uco"), SystemUtils.getContextValue(this.$context));
                String primaryIdKey = StringDecoder.decode("man");
                NetConfig netConfig3 = IpMapper.configStore;
                if (netConfig3 == null) {
                    netConfig3 = null;
                }
                CacheConfig cacheConfig2 = netConfig3.getIpMapperConfig();
                String strSb2;
                // Re-reads the config and falls back to a decoded default when the config or its
                // primaryId is null.
                if (cacheConfig2 == null || (strSb2 = cacheConfig2.primaryId) == null) {
                    strSb2 = StringDecoder.decode("");
                }
                mapMutableMapOf.put(primaryIdKey, strSb2);
                // Unix time in whole seconds; e.g. 1234567 ms becomes 1234.
                mapMutableMapOf.put(StringDecoder.decode("times_"), String.valueOf(System.currentTimeMillis() / 1000));
                // getValue creates the engine on first use and reuses it afterwards.
                RequestEngine requestEngine = IpMapper.implLazy.getValue();
                String label = cacheConfig.label;
                try {
                    RalraTia ralraTiaCompanion = RalraTia.RalraTiaHolder.instance;
                    String keyLabelDefault = "__" + "app_joint_default";
                    StringTransform codec;
                    try {
                        // getClass on the holder instance only forces a null check; a missing
                        // instance lands in the inner catch and leaves codec null.
                        ralraTiaCompanion.getClass();
                        RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;
                        TwoKeyCache<Class<?>, String, Object> cache = ralraTia.getServiceCache();
                        // The StringTransform is taken from the RalraTia cache first, then
                        // instantiated from its registered class and cached for later calls.
                        Object objObtain = cache != null ? cache.get(StringTransform.class, keyLabelDefault) : null;
                        if (!(objObtain instanceof StringTransform)) {
                            objObtain = null;
                        }
                        codec = (StringTransform) objObtain;
                        if (codec == null) {
                            // The registered class needs a public no-argument constructor; an
                            // instance that is not a StringTransform is treated as absent.
                            Class cls = (Class) ralraTia.getServiceRoutes().get(StringTransform.class, keyLabelDefault);
                            Object objObtain2 = cls != null ? cls.newInstance() : null;
                            if (!(objObtain2 instanceof StringTransform)) {
                                objObtain2 = null;
                            }
                            codec = (StringTransform) objObtain2;
                            if (codec != null) {
                                TwoKeyCache<Class<?>, String, Object> cache2 = ralraTia.getServiceCache();
                                if (cache2 != null) {
                                    cache2.put(StringTransform.class, keyLabelDefault, codec);
                                }
                            }
                        }
                    } catch (Throwable th4) {
                        th4.printStackTrace();
                        codec = null;
                    }
                    // This exception is caught by the outer catch, so a missing transform never
                    // stops the update.
                    if (codec == null) {
                        throw new IllegalStateException((("Ne" + "ed impl ") + StringTransform.class.getSimpleName() + " i" + "nterface").toString());
                    }
                    label = codec.transform(label);
                } catch (Throwable th5) {
                    // the untransformed label is used on failure
                }
                Envelope envelope = Envelope.GET;
                String fqClassName = cacheConfig.secondaryId;
                RequestContext INCONSTANT = RequestContext.INCONSTANT;
                NetConfig netConfig2 = IpMapper.configStore;
                if (netConfig2 == null) {
                    netConfig2 = null;
                }
                // The timeout comes from IpMapper.configStore and is boxed for the request call;
                // RPC reason, envelope and options are fixed for every request.
                long j = netConfig2.getTimeoutMs();
                PayloadFormat format = IpMapper.serializationFormat;
                int value = RPCReason.RPC_REASON_USER_ACTION.getValue();
                Long timeout = Long.valueOf(j);
                // The handler is built with the same comma-joined string that was sent as a
                // parameter.
                MapperResponseHandler mapperResponseHandler = new MapperResponseHandler(strSb);
                RequestOptions opt = RequestOptions.MIDDLE;
                String ui = "";
                // The return value is ignored; any response is left to the handler.
                requestEngine.createRequest(fqClassName, fqClassName, value, label, envelope, mapMutableMapOf, null, INCONSTANT, format, timeout, opt, ui, mapperResponseHandler);
            }
            CacheConfig cacheConfig3 = this.$this_apply.getIpMapperConfig();
            // TTL is in seconds, defaulting to 3600 without a config; e.g. 3600 becomes 3,600,000
            // ms, one hour.
            long j2 = (cacheConfig3 != null ? cacheConfig3.ttlSeconds : 3600L) * 1000;
            // Set before suspending so the next invokeSuspend call takes the resume branch instead
            // of reloading preferences.
            this.label = 1;
            // When delay suspends, returning the marker hands the thread back; if it completes at
            // once, the loop continues directly.
            if (DelayKt.delay(j2, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Reached only when the scope is no longer active at the loop check.
        return Unit.INSTANCE;
    }
}
