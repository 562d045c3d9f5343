package app.report;

import app.config6.ConfigRepo;
import app.device4.DeviceInfo2;
import app.handler.ReportConfig;
import kotlin.random.Random;

public final class ErrorReporter {

    /**
     * Bits of i2 act as defaults masks: 4, 8 and 32 null out str2, str3 and exc, and 16 replaces
     * str4 with the stored backup-domain source, or "" if none is stored.
     */
    public static void reportError(int i, String str, String str2, String str3, String str4, Exception exc, boolean z, int i2) {
        String str5;
        String str6;
        String str7;
        if ((i2 & 4) != 0) {
            str5 = null;
        } else {
            str5 = str2;
        }
        if ((i2 & 8) != 0) {
            str6 = null;
        } else {
            str6 = str3;
        }
        if ((i2 & 16) != 0) {
            ConfigRepo.ConfigEntry pref = ConfigRepo.ConfigKeys.INSTANCE.getAlraRoSource();
            str7 = ConfigRepo.INSTANCE.getString(pref.getValue(), null);
            if (str7 == null) {
                str7 = "";
            }
        } else {
            str7 = str4;
        }
        Exception exc2 = (i2 & 32) != 0 ? null : exc;
        // Reports only when bit 64 is set or z is false; the other branch just reads the config.
        if ((i2 & 64) != 0 || !z) {
            DeviceInfo2 deviceInfo2 = DeviceInfo2.INSTANCE;
            ReportConfig reportConfig = DeviceInfo2.requireConfig().httpConfig;
            if (reportConfig.getEnabled()) {
                int sampleRate = reportConfig.getMaxEntries();
                // A rate of 100 always reports. Otherwise it reports when rate/2 is at least a
                // random value from 0 to 100, so a rate of 50 reports about 26 times in 101.
                if (sampleRate == 100 || sampleRate / 2 >= Random.Default.nextInt(101)) {
                    scope.BackgroundScope.launch(new DomainReplaceReport(i, str, str5, str6, exc2, str7, null));
                }
            }
        } else {
            DeviceInfo2 deviceInfo2 = DeviceInfo2.INSTANCE;
            DeviceInfo2.requireConfig();
        }
    }
}
