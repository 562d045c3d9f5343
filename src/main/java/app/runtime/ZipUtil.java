/*
 * Writes a file, or every regular file under a directory, into a caller-owned ZipOutputStream and
 * leaves the stream open. Entries are named by file name alone, so the tree is flattened, and the
 * shared names set keeps entry names unique across the whole run.
 */
package app.runtime;

import app.callbacks.IntLogHelper;

import text.StringUtils;

import unnamed.TextBuilderKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtil {
	public static final String TAG = "GE#" + "leUtilFi".substring(6, 8) + "leUtilFi".substring(0, 6);

	/**
	 * 递归将目录或文件添加到 ZIP 流。
	 * 遇重名文件自动追加序号 (1) (2)... 避免覆盖。
	 *
	 * @param dir  目录前缀
	 * @param name 目录或文件名
	 * @param out  ZIP 输出流
	 * @param names 已添加条目名集合（去重用）
	 * @throws IOException 文件操作失败
	 */
	public static void addToZip(String dir, String name, ZipOutputStream out, LinkedHashSet names) throws IOException {
		File file = new File(TextBuilderKt.concat(dir, name));
		// Paths that do not exist are skipped silently.
		if (!file.exists()) return;
		if (file.isFile()) {
			// Duplicate example: if a.log and a(1).log are taken, the loop tries a(1).log and
			// settles on a(2).log; a name without a dot becomes name(1).
			if (names.contains(name)) {
				int ix = StringUtils.indexOf(name, '.', 0, 6);
				String substring = ix != -1 ? name.substring(0, ix) : name;
				String em = ix != -1 ? name.substring(ix) : "";
				int count = 1;
				do {
					name = substring + "(" + count + ")" + em;
					count++;
				} while (names.contains(name));
			}
			names.add(name);
			ZipEntry zipEntry = new ZipEntry(name);
			FileInputStream fis = new FileInputStream(file);
			try {
				out.putNextEntry(zipEntry);
				byte[] buf = new byte[4096];
				int n = fis.read(buf);
				while (n != -1) {
					out.write(buf, 0, n);
					n = fis.read(buf);
				}
				out.closeEntry();
			} finally {
				fis.close();
			}
		} else {
			String[] names2 = file.list();
			// list returns null for an unreadable directory; both that case and an empty directory
			// add nothing.
			if (names2 == null || names2.length == 0) return;
			int length = names2.length;
			int i=0;
			while(i < length) {
				String f = names2[i];
				addToZip(IntLogHelper.join(dir, name, "/"), f, out, names);
				i++;
			}
		}
	}
}
