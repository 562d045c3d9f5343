/*
 * Attaches a suppressed exception in a way chosen by the Android SDK level. The level is read once
 * by reflection, so the class also loads where android.os.Build is absent.
 */
package platform;

import platformbase.PlatformSupport;

public class SuppressionHelper extends PlatformSupport {

    /**
     * Holds SDK_INT read when the class initializes; it is null if the lookup fails, the value is
     * not an Integer, or the value is not positive.
     */
    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer num;
            Integer num2 = null;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            if (num != null && num.intValue() > 0) {
                num2 = num;
            }
            sdkInt = num2;
        }
    }

    // Uses the platform method unless running on an Android SDK level below 19
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        // A null level also takes the Throwable.addSuppressed path; only levels 1 to 18 go to the
        // superclass.
        Integer num = SdkVersion.sdkInt;
        if (num == null || num.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}
