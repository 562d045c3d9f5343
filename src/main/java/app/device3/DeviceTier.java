/*
 * Sorts the running device into a performance tier from 0 to 3 and caches it in cachedTier.
 * getDeviceTier first compares Build.MODEL with three fixed model lists and returns any match at
 * once. Otherwise it derives a RAM tier from total memory and a hardware tier from the chipset
 * string and the highest CPU frequency, then combines them so that the weaker rating sets the low
 * end. readIntFromFile, parseCount, parseDigitsAt and CPU_DIR_FILTER serve the CPU count and
 * frequency reads. The static block fills the model lists and sets cachedTier to -1, meaning not
 * yet computed.
 */
package app.device3;

import text.StringSlices;
import ui.layout.LayoutSettings;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class DeviceTier {
    public static final FileFilter CPU_DIR_FILTER;
    public static final String[] TIER3_MODELS;
    public static final String[] TIER2_MODELS;
    public static final String[] TIER1_MODELS;
    /**
     * getDeviceTier stores its computed result here and returns it on later calls; a model-list
     * match is returned without being stored, so that path repeats on every call.
     */
    public static int cachedTier;

    /**
     * Reads only the first line and hands it to parseCount. An IOException, including a missing
     * file, yields -1, while any other throwable closes the stream and is rethrown.
     */
    public static int readIntFromFile(String fileLocation) {
        InputStream stream = null;
        int result;
        try {
            stream = new FileInputStream(fileLocation);
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(stream));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            result = parseCount(line);
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        } catch (IOException e) {
            result = -1;
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            throw th;
        }
        return result;
    }

    /**
     * Returns -1 for null or for a line that does not match the pattern assembled from the
     * literal's pieces. A matching line is parsed from its third character on and incremented, so
     * a line whose tail after two characters is 7 gives 8.
     */
    public static int parseCount(String line) {
        if (line != null) {
            int split = 8 - 2 % 8;
            String head = "[\\d]+$0-".substring(0, split);
            if (line.matches("[\\d]+$0-".substring(split, 8).concat(head))) {
                return Integer.valueOf(line.substring(2)) + 1;
            }
        }
        return -1;
    }

    public static int getDeviceTier(Context context) {
        // Any value above -1 means a full computation has already run.
        if (cachedTier > -1) return cachedTier;
        int tier, freqVal;
        int hwTier;
        String hardwareString;

        // 1. Known device models
        String deviceModel = Build.MODEL;
        if (deviceModel == null) deviceModel = "";
        tier = -1;

        // Lists are tried from tier 3 down and each loop stops at its first match, so a model
        // present in two lists gets the higher tier.
        for (String model : TIER3_MODELS) {
            if (model.equals(deviceModel)) {
                tier = 3;
                break;
            }
        }
        if (tier == -1) {
            for (String model : TIER2_MODELS) {
                if (model.equals(deviceModel)) {
                    tier = 2;
                    break;
                }
            }
            if (tier == -1) {
                for (String model : TIER1_MODELS) {
                    if (model.equals(deviceModel)) {
                        tier = 1;
                        break;
                    }
                }
            }
        }

        // Logs the model-list result only while MemoryManager reports enabled; tag and message
        // prefix are built from slices of literals.
        if (MemoryManager.isEnabled()) {
            String logTag = "viceUtilsDe".substring(9, 11).concat("viceUtilsDe".substring(0, 9));
            StringBuilder message = new StringBuilder();
            StringSlices.appendSlice("ecialDevice=sp", 12, 14, "ecialDevice=sp".substring(0, 12), message);
            Log.i(logTag, message.append(tier).toString());
        }
        // Only a list match returns here, and cachedTier stays unset.
        if (tier >= 0) return tier;

        // 2. Get RAM rating
        ActivityManager am = (ActivityManager) context.getSystemService("ac".concat("tivity"));
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);
        // Converts bytes to MiB with integer division, e.g. 3,221,225,472 bytes gives 3072.
        long totalMemoryInMB = memInfo.totalMem / 1048576L;

        int ramTier = 0;
        LayoutSettings settings = MemoryManager.config;
        // Thresholds come from MemoryManager.config when set, else 2048, 3072, 4096 and 6144 MB;
        // bounds are inclusive, so 3072 MB with the defaults gives ramTier 1.
        if (totalMemoryInMB <= (settings != null ? settings.height : 2048)) {
            ramTier = 0;
        } else if (totalMemoryInMB <= (settings != null ? settings.marginLeft : 3072)) {
            ramTier = 1;
        } else if (totalMemoryInMB <= (settings != null ? settings.width : 4096)) {
            ramTier = 2;
        } else if (totalMemoryInMB <= (settings != null ? settings.marginTop : 6144)) {
            ramTier = 3;
        } else ramTier = 4;


        // 3. Get CPU rating
        try (FileReader reader = new FileReader("/p".concat("roc/cpuinfo"))) {
            BufferedReader bReader = new BufferedReader(reader);
            String tmpStr;
            hardwareString = "";
            while ((tmpStr = bReader.readLine()) != null) {
                hardwareString = tmpStr;
            }
            if (hardwareString.contains("Ha".concat("rdware")))
                hardwareString = hardwareString.split(":\\".concat("s+"), 2)[1];
            else hardwareString = Build.HARDWARE;
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            hardwareString = Build.HARDWARE;
        } catch (Exception ex) {
            ex.printStackTrace();
            hardwareString = Build.HARDWARE;
        }

        freqVal = -1;
        try {
            int cpuCount;

            try {
                // The CPU count comes from the first path, then the second, then a count of
                // directory entries that CPU_DIR_FILTER accepts. A SecurityException or a null
                // listFiles result gives -1, which skips the loop below.
                int onlineCpusCount = readIntFromFile(StringDecoder.StringDecoder.decode("ys/devices/system/cpu/possible/s"));
                if (onlineCpusCount == -1)
                    onlineCpusCount = readIntFromFile(StringDecoder.StringDecoder.decode("ys/devices/system/cpu/present/s"));
                if (onlineCpusCount == -1)
                    onlineCpusCount = new File(StringDecoder.StringDecoder.decode("ys/devices/system/cpu//s")).listFiles(CPU_DIR_FILTER).length;
                cpuCount = onlineCpusCount;
            } catch (SecurityException | NullPointerException e) {
                cpuCount = -1;
            }
            // Each readable per-CPU file contributes the digits at the start of its first 128
            // bytes, and the largest value wins; empty or non-numeric content throws
            // NumberFormatException and is ignored.
            for (int c = 0; c < cpuCount; c++) {
                String path = ("/s").concat("ys/devices/system/cpu/cpu") + c + ("/c".concat("pufreq/cpuinfo_max_freq"));
                File file = new File(path);
                if (file.exists() && file.canRead()) {
                    Integer r;
                    byte[] b = new byte[128];
                    FileInputStream s = new FileInputStream(file);
                    try {
                        s.read(b);
                        int k;
                        for (k = 0; Character.isDigit(b[k]) && k < 128; k++) ;
                        r = Integer.parseInt(new String(b, 0, k));
                        if (r > freqVal) freqVal = r;
                    } catch (NumberFormatException ignored) {
                    } finally {
                        s.close();
                    }
                }
            }
            // The fallback scans the first 1024 bytes of cpuinfo for a line that starts with the
            // label and reads the first number after it.
            if (freqVal == -1) {
                FileInputStream s = new FileInputStream("/p".concat("roc/cpuinfo"));
                try {
                    String c = "cp".concat("u MHz");
                    byte[] b = new byte[1024];
                    int count;
                    try {
                        count = s.read(b);
                        int i = 0;
                        while (i < count) {
                            // A match may start at offset 0 or just after a newline; the newline
                            // is skipped before bytes are compared with the label one by one.
                            if (b[i] == '\n' || i == 0) {
                                if (b[i] == '\n') i++;

                                for (int j = i; j < count; j++) {
                                    if (b[j] != c.charAt(j - i)) break;

                                    if (j - i == c.length() - 1) {
                                        freqVal = parseDigitsAt(b, j);
                                        // Setting i to count ends the outer scan once a value is
                                        // found.
                                        i = count;
                                        break;
                                    }
                                }
                            }
                            i++;
                        }
                    } catch (IOException ignored) {
                    } catch (NumberFormatException ignored) {
                    }
                    // Scaling by 1024 makes the later division by 1024 return the parsed value
                    // unchanged.
                    if (freqVal != -1) freqVal *= 1024;
                } catch (Throwable th) {
                    s.close();
                    throw th;
                }
                s.close();
            }
        } catch (IOException e) {
            // Any IOException, such as a per-CPU file that fails to open, discards the frequencies
            // gathered so far.
            freqVal = -1;
        }

        int cpuFreq = -1;
        hwTier = 0;

        // Per-CPU values are divided by 1024, e.g. 2,400,000 gives 2343. Every branch below maps
        // cpuFreq of 1600 or less, including -1 for unknown, to hwTier 0, so an unreadable
        // frequency makes the final tier 0.
        if (freqVal != -1) cpuFreq = freqVal / 1024;
        // The three groups are tested in order in the chain below and the first true flag decides;
        // an empty string matches none and uses the default bands.
        boolean firstSocGroup = !TextUtils.isEmpty(hardwareString)
                && (hardwareString.contains(StringDecoder.StringDecoder.decode("omqc"))
                || hardwareString.contains(StringDecoder.StringDecoder.decode("alcommQu")));
        boolean secondSocGroup = !TextUtils.isEmpty(hardwareString)
                && (hardwareString.contains(StringDecoder.StringDecoder.decode("hi"))
                || hardwareString.contains(StringDecoder.StringDecoder.decode("rinki")));
        boolean versionedSocGroup = !TextUtils.isEmpty(hardwareString) && hardwareString.contains(StringDecoder.StringDecoder.decode("MT"));

        if (firstSocGroup) {
            // Strings with this marker reach at most tier 1, above 1600.
            if (hardwareString.contains("MS".concat("M"))) {
                if (cpuFreq > 1600) hwTier = 1;
            } else {
                if (cpuFreq <= 1600) hwTier = 0;
                else if (cpuFreq > 2000) {
                    // Bands are up to 1600 for 0, 1601 to 2000 for 1, 2001 to 2500 for 2 and above
                    // for 3, so 2343 gives 2.
                    if (cpuFreq <= 2500) hwTier = 2;
                    else hwTier = 3;
                } else hwTier = 1;
            }
        }

        else if (secondSocGroup) {
            if (hardwareString.startsWith("".concat("hi"))) {
                // Strings starting with this prefix get tier 1 only between 1601 and 2000; faster
                // clocks drop to 0.
                if (cpuFreq <= 1600 || cpuFreq > 2000) hwTier = 0;
                else hwTier = 1;
            } else {
                if (cpuFreq <= 1600) hwTier = 0;
                else if (cpuFreq > 2000) {
                    if (cpuFreq <= 2500) hwTier = 2;
                    else hwTier = 3;
                } else hwTier = 1;
            }
        }

        // A four-digit chip number follows the two-letter prefix
        else if (versionedSocGroup) {
            int hwVersion = -1;
            // The length check keeps substring(2, 6) in range; non-numeric digits leave -1, which
            // uses the 1600, 2200 and 2700 bands.
            if (hardwareString.length() > 5) {
                String digits = hardwareString.substring(2, 6);
                try {
                    hwVersion = Integer.valueOf(digits);
                } catch (NumberFormatException e2) {
                    e2.printStackTrace();
                }
            }
            if (hwVersion == -1) {
                if (cpuFreq <= 1600) hwTier = 0;
                else if (cpuFreq > 2200) {
                    if (cpuFreq <= 2700) hwTier = 2;
                    else hwTier = 3;
                } else hwTier = 1;
            } else if (hwVersion < 6771) {
                // Versions below 6771 top out at tier 1 whatever the clock.
                if (cpuFreq <= 1600) hwTier = 0;
                else hwTier = 1;
            } else {
                if (cpuFreq <= 1600) hwTier = 0;
                else if (cpuFreq > 1900) {
                    if (cpuFreq <= 2500) hwTier = 2;
                    else hwTier = 3;
                } else hwTier = 1;
            }
        }

        else {
            // Default bands are 1600, 1950 and 2500.
            if (cpuFreq <= 1600) hwTier = 0;
            else if (cpuFreq > 1950) {
                if (cpuFreq <= 2500) hwTier = 2;
                else hwTier = 3;
            } else hwTier = 1;
        }

        // Either rating at 0 or 1 sets the result; above that only hwTier separates 2 from 3. So
        // ramTier 3 with hwTier 2 gives 2, ramTier 1 with hwTier 3 gives 1, and ramTier 4 with
        // hwTier 3 gives 3.
        if (ramTier == 0 || hwTier == 0) cachedTier = 0; // very slow device
        else if (ramTier == 1 || hwTier == 1) cachedTier = 1; // slow device
        else if (hwTier > 2) cachedTier = 3; // very fast device
        else cachedTier = 2; // medium device

        if (MemoryManager.isEnabled()) {
            String logTag = "viceUtilsDe".substring(9, 11).concat("viceUtilsDe".substring(0, 9));
            StringBuilder message = new StringBuilder();
            StringSlices.appendSlice("vel=le", 4, 6, "vel=le".substring(0, 4), message);
            Log.i(logTag, message.append(cachedTier).toString());
        }
        return cachedTier;
    }

    static {
        // Accepts names that start with a three-character prefix and continue only with digits;
        // the loop starting at index 3 fixes the prefix length, and a name equal to the bare
        // prefix passes too.
        CPU_DIR_FILTER = new FileFilter() {
            @Override
            public final boolean accept(File pathname) {
                String fileName = pathname.getName();
                int split = 3 - 2 % 3;
                String head = "ucp".substring(0, split);
                if (fileName.startsWith("ucp".substring(split, 3).concat(head))) {
                    for (int i = 3; i < fileName.length(); i++) {
                        if (!Character.isDigit(fileName.charAt(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                return false;
            }
        };
        // Matched with equals against Build.MODEL, so only an exact match counts.
        TIER3_MODELS = new String[]{
                StringDecoder.StringDecoder.decode("A-AL00MH"),
                StringDecoder.StringDecoder.decode("Y-AL00VK"),
                StringDecoder.StringDecoder.decode("xel 6 ProPi")
        };
        TIER1_MODELS = new String[]{
                StringDecoder.StringDecoder.decode("")
        };
        TIER2_MODELS = new String[]{
                StringDecoder.StringDecoder.decode("O 6PR"),
                StringDecoder.StringDecoder.decode("O 7 PlusPR"),
                StringDecoder.StringDecoder.decode("002AV2"),
                StringDecoder.StringDecoder.decode("xelPi"),
                StringDecoder.StringDecoder.decode("838AV1"),
                StringDecoder.StringDecoder.decode("CM00PA"),
                StringDecoder.StringDecoder.decode("004J19CM2")
        };
        // The cache check needs a value above -1, so this forces the first call to compute.
        DeviceTier.cachedTier = -1;
    }
    /**
     * Scans from i to the first digit before a newline and parses the run of digits there,
     * returning -1 if a newline or the buffer end comes first. For the bytes ": 1800.000" it stops
     * at the dot and returns 1800; a run too long for int throws NumberFormatException.
     */
    public static int parseDigitsAt(byte[] b, int i) {
        for (; i < b.length; i++) {
            byte k = b[i];
            if (k == '\n') break;
            if (Character.isDigit(k)) {
                int l;
                for (l = i + 1; l < b.length && Character.isDigit(b[l]); l++) ;
                return Integer.parseInt(new String(b, 0, i, l - i));
            }
        }
        return -1;
    }
}
