/*
 * Rates the device as level 0, 1 or 2. The rating comes from fixed model lists, total memory, and
 * the CPU hardware name and peak frequency read from system files and Build. resolveDeviceTier
 * drives the whole process. readIntFromFile, parseCpuIndex and CPU_DIR_FILTER work out the core
 * count, and parseFirstNumber pulls a number out of cpuinfo text. Memory yields tiers 0 to 4 and
 * the CPU yields tiers 0 to 3, and the two are folded into the final level.
 */
package app.device.info;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.config13.Logger2;
import app.flags.ListJoiner;
import app.flags.StringAppender;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.thumbnail.CommonUtils;

public final class DeviceInfoUtils {
    /**
     * Accepts names that start with a fixed prefix and have only digits from index 3 on. A name
     * that is just the prefix also passes, because the digit loop then runs zero times.
     */
    public static final FileFilter CPU_DIR_FILTER = new FileFilter() {
        @Override
        public final boolean accept(File file) {
            String name = file.getName();
            if (!name.startsWith("ucp".substring(3 - 2 % 3).concat("ucp".substring(0, 3 - 2 % 3)))) {
                return false;
            }
            for (int i = 3; i < name.length(); i++) {
                if (!Character.isDigit(name.charAt(i))) {
                    return false;
                }
            }
            return true;
        }
    };
    /**
     * An exact Build.MODEL match here returns level 2 before any memory or CPU probing.
     */
    public static final String[] HIGH_END_MODELS = {CommonUtils.decodeText("vo X6S Avi"), CommonUtils.decodeText("A-AL00MH"), CommonUtils.decodeText("Y-AL00VK"), CommonUtils.decodeText("838AV1")};
    /**
     * This list is empty, so the low-end loop never matches and no model is forced to level 0 by
     * name.
     */
    public static final String[] LOW_END_MODELS = new String[0];
    /**
     * An exact Build.MODEL match here returns level 1.
     */
    public static final String[] MID_END_MODELS = {CommonUtils.decodeText("PO R11sOP"), CommonUtils.decodeText("R-AL00PA"), CommonUtils.decodeText(" 8 LiteMI"), CommonUtils.decodeText("EPLUS A6000ON"), CommonUtils.decodeText("O 6PR"), CommonUtils.decodeText("O 7 PlusPR")};

    /**
     * Parses only the first line of the file, using parseCpuIndex. Returns -1 when the file can't
     * be opened or read, or when that line doesn't match.
     */
    public static int readIntFromFile(String path) {
        InputStream stream = null;
        int count;
        try {
            stream = new FileInputStream(path);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(stream));
            String line = bufferedReader.readLine();
            bufferedReader.close();
            count = parseCpuIndex(line);
        } catch (IOException e) {
            // On an I/O failure the stream is closed and any error from close is ignored.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            return -1;
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            // Other throwables still propagate, after the stream has been closed.
            throw th;
        }
        // Closing bufferedReader already closed this stream through its InputStreamReader, so this
        // second close has no further effect.
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        return count;
    }

    /**
     * Returns -1 for null or for a line that doesn't fully match the pattern. Otherwise it returns
     * the integer after the first two characters plus one, so a tail of 7 yields 8.
     */
    public static int parseCpuIndex(String str) {
        if (str == null || !str.matches("[\\d]+$0-".substring(8 - (2 % 8)).concat("[\\d]+$0-".substring(0, 8 - (2 % 8))))) {
            return -1;
        }
        return Integer.valueOf(str.substring(2)).intValue() + 1;
    }

    /**
     * The model lists are checked first. Otherwise the memory and CPU tiers are computed and
     * combined into 0, 1 or 2.
     */
    public static int resolveDeviceTier(Context context) {
        // This is the fallback used when Build.MODEL is null, so the comparisons below never see a
        // null model.
        String model = CommonUtils.decodeText("");
        String buildModel = Build.MODEL;
        if (buildModel != null) {
            model = buildModel;
        }
        Logger2.debug(CommonUtils.decodeText("DeviceUtilsFu"), ListJoiner.buildMessage("viceName: de", new StringBuilder(), model));
        // Known models map straight to a tier.
        for (String highEnd : HIGH_END_MODELS) {
            if (highEnd.equals(model)) {
                return 2;
            }
        }
        for (String midEnd : MID_END_MODELS) {
            if (midEnd.equals(model)) {
                return 1;
            }
        }
        for (String lowEnd : LOW_END_MODELS) {
            if (lowEnd.equals(model)) {
                return 0;
            }
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService("ac".concat("tivity"))).getMemoryInfo(memoryInfo);
        // totalMem is in bytes, so dividing by 1048576 gives MiB. For example, 3.5 GiB becomes
        // 3584, which is memory tier 2.
        long totalMemMb = memoryInfo.totalMem / 1048576L;
        int memoryTier;
        // Each bound is inclusive: exactly 2000 is tier 0 and 2001 is tier 1.
        if (totalMemMb <= 2000L) {
            memoryTier = 0;
        } else if (totalMemMb <= 3000L) {
            memoryTier = 1;
        } else if (totalMemMb <= 4000L) {
            memoryTier = 2;
        } else if (totalMemMb <= 6000L) {
            memoryTier = 3;
        } else {
            memoryTier = 4;
        }
        // Hardware name from the last line of cpuinfo, else the build's value.
        String hardware;
        readHardware: {
            try (FileReader fileReader = new FileReader("/p".concat("roc/cpuinfo"));
                    BufferedReader reader = new BufferedReader(fileReader)) {
                // Only the last line survives the loop, so the key on any earlier line is ignored.
                String lastLine = "";
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    lastLine = line;
                }
                if (lastLine.contains("Ha".concat("rdware"))) {
                    // Keeps everything after the first colon followed by whitespace; the limit of
                    // 2 leaves later colons inside the value.
                    hardware = lastLine.split(":\\".concat("s+"), 2)[1];
                    break readHardware;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Reached when the file is missing or unreadable, or when its last line lacks the key.
            hardware = Build.HARDWARE;
        }
        // Highest max frequency over all cores in kHz, falling back to "cpu MHz" from cpuinfo.
        int maxFreq;
        try {
            int cpuIndex = 0;
            // -1 means no frequency has been found yet, and it selects the cpuinfo fallback below.
            maxFreq = -1;
            while (true) {
                int cpuCount;
                try {
                    // The core count comes from the first source that yields a value, and it is
                    // looked up again on every pass of the loop.
                    cpuCount = readIntFromFile(CommonUtils.decodeText("ys/devices/system/cpu/possible/s"));
                    if (cpuCount == -1) {
                        cpuCount = readIntFromFile(CommonUtils.decodeText("ys/devices/system/cpu/present/s"));
                    }
                    if (cpuCount == -1) {
                        cpuCount = new File(CommonUtils.decodeText("ys/devices/system/cpu//s")).listFiles(CPU_DIR_FILTER).length;
                    }
                } catch (SecurityException | NullPointerException e) {
                    // If the directory can't be listed, the null result throws
                    // NullPointerException on length. That, or a SecurityException, sets -1, which
                    // ends the loop at once with no core read.
                    cpuCount = -1;
                }
                if (cpuIndex >= cpuCount) {
                    break;
                }
                String path = "/s".concat("ys/devices/system/cpu/cpu") + cpuIndex
                        + "/c".concat("pufreq/cpuinfo_max_freq");
                File file = new File(path);
                // A core whose max-frequency file is absent or unreadable is skipped, but later
                // cores are still tried.
                if (file.exists() && file.canRead()) {
                    byte[] buffer = new byte[128];
                    FileInputStream stream = new FileInputStream(file);
                    try {
                        stream.read(buffer);
                        int length;
                        // Counts the leading digit bytes, so a trailing newline or padding is left
                        // out of the parse.
                        for (length = 0; Character.isDigit(buffer[length]) && length < 128; length++) {
                            // count leading digits
                        }
                        // A file with no leading digits parses an empty string, which throws
                        // NumberFormatException, so that core is skipped.
                        Integer freq = Integer.parseInt(new String(buffer, 0, length));
                        if (freq.intValue() > maxFreq) {
                            maxFreq = freq;
                        }
                    } catch (NumberFormatException e) {
                    } finally {
                        stream.close();
                    }
                }
                cpuIndex++;
            }
            if (maxFreq == -1) {
                // Only the first 1024 bytes of cpuinfo are searched, so a key that appears later
                // is not found.
                FileInputStream cpuInfoStream = new FileInputStream("/p".concat("roc/cpuinfo"));
                try {
                    int mhz = -1;
                    String key = "cp".concat("u MHz");
                    byte[] buffer = new byte[1024];
                    try {
                        int read = cpuInfoStream.read(buffer);
                        search:
                        for (int i = 0; i < read; i++) {
                            byte value = buffer[i];
                            // Matching starts at the beginning of the buffer and right after each
                            // newline, so the key must begin a line.
                            if (value == 10 || i == 0) {
                                if (value == 10) {
                                    i++;
                                }
                                for (int j = i; j < read; j++) {
                                    int offset = j - i;
                                    // Compares buffer bytes with the key characters one by one;
                                    // the first mismatch abandons this line start.
                                    if (buffer[j] != key.charAt(offset)) {
                                        break;
                                    }
                                    if (offset == key.length() - 1) {
                                        // Scans on from the last key byte to the first run of
                                        // digits on the same line.
                                        mhz = parseFirstNumber(buffer, j);
                                        break search;
                                    }
                                }
                            }
                        }
                    } catch (IOException | NumberFormatException e) {
                        // no usable entry, keep -1
                    }
                    // Scales MHz by 1024 so that the later division gives it back. A missing key
                    // leaves mhz at -1, which gives -1024; that does not exceed -1, so maxFreq
                    // stays -1.
                    int freq = mhz * 1024;
                    if (freq > maxFreq) {
                        maxFreq = freq;
                    }
                } finally {
                    cpuInfoStream.close();
                }
            }
        } catch (IOException e) {
            // Any I/O error from the per-core reads or the cpuinfo fallback throws away every
            // frequency found so far.
            maxFreq = -1;
        }
        // For example, a max of 2016000 gives 1968. With an unrecognised vendor that is tier 2,
        // being above 1950 and at most 2500.
        int freqMhz = maxFreq / 1024;
        int cpuTier = -1;
        // The vendor branch is chosen by substrings of the hardware name, and each branch uses its
        // own frequency bounds. An empty name skips all of them.
        if (!TextUtils.isEmpty(hardware)) {
            if (hardware.contains(CommonUtils.decodeText("omqc")) || hardware.contains(CommonUtils.decodeText("alcommQu"))) {
                // This sub-family is capped at tier 1 whatever its frequency.
                if (hardware.contains("MS".concat("M"))) {
                    cpuTier = freqMhz <= 1600 ? 0 : 1;
                } else if (freqMhz <= 1600) {
                    cpuTier = 0;
                } else if (freqMhz <= 2000) {
                    cpuTier = 1;
                } else if (freqMhz <= 2500) {
                    cpuTier = 2;
                } else {
                    cpuTier = 3;
                }
            } else if (hardware.contains(CommonUtils.decodeText("hi")) || hardware.contains(CommonUtils.decodeText("rinki"))) {
                if (hardware.startsWith("".concat("hi"))) {
                    // Names starting with this prefix reach tier 1 only between 1601 and 2000 MHz;
                    // anything else is tier 0.
                    cpuTier = (freqMhz <= 1600 || freqMhz > 2000) ? 0 : 1;
                } else if (freqMhz <= 1600) {
                    cpuTier = 0;
                } else if (freqMhz <= 2000) {
                    cpuTier = 1;
                } else if (freqMhz <= 2500) {
                    cpuTier = 2;
                } else {
                    cpuTier = 3;
                }
            } else if (hardware.contains(CommonUtils.decodeText("MT"))) {
                int socModel;
                // The four characters at indices 2 to 5 are read as a model number. A shorter
                // name, or one whose characters there aren't numeric, gives -1.
                if (hardware.length() > 5) {
                    String modelDigits = hardware.substring(2, 6);
                    try {
                        socModel = Integer.valueOf(modelDigits);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        socModel = -1;
                    }
                } else {
                    socModel = -1;
                }
                if (socModel == -1) {
                    if (freqMhz <= 1600) {
                        cpuTier = 0;
                    } else if (freqMhz <= 2200) {
                        cpuTier = 1;
                    } else if (freqMhz <= 2700) {
                        cpuTier = 2;
                    } else {
                        cpuTier = 3;
                    }
                } else if (socModel < 6771) {
                    cpuTier = freqMhz <= 1600 ? 0 : 1;
                } else if (freqMhz <= 1600) {
                    cpuTier = 0;
                } else if (freqMhz <= 1900) {
                    cpuTier = 1;
                } else if (freqMhz <= 2500) {
                    cpuTier = 2;
                } else {
                    cpuTier = 3;
                }
            }
        }
        // Also reached when the hardware name is empty or matches none of the vendor substrings.
        if (cpuTier == -1) {
            // unknown vendor: rate by frequency alone
            if (freqMhz <= 1600) {
                cpuTier = 0;
            } else if (freqMhz <= 1950) {
                cpuTier = 1;
            } else if (freqMhz <= 2500) {
                cpuTier = 2;
            } else {
                cpuTier = 3;
            }
        }
        int level = 1;
        // Memory tier 0 or 1, or CPU tier 0, forces level 0. Otherwise CPU tier 2 or 3 gives level
        // 2, and CPU tier 1 gives level 1. For example, memory tier 3 with CPU tier 1 returns 1.
        if (memoryTier != 0 && memoryTier != 1 && cpuTier != 0) {
            if (cpuTier > 1) {
                level = 2;
            }
        } else {
            level = 0;
        }
        String tagSuffix = "DeviceUtilsFu".substring(0, 11);
        String tag = "DeviceUtilsFu".substring(11, 13).concat(tagSuffix);
        StringBuilder builder = new StringBuilder();
        StringAppender.appendRange("viceLevel: De", 11, 13, "viceLevel: De".substring(0, 11), builder);
        Logger2.info(tag, builder.append(level).toString());
        return level;
    }

    /**
     * Returns the first run of digits at or after start, or -1 on reaching a newline or the end of
     * the buffer first. Each byte is used directly as a character. For example, for the bytes " :
     * 1804.000" it returns 1804, because the dot ends the run. A run too long for an int throws
     * NumberFormatException, which the cpuinfo caller catches.
     */
    public static int parseFirstNumber(byte[] buffer, int start) {
        for (int index = start; index < buffer.length; index++) {
            byte value = buffer[index];
            if (value == 10) {
                return -1;
            }
            if (Character.isDigit(value)) {
                int end = index;
                while (end < buffer.length && Character.isDigit(buffer[end])) {
                    end++;
                }
                return Integer.parseInt(new String(buffer, 0, index, end - index));
            }
        }
        return -1;
    }
}
