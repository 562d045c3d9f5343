/*
 * Runs a prepared RoomSQLiteQuery against the database held by a UserInfoDao_Impl and turns the
 * first row of the result into a UserInfo, or null when there is none. call first looks up every
 * column index by name, then reads each column into the matching setter, and in finally closes the
 * cursor and releases the query. The reading mirrors UserInfoInsertAdapter: text columns turn SQL
 * NULL into null, integer columns are read without a null check, and stored 1 or 0 values become
 * booleans.
 */
package app.data.local;

import androidx.room.util.DBUtil;

import androidx.room.util.CursorUtil;

import android.database.Cursor;

import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import androidx.room.RoomSQLiteQuery;

public final class UserInfoQueryCallable implements Callable {
    /**
     * Despite the name, this holds the DAO; call reads its database field to run the query.
     */
    public final UserInfoDao_Impl db;
    /**
     * This callable owns the query: call releases it in finally, so after one call it is back in
     * Room's pool, and a second call would reuse a released query.
     */
    public final RoomSQLiteQuery statement;

    /**
     * The DAO and query are only stored here; nothing runs until call.
     */
    public UserInfoQueryCallable(UserInfoDao_Impl userInfoDao_Impl, RoomSQLiteQuery query) {
        this.db = userInfoDao_Impl;
        this.statement = query;
    }

    @Override
    public final Object call() throws Exception {
        // Declared outside the branch so that both the found and not-found paths assign it before
        // the single return.
        UserInfo userInfo;
        // The query is copied into a local so that the finally block releases the very instance
        // that was run.
        RoomSQLiteQuery query = this.statement;
        // false tells DBUtil not to copy the result into memory first, and null means no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.db.database, query, false, null);
        // Because the try starts right after the cursor opens, a failed index lookup or getter
        // still closes the cursor and releases the query.
        try {
            // Each column name is the string that StringDecoder.StringDecoder.decode returns for
            // its literal. getColumnIndexOrThrow throws IllegalArgumentException if that name is
            // not in the result, so a select missing any column fails here instead of yielding a
            // partial UserInfo.
            int educationIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("ucationed"));
            // Lookups follow the same order as the insert statement's columns, but each lookup is
            // by name, so the column order of the select does not matter.
            int professionIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("ofessionpr"));
            int interestsIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("terestsin"));
            int introIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("troin"));
            int msgGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("gGroupms"));
            int introVideoIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("troVideoin"));
            int voiceIntroIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("iceIntrovo"));
            int videoIntroIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("deoIntrovi"));
            int avatarSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("atarSourceav"));
            int vipIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("pIdvi"));
            int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("oneph"));
            int purposeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("rposepu"));
            int tokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("kento"));
            int yXTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("TokenyX"));
            int audioCallPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("dioCallPriceau"));
            int hasRelationIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("sRelationha"));
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("nguagela"));
            int followStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("llowStatusfo"));
            int rateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("tera"));
            // realIndex, traderIndex and highWorthIndex point at integer columns that are turned
            // into booleans below.
            int realIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("Realis"));
            int namedStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("medStatusna"));
            int greetingStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("eeting_statusgr"));
            int intimacyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("timacyin"));
            int originVideoCallPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("iginVideoCallPriceor"));
            int traderIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("Traderis"));
            int freeImTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("ee_im_timesfr"));
            int highWorthIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("ghWorthhi"));
            int userBusinessIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("erBusinessus"));
            int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("dui"));
            int nickNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("ckNameni"));
            int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("rthdaybi"));
            int ageIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("eag"));
            int avatarUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("atarUrlav"));
            int specFollowStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("ecFollowStatussp"));
            int vipIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("Vipis"));
            int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("nderge"));
            int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("untryco"));
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("atest"));
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("atusst"));
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("tyci"));
            int utypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("ypeut"));
            int anchorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("chorTypean"));
            int sysLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("sLanguagesy"));
            int onlineIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("Onlineis"));
            int busyIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("Busyis"));
            int vipLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("pLevelvi"));
            int videoCallPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("deoCallPricevi"));
            int displayVideoCallPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("splayVideoCallPricedi"));
            int displayFreeCallCardPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("splayFreeCallCardPricedi"));
            int incomeLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("comeLevelin"));
            int cashLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("shLevelca"));
            int specieLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.StringDecoder.decode("ecieLevelsp"));
            // Holds the last column's value, which is read after userInfo already refers to the
            // object being filled.
            String specieLevel;
            // Only the first row is read and any further rows are ignored; an empty result makes
            // moveToFirst false, so the method returns null.
            if (cursor.moveToFirst()) {
                // A fresh UserInfo is built only when a row exists, and every setter below is
                // called on it before it is returned.
                UserInfo info = new UserInfo();
                // For every text column isNull is checked before getString, so SQL NULL becomes
                // Java null while an empty string stays an empty string.
                String education = cursor.isNull(educationIndex) ? null : cursor.getString(educationIndex);
                info.setEducation(education);
                info.setProfession(cursor.isNull(professionIndex) ? null : cursor.getString(professionIndex));
                info.setInterests(cursor.isNull(interestsIndex) ? null : cursor.getString(interestsIndex));
                info.setIntro(cursor.isNull(introIndex) ? null : cursor.getString(introIndex));
                info.setMsgGroup(cursor.isNull(msgGroupIndex) ? null : cursor.getString(msgGroupIndex));
                info.setIntroVideo(cursor.isNull(introVideoIndex) ? null : cursor.getString(introVideoIndex));
                info.setVoiceIntro(cursor.isNull(voiceIntroIndex) ? null : cursor.getString(voiceIntroIndex));
                info.setVideoIntro(cursor.isNull(videoIntroIndex) ? null : cursor.getString(videoIntroIndex));
                // Integer columns use getInt with no null check, matching the insert side, which
                // also binds them with bindLong and no null check.
                info.setAvatarSource(cursor.getInt(avatarSourceIndex));
                info.setVipId(cursor.isNull(vipIdIndex) ? null : cursor.getString(vipIdIndex));
                info.setPhone(cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex));
                info.setPurpose(cursor.isNull(purposeIndex) ? null : cursor.getString(purposeIndex));
                info.setToken(cursor.isNull(tokenIndex) ? null : cursor.getString(tokenIndex));
                info.setYXToken(cursor.isNull(yXTokenIndex) ? null : cursor.getString(yXTokenIndex));
                info.setAudioCallPrice(cursor.isNull(audioCallPriceIndex) ? null : cursor.getString(audioCallPriceIndex));
                info.setHasRelation(cursor.getInt(hasRelationIndex));
                info.setLanguage(cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex));
                info.setFollowStatus(cursor.isNull(followStatusIndex) ? null : cursor.getString(followStatusIndex));
                info.setRate(cursor.isNull(rateIndex) ? null : cursor.getString(rateIndex));
                // Any nonzero value is true: 1 gives true, 0 gives false, and a stored 2 would
                // also give true.
                info.setReal(cursor.getInt(realIndex) != 0);
                info.setNamedStatus(cursor.getInt(namedStatusIndex));
                info.setGreetingStatus(cursor.getInt(greetingStatusIndex));
                info.setIntimacy(cursor.getInt(intimacyIndex));
                info.setOriginVideoCallPrice(cursor.isNull(originVideoCallPriceIndex) ? null : cursor.getString(originVideoCallPriceIndex));
                // trader and highWorth follow the same nonzero-is-true rule.
                info.setTrader(cursor.getInt(traderIndex) != 0);
                info.setFreeImTimes(cursor.getInt(freeImTimesIndex));
                info.setHighWorth(cursor.getInt(highWorthIndex) != 0);
                info.setUserBusiness(cursor.isNull(userBusinessIndex) ? null : cursor.getString(userBusinessIndex));
                // uid is read like any other text column, so a row with a NULL uid still yields a
                // UserInfo whose uid is null.
                info.setUid(cursor.isNull(uidIndex) ? null : cursor.getString(uidIndex));
                info.setNickName(cursor.isNull(nickNameIndex) ? null : cursor.getString(nickNameIndex));
                // birthday is the only column read with getLong, matching its 64-bit bind on
                // insert; age below uses getInt.
                info.setBirthday(cursor.getLong(birthdayIndex));
                info.setAge(cursor.getInt(ageIndex));
                info.setAvatarUrl(cursor.isNull(avatarUrlIndex) ? null : cursor.getString(avatarUrlIndex));
                info.setSpecFollowStatus(cursor.isNull(specFollowStatusIndex) ? null : cursor.getString(specFollowStatusIndex));
                // isVip, and later isOnline and isBusy, are text columns read with getString and
                // are not converted to booleans.
                info.setIsVip(cursor.isNull(vipIndex) ? null : cursor.getString(vipIndex));
                info.setGender(cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex));
                info.setCountry(cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex));
                info.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                info.setStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex));
                info.setCity(cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex));
                info.setUtype(cursor.isNull(utypeIndex) ? null : cursor.getString(utypeIndex));
                info.setAnchorType(cursor.isNull(anchorTypeIndex) ? null : cursor.getString(anchorTypeIndex));
                info.setSysLanguage(cursor.isNull(sysLanguageIndex) ? null : cursor.getString(sysLanguageIndex));
                info.setIsOnline(cursor.isNull(onlineIndex) ? null : cursor.getString(onlineIndex));
                info.setIsBusy(cursor.isNull(busyIndex) ? null : cursor.getString(busyIndex));
                info.setVipLevel(cursor.isNull(vipLevelIndex) ? null : cursor.getString(vipLevelIndex));
                info.setVideoCallPrice(cursor.isNull(videoCallPriceIndex) ? null : cursor.getString(videoCallPriceIndex));
                info.setDisplayVideoCallPrice(cursor.isNull(displayVideoCallPriceIndex) ? null : cursor.getString(displayVideoCallPriceIndex));
                info.setDisplayFreeCallCardPrice(cursor.isNull(displayFreeCallCardPriceIndex) ? null : cursor.getString(displayFreeCallCardPriceIndex));
                info.setIncomeLevel(cursor.isNull(incomeLevelIndex) ? null : cursor.getString(incomeLevelIndex));
                info.setCashLevel(cursor.isNull(cashLevelIndex) ? null : cursor.getString(cashLevelIndex));
                // userInfo and info now refer to the same object, so setting specieLevel through
                // userInfo still completes the object built above.
                userInfo = info;
                // The last column gets the same null check as the other text columns, just written
                // out as a branch.
                if (cursor.isNull(specieLevelIndex)) {
                    specieLevel = null;
                } else {
                    specieLevel = cursor.getString(specieLevelIndex);
                }
                userInfo.setSpecieLevel(specieLevel);
            } else {
                // An empty result gives null rather than a blank UserInfo, so callers of this
                // callable must handle null.
                userInfo = null;
            }
            // The result is returned from inside try, so finally still runs the cleanup before the
            // caller receives it.
            return userInfo;
        } finally {
            // Runs on return and on any exception from the try, closing the cursor before the
            // query is released.
            cursor.close();
            // release hands the query back to Room's pool, so it must not be bound or run again
            // afterwards.
            query.release();
        }
    }
}
