/*
 * Static file helpers for downloads. They map a target path to its in-progress file, choose a file
 * name that does not clash with existing files, guess MIME types and file names, and close
 * resources while ignoring I/O errors. Both resolveDownloadFile and generateUniqueFileName derive
 * a sibling in-progress path from the final name. generateUniqueFileName treats a name as taken if
 * either file exists.
 */
package app.download;

import app.callbacks.BuilderConcat;
import app.callbacks.StringBuilders;
import app.context.ServiceLocator;
import app.files.SystemUtils;
import app.flags.ListJoiner;
import app.format.SplitJoiner;

import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import kotlin.collections.ArraysKt;

import strings.StringDecoder;

import kotlin.text.Regex;
import text.StringMatcher;
import text.StringUtils;

import unnamed.TextBuilderKt;

public final class FileUtils {
    /**
     * Extensions that guessMimeType maps to a text type when the platform guess is empty.
     */
    public static final String[] extensions = new String[]{
            StringDecoder.decode("tsr"),
            StringDecoder.decode("bsu"),
            StringDecoder.decode("ass"),
            StringDecoder.decode("sas"),
            StringDecoder.decode("vsb"),
            StringDecoder.decode("ism"),
            StringDecoder.decode("misa"),
            StringDecoder.decode("mltt"),
            StringDecoder.decode("tvt")
    };

    /**
     * Builds a temporary path and an in-progress path beside the target. If only the temporary
     * file exists, it is moved to the in-progress path; if both exist, the temporary file is
     * deleted. The in-progress path is returned whether or not the file exists.
     */
    public static File resolveDownloadFile(String directory, String fileName) {
        String path = new File(directory, fileName).getAbsolutePath();
        File tempFile = new File(BuilderConcat.appendConcat(".t",
                "mp",
                StringBuilders.newBuilderWith(path)).toString());
        File inProgressFile = new File(BuilderConcat.appendConcat(
                ".x",
                "dl",
                StringBuilders.newBuilderWith(path)).toString());
        if (tempFile.exists()) {
            if (!inProgressFile.exists()) {
                SystemUtils.moveFile(ServiceLocator.getContext(), tempFile, inProgressFile);
            } else {
                SystemUtils.deleteFileCache(ServiceLocator.getContext(), tempFile);
            }
        }
        return inProgressFile;
    }

    public static String generateUniqueFileName(String directory, String name) {
        String pattern = StringDecoder.decode("\\\\:*?|\"<>\\s#][/");
        // Every match of the decoded pattern is replaced before the extension is split off, so the
        // split works on the cleaned name.
        String sanitizedName = new Regex(pattern).replace(
                name,
                StringDecoder.decode("_"));
        String prefix;
        String extension;

        if (StringUtils.contains(sanitizedName, StringDecoder.decode("."), false)) {
            // The split is made at the last dot, and the extension keeps that dot. For example,
            // "a.tar.gz" gives the prefix "a.tar" and the extension ".gz".
            int index =
                    StringUtils.lastIndexOf(
                            sanitizedName,
                            StringDecoder.decode("."),
                            6);
            prefix = sanitizedName.substring(0, index);
            extension = sanitizedName.substring(index);
        } else {
            prefix = sanitizedName;
            extension = StringDecoder.decode("");
        }
        // Only the prefix is cut to 60 characters; the extension is kept whole.
        if (prefix.length() > 60) {
            prefix = prefix.substring(0, 60);
        }
        int i = 0;
        String candidate;
        File candidateFile;
        File inProgressFile;
        // Tries prefix+extension first, then prefix(1)+extension, prefix(2)+extension, and so on.
        // For example, if "a.txt" exists, the result is "a(1).txt". The loop only checks whether
        // files exist and creates nothing.
        do {
            if (i == 0) {
                candidate = TextBuilderKt.concatStrings(prefix, extension);
            } else {
                candidate = prefix + "(" + i + ")" + extension;
            }
            candidateFile = new File(directory, candidate);
            inProgressFile = new File(
                    directory,
                    SplitJoiner.join(
                            "dl.x",
                            2,
                            4,
                            "dl.x".substring(0, 2),
                            StringBuilders.newBuilderWith(candidate)));
            i++;
        } while (candidateFile.exists() || inProgressFile.exists());
        return candidate;
    }

    public static String guessMimeType(String fileName) {
        // Two decoded markers are removed from the name before guessing, so the guess uses the
        // underlying extension.
        String withoutTmp = StringMatcher.replace(fileName,
                StringDecoder.decode(
                        "mp.t"),
                StringDecoder.decode(""),
                false);
        String baseName = StringMatcher.replace(
                withoutTmp,
                StringDecoder.decode(
                        "dl.x"),
                StringDecoder.decode(""),
                false);
        String guessContentType = URLConnection.guessContentTypeFromName(baseName);
        // Fallback when the name-based guess is null or empty. Listed extensions get a text type
        // built from the extension; all others get the decoded default type.
        if (guessContentType == null || guessContentType.length() == 0) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(baseName);
            if (ArraysKt.contains(extensions, ext)) {
                guessContentType = ListJoiner.join(
                        "xt/te",
                        new StringBuilder(),
                        ext);
            } else {
                guessContentType = StringDecoder.decode(
                        "plication/octet-streamap");
            }
        }
        return guessContentType;
    }

    public static String guessFileName(String url, String contentDisposition, String mimeType) {
        // Returns null only when the URL, the disposition and the MIME type are all null or empty.
        if ((url == null || url.length() == 0) && ((contentDisposition == null || contentDisposition.length() == 0) && (mimeType == null || mimeType.length() == 0))) {
            return null;
        }
        String guessFileName = null;
        // When the disposition contains the marker text, the name is first guessed with a null
        // MIME type. If that guess is empty or absent, it is guessed again with the given MIME
        // type.
        if (contentDisposition != null) {
            String s4 = "lename=fi".substring(0, 7);
            if (StringUtils.contains(contentDisposition, "lename=fi".substring(7, 9).concat(s4), false)) {
                guessFileName = URLUtil.guessFileName(
                        url,
                        contentDisposition,
                        null);
            }
        }
        if (guessFileName == null || guessFileName.length() == 0) {
            guessFileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
        return guessFileName;
    }

    /**
     * A null argument is allowed, and an IOException from close is swallowed. Any other exception
     * still propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
