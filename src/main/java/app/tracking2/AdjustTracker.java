/*
 * Wires the Adjust attribution library into the app and turns its attribution into a channel,
 * sub-channel and attribution key that other code reads through getKey, getValue and getTag. The
 * constructor resolves a Logger through RalraTia and then runs initAdjust, which starts Adjust
 * only when the configured token is non-empty and keeps the first attribution it returns.
 * processAttribution takes the channel from the fbInstallReferrer JSON when present, else from
 * network and campaign, stores the values and sends reports. The attribution, channel fields,
 * sessionCount and startTime are shared by all these methods, and registerListener replays an
 * already known attribution on a coroutine.
 */
package app.tracking2;

import app.flags.ActivityChecks;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.jalsazo.lib.ralratia.RalraTia;

import app.charmap.ApplicationHost;
import app.charmap.Logger;
import app.charmap.SingleResourceFactory;

import app.util.cache.TwoKeyCache;

import app.joint.AttributionListener;
import app.joint.JointConfig;

import app.storage2.StorageEntry;

import app.joint2.ConfigSource;

import app.analytics2.ReportParams;

import com.jalsazo.lib.ralratia.ServiceLocator;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.EmptyCoroutineContext;

import app.strings.StringBuilderHelper;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import app.telemetry.TelemetryBridge;

import app.ui2.TabCallbackAdapter;

import app.adid2.ChannelAttributionSetting;

import app.device.KvStore;

import java.util.HashMap;

import jalsazo.camvideo.live.DatingApplication;

import org.json.JSONObject;

/**
 * One instance serves as both the StorageEntry and the ConfigSource, since getStorage returns
 * this; construction fails unless a Logger can be resolved.
 */
public final class AdjustTracker implements StorageEntry, ConfigSource {
    /**
     * Set to 60007 once a logger is found, and returned by getVersion.
     */
    public final int sourceId;
    /**
     * Holds the attribution read right after Adjust.onCreate; it may be null, in which case
     * processAttribution skips channel derivation.
     */
    public AdjustAttribution attribution;
    public String channel;
    public String subChannel;
    public String attributionKey;
    /**
     * Becomes true only after Adjust.onCreate succeeds and false again on any exception, so a
     * later initAdjust or reload call tries again.
     */
    public boolean adInitialized;
    /**
     * Counts processAttribution calls and is reported as a string on every call.
     */
    public int sessionCount;
    /**
     * Written only by reload; until then it is 0, so the duration reported by processAttribution
     * equals the current epoch time in milliseconds.
     */
    public long startTime;
    public boolean hasListener;
    public AttributionListener listener;
    public final Logger adjustService;

    /**
     * Builds the tracker around a Logger resolved through RalraTia and throws if none can be
     * resolved, so construction never yields an instance without adjustService.
     */
    public AdjustTracker() {
        // Literals are stored rotated and put back together at runtime.
        String str = "app_joint_default__";
        // With i = 2 and a 19-character literal, i2 = 19 - 2 % 19 = 17, so substring(17, 19) +
        // substring(0, 17) moves the last two characters to the front.
        int i = 2;
        int i2 = str.length() - i % str.length();
        String str2 = str.substring(0, i2);
        String str3 = str.substring(i2, str.length()) + str2;
        // Cached service first, otherwise instantiate the registered implementation and cache it.
        Logger logger = null;
        // The catch covers cache access and reflective newInstance failures alike: the stack trace
        // is printed and logger stays null, which leads to the exception below.
        try {
            RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;
            TwoKeyCache cache = ralraTia.getServiceCache();
            Object cached;
            if (cache != null) {
                // The cache is keyed by both the interface class and the rebuilt key string.
                cached = cache.get(Logger.class, str3);
            } else {
                cached = null;
            }
            // A cached object of the wrong type is treated as a miss, not as a ClassCastException.
            Logger found = (Logger) (!(cached instanceof Logger) ? null : cached);
            if (found == null) {
                // On a miss the registered implementation class is instantiated with its
                // no-argument constructor, and the new Logger is cached only when the instance
                // really is a Logger.
                Class implClass = (Class) ralraTia.getServiceRoutes().get(Logger.class, str3);
                Object instance;
                if (implClass != null) {
                    instance = implClass.newInstance();
                } else {
                    instance = null;
                }
                found = (Logger) (!(instance instanceof Logger) ? null : instance);
                if (found != null) {
                    TwoKeyCache cacheToFill = ralraTia.getServiceCache();
                    if (cacheToFill != null) {
                        cacheToFill.put(Logger.class, str3, found);
                    }
                }
            }
            logger = found;
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // adjustService must be assigned before initAdjust runs, because initAdjust logs through
        // it.
        if (logger != null) {
            adjustService = logger;
            initAdjust();
            this.sourceId = 60007;
        } else {
            // The message is assembled from two rotated pieces with the Logger simple name between
            // them; for the 10-character pieces, 10 - 2 % 10 = 8, so the last two characters are
            // moved to the front.
            String str4 = "ed impl Ne";
            int i3 = str4.length() - i % str4.length();
            String str5 = "nterface i";
            int i4 = str5.length() - i % str5.length();
            String stringBuilder = str4.substring(i3, str4.length()) + str4.substring(0, i3) + Logger.class.getSimpleName()
                    + str5.substring(i4, str5.length()) + str5.substring(0, i4);
            throw new IllegalStateException(stringBuilder.toString());
        }
    }

    @Override
    public final String getKey() {
        // Loads the value lazily from ChannelAttributionSetting when the field is null or blank,
        // with "" as the default; a stored blank value leads to a fresh read on every call.
        if (channel == null || StringsKt.isBlank(channel)) {
            KvStore kvStore = ChannelAttributionSetting.instance;
            String str = "just_channel_keyad";
            int i = str.length() - 2;
            channel = kvStore.getString(str.substring(i, str.length()) + str.substring(0, i), "");
        }
        return channel;
    }

    @Override
    public final StorageEntry getStorage() {
        return this;
    }

    @Override
    public final String getValue() {
        // Uses the same lazy pattern as getKey, but for the sub-channel field and its own stored
        // key.
        if (subChannel == null || StringsKt.isBlank(subChannel)) {
            KvStore intent = ChannelAttributionSetting.instance;
            String str = "just_sub_channel_keyad";
            int i2 = str.length() - 2;
            subChannel = intent.getString(str.substring(i2, str.length()) + str.substring(0, i2), "");
        }
        return subChannel;
    }

    @Override
    public final String getTag() {
        // Uses the same lazy pattern for attributionKey; processAttribution reads this field but
        // never assigns it, so its value comes only from here.
        if (attributionKey == null || StringsKt.isBlank(attributionKey)) {
            KvStore intent = ChannelAttributionSetting.instance;
            String str = "just_attribution_keyad";
            int i2 = str.length() - 2;
            attributionKey = intent.getString(str.substring(i2, str.length()) + str.substring(0, i2), "");
        }
        return attributionKey;
    }

    public final void initAdjust() {
        // A second call after a successful start only logs, so Adjust.onCreate runs at most once
        // per successful initialization.
        if (adInitialized) {
            String str3 = "-AdJust-Activationdq";
            int i5 = str3.length() - 2;
            String str2 = str3.substring(i5, str3.length()) + str3.substring(0, i5);
            String str4 = "just has initAd";
            int i6 = str4.length() - 2;
            adjustService.i(str2, str4.substring(i6, str4.length()) + str4.substring(0, i6));
        } else {
            try {
                // The value returned by getVersionName is the token passed to AdjustConfig, and
                // isAdEnabled selects the environment string and the log level below.
                String token = JointConfig.JointConfigLoader.load().getVersionName();
                boolean isDebug = JointConfig.JointConfigLoader.load().isAdEnabled();
                boolean isEmpty = TextUtils.isEmpty(token);
                // Adjust is enabled only when that token is non-empty; with an empty token no
                // config is built and adInitialized stays false.
                Adjust.setEnabled(!isEmpty);
                String str7 = Adjust.getSdkVersion();
                boolean isEnabled = Adjust.isEnabled();
                adjustService.i(StringDecoder.StringDecoder.decode("-AdJust-Activationdq"), StringDecoder.StringDecoder.decode("itAdjust in") + isEnabled + StringDecoder.StringDecoder.decode("okenIsEmpty=,t") + isEmpty + StringDecoder.StringDecoder.decode("ersion=,v") + str7);
                if (!isEmpty) {
                    // Resolves ApplicationHost with the same cache-then-route lookup as the
                    // constructor, because AdjustConfig needs the Application.
                    String hostKey = StringDecoder.StringDecoder.decode("app_joint_default__");
                    ApplicationHost applicationHost = null;
                    try {
                        RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;
                        TwoKeyCache cache = ralraTia.getServiceCache();
                        Object cached;
                        if (cache != null) {
                            cached = cache.get(ApplicationHost.class, hostKey);
                        } else {
                            cached = null;
                        }
                        ApplicationHost found = (ApplicationHost) (!(cached instanceof ApplicationHost) ? null : cached);
                        if (found == null) {
                            Class implClass = (Class) ralraTia.getServiceRoutes().get(ApplicationHost.class, hostKey);
                            Object instance;
                            if (implClass != null) {
                                instance = implClass.newInstance();
                            } else {
                                instance = null;
                            }
                            found = (ApplicationHost) (!(instance instanceof ApplicationHost) ? null : instance);
                            if (found != null) {
                                TwoKeyCache cacheToFill = ralraTia.getServiceCache();
                                if (cacheToFill != null) {
                                    cacheToFill.put(ApplicationHost.class, hostKey, found);
                                }
                            }
                        }
                        applicationHost = found;
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    // This exception is thrown inside the outer try, so it ends up in the catch
                    // below: it is logged and adInitialized is set to false.
                    if (applicationHost == null) {
                        String str12 = "ed impl Ne";
                        String str13 = "nterface i";
                        // Uses fixed offsets 8 and 10, which give the same two-character rotation
                        // as the computed one in the constructor.
                        String message = str12.substring(8, 10) + str12.substring(0, 8) + ApplicationHost.class.getSimpleName()
                                + str13.substring(8, 10) + str13.substring(0, 8);
                        throw new IllegalStateException(message.toString());
                    }

                    android.app.Application application = applicationHost.getApplication();
                    String str9;
                    // When isDebug is true, the first environment string and LogLevel.VERBOSE are
                    // used; otherwise the second string and LogLevel.INFO.
                    if (isDebug) {
                        String str10 = "ndboxsa";
                        int i2 = str10.length() - 2;
                        str9 = str10.substring(i2, str10.length()) + str10.substring(0, i2);
                    } else {
                        String str11 = "oductionpr";
                        int i3 = str11.length() - 2;
                        str9 = str11.substring(i3, str11.length()) + str11.substring(0, i3);
                    }
                    AdjustConfig config = new AdjustConfig(application, token, str9);
                    // The adapter receives this tracker and the constant 3 and is registered as
                    // the attribution-changed listener.
                    config.setOnAttributionChangedListener(new TabCallbackAdapter(this, 3));
                    config.setLogLevel(isDebug ? LogLevel.VERBOSE : LogLevel.INFO);
                    config.setUrlStrategy(StringDecoder.StringDecoder.decode("l_strategy_indiaur"));
                    Adjust.onCreate(config);
                    // The attribution is read right after onCreate, and processAttribution must
                    // cope with a null result.
                    attribution = Adjust.getAttribution();
                    adInitialized = true;
                    adjustService.i(StringDecoder.StringDecoder.decode("-AdJust-Activationdq"), StringDecoder.StringDecoder.decode("just initad"));
                }
            } catch (java.lang.Exception exception6) {
                adInitialized = false;
                String str4 = "-AdJust-Activationdq";
                int i4 = str4.length() - 2;
                String tag = str4.substring(i4, str4.length()) + str4.substring(0, i4);
                StringBuilder builder = new StringBuilder();
                // Builds the tag and error prefix into builder; the exception text is appended
                // after it.
                ActivityChecks.appendRotated("itAdjust error=in", 15, 17, "itAdjust error=in".substring(0, 15), builder);
                adjustService.e(tag, builder.append(exception6).toString());
            }
        }
    }

    public final void processAttribution() {
        // Reads the channel stored before this call so it can be reported as a separate parameter
        // next to any newly derived channel.
        String str = ChannelAttributionSetting.instance.getString(StringDecoder.StringDecoder.decode("just_channel_keyad"), StringDecoder.StringDecoder.decode(""));
        // Incremented even when attribution is null, so the count covers every call.
        sessionCount++;
        AdjustAttribution attribution = this.attribution;
        if (attribution != null) {
            String referrer1 = attribution.fbInstallReferrer;
            String referrer2;
            // A null referrer is turned into "" so the single isEmpty test below covers both the
            // absent and the empty case.
            if (referrer1 == null) {
                referrer2 = "";
            } else {
                referrer2 = referrer1;
            }
            // Without a referrer, network becomes the channel and campaign the sub-channel.
            if (TextUtils.isEmpty(referrer2)) {
                this.channel = attribution.network;
                this.subChannel = attribution.campaign;
                String tag1 = StringDecoder.StringDecoder.decode("-AdJust-Activationdq");
                StringBuilder builder1 = new StringBuilder();
                builder1.append(StringDecoder.StringDecoder.decode("rse adAtt1,network=pa"));
                StringBuilderHelper.appendValueAndLabel(builder1, channel, "ampaign=,c");
                adjustService.i(tag1, builder1.append(subChannel).toString());
            } else {
                try {
                    // The referrer is parsed as JSON and two named fields are read with optString,
                    // which returns "" for a missing key; an empty channel falls back to network
                    // and campaign.
                    JSONObject jSONObject = new JSONObject(referrer2);
                    this.channel = jSONObject.optString(StringDecoder.StringDecoder.decode("_install_referrer_publisher_platformfb"));
                    this.subChannel = jSONObject.optString(StringDecoder.StringDecoder.decode("_install_referrer_campaign_group_namefb"));
                    if (TextUtils.isEmpty(channel)) {
                        this.channel = attribution.network;
                        this.subChannel = attribution.campaign;
                        adjustService.i(StringDecoder.StringDecoder.decode("-AdJust-Activationdq"), StringDecoder.StringDecoder.decode("rse adAtt2,network=pa") + channel + StringDecoder.StringDecoder.decode("ampaign=,c") + subChannel);
                    }
                } catch (java.lang.Exception e2) {
                    // When the referrer is not valid JSON, both fields are cleared, so the report
                    // and store block below is skipped.
                    channel = null;
                    subChannel = null;
                    adjustService.e(StringDecoder.StringDecoder.decode("-AdJust-Activationdq"), StringDecoder.StringDecoder.decode("rse fb referrer error pa") + e2 + StringDecoder.StringDecoder.decode("bInstallReferrer=,f") + referrer2);
                }
            }
            // The channel report, the store writes and the listener call all need a non-blank
            // channel and a non-null attributionKey.
            if (channel != null && !StringsKt.isBlank(channel)) {
                String tag2 = attributionKey;
                String str2 = channel;
                String subchannel2 = subChannel;
                if (tag2 != null && str2 != null) {
                    String scene2 = StringDecoder.StringDecoder.decode("a_adjustch");
                    // The sub-channel is replaced by "" in the report, but the store write below
                    // is given subchannel2 as it is, possibly null.
                    HashMap param2 = MapsKt.hashMapOf(
                            new Pair<>(StringDecoder.StringDecoder.decode("ferrerre"), tag2),
                            new Pair<>(StringDecoder.StringDecoder.decode("tac"), StringDecoder.StringDecoder.decode("spatchdi")), new Pair<>(StringDecoder.StringDecoder.decode("b_channelsu"), subchannel2 == null ? StringDecoder.StringDecoder.decode("") : subchannel2),
                            new Pair<>(StringDecoder.StringDecoder.decode("annelch"), str2));
                    TelemetryBridge.getInstance().d(StringDecoder.StringDecoder.decode("portHelperRe"), StringDecoder.StringDecoder.decode("tion: ac") + scene2 + StringDecoder.StringDecoder.decode("params: , ") + param2);
                    ReportParams report2 = ServiceLocator.get(SingleResourceFactory.class).create(scene2);
                    report2.withParams(param2);
                    report2.send();
                    // Writes attributionKey, channel and subChannel back to
                    // ChannelAttributionSetting, next to the same key strings that getTag, getKey
                    // and getValue read.
                    KvStore kvStore = ChannelAttributionSetting.instance;
                    String connection = tag2;
                    kvStore.put(connection, StringDecoder.StringDecoder.decode("just_attribution_keyad"));
                    kvStore.put(str2, StringDecoder.StringDecoder.decode("just_channel_keyad"));
                    kvStore.put(subchannel2, StringDecoder.StringDecoder.decode("just_sub_channel_keyad"));
                    // The listener is notified only when attributionKey is non-blank, so a blank
                    // key stores the values but does not call onAttributionReady.
                    int i2 = !StringsKt.isBlank(connection) ? 1 : 0;
                    if (i2 != 0) {
                        AttributionListener attributionListener = listener;
                        if (attributionListener != null) {
                            attributionListener.onAttributionReady(this);
                        }
                    }
                }
            }
            // This summary log runs whenever attribution is non-null, including when the parse
            // failed and the fields are null.
            String tag3 = StringDecoder.StringDecoder.decode("-AdJust-Activationdq");
            StringBuilder builder2 = new StringBuilder();
            builder2.append(StringDecoder.StringDecoder.decode("just mChannel=ad"));
            StringBuilderHelper.appendValueAndLabel(builder2, channel, "SubChannel=,m");
            adjustService.i(tag3, builder2.append(subChannel).toString());
        }
        // The second report is always sent, even with a null attribution; every null field becomes
        // "" so the map holds only strings.
        String str3 = StringDecoder.StringDecoder.decode("rse_adjustpa");
        String string = attributionKey;
        if (string == null) {
            string = StringDecoder.StringDecoder.decode("");
        }
        String str4 = channel;
        if (str4 == null) {
            str4 = StringDecoder.StringDecoder.decode("");
        }
        String str5 = subChannel;
        if (str5 == null) {
            str5 = StringDecoder.StringDecoder.decode("");
        }
        AdjustAttribution attribution2 = this.attribution;
        String str6 = null;
        if (attribution2 != null) {
            str6 = attribution2.fbInstallReferrer;
        }
        String str7 = str6;
        if (str7 == null) {
            str7 = StringDecoder.StringDecoder.decode("");
        }
        HashMap p = MapsKt.hashMapOf(
                new Pair<>(StringDecoder.StringDecoder.decode("ferrerre"), string),
                new Pair<>(StringDecoder.StringDecoder.decode("annelch"), str4),
                new Pair<>(StringDecoder.StringDecoder.decode("b_channelsu"), str5),
                new Pair<>(StringDecoder.StringDecoder.decode("InstallReferrerfb"), str7),
                new Pair<>(StringDecoder.StringDecoder.decode("d_channelol"), str == null ? StringDecoder.StringDecoder.decode("") : str), new Pair<>(StringDecoder.StringDecoder.decode("date_countup"), String.valueOf(sessionCount)),
                new Pair<>(StringDecoder.StringDecoder.decode("rationdu"), String.valueOf(System.currentTimeMillis() - startTime)));
        TelemetryBridge.getInstance().d(StringDecoder.StringDecoder.decode("portHelperRe"), StringDecoder.StringDecoder.decode("tion: ac") + str3 + StringDecoder.StringDecoder.decode("params: , ") + p);
        ReportParams report = ServiceLocator.get(SingleResourceFactory.class).create(str3);
        report.withParams(p);
        report.send();
    }

    /**
     * Returns the sourceId fixed in the constructor.
     */
    @Override
    public final int getVersion() {
        return sourceId;
    }

    @Override
    public final void reload() {
        // Resets the duration base before re-running initAdjust, which starts Adjust only if it is
        // not running yet.
        startTime = System.currentTimeMillis();
        initAdjust();
    }

    /**
     * Accepts null: each attribution field and each tracker field that is missing is reported as
     * "", so the report always has all five keys.
     */
    public final void sendAttribution(AdjustAttribution it) {
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        if (it != null) {
            str3 = it.network;
        } else {
            str3 = null;
        }
        if (str3 == null) {
            str3 = StringDecoder.StringDecoder.decode("");
        }
        if (it != null) {
            str4 = it.campaign;
        } else {
            str4 = null;
        }
        if (str4 == null) {
            str4 = StringDecoder.StringDecoder.decode("");
        }
        if (it != null) {
            str5 = it.fbInstallReferrer;
        } else {
            str5 = null;
        }
        if (str5 == null) {
            str5 = StringDecoder.StringDecoder.decode("");
        }
        // Reports the tracker's current channel fields, which may still be empty if
        // processAttribution has not derived them yet.
        str2 = this.channel;
        if (str2 == null) {
            str2 = StringDecoder.StringDecoder.decode("");
        }
        str6 = this.subChannel;
        if (str6 == null) {
            str6 = StringDecoder.StringDecoder.decode("");
        }
        String scene = StringDecoder.StringDecoder.decode("it_adjust_attrin");
        HashMap adjParam = MapsKt.hashMapOf(
                new Pair<>(StringDecoder.StringDecoder.decode("tworkne"), str3), new Pair<>(StringDecoder.StringDecoder.decode("mpaignca"), str4), new Pair<>(StringDecoder.StringDecoder.decode("InstallReffb"), str5),
                new Pair<>(StringDecoder.StringDecoder.decode("annelch"), str2), new Pair<>(StringDecoder.StringDecoder.decode("b_channelsu"), str6));
        TelemetryBridge.getInstance().d(StringDecoder.StringDecoder.decode("portHelperRe"), StringDecoder.StringDecoder.decode("tion: ac") + scene + StringDecoder.StringDecoder.decode("params: , ") + adjParam);
        ReportParams report = ServiceLocator.get(SingleResourceFactory.class).create(scene);
        report.withParams(adjParam);
        report.send();
    }

    @Override
    public final void registerListener(AttributionListener listener) {
        // The listener is stored even when no attribution is known yet; processAttribution then
        // calls it once a channel and key are available.
        this.listener = listener;
        hasListener = true;
        // If no attribution is known, nothing is launched here.
        if (attribution != null) {
            // Reports the attribution that is already known.
            final class AttributionReportTask extends SuspendLambda implements Function2<Object, Object, Object> {
                public AttributionReportTask(Continuation<? super AttributionReportTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    // Each create call builds a fresh task bound to the same enclosing tracker,
                    // since the task has no state of its own.
                    return (Continuation<Unit>) (Continuation) new AttributionReportTask((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((AttributionReportTask) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    // Rethrows a failure passed in as the resume result before any work is done.
                    ResultKt.throwOnFailure(result);
                    AdjustTracker tracker = AdjustTracker.this;
                    // The raw attribution is sent first, and processAttribution then derives,
                    // stores and reports the channel values.
                    tracker.sendAttribution(tracker.attribution);
                    tracker.processAttribution();
                    return Unit.INSTANCE;
                }
            }
            // Launched on GlobalScope with an empty context, so the work runs on the default
            // dispatcher, not on the calling thread, and registerListener returns at once.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AttributionReportTask(null));
        }
    }
}
