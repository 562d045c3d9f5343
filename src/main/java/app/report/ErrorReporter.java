package app.report;

import app.config6.ConfigRepo;
import app.device4.DeviceInfo2;
import app.handler.ReportConfig;
import kotlin.random.Random;

public final class ErrorReporter {

    /**
     * Bits of defaultsMask act as defaults masks: 4, 8 and 32 null out subTag, source and error,
     * and 16 replaces detail with the stored backup-domain source, or "" if none is stored.
     */
    public static void reportError(int level, String tag, String subTag, String source, String detail, Exception error, boolean suppressed, int defaultsMask) {
        String resolvedSubTag;
        String resolvedSource;
        String resolvedDetail;
        if ((defaultsMask & 4) != 0) {
            resolvedSubTag = null;
        } else {
            resolvedSubTag = subTag;
        }
        if ((defaultsMask & 8) != 0) {
            resolvedSource = null;
        } else {
            resolvedSource = source;
        }
        if ((defaultsMask & 16) != 0) {
            ConfigRepo.ConfigEntry pref = ConfigRepo.ConfigKeys.INSTANCE.getAlraRoSource();
            resolvedDetail = ConfigRepo.INSTANCE.getString(pref.getValue(), null);
            if (resolvedDetail == null) {
                resolvedDetail = "";
            }
        } else {
            resolvedDetail = detail;
        }
        Exception resolvedError = (defaultsMask & 32) != 0 ? null : error;
        // Reports only when bit 64 is set or suppressed is false; the other branch just reads the
        // config.
        if ((defaultsMask & 64) != 0 || !suppressed) {
            DeviceInfo2 deviceInfo2 = DeviceInfo2.INSTANCE;
            ReportConfig reportConfig = DeviceInfo2.requireConfig().httpConfig;
            if (reportConfig.getEnabled()) {
                int sampleRate = reportConfig.getMaxEntries();
                // A rate of 100 always reports. Otherwise it reports when rate/2 is at least a
                // random value from 0 to 100, so a rate of 50 reports about 26 times in 101.
                if (sampleRate == 100 || sampleRate / 2 >= Random.Default.nextInt(101)) {
                    scope.BackgroundScope.launch(new DomainReplaceReport(level, tag, resolvedSubTag, resolvedSource, resolvedError, resolvedDetail, null));
                }
            }
        } else {
            DeviceInfo2 deviceInfo2 = DeviceInfo2.INSTANCE;
            DeviceInfo2.requireConfig();
        }
    }
}
