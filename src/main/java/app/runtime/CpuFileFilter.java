/*
 * Accepts a file only when its whole name is cpu plus one digit, cpu0 through cpu9.
 */
package app.runtime;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

public final class CpuFileFilter implements FileFilter {
	@Override
	// java.io.FileFilter
	public final boolean accept(File file) {
		return Pattern.matches("cp" + "u[0-9]", file.getName());
	}
}
