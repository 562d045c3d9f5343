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
     * Returns the in-progress file path, moving any leftover temporary file to it, or deleting it
     * if both exist.
     */
    public static File resolveDownloadFile(String directory, String fileName) {
        String str2 = new File(directory, fileName).getAbsolutePath();
        File file = new File(BuilderConcat.appendConcat(".t",
                "mp",
                StringBuilders.newBuilderWith(str2)).toString());
        File file2 = new File(BuilderConcat.appendConcat(
                ".x",
                "dl",
                StringBuilders.newBuilderWith(str2)).toString());
        if (file.exists()) {
            if (!file2.exists()) {
                SystemUtils.moveFile(ServiceLocator.getContext(), file, file2);
            } else {
                SystemUtils.deleteFileCache(ServiceLocator.getContext(), file);
            }
        }
        return file2;
    }

    /**
     * Sanitises a name, caps the base at 60 characters and adds (1), (2), ... until neither the
     * name nor its in-progress file exists.
     */
    public static String generateUniqueFileName(String directory, String name) {
        String pattern = StringDecoder.decode("\\\\:*?|\"<>\\s#][/");
        String str = new Regex(pattern).replace(
                name,
                StringDecoder.decode("_"));
        String prefix;
        String extension;

        if (StringUtils.contains(str, StringDecoder.decode("."), false)) {
            int index =
                    StringUtils.lastIndexOf(
                            str,
                            StringDecoder.decode("."),
                            6);
            // The last dot splits base and extension, so the extension keeps its dot.
            prefix = str.substring(0, index);
            extension = str.substring(index);
        } else {
            prefix = str;
            extension = StringDecoder.decode("");
        }
        if (prefix.length() > 60) {
            prefix = prefix.substring(0, 60);
        }
        int i = 0;
        String name2;
        File file;
        File file2;
        do {
            if (i == 0) {
                name2 = TextBuilderKt.concatStrings(prefix, extension);
            } else {
                name2 = prefix + "(" + i + ")" + extension;
            }
            file = new File(directory, name2);
            file2 = new File(
                    directory,
                    SplitJoiner.join(
                            "dl.x",
                            2,
                            4,
                            "dl.x".substring(0, 2),
                            StringBuilders.newBuilderWith(name2)));
            i++;
        } while (file.exists() || file2.exists());
        return name2;
    }

    /**
     * Strips temporary suffixes before guessing; unknown types fall back to a text type for listed
     * extensions, else a generic binary type.
     */
    public static String guessMimeType(String str) {
        String withoutTmp = StringMatcher.replace(str,
                StringDecoder.decode(
                        "mp.t"),
                StringDecoder.decode(""),
                false);
        String str2 = StringMatcher.replace(
                withoutTmp,
                StringDecoder.decode(
                        "dl.x"),
                StringDecoder.decode(""),
                false);
        String guessContentType = URLConnection.guessContentTypeFromName(str2);
        if (guessContentType == null || guessContentType.length() == 0) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(str2);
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

    /**
     * Returns null only when URL, content disposition and MIME type are all null or empty.
     */
    public static String guessFileName(String str, String str2, String str3) {
        if ((str == null || str.length() == 0) && ((str2 == null || str2.length() == 0) && (str3 == null || str3.length() == 0))) {
            return null;
        }
        String guessFileName = null;
        if (str2 != null) {
            String s4 = "lename=fi".substring(0, 7);
            // A filename hint in the content disposition is tried first without the MIME type.
            if (StringUtils.contains(str2, "lename=fi".substring(7, 9).concat(s4), false)) {
                guessFileName = URLUtil.guessFileName(
                        str,
                        str2,
                        null);
            }
        }
        if (guessFileName == null || guessFileName.length() == 0) {
            guessFileName = URLUtil.guessFileName(str, str2, str3);
        }
        return guessFileName;
    }

    /**
     * Null is ignored and close errors are swallowed.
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
