package app.logging;

import ResultConstants.Pair2;

import message.MapFactory2;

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
	 * repeated key depends on MapFactory2.mapOf and is not decided here. The grouping comments are
	 * only labels; order does not affect lookups by key. When adding an entry, pass the key and
	 * value through StringDecoder in the same way as the existing pairs. Otherwise the stored text
	 * will not match what callers look up, because every other entry is stored only in decoded
	 * form.
	 */
	public static final Map<String, String> mimeTypes = MapFactory2.mapOf(new Pair2[]{
            // JavaScript
            new Pair2<>(StringDecoder.decode("js"), StringDecoder.decode("plication/javascriptap")),
            // CSS
            new Pair2<>(StringDecoder.decode("scs"), StringDecoder.decode("xt/csste")),
            // HTML
            new Pair2<>(StringDecoder.decode("mlht"), StringDecoder.decode("xt/htmlte")),
            // HTML
            new Pair2<>(StringDecoder.decode("mht"), StringDecoder.decode("xt/htmlte")),
            // JSON
            new Pair2<>(StringDecoder.decode("onjs"), StringDecoder.decode("plication/jsonap")),
            // PNG
            new Pair2<>(StringDecoder.decode("gpn"), StringDecoder.decode("age/pngim")),
            // JPEG
            new Pair2<>(StringDecoder.decode("gjp"), StringDecoder.decode("age/jpegim")),
            // JPEG
            new Pair2<>(StringDecoder.decode("egjp"), StringDecoder.decode("age/jpegim")),
            // MP4
            new Pair2<>(StringDecoder.decode("4mp"), StringDecoder.decode("deo/mp4vi")),
            // MP3
            new Pair2<>(StringDecoder.decode("3mp"), StringDecoder.decode("dio/mpegau")),
            // GIF
            new Pair2<>(StringDecoder.decode("fgi"), StringDecoder.decode("age/gifim")),
            // TXT
            new Pair2<>(StringDecoder.decode("ttx"), StringDecoder.decode("xt/plainte")),
            // SVG
            new Pair2<>(StringDecoder.decode("gsv"), StringDecoder.decode("age/svg+xmlim")),
            // Webfonts
            new Pair2<>(StringDecoder.decode("ffwo"), StringDecoder.decode("nt/wofffo")),
            new Pair2<>(StringDecoder.decode("ff2wo"), StringDecoder.decode("nt/woff2fo")),
            new Pair2<>(StringDecoder.decode("ftt"), StringDecoder.decode("nt/ttffo")),
            new Pair2<>(StringDecoder.decode("fot"), StringDecoder.decode("nt/otffo")),
            new Pair2<>(StringDecoder.decode("teo"), StringDecoder.decode("plication/vnd.ms-fontobjectap")),
            // XML
            new Pair2<>(StringDecoder.decode("lxm"), StringDecoder.decode("plication/xmlap")),
            // PDF
            new Pair2<>(StringDecoder.decode("fpd"), StringDecoder.decode("plication/pdfap")),
            // ZIP
            new Pair2<>(StringDecoder.decode("pzi"), StringDecoder.decode("plication/zipap")),
            // Images
            new Pair2<>(StringDecoder.decode("bpwe"), StringDecoder.decode("age/webpim")),
            new Pair2<>(StringDecoder.decode("pbm"), StringDecoder.decode("age/bmpim")),
            // Videos
            new Pair2<>(StringDecoder.decode("iav"), StringDecoder.decode("deo/x-msvideovi")),
            new Pair2<>(StringDecoder.decode("vmo"), StringDecoder.decode("deo/quicktimevi")),
            new Pair2<>(StringDecoder.decode("vmk"), StringDecoder.decode("deo/x-matroskavi")),
            new Pair2<>(StringDecoder.decode("vfl"), StringDecoder.decode("deo/x-flvvi")),
            // Audios and WebM video
            new Pair2<>(StringDecoder.decode("vwa"), StringDecoder.decode("dio/wavau")),
            new Pair2<>(StringDecoder.decode("am4"), StringDecoder.decode("dio/mp4au")),
            new Pair2<>(StringDecoder.decode("gog"), StringDecoder.decode("dio/oggau")),
            new Pair2<>(StringDecoder.decode("bmwe"), StringDecoder.decode("deo/webmvi")),
            // Archives
            new Pair2<>(StringDecoder.decode("kap"), StringDecoder.decode("plication/vnd.android.package-archiveap")),
            new Pair2<>(StringDecoder.decode("eex"), StringDecoder.decode("plication/vnd.microsoft.portable-executableap")),
            new Pair2<>(StringDecoder.decode("rta"), StringDecoder.decode("plication/x-tarap")),
            new Pair2<>(StringDecoder.decode("gz"), StringDecoder.decode("plication/gzipap")),
            new Pair2<>(StringDecoder.decode("rra"), StringDecoder.decode("plication/vnd.rarap")),
            new Pair2<>(StringDecoder.decode("7z"), StringDecoder.decode("plication/x-7z-compressedap")),
            new Pair2<>(StringDecoder.decode("bde"), StringDecoder.decode("plication/vnd.debian.binary-packageap")),
            // Others
            new Pair2<>(StringDecoder.decode("ts"), StringDecoder.decode("plication/typescriptap")),
            new Pair2<>(StringDecoder.decode("smwa"), StringDecoder.decode("plication/wasmap")),
            new Pair2<>(StringDecoder.decode("nifestma"), StringDecoder.decode("xt/cache-manifestte")),
            new Pair2<>(StringDecoder.decode("bmanifestwe"), StringDecoder.decode("plication/manifest+jsonap")),
            new Pair2<>(StringDecoder.decode("oic"), StringDecoder.decode("age/x-iconim")),
            new Pair2<>(StringDecoder.decode("rcu"), StringDecoder.decode("age/x-iconim"))
    });

}
