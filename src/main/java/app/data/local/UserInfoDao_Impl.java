/*
 * Implements UserDao over a RoomDatabase, reading and writing UserInfo rows and holding an adapter
 * for UserStatus as well. Blocking write methods wrap one adapter call in begin, mark-successful
 * and end on that database. Methods that take a Continuation only build a callable around this DAO
 * and hand it, with the database, to AppUtils. Blocking reads acquire a RoomSQLiteQuery, bind the
 * uid arguments, query through DBUtil and copy each row column by column into a new UserInfo; they
 * always close the cursor and release the statement in a finally block. Column positions are found
 * by names that StringDecoder.decode returns at run time.
 */
package app.data.local;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;
import app.flags.StringHelper;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.util3.AppUtils;


import text.StringDecoder;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.UserStatus;
import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;

/**
 * Every method works against the single RoomDatabase given to the constructor. Blocking methods
 * open and close their own transaction or cursor on the calling thread. Methods taking a
 * Continuation return whatever AppUtils returns for the callable they build.
 */
public final class UserInfoDao_Impl implements UserDao {
  /**
   * Shared by all five adapters and every query. The blocking methods call beginTransaction and
   * endTransaction on it directly, so it must be the database the adapters were built with; the
   * constructor ensures this by passing its one argument to each.
   */
  public final RoomDatabase database;

  /**
   * Built with a second argument of 1, like userInfoInserter. The adapter fields are public and
   * final, so callables that receive this DAO can read them after construction with no further
   * setup.
   */
  public final UserInfoInsertAdapter insertAdapter;

  /**
   * Called directly by update, inside that method's own transaction.
   */
  public final UserInfoInserter userInfoInserter;

  /**
   * Built with 0 as its second argument, as are the two updaters below.
   */
  public final UserInfoDeleter deleteAdapter;

  /**
   * Called directly by getUsers through its handle method.
   */
  public final UserInfoUpdater userInfoUpdater;

  /**
   * Typed for UserStatus rather than UserInfo. upsertStatuses does not call it here; it passes
   * this DAO to a callable instead.
   */
  public final UserStatusUpdater userStatusUpdater;

  public UserInfoDao_Impl(RoomDatabase database) {
    // Stored first, although each adapter receives the parameter directly and so does not depend
    // on this assignment.
    this.database = database;
    this.insertAdapter = new UserInfoInsertAdapter(database, 1);

    this.userInfoInserter = new UserInfoInserter(database, 1);

    // deleteAll runs its batch through the deletion adapter.
    this.deleteAdapter = new UserInfoDeleter(database, 0);

    this.userInfoUpdater = new UserInfoUpdater(database, 0);

    this.userStatusUpdater = new UserStatusUpdater(database, 0);
  }

  /**
   * Despite its name this method writes rather than reads: it hands the item to
   * userInfoUpdater.handle and returns nothing.
   */
  @Override
  public void getUsers(final UserInfo item) {
    // Room's guard against running this blocking call on a thread that is inside a suspending
    // transaction. It runs before beginTransaction, so a failed check leaves no transaction open.
    database.assertNotSuspendingTransaction();
    // The begin, mark-successful, end sequence commits only when handle returns normally. If
    // handle throws, setTransactionSuccessful is skipped, and endTransaction in the finally block
    // rolls the change back before the exception propagates.
    database.beginTransaction();
    try {
      userInfoUpdater.handle(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Writes the item through userInfoInserter rather than an updater, using the same transaction
   * pattern as getUsers. A throw from insert leaves the transaction unmarked, so nothing is
   * committed.
   */
  @Override
  public void update(final UserInfo item) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      userInfoInserter.insert(item);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Builds the query on the caller's thread but does not run it. The statement, a fresh
   * cancellation signal and the Continuation go to AppUtils.executeWithCancellation, and its
   * return value is passed straight back.
   */
  @Override
  public Object getUserList(final Continuation callback) {
    // The query text is kept split and joined back together here.
    final String _sql = "lect * from user_info limit ?se".substring(29, 31)
        .concat("lect * from user_info limit ?se".substring(0, 29));
    // acquire reserves one argument slot, matching the single placeholder. Room statement
    // arguments are 1-based, which is why _argIndex starts at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The one argument is fixed at 10 on every call, and callers cannot change it.
    _statement.bindLong(_argIndex, 10);
    // A new signal is made per call, so cancelling one request cannot affect another.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The statement goes to UserQueryCallable together with this DAO, so this method neither
    // closes nor releases it.
    return AppUtils.executeWithCancellation(database, _cancellationSignal, new UserQueryCallable(this, _statement), callback);
  }

  /**
   * Blocking lookup by uid on the calling thread. It returns a UserInfo filled from the first row,
   * or null when the query yields no rows.
   */
  @Override
  public UserInfo findUser(final String uid) {
    // Unlike getUserList, the query text here comes from StringDecoder.decode on each call instead
    // of being joined inline.
    final String _sql = StringDecoder.decode("lect * from user_info where uid = ?se");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uid goes to bindNull rather than bindString, so it is sent as an SQL NULL argument
    // instead of as a string.
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Checked after binding but before the query, so a misuse is reported before any cursor is
    // opened.
    database.assertNotSuspendingTransaction();
    // Runs the query synchronously. false means no copy of the cursor is requested, and null means
    // no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    // Everything that reads the cursor sits inside this try. The finally block therefore closes
    // the cursor and releases the statement whether mapping succeeds, returns null or throws.
    try {
      // Each index is looked up once, before any row is read, using a name returned by
      // StringDecoder.decode. CursorUtil.getColumnIndex returns -1 rather than throwing when the
      // cursor has no such column.
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ucationed"));
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ofessionpr"));
      final int _cursorIndexOfInterests = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("terestsin"));
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("troin"));
      final int _cursorIndexOfMsgGroup = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("gGroupms"));
      final int _cursorIndexOfIntroVideo = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("troVideoin"));
      final int _cursorIndexOfVoiceIntro = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("iceIntrovo"));
      final int _cursorIndexOfVideoIntro = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("deoIntrovi"));
      final int _cursorIndexOfAvatarSource = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("atarSourceav"));
      final int _cursorIndexOfVipId = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("pIdvi"));
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("oneph"));
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("rposepu"));
      final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("kento"));
      final int _cursorIndexOfYXToken = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("TokenyX"));
      final int _cursorIndexOfAudioCallPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("dioCallPriceau"));
      final int _cursorIndexOfHasRelation = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("sRelationha"));
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("nguagela"));
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("llowStatusfo"));
      final int _cursorIndexOfRate = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("tera"));
      final int _cursorIndexOfIsReal = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Realis"));
      final int _cursorIndexOfNamedStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("medStatusna"));
      final int _cursorIndexOfGreetingStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("eeting_statusgr"));
      final int _cursorIndexOfIntimacy = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("timacyin"));
      final int _cursorIndexOfOriginVideoCallPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("iginVideoCallPriceor"));
      final int _cursorIndexOfIsTrader = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Traderis"));
      final int _cursorIndexOfFreeImTimes = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ee_im_timesfr"));
      final int _cursorIndexOfHighWorth = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ghWorthhi"));
      final int _cursorIndexOfUserBusiness = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("erBusinessus"));
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("dui"));
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ckNameni"));
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("rthdaybi"));
      final int _cursorIndexOfAge = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("eag"));
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("atarUrlav"));
      final int _cursorIndexOfSpecFollowStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ecFollowStatussp"));
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Vipis"));
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("nderge"));
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("untryco"));
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("atest"));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("atusst"));
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("tyci"));
      final int _cursorIndexOfUtype = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ypeut"));
      final int _cursorIndexOfAnchorType = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("chorTypean"));
      final int _cursorIndexOfSysLanguage = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("sLanguagesy"));
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Onlineis"));
      final int _cursorIndexOfIsBusy = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Busyis"));
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("pLevelvi"));
      final int _cursorIndexOfVideoCallPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("deoCallPricevi"));
      final int _cursorIndexOfDisplayVideoCallPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("splayVideoCallPricedi"));
      final int _cursorIndexOfDisplayFreeCallCardPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("splayFreeCallCardPricedi"));
      final int _cursorIndexOfIncomeLevel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("comeLevelin"));
      final int _cursorIndexOfCashLevel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("shLevelca"));
      final int _cursorIndexOfSpecieLevel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ecieLevelsp"));
      // Declared final and assigned once in each branch below, so the compiler ensures no path
      // returns it unset.
      final UserInfo _result;
      // Only the first row is mapped. If several rows match the uid the rest are ignored, and an
      // empty cursor takes the else branch.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        // Text columns all follow one pattern: isNull is checked first, so an SQL NULL becomes a
        // Java null instead of going through getString.
        final String _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        }
        _result.setEducation(_tmpEducation);
        final String _tmpProfession;
        if (_cursor.isNull(_cursorIndexOfProfession)) {
          _tmpProfession = null;
        } else {
          _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
        }
        _result.setProfession(_tmpProfession);
        final String _tmpInterests;
        if (_cursor.isNull(_cursorIndexOfInterests)) {
          _tmpInterests = null;
        } else {
          _tmpInterests = _cursor.getString(_cursorIndexOfInterests);
        }
        _result.setInterests(_tmpInterests);
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        _result.setIntro(_tmpIntro);
        final String _tmpMsgGroup;
        if (_cursor.isNull(_cursorIndexOfMsgGroup)) {
          _tmpMsgGroup = null;
        } else {
          _tmpMsgGroup = _cursor.getString(_cursorIndexOfMsgGroup);
        }
        _result.setMsgGroup(_tmpMsgGroup);
        final String _tmpIntroVideo;
        if (_cursor.isNull(_cursorIndexOfIntroVideo)) {
          _tmpIntroVideo = null;
        } else {
          _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo);
        }
        _result.setIntroVideo(_tmpIntroVideo);
        final String _tmpVoiceIntro;
        if (_cursor.isNull(_cursorIndexOfVoiceIntro)) {
          _tmpVoiceIntro = null;
        } else {
          _tmpVoiceIntro = _cursor.getString(_cursorIndexOfVoiceIntro);
        }
        _result.setVoiceIntro(_tmpVoiceIntro);
        final String _tmpVideoIntro;
        if (_cursor.isNull(_cursorIndexOfVideoIntro)) {
          _tmpVideoIntro = null;
        } else {
          _tmpVideoIntro = _cursor.getString(_cursorIndexOfVideoIntro);
        }
        _result.setVideoIntro(_tmpVideoIntro);
        // Integer columns such as this one are read with getInt and no isNull check, so the setter
        // always receives a primitive int.
        _result.setAvatarSource(_cursor.getInt(_cursorIndexOfAvatarSource));
        final String _tmpVipId;
        if (_cursor.isNull(_cursorIndexOfVipId)) {
          _tmpVipId = null;
        } else {
          _tmpVipId = _cursor.getString(_cursorIndexOfVipId);
        }
        _result.setVipId(_tmpVipId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpPurpose;
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _tmpPurpose = null;
        } else {
          _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        _result.setPurpose(_tmpPurpose);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _result.setToken(_tmpToken);
        final String _tmpYXToken;
        if (_cursor.isNull(_cursorIndexOfYXToken)) {
          _tmpYXToken = null;
        } else {
          _tmpYXToken = _cursor.getString(_cursorIndexOfYXToken);
        }
        _result.setYXToken(_tmpYXToken);
        final String _tmpAudioCallPrice;
        if (_cursor.isNull(_cursorIndexOfAudioCallPrice)) {
          _tmpAudioCallPrice = null;
        } else {
          _tmpAudioCallPrice = _cursor.getString(_cursorIndexOfAudioCallPrice);
        }
        _result.setAudioCallPrice(_tmpAudioCallPrice);
        _result.setHasRelation(_cursor.getInt(_cursorIndexOfHasRelation));
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _result.setLanguage(_tmpLanguage);
        final String _tmpFollowStatus;
        if (_cursor.isNull(_cursorIndexOfFollowStatus)) {
          _tmpFollowStatus = null;
        } else {
          _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
        }
        _result.setFollowStatus(_tmpFollowStatus);
        final String _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getString(_cursorIndexOfRate);
        }
        _result.setRate(_tmpRate);
        final boolean _tmpIsReal;
        // Booleans are stored as integers and mapped by comparison with zero. A stored 0 gives
        // false, while 1, or any other non-zero value such as 2, gives true.
        _tmpIsReal = _cursor.getInt(_cursorIndexOfIsReal) != 0;
        _result.setReal(_tmpIsReal);
        // These three are plain int columns read without a null check, like avatarSource.
        _result.setNamedStatus(_cursor.getInt(_cursorIndexOfNamedStatus));
        _result.setGreetingStatus(_cursor.getInt(_cursorIndexOfGreetingStatus));
        _result.setIntimacy(_cursor.getInt(_cursorIndexOfIntimacy));
        final String _tmpOriginVideoCallPrice;
        if (_cursor.isNull(_cursorIndexOfOriginVideoCallPrice)) {
          _tmpOriginVideoCallPrice = null;
        } else {
          _tmpOriginVideoCallPrice = _cursor.getString(_cursorIndexOfOriginVideoCallPrice);
        }
        _result.setOriginVideoCallPrice(_tmpOriginVideoCallPrice);
        final boolean _tmpIsTrader;
        // Same zero test as isReal: a stored 1 becomes true and 0 becomes false.
        _tmpIsTrader = _cursor.getInt(_cursorIndexOfIsTrader) != 0;
        _result.setTrader(_tmpIsTrader);
        _result.setFreeImTimes(_cursor.getInt(_cursorIndexOfFreeImTimes));
        final boolean _tmpHighWorth;
        _tmpHighWorth = _cursor.getInt(_cursorIndexOfHighWorth) != 0;
        _result.setHighWorth(_tmpHighWorth);
        final String _tmpUserBusiness;
        if (_cursor.isNull(_cursorIndexOfUserBusiness)) {
          _tmpUserBusiness = null;
        } else {
          _tmpUserBusiness = _cursor.getString(_cursorIndexOfUserBusiness);
        }
        _result.setUserBusiness(_tmpUserBusiness);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _result.setNickName(_tmpNickName);
        // The only column read with getLong, so a value wider than 32 bits is kept whole.
        _result.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _result.setAge(_cursor.getInt(_cursorIndexOfAge));
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        _result.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpSpecFollowStatus;
        if (_cursor.isNull(_cursorIndexOfSpecFollowStatus)) {
          _tmpSpecFollowStatus = null;
        } else {
          _tmpSpecFollowStatus = _cursor.getString(_cursorIndexOfSpecFollowStatus);
        }
        _result.setSpecFollowStatus(_tmpSpecFollowStatus);
        // isVip, isOnline and isBusy are read as text with the null-checked string pattern.
        // isReal, isTrader and highWorth instead go through the integer zero test, so these
        // setters receive a String or null rather than a boolean.
        final String _tmpIsVip;
        if (_cursor.isNull(_cursorIndexOfIsVip)) {
          _tmpIsVip = null;
        } else {
          _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
        }
        _result.setIsVip(_tmpIsVip);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _result.setGender(_tmpGender);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _result.setState(_tmpState);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _result.setStatus(_tmpStatus);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _result.setCity(_tmpCity);
        final String _tmpUtype;
        if (_cursor.isNull(_cursorIndexOfUtype)) {
          _tmpUtype = null;
        } else {
          _tmpUtype = _cursor.getString(_cursorIndexOfUtype);
        }
        _result.setUtype(_tmpUtype);
        final String _tmpAnchorType;
        if (_cursor.isNull(_cursorIndexOfAnchorType)) {
          _tmpAnchorType = null;
        } else {
          _tmpAnchorType = _cursor.getString(_cursorIndexOfAnchorType);
        }
        _result.setAnchorType(_tmpAnchorType);
        final String _tmpSysLanguage;
        if (_cursor.isNull(_cursorIndexOfSysLanguage)) {
          _tmpSysLanguage = null;
        } else {
          _tmpSysLanguage = _cursor.getString(_cursorIndexOfSysLanguage);
        }
        _result.setSysLanguage(_tmpSysLanguage);
        final String _tmpIsOnline;
        if (_cursor.isNull(_cursorIndexOfIsOnline)) {
          _tmpIsOnline = null;
        } else {
          _tmpIsOnline = _cursor.getString(_cursorIndexOfIsOnline);
        }
        _result.setIsOnline(_tmpIsOnline);
        final String _tmpIsBusy;
        if (_cursor.isNull(_cursorIndexOfIsBusy)) {
          _tmpIsBusy = null;
        } else {
          _tmpIsBusy = _cursor.getString(_cursorIndexOfIsBusy);
        }
        _result.setIsBusy(_tmpIsBusy);
        final String _tmpVipLevel;
        if (_cursor.isNull(_cursorIndexOfVipLevel)) {
          _tmpVipLevel = null;
        } else {
          _tmpVipLevel = _cursor.getString(_cursorIndexOfVipLevel);
        }
        _result.setVipLevel(_tmpVipLevel);
        final String _tmpVideoCallPrice;
        if (_cursor.isNull(_cursorIndexOfVideoCallPrice)) {
          _tmpVideoCallPrice = null;
        } else {
          _tmpVideoCallPrice = _cursor.getString(_cursorIndexOfVideoCallPrice);
        }
        _result.setVideoCallPrice(_tmpVideoCallPrice);
        final String _tmpDisplayVideoCallPrice;
        if (_cursor.isNull(_cursorIndexOfDisplayVideoCallPrice)) {
          _tmpDisplayVideoCallPrice = null;
        } else {
          _tmpDisplayVideoCallPrice = _cursor.getString(_cursorIndexOfDisplayVideoCallPrice);
        }
        _result.setDisplayVideoCallPrice(_tmpDisplayVideoCallPrice);
        final String _tmpDisplayFreeCallCardPrice;
        if (_cursor.isNull(_cursorIndexOfDisplayFreeCallCardPrice)) {
          _tmpDisplayFreeCallCardPrice = null;
        } else {
          _tmpDisplayFreeCallCardPrice = _cursor.getString(_cursorIndexOfDisplayFreeCallCardPrice);
        }
        _result.setDisplayFreeCallCardPrice(_tmpDisplayFreeCallCardPrice);
        final String _tmpIncomeLevel;
        if (_cursor.isNull(_cursorIndexOfIncomeLevel)) {
          _tmpIncomeLevel = null;
        } else {
          _tmpIncomeLevel = _cursor.getString(_cursorIndexOfIncomeLevel);
        }
        _result.setIncomeLevel(_tmpIncomeLevel);
        final String _tmpCashLevel;
        if (_cursor.isNull(_cursorIndexOfCashLevel)) {
          _tmpCashLevel = null;
        } else {
          _tmpCashLevel = _cursor.getString(_cursorIndexOfCashLevel);
        }
        _result.setCashLevel(_tmpCashLevel);
        final String _tmpSpecieLevel;
        if (_cursor.isNull(_cursorIndexOfSpecieLevel)) {
          _tmpSpecieLevel = null;
        } else {
          _tmpSpecieLevel = _cursor.getString(_cursorIndexOfSpecieLevel);
        }
        _result.setSpecieLevel(_tmpSpecieLevel);
      } else {
        // With no row the method returns null rather than an empty UserInfo, so callers must check
        // for null.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released. release hands the statement back to
      // Room's shared pool, so it must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Asynchronous counterpart of findUser. It binds the uid the same way, null included, but
   * neither queries nor releases the statement itself; both are left to UserInfoQueryCallable,
   * which receives this DAO and the statement.
   */
  @Override
  public Object findByUidAsync(final String uid,
      final Continuation frame) {
    // The query text is kept split and joined back together here.
    final String _sql = "lect * from user_info where uid = ?se".substring(35, 37)
        .concat("lect * from user_info where uid = ?se".substring(0, 35));
    // One placeholder means one argument slot, bound at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Fresh per call, as in getUserList.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The Continuation is passed through unchanged, and the returned Object is whatever
    // AppUtils.executeWithCancellation returns.
    return AppUtils.executeWithCancellation(database, _cancellationSignal, new UserInfoQueryCallable(this, _statement), frame);
  }

  /**
   * Blocking lookup of the rows whose uid is in the given list. The number of placeholders is
   * fitted to the list, so the statement text changes with the list's size.
   */
  @Override
  public ArrayList<UserInfo> findUsers(final List<String> uids) {
    // Collects the full query text: a fixed prefix, then one placeholder per uid, then a closing
    // parenthesis.
    StringBuilder _stringBuilder = new StringBuilder();
    final String _sql = "LECT * FROM user_info WHERE uid IN (SE";
    // StringHelper.appendParts writes the query prefix into _stringBuilder. It receives the
    // literal, the offsets 36 and 38, and the literal's first 36 characters.
    StringHelper.appendParts(_sql, 36, 38, _sql.substring(0, 36), _stringBuilder);
    // uids must not be null, because size is called on it directly. The size read here fixes both
    // the placeholder count and the argument count, so the list must not change while this method
    // runs.
    final int _inputSize = uids.size();
    // A comma follows every placeholder except the last. For three uids the loop appends ?,?,? and
    // the parenthesis then closes the list; an empty list appends no placeholders.
    for (int i = 0; i < _inputSize; ++i) {
      _stringBuilder.append("?");
      if (i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql_1 = _stringBuilder.toString();
    // One argument slot per uid. With an empty list this is 0 and nothing is bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql_1, _argCount);
    int _argIndex = 1;
    // Binds in list iteration order from index 1, matching the placeholders left to right. For a
    // list of a, null, b, index 1 gets a, index 2 gets NULL and index 3 gets b. Duplicate uids are
    // each bound to their own placeholder.
    for (String uid : uids) {
      if (uid == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, uid);
      }
      _argIndex++;
    }
    // Same guard as in findUser, placed after binding and before the query runs.
    database.assertNotSuspendingTransaction();
    // Runs synchronously with no cursor copy and no cancellation signal, as in findUser.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indices are resolved once for the whole cursor, with the same decoded names as
      // findUser, and then reused for every row.
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ucationed"));
      final int _cursorIndexOfProfession = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ofessionpr"));
      final int _cursorIndexOfInterests = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("terestsin"));
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("troin"));
      final int _cursorIndexOfMsgGroup = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("gGroupms"));
      final int _cursorIndexOfIntroVideo = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("troVideoin"));
      final int _cursorIndexOfVoiceIntro = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("iceIntrovo"));
      final int _cursorIndexOfVideoIntro = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("deoIntrovi"));
      final int _cursorIndexOfAvatarSource = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("atarSourceav"));
      final int _cursorIndexOfVipId = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("pIdvi"));
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("oneph"));
      final int _cursorIndexOfPurpose = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("rposepu"));
      final int _cursorIndexOfToken = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("kento"));
      final int _cursorIndexOfYXToken = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("TokenyX"));
      final int _cursorIndexOfAudioCallPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("dioCallPriceau"));
      final int _cursorIndexOfHasRelation = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("sRelationha"));
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("nguagela"));
      final int _cursorIndexOfFollowStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("llowStatusfo"));
      final int _cursorIndexOfRate = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("tera"));
      final int _cursorIndexOfIsReal = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Realis"));
      final int _cursorIndexOfNamedStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("medStatusna"));
      final int _cursorIndexOfGreetingStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("eeting_statusgr"));
      final int _cursorIndexOfIntimacy = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("timacyin"));
      final int _cursorIndexOfOriginVideoCallPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("iginVideoCallPriceor"));
      final int _cursorIndexOfIsTrader = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Traderis"));
      final int _cursorIndexOfFreeImTimes = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ee_im_timesfr"));
      final int _cursorIndexOfHighWorth = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ghWorthhi"));
      final int _cursorIndexOfUserBusiness = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("erBusinessus"));
      final int _cursorIndexOfUid = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("dui"));
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ckNameni"));
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("rthdaybi"));
      final int _cursorIndexOfAge = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("eag"));
      final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("atarUrlav"));
      final int _cursorIndexOfSpecFollowStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ecFollowStatussp"));
      final int _cursorIndexOfIsVip = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Vipis"));
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("nderge"));
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("untryco"));
      final int _cursorIndexOfState = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("atest"));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("atusst"));
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("tyci"));
      final int _cursorIndexOfUtype = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ypeut"));
      final int _cursorIndexOfAnchorType = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("chorTypean"));
      final int _cursorIndexOfSysLanguage = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("sLanguagesy"));
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Onlineis"));
      final int _cursorIndexOfIsBusy = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("Busyis"));
      final int _cursorIndexOfVipLevel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("pLevelvi"));
      final int _cursorIndexOfVideoCallPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("deoCallPricevi"));
      final int _cursorIndexOfDisplayVideoCallPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("splayVideoCallPricedi"));
      final int _cursorIndexOfDisplayFreeCallCardPrice = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("splayFreeCallCardPricedi"));
      final int _cursorIndexOfIncomeLevel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("comeLevelin"));
      final int _cursorIndexOfCashLevel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("shLevelca"));
      final int _cursorIndexOfSpecieLevel = CursorUtil.getColumnIndex(_cursor, StringDecoder.decode("ecieLevelsp"));
      // Sized to the row count up front, so the list does not grow as rows are added. A query with
      // no rows yields an empty list, never null.
      final ArrayList<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row once, in the order
      // the query returns them.
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        // A new UserInfo per row. Each column is mapped exactly as in findUser, with the same null
        // handling for text columns and the same zero test for booleans.
        _item = new UserInfo();
        final String _tmpEducation;
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _tmpEducation = null;
        } else {
          _tmpEducation = _cursor.getString(_cursorIndexOfEducation);
        }
        _item.setEducation(_tmpEducation);
        final String _tmpProfession;
        if (_cursor.isNull(_cursorIndexOfProfession)) {
          _tmpProfession = null;
        } else {
          _tmpProfession = _cursor.getString(_cursorIndexOfProfession);
        }
        _item.setProfession(_tmpProfession);
        final String _tmpInterests;
        if (_cursor.isNull(_cursorIndexOfInterests)) {
          _tmpInterests = null;
        } else {
          _tmpInterests = _cursor.getString(_cursorIndexOfInterests);
        }
        _item.setInterests(_tmpInterests);
        final String _tmpIntro;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmpIntro = null;
        } else {
          _tmpIntro = _cursor.getString(_cursorIndexOfIntro);
        }
        _item.setIntro(_tmpIntro);
        final String _tmpMsgGroup;
        if (_cursor.isNull(_cursorIndexOfMsgGroup)) {
          _tmpMsgGroup = null;
        } else {
          _tmpMsgGroup = _cursor.getString(_cursorIndexOfMsgGroup);
        }
        _item.setMsgGroup(_tmpMsgGroup);
        final String _tmpIntroVideo;
        if (_cursor.isNull(_cursorIndexOfIntroVideo)) {
          _tmpIntroVideo = null;
        } else {
          _tmpIntroVideo = _cursor.getString(_cursorIndexOfIntroVideo);
        }
        _item.setIntroVideo(_tmpIntroVideo);
        final String _tmpVoiceIntro;
        if (_cursor.isNull(_cursorIndexOfVoiceIntro)) {
          _tmpVoiceIntro = null;
        } else {
          _tmpVoiceIntro = _cursor.getString(_cursorIndexOfVoiceIntro);
        }
        _item.setVoiceIntro(_tmpVoiceIntro);
        final String _tmpVideoIntro;
        if (_cursor.isNull(_cursorIndexOfVideoIntro)) {
          _tmpVideoIntro = null;
        } else {
          _tmpVideoIntro = _cursor.getString(_cursorIndexOfVideoIntro);
        }
        _item.setVideoIntro(_tmpVideoIntro);
        _item.setAvatarSource(_cursor.getInt(_cursorIndexOfAvatarSource));
        final String _tmpVipId;
        if (_cursor.isNull(_cursorIndexOfVipId)) {
          _tmpVipId = null;
        } else {
          _tmpVipId = _cursor.getString(_cursorIndexOfVipId);
        }
        _item.setVipId(_tmpVipId);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _item.setPhone(_tmpPhone);
        final String _tmpPurpose;
        if (_cursor.isNull(_cursorIndexOfPurpose)) {
          _tmpPurpose = null;
        } else {
          _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
        }
        _item.setPurpose(_tmpPurpose);
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        _item.setToken(_tmpToken);
        final String _tmpYXToken;
        if (_cursor.isNull(_cursorIndexOfYXToken)) {
          _tmpYXToken = null;
        } else {
          _tmpYXToken = _cursor.getString(_cursorIndexOfYXToken);
        }
        _item.setYXToken(_tmpYXToken);
        final String _tmpAudioCallPrice;
        if (_cursor.isNull(_cursorIndexOfAudioCallPrice)) {
          _tmpAudioCallPrice = null;
        } else {
          _tmpAudioCallPrice = _cursor.getString(_cursorIndexOfAudioCallPrice);
        }
        _item.setAudioCallPrice(_tmpAudioCallPrice);
        _item.setHasRelation(_cursor.getInt(_cursorIndexOfHasRelation));
        final String _tmpLanguage;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmpLanguage = null;
        } else {
          _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
        }
        _item.setLanguage(_tmpLanguage);
        final String _tmpFollowStatus;
        if (_cursor.isNull(_cursorIndexOfFollowStatus)) {
          _tmpFollowStatus = null;
        } else {
          _tmpFollowStatus = _cursor.getString(_cursorIndexOfFollowStatus);
        }
        _item.setFollowStatus(_tmpFollowStatus);
        final String _tmpRate;
        if (_cursor.isNull(_cursorIndexOfRate)) {
          _tmpRate = null;
        } else {
          _tmpRate = _cursor.getString(_cursorIndexOfRate);
        }
        _item.setRate(_tmpRate);
        final boolean _tmpIsReal;
        // A stored 0 maps to false, and any other stored value maps to true.
        _tmpIsReal = _cursor.getInt(_cursorIndexOfIsReal) != 0;
        _item.setReal(_tmpIsReal);
        _item.setNamedStatus(_cursor.getInt(_cursorIndexOfNamedStatus));
        _item.setGreetingStatus(_cursor.getInt(_cursorIndexOfGreetingStatus));
        _item.setIntimacy(_cursor.getInt(_cursorIndexOfIntimacy));
        final String _tmpOriginVideoCallPrice;
        if (_cursor.isNull(_cursorIndexOfOriginVideoCallPrice)) {
          _tmpOriginVideoCallPrice = null;
        } else {
          _tmpOriginVideoCallPrice = _cursor.getString(_cursorIndexOfOriginVideoCallPrice);
        }
        _item.setOriginVideoCallPrice(_tmpOriginVideoCallPrice);
        final boolean _tmpIsTrader;
        _tmpIsTrader = _cursor.getInt(_cursorIndexOfIsTrader) != 0;
        _item.setTrader(_tmpIsTrader);
        _item.setFreeImTimes(_cursor.getInt(_cursorIndexOfFreeImTimes));
        final boolean _tmpHighWorth;
        _tmpHighWorth = _cursor.getInt(_cursorIndexOfHighWorth) != 0;
        _item.setHighWorth(_tmpHighWorth);
        final String _tmpUserBusiness;
        if (_cursor.isNull(_cursorIndexOfUserBusiness)) {
          _tmpUserBusiness = null;
        } else {
          _tmpUserBusiness = _cursor.getString(_cursorIndexOfUserBusiness);
        }
        _item.setUserBusiness(_tmpUserBusiness);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpNickName;
        if (_cursor.isNull(_cursorIndexOfNickName)) {
          _tmpNickName = null;
        } else {
          _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        }
        _item.setNickName(_tmpNickName);
        _item.setBirthday(_cursor.getLong(_cursorIndexOfBirthday));
        _item.setAge(_cursor.getInt(_cursorIndexOfAge));
        final String _tmpAvatarUrl;
        if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
          _tmpAvatarUrl = null;
        } else {
          _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
        }
        _item.setAvatarUrl(_tmpAvatarUrl);
        final String _tmpSpecFollowStatus;
        if (_cursor.isNull(_cursorIndexOfSpecFollowStatus)) {
          _tmpSpecFollowStatus = null;
        } else {
          _tmpSpecFollowStatus = _cursor.getString(_cursorIndexOfSpecFollowStatus);
        }
        _item.setSpecFollowStatus(_tmpSpecFollowStatus);
        final String _tmpIsVip;
        if (_cursor.isNull(_cursorIndexOfIsVip)) {
          _tmpIsVip = null;
        } else {
          _tmpIsVip = _cursor.getString(_cursorIndexOfIsVip);
        }
        _item.setIsVip(_tmpIsVip);
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmpGender);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpState;
        if (_cursor.isNull(_cursorIndexOfState)) {
          _tmpState = null;
        } else {
          _tmpState = _cursor.getString(_cursorIndexOfState);
        }
        _item.setState(_tmpState);
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpUtype;
        if (_cursor.isNull(_cursorIndexOfUtype)) {
          _tmpUtype = null;
        } else {
          _tmpUtype = _cursor.getString(_cursorIndexOfUtype);
        }
        _item.setUtype(_tmpUtype);
        final String _tmpAnchorType;
        if (_cursor.isNull(_cursorIndexOfAnchorType)) {
          _tmpAnchorType = null;
        } else {
          _tmpAnchorType = _cursor.getString(_cursorIndexOfAnchorType);
        }
        _item.setAnchorType(_tmpAnchorType);
        final String _tmpSysLanguage;
        if (_cursor.isNull(_cursorIndexOfSysLanguage)) {
          _tmpSysLanguage = null;
        } else {
          _tmpSysLanguage = _cursor.getString(_cursorIndexOfSysLanguage);
        }
        _item.setSysLanguage(_tmpSysLanguage);
        final String _tmpIsOnline;
        if (_cursor.isNull(_cursorIndexOfIsOnline)) {
          _tmpIsOnline = null;
        } else {
          _tmpIsOnline = _cursor.getString(_cursorIndexOfIsOnline);
        }
        _item.setIsOnline(_tmpIsOnline);
        final String _tmpIsBusy;
        if (_cursor.isNull(_cursorIndexOfIsBusy)) {
          _tmpIsBusy = null;
        } else {
          _tmpIsBusy = _cursor.getString(_cursorIndexOfIsBusy);
        }
        _item.setIsBusy(_tmpIsBusy);
        final String _tmpVipLevel;
        if (_cursor.isNull(_cursorIndexOfVipLevel)) {
          _tmpVipLevel = null;
        } else {
          _tmpVipLevel = _cursor.getString(_cursorIndexOfVipLevel);
        }
        _item.setVipLevel(_tmpVipLevel);
        final String _tmpVideoCallPrice;
        if (_cursor.isNull(_cursorIndexOfVideoCallPrice)) {
          _tmpVideoCallPrice = null;
        } else {
          _tmpVideoCallPrice = _cursor.getString(_cursorIndexOfVideoCallPrice);
        }
        _item.setVideoCallPrice(_tmpVideoCallPrice);
        final String _tmpDisplayVideoCallPrice;
        if (_cursor.isNull(_cursorIndexOfDisplayVideoCallPrice)) {
          _tmpDisplayVideoCallPrice = null;
        } else {
          _tmpDisplayVideoCallPrice = _cursor.getString(_cursorIndexOfDisplayVideoCallPrice);
        }
        _item.setDisplayVideoCallPrice(_tmpDisplayVideoCallPrice);
        final String _tmpDisplayFreeCallCardPrice;
        if (_cursor.isNull(_cursorIndexOfDisplayFreeCallCardPrice)) {
          _tmpDisplayFreeCallCardPrice = null;
        } else {
          _tmpDisplayFreeCallCardPrice = _cursor.getString(_cursorIndexOfDisplayFreeCallCardPrice);
        }
        _item.setDisplayFreeCallCardPrice(_tmpDisplayFreeCallCardPrice);
        final String _tmpIncomeLevel;
        if (_cursor.isNull(_cursorIndexOfIncomeLevel)) {
          _tmpIncomeLevel = null;
        } else {
          _tmpIncomeLevel = _cursor.getString(_cursorIndexOfIncomeLevel);
        }
        _item.setIncomeLevel(_tmpIncomeLevel);
        final String _tmpCashLevel;
        if (_cursor.isNull(_cursorIndexOfCashLevel)) {
          _tmpCashLevel = null;
        } else {
          _tmpCashLevel = _cursor.getString(_cursorIndexOfCashLevel);
        }
        _item.setCashLevel(_tmpCashLevel);
        final String _tmpSpecieLevel;
        if (_cursor.isNull(_cursorIndexOfSpecieLevel)) {
          _tmpSpecieLevel = null;
        } else {
          _tmpSpecieLevel = _cursor.getString(_cursorIndexOfSpecieLevel);
        }
        _item.setSpecieLevel(_tmpSpecieLevel);
        // Rows are appended in cursor order, so the list follows the query result rather than the
        // order of uids.
        _result.add(_item);
      }
      // Returned from inside the try. The finally block still closes the cursor and releases the
      // statement before the caller gets the list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspend-style insert of several users. The array goes to UserInsertCallable with this DAO, and
   * AppUtils.executeTransaction runs that callable with the Continuation.
   */
  @Override
  public Object insertAll(final Object[] items,
      final Continuation callback) {
    // The cast checks the array's runtime type, not its elements. An Object[] holding only
    // UserInfo objects still fails here with ClassCastException, so callers must pass an array
    // created as UserInfo[].
    final UserInfo[] infos = (UserInfo[]) items;
    return AppUtils.executeTransaction(database, new UserInsertCallable(this, infos), callback);
  }

  /**
   * Same cast and the same AppUtils.executeTransaction call as insertAll. Only the callable
   * differs: here it is UserUpdateCallable.
   */
  @Override
  public Object deleteAll(final Object[] items,
      final Continuation callback) {
    final UserInfo[] infos = (UserInfo[]) items;
    return AppUtils.executeTransaction(database, new UserUpdateCallable(this, infos), callback);
  }

  /**
   * The array is already typed as UserStatus[], so unlike insertAll and deleteAll no cast is
   * needed before it goes to UserStatusInsertCallable.
   */
  @Override
  public Object upsertStatuses(final UserStatus[] statuses,
      final Continuation frame) {
    return AppUtils.executeTransaction(database, new UserStatusInsertCallable(this, statuses), frame);
  }

  /**
   * Blocking batch insert of basic user records. The work is done by the interface's default body
   * in UserDao.DefaultImpls, called with this DAO and wrapped here in one transaction.
   */
  @Override
  public void insertUsers(final List<UserBasicInfo> infos) {
    // The transaction begins before the delegated call, so everything written through this
    // database commits or rolls back together.
    database.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful below is skipped and endTransaction discards the
      // work. The list is passed on as given, empty or not.
      UserDao.DefaultImpls.insertUsers(this, infos);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
