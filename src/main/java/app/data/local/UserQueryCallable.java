/*
 * Runs a prepared Room query against the database held by a UserInfoDao_Impl and maps each result
 * row into a UserInfo, returning them as an ArrayList in cursor order. The caller builds and binds
 * the RoomSQLiteQuery and hands it over in the constructor. call then owns it, closing the cursor
 * and releasing the query when done, so each instance can run only once. Column positions are
 * resolved by name once per call, and each row is copied field by field through UserInfo setters.
 */
package app.data.local;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.util.StringDecoder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserQueryCallable implements Callable {
    /**
     * Only its database field is used here, as the target of the query.
     */
    public final UserInfoDao_Impl database;
    /**
     * Already bound by the caller, and released at the end of call, which hands it back to Room's
     * query pool.
     */
    public final RoomSQLiteQuery statement;

    public UserQueryCallable(UserInfoDao_Impl imp, RoomSQLiteQuery statement) {
        this.database = imp;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        ArrayList<UserInfo> arrayList;
        // The false argument tells DBUtil.query not to copy the cursor into memory. The null means
        // no cancellation signal, so once started the query runs to completion.
        Cursor cursorQuery = DBUtil.query(this.database.database, this.statement, false, null);
        try {
            // Each lookup resolves a column name, decoded at runtime by StringDecoder, to its
            // position in this cursor. Positions are computed once here rather than per row. The
            // numbering of these locals pairs each one with a setter in the loop below, so adding
            // or removing a column means updating both places together.
            int columnIndex = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ucationed"));
            int columnIndex2 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ofessionpr"));
            int columnIndex3 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("terestsin"));
            int columnIndex4 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("troin"));
            int columnIndex5 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("gGroupms"));
            int columnIndex6 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("troVideoin"));
            int columnIndex7 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("iceIntrovo"));
            int columnIndex8 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("deoIntrovi"));
            int columnIndex9 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("atarSourceav"));
            int columnIndex10 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("pIdvi"));
            int columnIndex11 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("oneph"));
            int columnIndex12 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("rposepu"));
            int columnIndex13 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("kento"));
            int columnIndex14 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("TokenyX"));
            int columnIndex15 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("dioCallPriceau"));
            int columnIndex16 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("sRelationha"));
            int columnIndex17 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("nguagela"));
            int columnIndex18 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("llowStatusfo"));
            int columnIndex19 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("tera"));
            int columnIndex20 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("Realis"));
            int columnIndex21 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("medStatusna"));
            int columnIndex22 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("eeting_statusgr"));
            int columnIndex23 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("timacyin"));
            int columnIndex24 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("iginVideoCallPriceor"));
            int columnIndex25 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("Traderis"));
            int columnIndex26 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ee_im_timesfr"));
            int columnIndex27 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ghWorthhi"));
            int columnIndex28 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("erBusinessus"));
            // This index feeds setUid. The same encoded name is passed to StringDecoder in
            // TicketDaoImpl.getTickets for its uid column.
            int columnIndex29 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("dui"));
            int columnIndex30 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ckNameni"));
            int columnIndex31 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("rthdaybi"));
            int columnIndex32 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("eag"));
            int columnIndex33 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("atarUrlav"));
            int columnIndex34 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ecFollowStatussp"));
            int columnIndex35 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("Vipis"));
            int columnIndex36 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("nderge"));
            int columnIndex37 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("untryco"));
            int columnIndex38 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("atest"));
            int columnIndex39 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("atusst"));
            int columnIndex40 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("tyci"));
            int columnIndex41 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ypeut"));
            int columnIndex42 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("chorTypean"));
            int columnIndex43 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("sLanguagesy"));
            int columnIndex44 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("Onlineis"));
            int columnIndex45 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("Busyis"));
            int columnIndex46 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("pLevelvi"));
            int columnIndex47 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("deoCallPricevi"));
            int columnIndex48 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("splayVideoCallPricedi"));
            int columnIndex49 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("splayFreeCallCardPricedi"));
            int columnIndex50 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("comeLevelin"));
            int columnIndex51 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("shLevelca"));
            int columnIndex52 = CursorUtil.getColumnIndex(cursorQuery, StringDecoder.decode("ecieLevelsp"));
            // The list is sized from the row count, so it does not regrow while filling. An empty
            // result skips the loop and yields an empty list, never null.
            arrayList = new ArrayList<>(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // A new UserInfo is built for each row with the no-argument constructor and filled
                // only through setters. Any field not set below keeps whatever default UserInfo
                // gives it.
                UserInfo userInfo = new UserInfo();
                // Text columns follow one pattern: an SQL NULL becomes a Java null, and otherwise
                // the stored string is copied.
                userInfo.setEducation(cursorQuery.isNull(columnIndex) ? null : cursorQuery.getString(columnIndex));
                userInfo.setProfession(cursorQuery.isNull(columnIndex2) ? null : cursorQuery.getString(columnIndex2));
                userInfo.setInterests(cursorQuery.isNull(columnIndex3) ? null : cursorQuery.getString(columnIndex3));
                userInfo.setIntro(cursorQuery.isNull(columnIndex4) ? null : cursorQuery.getString(columnIndex4));
                userInfo.setMsgGroup(cursorQuery.isNull(columnIndex5) ? null : cursorQuery.getString(columnIndex5));
                userInfo.setIntroVideo(cursorQuery.isNull(columnIndex6) ? null : cursorQuery.getString(columnIndex6));
                userInfo.setVoiceIntro(cursorQuery.isNull(columnIndex7) ? null : cursorQuery.getString(columnIndex7));
                userInfo.setVideoIntro(cursorQuery.isNull(columnIndex8) ? null : cursorQuery.getString(columnIndex8));
                // Integer columns are read without a null check. Android's cursor returns 0 for a
                // NULL field, so a missing avatar source reads as 0.
                userInfo.setAvatarSource(cursorQuery.getInt(columnIndex9));
                userInfo.setVipId(cursorQuery.isNull(columnIndex10) ? null : cursorQuery.getString(columnIndex10));
                userInfo.setPhone(cursorQuery.isNull(columnIndex11) ? null : cursorQuery.getString(columnIndex11));
                userInfo.setPurpose(cursorQuery.isNull(columnIndex12) ? null : cursorQuery.getString(columnIndex12));
                userInfo.setToken(cursorQuery.isNull(columnIndex13) ? null : cursorQuery.getString(columnIndex13));
                userInfo.setYXToken(cursorQuery.isNull(columnIndex14) ? null : cursorQuery.getString(columnIndex14));
                userInfo.setAudioCallPrice(cursorQuery.isNull(columnIndex15) ? null : cursorQuery.getString(columnIndex15));
                // hasRelation stays an int rather than a boolean, so a stored 2 arrives as 2.
                userInfo.setHasRelation(cursorQuery.getInt(columnIndex16));
                userInfo.setLanguage(cursorQuery.isNull(columnIndex17) ? null : cursorQuery.getString(columnIndex17));
                userInfo.setFollowStatus(cursorQuery.isNull(columnIndex18) ? null : cursorQuery.getString(columnIndex18));
                userInfo.setRate(cursorQuery.isNull(columnIndex19) ? null : cursorQuery.getString(columnIndex19));
                // Boolean fields are stored as integers and converted with != 0. So 0 gives false
                // and any other value, negatives included, gives true. NULL reads as 0 and
                // therefore false.
                userInfo.setReal(cursorQuery.getInt(columnIndex20) != 0);
                // namedStatus, greetingStatus and intimacy are plain ints, read with the same
                // NULL-as-zero rule.
                userInfo.setNamedStatus(cursorQuery.getInt(columnIndex21));
                userInfo.setGreetingStatus(cursorQuery.getInt(columnIndex22));
                userInfo.setIntimacy(cursorQuery.getInt(columnIndex23));
                userInfo.setOriginVideoCallPrice(cursorQuery.isNull(columnIndex24) ? null : cursorQuery.getString(columnIndex24));
                userInfo.setTrader(cursorQuery.getInt(columnIndex25) != 0);
                // freeImTimes is read as an int count; a NULL count becomes 0 rather than null.
                userInfo.setFreeImTimes(cursorQuery.getInt(columnIndex26));
                userInfo.setHighWorth(cursorQuery.getInt(columnIndex27) != 0);
                userInfo.setUserBusiness(cursorQuery.isNull(columnIndex28) ? null : cursorQuery.getString(columnIndex28));
                // uid comes back null for a row whose uid column is NULL, so callers keying users
                // by uid must allow for that.
                userInfo.setUid(cursorQuery.isNull(columnIndex29) ? null : cursorQuery.getString(columnIndex29));
                userInfo.setNickName(cursorQuery.isNull(columnIndex30) ? null : cursorQuery.getString(columnIndex30));
                // Birthday is read as a long, so values beyond the int range survive; NULL reads
                // as 0L.
                userInfo.setBirthday(cursorQuery.getLong(columnIndex31));
                // Age is an int with the same NULL-as-zero rule.
                userInfo.setAge(cursorQuery.getInt(columnIndex32));
                userInfo.setAvatarUrl(cursorQuery.isNull(columnIndex33) ? null : cursorQuery.getString(columnIndex33));
                userInfo.setSpecFollowStatus(cursorQuery.isNull(columnIndex34) ? null : cursorQuery.getString(columnIndex34));
                // isVip, isOnline and isBusy are kept as strings, unlike isReal, isTrader and
                // isHighWorth. Their text passes through with no 0/1 conversion.
                userInfo.setIsVip(cursorQuery.isNull(columnIndex35) ? null : cursorQuery.getString(columnIndex35));
                userInfo.setGender(cursorQuery.isNull(columnIndex36) ? null : cursorQuery.getString(columnIndex36));
                userInfo.setCountry(cursorQuery.isNull(columnIndex37) ? null : cursorQuery.getString(columnIndex37));
                userInfo.setState(cursorQuery.isNull(columnIndex38) ? null : cursorQuery.getString(columnIndex38));
                userInfo.setStatus(cursorQuery.isNull(columnIndex39) ? null : cursorQuery.getString(columnIndex39));
                userInfo.setCity(cursorQuery.isNull(columnIndex40) ? null : cursorQuery.getString(columnIndex40));
                userInfo.setUtype(cursorQuery.isNull(columnIndex41) ? null : cursorQuery.getString(columnIndex41));
                userInfo.setAnchorType(cursorQuery.isNull(columnIndex42) ? null : cursorQuery.getString(columnIndex42));
                userInfo.setSysLanguage(cursorQuery.isNull(columnIndex43) ? null : cursorQuery.getString(columnIndex43));
                userInfo.setIsOnline(cursorQuery.isNull(columnIndex44) ? null : cursorQuery.getString(columnIndex44));
                userInfo.setIsBusy(cursorQuery.isNull(columnIndex45) ? null : cursorQuery.getString(columnIndex45));
                userInfo.setVipLevel(cursorQuery.isNull(columnIndex46) ? null : cursorQuery.getString(columnIndex46));
                // Both the plain and the display call prices are text columns, so any formatting
                // stored in them reaches UserInfo unchanged.
                userInfo.setVideoCallPrice(cursorQuery.isNull(columnIndex47) ? null : cursorQuery.getString(columnIndex47));
                userInfo.setDisplayVideoCallPrice(cursorQuery.isNull(columnIndex48) ? null : cursorQuery.getString(columnIndex48));
                userInfo.setDisplayFreeCallCardPrice(cursorQuery.isNull(columnIndex49) ? null : cursorQuery.getString(columnIndex49));
                userInfo.setIncomeLevel(cursorQuery.isNull(columnIndex50) ? null : cursorQuery.getString(columnIndex50));
                userInfo.setCashLevel(cursorQuery.isNull(columnIndex51) ? null : cursorQuery.getString(columnIndex51));
                userInfo.setSpecieLevel(cursorQuery.isNull(columnIndex52) ? null : cursorQuery.getString(columnIndex52));
                // Rows are appended in cursor order, so the list keeps whatever ordering the query
                // imposed.
                arrayList.add(userInfo);
            }
        } finally {
            // Cleanup runs on success and on failure. After release the statement must not be
            // reused, which is why this callable cannot be called twice.
            cursorQuery.close();
            this.statement.release();
        }
        // Reached only after the cursor is closed. If reading threw, the exception propagates past
        // the finally block and nothing is returned.
        return arrayList;
    }
}
