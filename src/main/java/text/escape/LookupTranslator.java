/*
 * Translates text by exact lookup in a map of strings, taking the longest key that matches at the
 * current position. The constructor copies the map as strings and records each key's first
 * character, the shortest key length and the longest key length. translate uses these to reject a
 * position quickly and to bound the lengths it tries.
 */
package text.escape;

import java.io.IOException;
import java.io.StringWriter;
import java.security.InvalidParameterException;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

public final class LookupTranslator extends BindingTagValidator {
    public final HashMap<String, String> lookupMap = new HashMap<>();
    public final BitSet prefixSet;
    public final int shortest;
    public final int longest;

    public LookupTranslator(Map<CharSequence, CharSequence> map) {
        if (map == null) {
            throw new InvalidParameterException("lookupMap cannot be null");
        }
        this.prefixSet = new BitSet();
        // With an empty map, shortest stays Integer.MAX_VALUE and longest stays 0. The prefix
        // bitset is then empty, so translate always returns 0.
        int min = Integer.MAX_VALUE;
        int max = 0;
        for (Map.Entry<CharSequence, CharSequence> entry : map.entrySet()) {
            this.lookupMap.put(entry.getKey().toString(), entry.getValue().toString());
            // Keys must be non-empty, because charAt(0) is read. The bitset lets translate skip
            // any position whose character starts no key.
            this.prefixSet.set(entry.getKey().charAt(0));
            int strLen = entry.getKey().length();
            if (strLen < min) {
                min = strLen;
            }
            if (strLen > max) {
                max = strLen;
            }
        }
        this.shortest = min;
        this.longest = max;
    }

    @Override
    public int translate(CharSequence charSequence, int i, StringWriter writer) throws IOException {
        if (this.prefixSet.get(charSequence.charAt(i))) {
            int n = this.longest;
            // Clamps the length so the candidate never runs past the end. For example, longest 6
            // at i = 8 in a sequence of length 10 gives n = 2.
            if (i + this.longest > charSequence.length()) {
                n = charSequence.length() - i;
            }
            // Try the longest possible match first
            for (int k = n; k >= this.shortest; k--) {
                CharSequence charSequence2 = charSequence.subSequence(i, i + k);
                String obj = charSequence2.toString();
                String str = this.lookupMap.get(obj);
                // Returns the length of the matched key as the number of characters consumed.
                // Reaching 0 means no key matched.
                if (str != null) {
                    writer.write(str);
                    return k;
                }
            }
        }
        return 0;
    }
}
