/*
 * A notification command that carries two PK scores, which Gson fills from the JSON keys
 * pk_me_score and pk_target_score. It gives value equality, a hash and a readable toString over
 * those two scores.
 */
package app.pk;

import app.flags.ActivityChecks;

import app.text.NumberAppender;

import com.google.gson.annotations.SerializedName;

import jalsazo.camvideo.live.msg.nimsdk.customcmd.NotificationCmd;

import unnamed.MediaExtractorFactory;

public final class PkScoreChangeCmd extends NotificationCmd {

    @SerializedName("pk_me_score")
    private final int pkSelfScore;

    @SerializedName("pk_target_score")
    private final int pkTargetScore;

    /**
     * Gson sets the final fields by reflection after construction, so these zeros remain only when
     * a key is missing.
     */
    public PkScoreChangeCmd() {
        pkSelfScore = 0;
        pkTargetScore = 0;
    }

    public final int getPkTargetScore() {
        return pkTargetScore;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the two scores are compared; no state from NotificationCmd takes part.
        if (this != obj) {
            if (!(obj instanceof PkScoreChangeCmd)) {
                return false;
            }
            PkScoreChangeCmd other = (PkScoreChangeCmd) obj;
            if (this.pkSelfScore != other.pkSelfScore) {
                return false;
            }
            if (this.pkTargetScore != other.pkTargetScore) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final int getPkSelfScore() {
        return this.pkSelfScore;
    }

    @Override
    public final int hashCode() {
        // Example: scores 3 and 5 give 3 * 31 + 5 = 98.
        return (this.pkSelfScore * 31) + this.pkTargetScore;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // % binds tighter than -, so this is 29 - 2 = 27.
        int split = 29 - 2 % 29;
        ActivityChecks.appendSplit("ScoreChangeCmd(pkSelfScore=PK", split,
                29, "ScoreChangeCmd(pkSelfScore=PK".substring(0, split), builder);
        int nextSplit = NumberAppender.appendNumber(builder, this.pkSelfScore, 2, 16, 16);
        ActivityChecks.appendSplit("pkTargetScore=, ", nextSplit, 16, "pkTargetScore=, ".substring(0, nextSplit),
                builder);
        return MediaExtractorFactory.appendIntChar(builder, this.pkTargetScore, ')');
    }
}
