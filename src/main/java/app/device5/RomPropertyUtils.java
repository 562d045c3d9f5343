/*
 * Reads device and ROM identification once, in the static initializer: the lowercased build brand,
 * then two ROM properties looked up through readRomProperty. Before Android O the first source is
 * a properties file loaded from the system root directory, with a reflective getter as the
 * fallback for any key the file lacks. From O onward the getter is the only source.
 * isManufacturerMatch compares the lowercased manufacturer against one fixed name, and
 * StatusBarUtils uses it to choose how to look up the status-bar height.
 */
package app.device5;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

import app.config13.Logger2;
import app.strings.StringDecoder;

public final class RomPropertyUtils {
    public static final String brand;

    static {
        StringDecoder.decode("m9");
        StringDecoder.decode("M9");
        StringDecoder.decode("mx");
        StringDecoder.decode("MX");
        // Set before any property work, so it has a value even when the reads below fail, since
        // those failures are caught.
        brand = Build.BRAND.toLowerCase();
        Properties properties = new Properties();
        // On Android O and later the file is not read, so properties stays empty and every
        // readRomProperty call falls through to the reflective getter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode("ild.propbu")));
                properties.load(fileInputStream);
            } catch (Exception e) {
                String tagDh = Logger2.logTag;
                String substring = "UIDeviceHelperQM".substring(0, 14);
                String substring2 = "UIDeviceHelperQM".substring(14, 16);
                // A missing or unreadable file is only logged. properties stays empty or partly
                // filled, and the reflective fallback below still runs.
                Logger2.logError(substring2.concat(substring), "ad file errorre".substring(13, 15).concat("ad file errorre".substring(0, 13)));
            } finally {
                // Null when the stream constructor threw, in which case there is nothing to close.
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        try {
            Class<?> clz = Class.forName(StringDecoder.decode("droid.os.SystemPropertiesan"));
            // Looks up a method that takes one String. If the class or method is absent, both
            // property reads are skipped and the exception is logged.
            Method method = clz.getDeclaredMethod(StringDecoder.decode("tge"), String.class);

            readRomProperty(properties, method, StringDecoder.decode(".miui.ui.version.namero"));
            readRomProperty(properties, method, StringDecoder.decode(".build.display.idro"));
        } catch (Exception e) {
            String tagDh2 = Logger2.logTag;
            String substring3 = "UIDeviceHelperQM".substring(0, 14);
            String substring4 = "UIDeviceHelperQM".substring(14, 16);
            Logger2.logErrorWithThrowable(substring4.concat(substring3), "ad SystemProperties errorre".substring(25, 27).concat("ad SystemProperties errorre".substring(0, 25)), e);
        }
    }

    /**
     * 2 % 6 is 2, so splitIndex is 4, and the comparison string is the literal's last two
     * characters followed by its first four.
     */
    public static boolean isManufacturerMatch() {
        String manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
        int splitIndex = 6 - 2 % 6;
        return manufacturer.equals("aomixi".substring(splitIndex, 6) + "aomixi".substring(0, splitIndex));
    }

    /**
     * Takes the value from properties first and calls the reflective method only when the key is
     * absent. invoke is given a null receiver, so it works only for a static method, and any
     * reflection failure leaves the value null.
     */
    public static void readRomProperty(Properties properties, Method method, String name) {
        String value = properties.getProperty(name);
        if (value == null) {
            try {
                value = (String) method.invoke(null, name);
            } catch (Exception e) {
            }
        }
        if (value != null) {
            value.toLowerCase();
        }
    }
}
