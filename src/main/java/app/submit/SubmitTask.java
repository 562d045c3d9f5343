/*
 * A runnable whose type picks one of two jobs. With type 0, target is an AuditReporter. The task
 * combines a device snapshot, the time zone, two environment checks and the installer package into
 * a ClientInfo request and reports it. It then cancels the reporter's previous request job and
 * starts a protobuf request whose result goes to a ResponseHandler; failures are sent as an
 * analytics event and logged. With any other type, target is a surface view, and id is forwarded
 * as a native key event once the renderer's surface is ready.
 */
package app.submit;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.analytics2.ReportParams;
import app.charmap.Logger;
import app.charmap.SingleResourceFactory;
import app.device4.DeviceInfo2;
import app.installer.InstallerCache;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.net6.PayloadFormat;
import app.net6.RequestContext;
import app.player.util.CallSession;
import app.player.util.VideoUtils;
import app.strings.StringDecoder;

import com.jalsazo.lib.comm.api.platform.activation.ClientInfo;
import com.jalsazo.lib.comm.api.platform.activation.SubmitFeaturesReq;
import com.jalsazo.lib.game.engine.Cocos2dxGLSurfaceView;
import com.jalsazo.lib.scommon.RPCReason;

import game.bridge.EngineRenderer;

import net.renvanix.RequestEngine;

import java.util.HashMap;
import java.util.TimeZone;
import java.util.concurrent.CancellationException;

import org.cocos2dx.lib.Cocos2dxLib;

import okio.ByteString;

public final class SubmitTask implements Runnable {
    /**
     * Selects the branch in run, and with it the class that target must have for its cast to
     * succeed.
     */
    public final int type;
    public final Object target;
    /**
     * For type 0, the task id sent with the request and reports. Otherwise, the value passed to
     * the native key event.
     */
    public final int id;

    public SubmitTask(int id, int type, Object target) {
        this.type = type;
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AuditReporter reporter = (AuditReporter) target;
                int taskId = id;

                int tryCount = reporter.tryCount;

                try {
                    // A positive try count delays this attempt by one second before any data is
                    // collected.
                    if (tryCount > 0) {
                        Thread.sleep(1000L);
                    }
                    // Each field is read from the snapshot by a decoded key. Missing entries are
                    // replaced with a decoded fallback, so ClientInfo never gets a null string.
                    HashMap<String, String> snapshot = DeviceInfo2.INSTANCE.collectInfo();

                    String id = snapshot.get(StringDecoder.decode("dmo"));
                    if (id == null) {
                        id = StringDecoder.decode("");
                    }

                    String timezone = snapshot.get(StringDecoder.decode("ansl"));
                    if (timezone == null) {
                        timezone = StringDecoder.decode("");
                    }

                    String locale = snapshot.get(StringDecoder.decode("ach"));
                    if (locale == null) {
                        locale = StringDecoder.decode("");
                    }

                    String isAttributionSent = snapshot.get(StringDecoder.decode("bsu"));
                    if (isAttributionSent == null) {
                        isAttributionSent = StringDecoder.decode("");
                    }

                    String languagePref = snapshot.get(StringDecoder.decode("pis"));
                    // An empty value also gets the fallback, because the value is parsed as an int
                    // below. A non-integer value throws NumberFormatException, which ends in the
                    // error report.
                    if (languagePref == null || languagePref.length() == 0) {
                        languagePref = StringDecoder.decode("0");
                    }
                    String countryCode = snapshot.get(StringDecoder.decode("tne"));
                    if (countryCode == null) {
                        countryCode = StringDecoder.decode("");
                    }

                    String zoneId = TimeZone.getDefault().getID();
                    boolean a;
                    a = app.call.DeviceEnvChecker.hasNetworkInterface();
                    boolean k;
                    k = VideoUtils.isDeviceRooted();

                    int j;
                    j = Integer.parseInt(languagePref);
                    // The context is taken from the reporter's lazy holder and is used only for
                    // the installer lookup.
                    Context context = (Context) reporter.configLazy.getValue();

                    String installerName;

                    try {
                        // A non-empty cached name skips the lookup. A null result is stored as
                        // empty, so later runs look it up again.
                        if (InstallerCache.installerPackage.length() > 0) {
                            installerName = InstallerCache.installerPackage;
                        } else {
                            String pkg = context.getPackageName();

                            String str = null;
                            PackageManager packageManager = context.getPackageManager();

                            // From API 30 on, install source info is tried first. The older
                            // getInstallerPackageName is used whenever that path leaves the name
                            // null.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                InstallSourceInfo source = packageManager.getInstallSourceInfo(pkg);
                                str = source.getInstallingPackageName();
                            }
                            if (str == null) {
                                str = packageManager.getInstallerPackageName(pkg);
                            }

                            InstallerCache.installerPackage = str == null ? "" : str;
                            installerName = str != null ? str : "";
                        }
                    } catch (PackageManager.NameNotFoundException notFound) {
                        installerName = "";
                    }

                    // Only the collected values vary. The remaining numbers are zero and the byte
                    // strings are empty.
                    SubmitFeaturesReq request = new SubmitFeaturesReq(null, new ClientInfo(id, timezone, locale, isAttributionSent, zoneId, j, countryCode, installerName, a, k, 0, 0, 0L, 0L, 0L, 0L, 0L, 0, ByteString.EMPTY), ByteString.EMPTY);

                    // The request is handed to the reporter before it is sent.
                    reporter.reportRequest(taskId, request);

                    // Keeps at most one request job per reporter: the previous job is cancelled
                    // before the new one replaces it in the field.
                    if (reporter.store != null) {
                        reporter.store.cancel(new CancellationException("ca"
                                                                             .concat("ncel previous job, start next.")));
                    }
                    // The start time is passed to ResponseHandler together with the task id and
                    // request.
                    long start = System.currentTimeMillis();

                    reporter.store = RequestEngine.DefaultArgs.createSimpleRequestWithDefaults(
                            reporter.serviceLazy.getValue(),
                            reporter.config.installer,
                            null,
                            RequestContext.INCONSTANT,
                            "pl"
                                    .concat("atform-api"),
                            "Fe"
                                    .concat("atures.SubmitFeatures"),
                            RPCReason.RPC_REASON_USER_ACTION
                                    .getValue(),
                            request.encode(),
                            PayloadFormat.PROTOBUF,
                            null,
                            null,
                            null,
                            new ResponseHandler(start,
                                                reporter, taskId,
                                                request),
                            1794);
                    // Success returns here and skips the error report.
                    return;
                } catch (Exception exception) {
                    // Any exception from collection or request setup sends a result event with the
                    // task id, the current try count, a decoded result value and the message, then
                    // logs the exception. No retry is scheduled here.
                    ReportParams params = ServiceLocator.get(
                            SingleResourceFactory.class).create(
                            StringDecoder.decode("_audit_resultfl"));
                    params.put(StringDecoder.decode("pety"), String.valueOf(taskId));
                    params.put(StringDecoder.decode("try_countre"), String.valueOf(reporter.tryCount));
                    params.put(StringDecoder.decode("sultre"), StringDecoder.decode("0"));
                    params.put(StringDecoder.decode("ror_messageer"), String.valueOf(exception.getMessage()));
                    params.retryCount = 1;
                    params.send();
                    reporter.loggerLazy.getValue()
                            .e(StringDecoder.decode("ditManagerAu"),
                               StringDecoder.decode("alRequest, error:re") + exception.getMessage(), exception);
                }
                return;
            }
            default: {
                EngineRenderer renderer = ((Cocos2dxGLSurfaceView) target).renderer;
                // The key event reaches the native engine only when a renderer exists and its
                // surface is ready. Otherwise it is dropped.
                if (renderer != null && renderer.surfaceReady) {
                    Cocos2dxLib.nativeKeyEvent(id, true);
                }
                return;
            }
        }
    }

}
