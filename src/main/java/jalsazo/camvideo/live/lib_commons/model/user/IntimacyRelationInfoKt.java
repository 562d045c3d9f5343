/*
 * Converts an IntimacyRelationInfo2 into the local IntimacyRelationInfo, casting its level and
 * status to int and copying its icon and white icon unchanged.
 */
package jalsazo.camvideo.live.lib_commons.model.user;

import app.user2.IntimacyRelationInfo2;

public final class IntimacyRelationInfoKt {
    public static final IntimacyRelationInfo toLocalModel(IntimacyRelationInfo2 intimacyRelationInfo2) {
        return new IntimacyRelationInfo((int) intimacyRelationInfo2.getIntimacy_level(), intimacyRelationInfo2.getIcon(), intimacyRelationInfo2.getWhite_icon(), (int) intimacyRelationInfo2.getIntimacy_status());
    }
}
