/*
 * Gson model for a cancel response that carries a checksum and a status. markSuccess sets the
 * status to 1, and toString builds a debug string from split text pieces.
 */
package app.pay.model;

import app.builders.IntSuffix;
import app.rotate.RotatedText;

import com.google.gson.annotations.SerializedName;

public final class CancelChecksumResponse {

    @SerializedName("check_sum")
    private String checksum;

    @SerializedName("status")
    private int status;

    public void markSuccess() {
        status = 1;
    }

    public String getChecksum() {
        return checksum;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // % binds tighter than -, so this is 36 - 2 = 34, and substring(0, 34) covers all but the
        // last two characters of the 36-character literal.
        int split = 36 - 2 % 36;
        RotatedText.append("ncelPayChecksumResponse{checksum='Ca", split, 36,
                "ncelPayChecksumResponse{checksum='Ca".substring(0, split), builder);
        builder.append(checksum);
        builder.append('\'');
        // Same rule for the 10-character label: 10 - 2 = 8.
        int statusSplit = 10 - 2 % 10;
        RotatedText.append("status=', ", statusSplit, 10, "status=', ".substring(0, statusSplit), builder);
        return IntSuffix.finish(builder, status, "'}");
    }
}
