/*
 * Coroutine body, run in a CoroutineScope, that gathers device facts and reports them once per
 * install of a KvStore flag. It joins the supported ABIs into a comma-separated string and logs
 * it. Unless the boolean flag is already set, it then sends one EventLogger event and sets the
 * flag. The event carries the app id, SIM and network country, locale country, RecordInfo's
 * category and cover URL, the rooted and VPN flags, the ABI string and an architecture label.
 * Unless an exception stops it first, each run ends with PerfReporter.reportDeviceInfo.
 */
package app.kv;

import android.app.Application;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.analytics4.EventLogger;
import app.charmap.RecordInfo;
import app.core4.AppContext;
import app.core4.FlagConstants;
import app.files.SystemUtils;
import codec.StringDecoder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.ArraysKt;
import com.jalsazo.lib.ralratia.ServiceLocator;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.config13.Logger;

/**
 * SuspendLambda of arity 2. create copies the three captured fields into a fresh instance bound to
 * the given continuation, and invoke runs that instance's invokeSuspend.
 */
public final class DeviceInfoReporter extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String appId;
  public final boolean rooted;
  public final boolean vpnActive;

  public DeviceInfoReporter(String appId, boolean rooted, boolean vpn,
                            Continuation<? super DeviceInfoReporter> completion) {
    super(2, (Continuation) completion);
    this.appId = appId;
    this.rooted = rooted;
    this.vpnActive = vpn;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    String appId = this.appId;
    boolean rooted = this.rooted;
    boolean vpnActive = this.vpnActive;
    return (Continuation<Unit>) (Continuation)
        new app.kv.DeviceInfoReporter(appId, rooted, vpnActive, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // The scope is cast to CoroutineScope, so passing any other type throws ClassCastException;
    // create otherwise ignores it.
    return ((app.kv.DeviceInfoReporter) (Object) this.create((CoroutineScope) scope,
        (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // This marker is never returned because the body has no suspension point and always ends with
    // Unit.
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows at once if the coroutine was resumed with a failure, before any work is done.
    ResultKt.throwOnFailure(result);

    // One try wraps all the work and its catch swallows any Exception. A failure at any step
    // therefore skips the rest, including the flag write and reportDeviceInfo, and the coroutine
    // still returns Unit.
    try {
      String[] supportedAbis = Build.SUPPORTED_ABIS;
      StringBuilder stringBuilder = new StringBuilder();
      List abiList;
      // A null ABI array leaves the string empty. Otherwise every ABI is followed by a comma, so
      // two ABIs give "arm64-v8a,armeabi-v7a," with a trailing comma.
      if (supportedAbis != null && (abiList = ArraysKt.asList(supportedAbis)) != null) {
        Iterator iterator = abiList.iterator();

        while (true) {
          if (!iterator.hasNext()) {
            break;
          }

          try {
            String abi = (String) iterator.next();
            stringBuilder.append(abi).append(",");
          } catch (Exception exception) {
            String logTag = Logger.logTag;
            String tag = "s-logxh";
            String message = "-securityForEach error dq";

            // The log tag and message are each built by cutting a literal at a fixed index and
            // joining the two pieces in swapped order.
            int withA = 0;
            int withB = 5;
            String part = tag.substring(withA, withB);
            withA = 5;
            withB = 7;
            tag = tag.substring(withA, withB);
            tag = tag.concat(part);
            part = "-securityForEach error dq";
            withA = 0;
            withB = 23;
            part = part.substring(withA, withB);
            withA = 23;
            withB = 25;
            message = message.substring(withA, withB);
            part = message.concat(part);
            Logger.logError(tag, part + exception);
            break;
          }
        }
      }

      String logTag = Logger.logTag;
      Logger.logInfo(StringDecoder.decode("-PerfReportHelperdq"), StringDecoder.decode("pportedABIs=su") + stringBuilder);
      String key = StringDecoder.decode("s_collect_infoha");
      Boolean defaultValue = Boolean.FALSE;
      // The flag defaults to false, so the event goes out on the first run and is skipped after
      // the put below. If something fails before that put, the flag stays unset and a later run
      // tries again.
      if (!KvStore.getBooleanOrDefault(key, defaultValue)) {
        String category = ServiceLocator.get(RecordInfo.class).getCategory();
        String coverUrl = ServiceLocator.get(RecordInfo.class).getCoverUrl();
        Logger.logInfo(StringDecoder.decode("-PerfReportHelperdq"), StringDecoder.decode("Create,country=on") + category + StringDecoder.decode("pCountry=,i") + coverUrl);
        Application application = AppContext.application;
        // String.valueOf turns a missing TelephonyManager or a null country into the text "null"
        // in the event.
        TelephonyManager telephonyManager = SystemUtils.getTelephonyManager(application == null ? null : application);

        String arch;
        // falseFlag is always FALSE, so arch always takes the second decoded value.
        if (FlagConstants.falseFlag) {
          arch = StringDecoder.decode("mv8ar");
        } else {
          arch = StringDecoder.decode("mv7ar");
        }

        EventLogger eventLogger = new EventLogger(StringDecoder.decode("p_startap"));
        eventLogger.putParam(StringDecoder.decode("ferrerre"), this.appId);
        eventLogger.putParam(StringDecoder.decode("m_cousi"),
            String.valueOf(telephonyManager != null ? telephonyManager.getSimCountryIso() : null));
        eventLogger.putParam(StringDecoder.decode("t_coune"),
            String.valueOf(telephonyManager != null ? telephonyManager.getNetworkCountryIso() : null));
        eventLogger.putParam(StringDecoder.decode("cale_coulo"), Locale.getDefault().getCountry());
        eventLogger.putParam(StringDecoder.decode("tive_couac"), category);
        eventLogger.putParam(StringDecoder.decode("_countryip"), coverUrl);
        eventLogger.putParam(StringDecoder.decode("_rootis"), String.valueOf(this.rooted));
        eventLogger.putParam(StringDecoder.decode("s_vpnha"), String.valueOf(this.vpnActive));
        eventLogger.putParam(StringDecoder.decode("pported_abissu"), stringBuilder.toString());
        eventLogger.putParam(StringDecoder.decode("u_archcp"), arch);
        EventLogger.sendDefault(eventLogger, false, 3);
        key = StringDecoder.decode("s_collect_infoha");
        KvStore.putValue(Boolean.TRUE, key);
        Logger.logInfo(StringDecoder.decode("-PerfReportHelperdq"),
            StringDecoder.decode("port supportedABIsString=re") + stringBuilder + StringDecoder.decode("bi=,a") + arch);
      }

      // Runs whether or not the event was sent, so the build details are logged on every
      // successful run.
      PerfReporter.reportDeviceInfo();
    } catch (Exception exception) {
      // failures are ignored
    }

    return Unit.INSTANCE;
  }
}
