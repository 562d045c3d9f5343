/*
 * Comparator that orders GiftInfo items in ascending order by the integer stored under one group
 * key in each gift's JSON sort string. Both sides are parsed the same way with Gson, and
 * compareValues gives the sign of the result.
 */
package app.chat3;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import jalsazo.camvideo.live.lib_commons.model.GiftInfo;

public final class GiftGroupComparator<T> implements Comparator {
    public final String $groupKey;

    public GiftGroupComparator(String str) {
        this.$groupKey = str;
    }

    @Override
    public final int compare(Object o, Object o1) {
        GiftInfo giftInfo = (GiftInfo) o;
        CharSequence giftGroupSort = giftInfo.getGiftGroupSort();
        String groupKey = this.$groupKey;
        String empty = "";
        int otherSort = 0;
        int sort;
        // Sort order is read from the gift's JSON map under the group key, 0 when absent
        if (giftGroupSort != null && giftGroupSort.length() != 0) {
            String sortJson = giftInfo.getGiftGroupSort();
            // parseString throws on malformed JSON, and getAsJsonObject throws
            // IllegalStateException when the JSON is not an object, so such a sort string makes
            // compare throw.
            JsonElement element = JsonParser.parseString(sortJson == null ? "" : sortJson).getAsJsonObject()
                    .get(groupKey);
            if (element != null) {
                sort = element.getAsInt();
            } else {
                sort = 0;
            }
        } else {
            sort = 0;
        }
        Integer boxedSort = sort;
        GiftInfo t1 = (GiftInfo) o1;
        CharSequence otherGroupSort = t1.getGiftGroupSort();
        // The second gift is read exactly like the first, with otherSort keeping its starting
        // value of 0 when the string or key is missing.
        if (otherGroupSort != null && otherGroupSort.length() != 0) {
            String otherJson = t1.getGiftGroupSort();
            JsonElement element = JsonParser.parseString(otherJson != null ? otherJson : empty).getAsJsonObject()
                    .get(groupKey);
            if (element != null) {
                otherSort = element.getAsInt();
            }
        }
        // Example with key g1: a gift whose sort string is {"g1":3}, compared with a gift that has
        // no sort string, compares 3 to 0 and returns a positive value, so the gift without a sort
        // string sorts first.
        return ComparisonsKt.compareValues(boxedSort, otherSort);
    }
}
