/*
 * Static helpers that map a file path to a type string or suffix, test strings for fixed prefixes,
 * copy maps as string maps, read a bounded long system property, mix bits and set up a TextView.
 * Many literals are rearranged at runtime before use: a split index moves their last two
 * characters to the front, so every comparison uses the rearranged text.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jalsazo.camvideo.live.lib_commons.model.AnchorConfigData;

import strings.StringDecoder;

import app.config13.ResourceUtils;

public final class AuditScene {
    public static String cachedKey;
    public static AnchorConfigData anchorConfig;

    /**
     * Takes the text after the last dot of the file name and appends it to a rearranged prefix.
     * With no dot the whole name is used, because lastIndexOf gives -1 and the substring then
     * starts at 0. Example: "/sdcard/a.png" gives the name "a.png" and the extension "png".
     */
    public static String typeForPath(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                String name = new File(str).getName();
                String extension = name.substring(name.lastIndexOf(".") + 1);
                // split = 6 - 2 % 6 = 4, so substring(4, 6) comes before substring(0, 4), and the
                // last two characters move to the front. The same formula with the literal's
                // length sets every split in this class.
                int split = 6 - 2 % 6;
                String head = "age/im".substring(0, split);
                return "age/im".substring(split, 6).concat(head) + extension;
            }
        } catch (Exception e) {
            e.printStackTrace();
            int split = 10 - 2 % 10;
            String head = "age/jpegim".substring(0, split);
            return "age/jpegim".substring(split, 10).concat(head);
        }
        // Reached for null or empty paths, and gives the same result as the catch branch.
        int split = 10 - 2 % 10;
        String head = "age/jpegim".substring(0, split);
        return "age/jpegim".substring(split, 10).concat(head);
    }

    /**
     * Null or empty strings return false before startsWith runs.
     */
    public static boolean hasUriPrefix(String str) {
        int split = 10 - 2 % 10;
        return !TextUtils.isEmpty(str)
                && str.startsWith("ntent://co".substring(split, 10).concat("ntent://co".substring(0, split)));
    }

    /**
     * Returns the suffix from the last dot, dot included, when it is one of the listed ones, and a
     * default otherwise. A dot at index 0, or no dot at all, also gives the default. A null path
     * throws inside the try, so the catch returns its rearranged literal.
     */
    public static String extensionOf(String str) {
        try {
            int lastIndexOf = str.lastIndexOf(StringDecoder.decode("."));
            if (lastIndexOf > 0) {
                String substring = str.substring(lastIndexOf);
                // 65535 marks "no match", which falls to the default branch.
                char c = 65535;
                // The hash only narrows the candidates, and equals then confirms the match,
                // because different strings can share a hash. Each match sets its own c, but every
                // match returns the suffix unchanged.
                switch (substring.hashCode()) {
                    case 1436279:
                        if (substring.equals(StringDecoder.decode("MP.B")))
                            c = 7;
                        break;
                    case 1440950:
                        if (substring.equals(StringDecoder.decode("IF.G")))
                            c = 10;
                        break;
                    case 1449755:
                        if (substring.equals(StringDecoder.decode("NG.P")))
                            c = 1;
                        break;
                    case 1468055:
                        if (substring.equals(StringDecoder.decode("mp.b")))
                            c = 6;
                        break;
                    case 1472726:
                        if (substring.equals(StringDecoder.decode("if.g")))
                            c = 9;
                        break;
                    case 1475827:
                        if (substring.equals(StringDecoder.decode("pg.j")))
                            c = 2;
                        break;
                    case 1481531:
                        if (substring.equals(StringDecoder.decode("ng.p")))
                            c = 0;
                        break;
                    case 44765590:
                        if (substring.equals(StringDecoder.decode("PEG.J")))
                            c = 4;
                        break;
                    case 45142218:
                        if (substring.equals(StringDecoder.decode("EBP.W")))
                            c = 5;
                        break;
                    case 45750678:
                        if (substring.equals(StringDecoder.decode("peg.j")))
                            c = 3;
                        break;
                    case 46127306:
                        if (substring.equals(StringDecoder.decode("ebp.w")))
                            c = 8;
                        break;
                }
                switch (c) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        return substring;
                    default:
                        return StringDecoder.decode("ng.p");
                }
            }
            return StringDecoder.decode("ng.p");
        } catch (Exception e) {
            e.printStackTrace();
            return "ng.p".substring(2, 4).concat("ng.p".substring(0, 2));
        }
    }

    /**
     * Null gives false. Otherwise the string must equal one of two rearranged literals that differ
     * only in letter case.
     */
    public static boolean matchesKnownType(String str) {
        if (str == null) {
            return false;
        }
        int split = 9 - 2 % 9;
        return str.equals("age/gifim".substring(split, 9).concat("age/gifim".substring(0, split)))
                || str.equals("age/GIFim".substring(split, 9).concat("age/GIFim".substring(0, split)));
    }

    /**
     * first = 4 - 2 % 4 = 2 and second = 5 - 2 % 5 = 3, so both literals again have their last two
     * characters moved to the front. Either prefix is enough.
     */
    public static boolean hasEitherPrefix(String str) {
        int first = 4 - 2 % 4;
        int second = 5 - 2 % 5;
        return !TextUtils.isEmpty(str)
                && (str.startsWith("tpht".substring(first, 4).concat("tpht".substring(0, first)))
                || str.startsWith("tpsht".substring(second, 5).concat("tpsht".substring(0, second))));
    }

    /**
     * Copies the entries in the source map's iteration order, turns each value into its String
     * form and skips null values. A null or non-Map argument gives an empty map. Example: {a=1,
     * b=null} becomes {a="1"}.
     */
    public static final LinkedHashMap toStringMap(Object obj) {
        LinkedHashMap result = new LinkedHashMap();
        if (obj != null && (obj instanceof Map)) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                if (entry.getValue() != null)
                    result.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return result;
    }

    /**
     * i is the default. Bit 4 of i4 replaces the lower bound i2 with 1, and bit 8 replaces the
     * upper bound i3 with Integer.MAX_VALUE; i4 = 12 gives the range 1..Integer.MAX_VALUE.
     * Narrowing the long to int keeps only its low 32 bits.
     */
    public static int getIntProperty(String str, int i, int i2, int i3, int i4) {
        long systemLongProperty = getSystemLongProperty((long) i, (i4 & 4) != 0 ? 1 : i2, (i4 & 8) != 0 ? Integer.MAX_VALUE : i3, str);
        return (int) systemLongProperty;
    }

    public static boolean hasTypePrefix(String str) {
        int split = 5 - 2 % 5;
        return str != null && str.startsWith("ageim".substring(split, 5).concat("ageim".substring(0, split)));
    }

    /**
     * Works on three-bit groups: lowBits holds bits 1, 4, 7…, highBits holds bits 2, 5, 8…, and
     * the rest pass through unchanged. In each group the middle bit becomes low OR high, and the
     * top bit stays set only when both were set. Examples: 4 gives 2, 6 stays 6, 2 stays 2.
     */
    public static final int mixBits(int i) {
        int lowBits = 0x12492492 & i;
        int highBits = 0x24924924 & i;
        return i & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /**
     * Builds the error text for a value the SaveableStateRegistry cannot store, with obj shown in
     * its string form.
     */
    public static final String cannotSaveMessage(Object obj) {
        return obj + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable().";
    }

    /**
     * The drawable is placed on the start side only when ResourceUtils returns one; the background
     * i2 is set either way.
     */
    public static final void applyDrawableBackground(TextView textView, int i, int i2) {
        Drawable drawable = ResourceUtils.getDrawable(i);
        if (drawable != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        textView.setBackgroundResource(i2);
    }

    public static boolean hasOtherTypePrefix(String str) {
        int split = 5 - 2 % 5;
        return str != null && str.startsWith("deovi".substring(split, 5).concat("deovi".substring(0, split)));
    }

    /**
     * Returns the default j when the property is absent or reading it raises SecurityException. A
     * present value must parse as a long and lie within j2..j3, or IllegalStateException is
     * thrown. The range is checked only for a parsed value, never for the default. Example: "5"
     * with the range 1..3 throws.
     */
    public static final long getSystemLongProperty(long j, long j2, long j3, String str) {
        String property = null;
        try {
            property = System.getProperty(str);
        } catch (SecurityException e) {
        }
        if (property != null) {
            Long parsed = kotlin.text.StringsKt.toLongOrNull(property);
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + str + "' has unrecognized value '" + property + "'").toString());
            }
            j = parsed.longValue();
            if (j2 > j || j > j3) {
                throw new IllegalStateException(("System property '" + str + "' should be in range " + j2 + ".." + j3 + ", but is '" + j + "'").toString());
            }
        }
        return j;
    }
}
