/*
 * Maps a wire MelraRaInfo2 into the app's MelraRaInfo in one static call. The status is rebuilt
 * from its numeric value, and values outside 0 to 3 are replaced by the first MelraRaStatus entry.
 * Time info and the result are optional and stay null when absent, and so does each of the
 * result's two top users.
 */
package app.talvovo;

import app.moment2.MelraRaInfo2;
import app.moment2.MelraRaResult2;
import app.moment2.MelraRaTimeInfo2;
import app.moment2.MelraRaUserInfo2;

import kotlin.enums.EnumEntries;

import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo;
import jalsazo.camvideo.live.data.model.melrara.MelraRaResult;
import jalsazo.camvideo.live.live.data.MelraRaTimeInfo;
import jalsazo.camvideo.live.data.model.melrara.MelraRaUserInfo;

import melrara.status.MelraRaStatus;

public final class MelraRaMapper {
    /**
     * Holds MelraRaStatus entries, loaded once in its static initializer, for the status fallback.
     */
    public static final class MelraRaStatusLookup {
        public static final EnumEntries<MelraRaStatus> statuses;

        static {
            statuses = MelraRaStatus.getEntries();
        }
    }

    public static final MelraRaInfo toMelraRaInfo(MelraRaInfo2 melraRaInfo2) {
        String liveId = melraRaInfo2.getLiveId();
        String roundId = melraRaInfo2.getRoundId();
        MelraRaStatus status = melraRaInfo2.getStatus();
        // For example, value 2 becomes PICK_ME_STATUS_RESULT, while value 7 reaches the fallback
        // below.
        int value = status.getValue();
        MelraRaStatus melraRaStatus;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value != 3) {
                        melraRaStatus = null;
                    } else {
                        melraRaStatus = MelraRaStatus.PICK_ME_STATUS_END;
                    }
                } else {
                    melraRaStatus = MelraRaStatus.PICK_ME_STATUS_RESULT;
                }
            } else {
                melraRaStatus = MelraRaStatus.PICK_ME_STATUS_PROCESSING;
            }
        } else {
            melraRaStatus = MelraRaStatus.PICK_ME_STATUS_NONE;
        }
        // Unknown status values fall back to the first MelraRaStatus constant instead of null.
        if (melraRaStatus == null) {
            // Index 0 of the entries array; an enum with no constants would throw here.
            melraRaStatus = MelraRaStatusLookup.statuses.toArray(new MelraRaStatus[0])[0];
        }
        MelraRaTimeInfo2 timeInfo = melraRaInfo2.getTimeInfo();
        MelraRaTimeInfo melraRaTimeInfo = null;
        if (timeInfo != null) {
            long startAt = timeInfo.getStart_at();
            long totalDurationSec = timeInfo.getTotal_duration_sec();
            long countdownSec = timeInfo.getCountdown_sec();
            // Total duration and countdown are narrowed to int with plain casts, keeping the low
            // 32 bits.
            melraRaTimeInfo = new MelraRaTimeInfo((int) totalDurationSec, (int) countdownSec);
        }
        MelraRaResult2 result = melraRaInfo2.getResult();
        MelraRaResult resultMelraRa = null;
        if (result != null) {
            MelraRaUserInfo2 topSendUser = result.getTopSendUser();
            MelraRaUserInfo melraRaUserInfo = null;
            // A missing top sender leaves that side of the result null.
            if (topSendUser != null) {
                long score = topSendUser.getScore();
                String nickname = topSendUser.getNickname();
                long uid = topSendUser.getUid();
                String avatarUrl = topSendUser.getAvatar_url();
                // Constructor order is uid, nickname, score, avatar, which differs from the order
                // the getters are read.
                melraRaUserInfo = new MelraRaUserInfo(uid, nickname, score, avatarUrl);
            }
            MelraRaUserInfo2 topReceiveUser = result.getTopReceiveUser();
            MelraRaUserInfo receiveUser = null;
            if (topReceiveUser != null) {
                long score2 = topReceiveUser.getScore();
                String nickname2 = topReceiveUser.getNickname();
                long uid2 = topReceiveUser.getUid();
                String avatarUrl2 = topReceiveUser.getAvatar_url();
                receiveUser = new MelraRaUserInfo(uid2, nickname2, score2, avatarUrl2);
            }
            // Either user may be null; the result object is still built whenever the wire result
            // exists.
            resultMelraRa = new MelraRaResult(melraRaUserInfo, receiveUser);
        }
        return new MelraRaInfo(liveId, roundId, melraRaStatus, melraRaTimeInfo, resultMelraRa);
    }
}
