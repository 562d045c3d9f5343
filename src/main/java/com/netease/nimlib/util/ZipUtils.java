/*
 * Writes a zip archive to outputZipPath from a list of file and directory paths, recursing into
 * directories. Entry names are made relative to basePath. Each entry name is the part of the item
 * path after basePath, with backslashes turned into forward slashes; items outside basePath use
 * only their file name. The output stream is closed by try-with-resources, and any I/O failure
 * propagates to the caller.
 */
package com.netease.nimlib.util;

import callbacks.StringBuilders;

import app.dispatch.StringHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.TextBuilderKt;

public class ZipUtils {
    public static void zipFiles(String basePath, List<String> itemsToZip, String outputZipPath) throws Exception {
        try (ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(outputZipPath)))) {
            for (String item : itemsToZip) {
                addToZip(basePath, item, zipOut);
            }
            // finish writes the archive's central directory before the stream is closed.
            zipOut.finish();
        }
    }

    private static void addToZip(String basePath, String item, ZipOutputStream zipOut) throws Exception {
        if (null == zipOut) return;

        File file = new File(item);
        String entryName;
        if (item.startsWith(basePath)) {
            // Example: basePath "/data/logs" and item "/data/logs/a/b.txt" give "/a/b.txt"; the
            // leading slash stays unless basePath ends with a separator.
            entryName = item.substring(basePath.length()).replace("\\", "/");
        } else {
            // Items outside basePath are flattened to their name, so two such files with the same
            // name make putNextEntry throw a ZipException for the duplicate entry.
            entryName = file.getName();
        }

        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(entryName);
            try (BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file))) {
                zipOut.putNextEntry(zipEntry);
                // Copies in 8192-byte chunks until read returns -1 at end of file.
                byte[] bytesIn = new byte[8192];
                int read;
                while ((read = bis.read(bytesIn)) != -1) {
                    zipOut.write(bytesIn, 0, read);
                }
                zipOut.closeEntry();

            }
        } else {
            String[] listFiles = file.list();
            // list returns null for paths that are neither files nor readable directories, so such
            // items are skipped silently.
            if (listFiles == null) return;
            if (listFiles.length > 0) {
                for (String file2 : listFiles) {
                    // Each child path goes back through addToZip, so its entry name is again taken
                    // relative to basePath.
                    addToZip(basePath, StringHelper.appendTwo(StringBuilders.newBuilderWith(item), File.separator, file2), zipOut);
                }
            } else {
                // empty directories are stored as an entry ending with "/"
                ZipEntry zipEntry = new ZipEntry(TextBuilderKt.concatStrings(entryName, "/"));
                zipOut.putNextEntry(zipEntry);
                zipOut.closeEntry();
            }
        }
    }
}
