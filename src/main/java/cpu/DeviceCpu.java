package cpu;

import android.content.Context;

import app.core4.AppContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;

/**
 * CPU facts for the beauty device grading: the saved level, the core count from the kernel's
 * cpu lists, and the number parsing of /proc/cpuinfo.
 */
public final class DeviceCpu {

    /** The CPU level worked out last; -1 until DeviceLevelDetector grades the device. */
    public static int cpuLevel = -1;

    /** Accepts the per-core directories cpu0, cpu1, ... of /sys/devices/system/cpu. */
    public static final FileFilter CPU_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            String name = pathname.getName();
            if (!name.startsWith("cp" + "u") || name.length() <= 3) {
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

    private DeviceCpu() {
    }

    /** The level DeviceLevelDetector stored under "device_level", or -1 when none was stored. */
    public static int getSavedLevel() {
        return AppContext.application.getSharedPreferences("de" + "vice_level", Context.MODE_PRIVATE)
                .getInt("de" + "vice_level", -1);
    }

    /**
     * Reads a kernel cpu list such as "0-7" and gives the number of cores (8); -1 when the file
     * cannot be read or holds another form.
     */
    public static int readCoreCount(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            if (line == null || !line.matches("0-[\\d]+$")) {
                return -1;
            }
            return Integer.parseInt(line.substring(2)) + 1;
        } catch (IOException | NumberFormatException e) {
            return -1;
        }
    }

    /**
     * The first number in buffer from index on, before the end of that line; -1 when the line
     * holds none. Example: "cpu MHz : 1804.8" read at the key's end gives 1804.
     */
    public static int parseValueAt(byte[] buffer, int index) {
        while (index < buffer.length && buffer[index] != '\n') {
            if (Character.isDigit(buffer[index])) {
                int start = index;
                index++;
                while (index < buffer.length && Character.isDigit(buffer[index])) {
                    index++;
                }
                return Integer.parseInt(new String(buffer, start, index - start));
            }
            index++;
        }
        return -1;
    }
}
