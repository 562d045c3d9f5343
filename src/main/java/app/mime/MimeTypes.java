/*
 * Holds a fixed string-to-string lookup table and a helper that opens a file for reading. The
 * table is built once in the static initializer: 44 key strings and 44 value strings each pass
 * through StringDecoder.decode, are paired, and are collected into mimeTypes by MapsKt.toMap.
 * openStream does not consult the table. It opens the file and, only for one path suffix, wraps
 * the stream in a GZIP decoder, leaving the caller to close whichever stream it gets back.
 */
package app.mime;

import text.StringMatcher;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import strings.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Has no instance members; the map and openStream are both static.
 */
public final class MimeTypes {
    /**
     * Assigned exactly once, at the end of the static initializer. Any read of it first triggers
     * class initialization, which runs all 88 decode calls. Lookups must use the decoded form of a
     * key, and Map.get returns null for a key that is not among the 44.
     */
    public static final Map<String, String> mimeTypes;

    static {
        // The array length must equal the number of slots filled below, which are indices 0
        // through 43. Adding an entry means raising this size, because a slot left unfilled stays
        // null and breaks the toMap call.
        Pair[] pairArr = new Pair[44];
        // Each pair decodes its key and its value separately, so the key and value of one entry do
        // not depend on each other. Decoding happens once per string, at class load, not on each
        // lookup.
        String key0 = StringDecoder.decode("js");
        String value0 = StringDecoder.decode("plication/javascriptap");
        pairArr[0] = new Pair<>(key0, value0);

        String key1 = StringDecoder.decode("scs");
        String value1 = StringDecoder.decode("xt/csste");
        pairArr[1] = new Pair<>(key1, value1);

        String key2 = StringDecoder.decode("mlht");
        String value2 = StringDecoder.decode("xt/htmlte");
        pairArr[2] = new Pair<>(key2, value2);

        // Pairs 2 and 3 pass the same value argument to decode, as do pairs 6 and 7 and pairs 42
        // and 43, so several keys share one value.
        String key3 = StringDecoder.decode("mht");
        String value3 = StringDecoder.decode("xt/htmlte");
        pairArr[3] = new Pair<>(key3, value3);

        String key4 = StringDecoder.decode("onjs");
        String value4 = StringDecoder.decode("plication/jsonap");
        pairArr[4] = new Pair<>(key4, value4);

        String key5 = StringDecoder.decode("gpn");
        String value5 = StringDecoder.decode("age/pngim");
        pairArr[5] = new Pair<>(key5, value5);

        String key6 = StringDecoder.decode("gjp");
        String value6 = StringDecoder.decode("age/jpegim");
        pairArr[6] = new Pair<>(key6, value6);

        String key7 = StringDecoder.decode("egjp");
        String value7 = StringDecoder.decode("age/jpegim");
        pairArr[7] = new Pair<>(key7, value7);

        String key8 = StringDecoder.decode("4mp");
        String value8 = StringDecoder.decode("deo/mp4vi");
        pairArr[8] = new Pair<>(key8, value8);

        String key9 = StringDecoder.decode("3mp");
        String value9 = StringDecoder.decode("dio/mpegau");
        pairArr[9] = new Pair<>(key9, value9);

        String key10 = StringDecoder.decode("fgi");
        String value10 = StringDecoder.decode("age/gifim");
        pairArr[10] = new Pair<>(key10, value10);

        String key11 = StringDecoder.decode("ttx");
        String value11 = StringDecoder.decode("xt/plainte");
        pairArr[11] = new Pair<>(key11, value11);

        String key12 = StringDecoder.decode("gsv");
        String value12 = StringDecoder.decode("age/svg+xmlim");
        pairArr[12] = new Pair<>(key12, value12);

        String key13 = StringDecoder.decode("ffwo");
        String value13 = StringDecoder.decode("nt/wofffo");
        pairArr[13] = new Pair<>(key13, value13);

        String key14 = StringDecoder.decode("ff2wo");
        String value14 = StringDecoder.decode("nt/woff2fo");
        pairArr[14] = new Pair<>(key14, value14);

        String key15 = StringDecoder.decode("ftt");
        String value15 = StringDecoder.decode("nt/ttffo");
        pairArr[15] = new Pair<>(key15, value15);

        String key16 = StringDecoder.decode("fot");
        String value16 = StringDecoder.decode("nt/otffo");
        pairArr[16] = new Pair<>(key16, value16);

        String key17 = StringDecoder.decode("teo");
        String value17 = StringDecoder.decode("plication/vnd.ms-fontobjectap");
        pairArr[17] = new Pair<>(key17, value17);

        String key18 = StringDecoder.decode("lxm");
        String value18 = StringDecoder.decode("plication/xmlap");
        pairArr[18] = new Pair<>(key18, value18);

        String key19 = StringDecoder.decode("fpd");
        String value19 = StringDecoder.decode("plication/pdfap");
        pairArr[19] = new Pair<>(key19, value19);

        String key20 = StringDecoder.decode("pzi");
        String value20 = StringDecoder.decode("plication/zipap");
        pairArr[20] = new Pair<>(key20, value20);

        String key21 = StringDecoder.decode("bpwe");
        String value21 = StringDecoder.decode("age/webpim");
        pairArr[21] = new Pair<>(key21, value21);

        String key22 = StringDecoder.decode("pbm");
        String value22 = StringDecoder.decode("age/bmpim");
        pairArr[22] = new Pair<>(key22, value22);

        String key23 = StringDecoder.decode("iav");
        String value23 = StringDecoder.decode("deo/x-msvideovi");
        pairArr[23] = new Pair<>(key23, value23);

        String key24 = StringDecoder.decode("vmo");
        String value24 = StringDecoder.decode("deo/quicktimevi");
        pairArr[24] = new Pair<>(key24, value24);

        String key25 = StringDecoder.decode("vmk");
        String value25 = StringDecoder.decode("deo/x-matroskavi");
        pairArr[25] = new Pair<>(key25, value25);

        String key26 = StringDecoder.decode("vfl");
        String value26 = StringDecoder.decode("deo/x-flvvi");
        pairArr[26] = new Pair<>(key26, value26);

        String key27 = StringDecoder.decode("vwa");
        String value27 = StringDecoder.decode("dio/wavau");
        pairArr[27] = new Pair<>(key27, value27);

        String key28 = StringDecoder.decode("am4");
        String value28 = StringDecoder.decode("dio/mp4au");
        pairArr[28] = new Pair<>(key28, value28);

        String key29 = StringDecoder.decode("gog");
        String value29 = StringDecoder.decode("dio/oggau");
        pairArr[29] = new Pair<>(key29, value29);

        String key30 = StringDecoder.decode("bmwe");
        String value30 = StringDecoder.decode("deo/webmvi");
        pairArr[30] = new Pair<>(key30, value30);

        String key31 = StringDecoder.decode("kap");
        String value31 = StringDecoder.decode("plication/vnd.android.package-archiveap");
        pairArr[31] = new Pair<>(key31, value31);

        String key32 = StringDecoder.decode("eex");
        String value32 = StringDecoder.decode("plication/vnd.microsoft.portable-executableap");
        pairArr[32] = new Pair<>(key32, value32);

        String key33 = StringDecoder.decode("rta");
        String value33 = StringDecoder.decode("plication/x-tarap");
        pairArr[33] = new Pair<>(key33, value33);

        String key34 = StringDecoder.decode("gz");
        String value34 = StringDecoder.decode("plication/gzipap");
        pairArr[34] = new Pair<>(key34, value34);

        String key35 = StringDecoder.decode("rra");
        String value35 = StringDecoder.decode("plication/vnd.rarap");
        pairArr[35] = new Pair<>(key35, value35);

        String key36 = StringDecoder.decode("7z");
        String value36 = StringDecoder.decode("plication/x-7z-compressedap");
        pairArr[36] = new Pair<>(key36, value36);

        String key37 = StringDecoder.decode("bde");
        String value37 = StringDecoder.decode("plication/vnd.debian.binary-packageap");
        pairArr[37] = new Pair<>(key37, value37);

        String key38 = StringDecoder.decode("ts");
        String value38 = StringDecoder.decode("plication/typescriptap");
        pairArr[38] = new Pair<>(key38, value38);

        String key39 = StringDecoder.decode("smwa");
        String value39 = StringDecoder.decode("plication/wasmap");
        pairArr[39] = new Pair<>(key39, value39);

        String key40 = StringDecoder.decode("nifestma");
        String value40 = StringDecoder.decode("xt/cache-manifestte");
        pairArr[40] = new Pair<>(key40, value40);

        String key41 = StringDecoder.decode("bmanifestwe");
        String value41 = StringDecoder.decode("plication/manifest+jsonap");
        pairArr[41] = new Pair<>(key41, value41);

        String key42 = StringDecoder.decode("oic");
        String value42 = StringDecoder.decode("age/x-iconim");
        pairArr[42] = new Pair<>(key42, value42);

        // If two pairs decode to the same key, toMap keeps the later pair's value and the earlier
        // entry is replaced without notice, so array order matters for duplicates.
        String key43 = StringDecoder.decode("rcu");
        String value43 = StringDecoder.decode("age/x-iconim");
        pairArr[43] = new Pair<>(key43, value43);
        // toMap keeps the array order as the map's iteration order, so iterating mimeTypes visits
        // entries in the order 0 through 43.
        mimeTypes = MapsKt.toMap(pairArr);
    }

    // Files ending in ".svgz" are read through a GZIP decoder.
    public static InputStream openStream(File file) throws FileNotFoundException, IOException {
        // The file stream is opened before the suffix check. If the GZIPInputStream constructor
        // throws, for example on a missing gzip header, the already-opened stream is closed
        // before the exception propagates.
        InputStream inputStream = new FileInputStream(file);
        // The suffix is assembled from two literals at run time and compared against the whole
        // path string. A path such as icons/logo.svgz takes the GZIP branch, while logo.svg or
        // logo.svgz.bak returns the plain stream.
        if (!StringMatcher.endsWith(file.getPath(), ".s".concat("vgz"), false)) {
            // For every other path the raw FileInputStream is returned as is, so the caller gets
            // the file's bytes unchanged and must close this stream.
            return inputStream;
        }
        // Catching RuntimeException as well as IOException means a runtime failure inside the
        // constructor also leaves no file open. The same exception object is rethrown, so callers
        // see its original type.
        try {
            // On success the GZIPInputStream wraps the file stream, and closing the returned
            // stream also closes the file, so the caller closes only the wrapper.
            return new GZIPInputStream(inputStream);
        } catch (IOException | RuntimeException e) {
            inputStream.close();
            throw e;
        }
    }
}
