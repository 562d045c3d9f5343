package app.logging;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import java.util.Map;

import text.StringDecoder;

/**
 * Holds a fixed lookup table from key to type string. It is built once, when the class is first
 * loaded.
 */
public final class MimeTypes {

	/**
	 * Every key and value goes through StringDecoder when the class loads, so the map only ever
	 * holds decoded text. Several keys share the same value, such as the two HTML, two JPEG and
	 * two icon entries. A new key for a type already listed needs its own pair. Lookups use String
	 * equality, so they match case and exact spelling. Keep each key distinct. What happens on a
	 * repeated key depends on MapsKt.mapOf and is not decided here. The grouping comments are
	 * only labels; order does not affect lookups by key. When adding an entry, pass the key and
	 * value through StringDecoder in the same way as the existing pairs. Otherwise the stored text
	 * will not match what callers look up, because every other entry is stored only in decoded
	 * form.
	 */
	public static final Map<String, String> mimeTypes = MapsKt.mapOf(new Pair[]{
            // JavaScript
            new Pair<>(StringDecoder.decode("js"), StringDecoder.decode("plication/javascriptap")),
            // CSS
            new Pair<>(StringDecoder.decode("scs"), StringDecoder.decode("xt/csste")),
            // HTML
            new Pair<>(StringDecoder.decode("mlht"), StringDecoder.decode("xt/htmlte")),
            // HTML
            new Pair<>(StringDecoder.decode("mht"), StringDecoder.decode("xt/htmlte")),
            // JSON
            new Pair<>(StringDecoder.decode("onjs"), StringDecoder.decode("plication/jsonap")),
            // PNG
            new Pair<>(StringDecoder.decode("gpn"), StringDecoder.decode("age/pngim")),
            // JPEG
            new Pair<>(StringDecoder.decode("gjp"), StringDecoder.decode("age/jpegim")),
            // JPEG
            new Pair<>(StringDecoder.decode("egjp"), StringDecoder.decode("age/jpegim")),
            // MP4
            new Pair<>(StringDecoder.decode("4mp"), StringDecoder.decode("deo/mp4vi")),
            // MP3
            new Pair<>(StringDecoder.decode("3mp"), StringDecoder.decode("dio/mpegau")),
            // GIF
            new Pair<>(StringDecoder.decode("fgi"), StringDecoder.decode("age/gifim")),
            // TXT
            new Pair<>(StringDecoder.decode("ttx"), StringDecoder.decode("xt/plainte")),
            // SVG
            new Pair<>(StringDecoder.decode("gsv"), StringDecoder.decode("age/svg+xmlim")),
            // Webfonts
            new Pair<>(StringDecoder.decode("ffwo"), StringDecoder.decode("nt/wofffo")),
            new Pair<>(StringDecoder.decode("ff2wo"), StringDecoder.decode("nt/woff2fo")),
            new Pair<>(StringDecoder.decode("ftt"), StringDecoder.decode("nt/ttffo")),
            new Pair<>(StringDecoder.decode("fot"), StringDecoder.decode("nt/otffo")),
            new Pair<>(StringDecoder.decode("teo"), StringDecoder.decode("plication/vnd.ms-fontobjectap")),
            // XML
            new Pair<>(StringDecoder.decode("lxm"), StringDecoder.decode("plication/xmlap")),
            // PDF
            new Pair<>(StringDecoder.decode("fpd"), StringDecoder.decode("plication/pdfap")),
            // ZIP
            new Pair<>(StringDecoder.decode("pzi"), StringDecoder.decode("plication/zipap")),
            // Images
            new Pair<>(StringDecoder.decode("bpwe"), StringDecoder.decode("age/webpim")),
            new Pair<>(StringDecoder.decode("pbm"), StringDecoder.decode("age/bmpim")),
            // Videos
            new Pair<>(StringDecoder.decode("iav"), StringDecoder.decode("deo/x-msvideovi")),
            new Pair<>(StringDecoder.decode("vmo"), StringDecoder.decode("deo/quicktimevi")),
            new Pair<>(StringDecoder.decode("vmk"), StringDecoder.decode("deo/x-matroskavi")),
            new Pair<>(StringDecoder.decode("vfl"), StringDecoder.decode("deo/x-flvvi")),
            // Audios and WebM video
            new Pair<>(StringDecoder.decode("vwa"), StringDecoder.decode("dio/wavau")),
            new Pair<>(StringDecoder.decode("am4"), StringDecoder.decode("dio/mp4au")),
            new Pair<>(StringDecoder.decode("gog"), StringDecoder.decode("dio/oggau")),
            new Pair<>(StringDecoder.decode("bmwe"), StringDecoder.decode("deo/webmvi")),
            // Archives
            new Pair<>(StringDecoder.decode("kap"), StringDecoder.decode("plication/vnd.android.package-archiveap")),
            new Pair<>(StringDecoder.decode("eex"), StringDecoder.decode("plication/vnd.microsoft.portable-executableap")),
            new Pair<>(StringDecoder.decode("rta"), StringDecoder.decode("plication/x-tarap")),
            new Pair<>(StringDecoder.decode("gz"), StringDecoder.decode("plication/gzipap")),
            new Pair<>(StringDecoder.decode("rra"), StringDecoder.decode("plication/vnd.rarap")),
            new Pair<>(StringDecoder.decode("7z"), StringDecoder.decode("plication/x-7z-compressedap")),
            new Pair<>(StringDecoder.decode("bde"), StringDecoder.decode("plication/vnd.debian.binary-packageap")),
            // Others
            new Pair<>(StringDecoder.decode("ts"), StringDecoder.decode("plication/typescriptap")),
            new Pair<>(StringDecoder.decode("smwa"), StringDecoder.decode("plication/wasmap")),
            new Pair<>(StringDecoder.decode("nifestma"), StringDecoder.decode("xt/cache-manifestte")),
            new Pair<>(StringDecoder.decode("bmanifestwe"), StringDecoder.decode("plication/manifest+jsonap")),
            new Pair<>(StringDecoder.decode("oic"), StringDecoder.decode("age/x-iconim")),
            new Pair<>(StringDecoder.decode("rcu"), StringDecoder.decode("age/x-iconim"))
    });

}
