/*
 * Marker interface shared by the callback classes; its nested Instances class builds one shared
 * SwitchFactory with kind 0 and one of each reporter.
 */
package app.media;

public interface MediaFactories {
    /** Shared instances, created once and reused. */
    final class Instances {
        public static final SwitchFactory switchFactory =
                new SwitchFactory(0);
        public static final CrashShieldReporter crashShieldReporter =
                new CrashShieldReporter();
        public static final CrashReportUploader crashReportUploader =
                new CrashReportUploader();
    }
}
