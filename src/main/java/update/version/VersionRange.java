/*
 * Holds a version filter that Gson fills from the three serialized names, and tests a version code
 * against it. When the code list is non-empty, it overrides both bounds. Otherwise a zero bound
 * counts as unset. toString builds a one-line summary through helper calls.
 */
package update.version;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import text.StringDecoder;

import unnamed.BuilderStrings;
import unnamed.MediaExtractorFactory;

/**
 * 版本特征实体
 *@Params verCodes
 *@Params maxVerCode
 *@Params minVerCode
 */

public final class VersionRange {

    @SerializedName("vercs")
    private final ArrayList<Long> verCodes = new ArrayList<>();

    @SerializedName("max_verc")
    private long maxVerCode;

    @SerializedName("min_verc")
    private long minVerCode;

    /**
     * Example: with an empty list, min 5 and max 0, code 7 passes and 3 fails. With both bounds at
     * 0, the last branch lets through only 0.
     */
    public final boolean isVersionAllowed(long verCode) {
        boolean c = true;
        if (!verCodes.isEmpty()) {
            c = verCodes.contains(verCode);
        } else {
            if (maxVerCode == 0 && minVerCode > 0) {
                c = verCode >= minVerCode;
            } else if (maxVerCode > 0 && minVerCode == 0) {
                c = verCode <= maxVerCode;
            } else {
                c = (verCode >= minVerCode) && (verCode <= maxVerCode);
            }
        }
        return c;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("rgetVersionData(verCodes=Ta"));
        builder.append(this.verCodes);
        builder.append(StringDecoder.decode("maxVerCode=, "));
        MediaExtractorFactory.appendLongAndText(builder, this.maxVerCode, "minVerCode=, ");
        return BuilderStrings.appendAndBuild(builder, this.minVerCode, ')');
    }
}
