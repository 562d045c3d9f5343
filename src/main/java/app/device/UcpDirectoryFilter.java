/*
 * Accepts files whose names pass a prefix check on "ucp" and whose characters from index 3 on are
 * all digits.
 */
package app.device;

import app.callbacks.ImageDiscardingListener;

import java.io.File;
import java.io.FileFilter;

public final class UcpDirectoryFilter implements FileFilter {

    @Override
    public final boolean accept(File file) {
        String n = file.getName();
        String substr = "ucp".substring(0,1);
        if (ImageDiscardingListener.startsWithSubstring("ucp", 1, 3, substr, n)) {
            int l = n.length();
            // A name of exactly three characters has nothing to check here and is accepted. Any
            // non-digit after index 2, as in "ucp1a", rejects the file.
            for (int i = 3; i < l; ++i) {
                if (!Character.isDigit(n.charAt(i))) {
                    return false;
                }
            }

            return true;
        }

        return false;
    }
}
