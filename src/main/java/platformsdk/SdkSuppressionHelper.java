/*
 * Adds its own SdkVersion holder to SuppressionHelper, filled the same way: SDK_INT is read by
 * reflection and kept only if it is an Integer, else it is null.
 */
package platformsdk;

import platform.SuppressionHelper;

public final class SdkSuppressionHelper extends SuppressionHelper {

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
            // A zero or negative level is dropped, so the field is either null or a positive
            // level.
            if (num != null && num.intValue() > 0) {
                num2 = num;
            }
            sdkInt = num2;
        }
    }
}
