/*
 * Parses a query-style attribution string into parameters with lowercase keys, and takes the
 * version from the source type given at construction. getKey tries two decoded parameter names in
 * turn. If both are blank, it falls back to a decoded default when the lowercased raw text
 * contains a decoded marker. parseParams URL-decodes each value and unwraps values that carry the
 * adapter's prefix. It also adds a fixed marker entry when the raw text contains that marker.
 */
package app.attribution3;

import app.codec.ImageResourceAdapter;
import app.player.util.VideoUtils;
import app.strings.StringDecoder;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class UrlParamAttribution extends AttributionData {
    public final int sourceType;

    @Override
    public final String getKey() {
        // Names are decoded at call time. The lookup goes through getParam, so the first call here
        // triggers parseParams.
        String dbValue = getParam(StringDecoder.decode("m_sourceut"));
        if (dbValue == null || StringsKt.isBlank(dbValue)) {
            dbValue = getParam(StringDecoder.decode("utubeadsyo"));
        }

        if (dbValue == null || StringsKt.isBlank(dbValue)) {
            String dbValue1 = this.rawData;
            // The raw text is lowercased with the default locale before the substring test, so the
            // fallback matches whatever the input's case.
            String dbValue2 = dbValue1 == null ? null : dbValue1.toLowerCase(Locale.getDefault());
            if (dbValue2 != null && StringsKt.contains(dbValue2, StringDecoder.decode("lidgc"), false)) {
                dbValue = StringDecoder.decode("lid_defaultgc");
            }
        }
        return dbValue;
    }

    @Override
    public final String getValue() {
        // 12 - 2 % 12 = 10, so the literal's last two characters move to the front to form the
        // parameter name.
        int splitAt = 12 - 2 % 12;
        String head = "m_campaignut".substring(0, splitAt);
        return this.getParam("m_campaignut".substring(splitAt, 12).concat(head));
    }

    @Override
    public final HashMap parseParams() {
        String rawData = this.rawData;
        HashMap<String, String> hashMap = null;
        if (rawData != null && !StringsKt.isBlank(rawData)) {
            String decoded = this.rawData;
            // a query without '=' is still url-encoded
            if (decoded != null && !StringsKt.isBlank(decoded) && !StringsKt.contains(decoded, "=", false)) {
                decoded = VideoUtils.urlDecode(decoded);
            }
            ImageResourceAdapter adapter = new ImageResourceAdapter();
            String marker = "";
            if (decoded != null && !StringsKt.isBlank(decoded)) {
                // Text without '=' produces no parsed map. If '&' is absent or sits at index 0,
                // the whole string stays one pair. For example, "a=1&b=2" has '=' at 1 and '&' at
                // 3, so it splits into "a=1" and "b=2".
                int eqIndex = StringsKt.indexOf(decoded, '=', 0, false);
                int ampIndex = StringsKt.indexOf(decoded, '&', 0, false);
                if (eqIndex >= 0) {
                    ArrayList<String> pairs = new ArrayList<>();
                    if (ampIndex > 0) {
                        pairs.addAll((Collection) StringsKt.split(decoded, new String[]{String.valueOf('&')}, false, 0));
                    } else {
                        pairs.add(decoded);
                    }
                    // LinkedHashMap keeps pairs in input order. A repeated name (after
                    // lowercasing) overwrites the earlier value.
                    LinkedHashMap<String, String> parsed = new LinkedHashMap<>();
                    for (String pair : pairs) {
                        int sep = StringsKt.indexOf(pair, '=', 0, false);
                        // Pairs with no '=', a leading '=' or a trailing '=' are dropped: "=x" and
                        // "x=" are skipped, while "x==" passes with value "=".
                        if (sep > 0 && sep != pair.length() - 1) {
                            String name = pair.substring(0, sep);
                            sep++;
                            String value = pair.substring(sep);
                            if (!StringsKt.isBlank(name) && !StringsKt.isBlank(value)) {
                                String paramValue = VideoUtils.urlDecode(value);
                                // A value starting with the adapter prefix has every occurrence of
                                // that prefix removed before decoding. If decoding throws, the
                                // URL-decoded value is kept.
                                if (paramValue != null && !StringsKt.isBlank(paramValue) && paramValue.startsWith(adapter.getPrefix())) {
                                    try {
                                        paramValue = adapter.decode(StringsKt.replace(paramValue, adapter.getPrefix(), "", false));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                String lowerName = name.toLowerCase(Locale.getDefault());
                                // A null result is stored as an empty string, so the map never
                                // holds null values.
                                if (paramValue == null) {
                                    paramValue = "";
                                }
                                parsed.put(lowerName, paramValue);
                            }
                        }
                    }
                    hashMap = parsed;
                }
            }
            // Non-blank input that produced no pairs still returns an empty map rather than null,
            // so the marker can be added.
            if (hashMap == null) {
                hashMap = new HashMap<>();
            }
            // The marker test uses rawData rather than the decoded text. The same rotated literal
            // serves as both the key and the value.
            String raw = this.rawData;
            if (raw != null) {
                String head = "utubeadsyo".substring(0, 8);
                if (StringsKt.contains(raw, "utubeadsyo".substring(8, 10).concat(head), false)) {
                    String head2 = "utubeadsyo".substring(0, 8);
                    marker = "utubeadsyo".substring(8, 10).concat(head2);
                }
            }
            if (!StringsKt.isBlank(marker)) {
                String head = "utubeadsyo".substring(0, 8);
                hashMap.put("utubeadsyo".substring(8, 10).concat(head), marker);
            }
        }
        return hashMap;
    }

    @Override
    public final int getVersion() {
        return sourceType;
    }

    public UrlParamAttribution(int sourceType, String data) {
        super(data);
        this.sourceType = sourceType;
    }
}
