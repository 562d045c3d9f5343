/*
 * Supplies the concrete Room database behind DatingDataBase: it builds the SQLite open helper for
 * schema version 32, and it hands out one lazily built DAO object per DAO type. Room calls
 * createOpenHelper during setup. The RoomOpenHelper delegate it wraps then creates the tables on a
 * fresh file, checks the real tables against expected column layouts when RoomOpenHelper asks,
 * drops them for destructive recreation, and on every open stores the handle and starts
 * invalidation tracking before user callbacks run. The DAO getters pass this same instance to each
 * DAO they build, and clearAllTables and createInvalidationTracker work from the same eleven
 * decoded table-name strings.
 */
package jalsazo.camvideo.live.lib_commons.database;

import androidx.room.util.DBUtil;

import app.data.local.AccountDao;
import app.data.local.AccountDaoImpl;
import app.data.local.BlockDao;
import app.data.local.BlockDaoImpl;
import app.data.local.DeviceRoomConfigDao;
import app.data.local.FollowDao;
import app.data.local.FollowDao2;
import app.data.local.GiftDao;
import app.data.local.GiftInfoDao;
import app.data.local.KeyQueryDao;
import app.data.local.MsgRewardDao;
import app.data.local.MusicInfoDao;
import app.data.local.MusicInfoDaoImpl;
import app.data.local.NimMessageDao;
import app.data.local.PayDaoImpl;
import app.data.local.PayInfoDao;
import app.data.local.RoomConfigDao;
import app.data.local.TicketDao;
import app.data.local.TicketDaoImpl;
import app.data.local.UserDao;
import app.data.local.UserInfoDao_Impl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DatingDataBase_Impl extends DatingDataBase {
    /**
     * Cache for the object returned by getMusicInfoDao. It is null until that getter first runs.
     * It is volatile so that a thread reading it outside the lock sees a fully built object once
     * another thread has stored it.
     */
    public volatile PayDaoImpl payInfoDao;
    /**
     * Filled on the first call to getAccountInfoDao and returned unchanged on later calls.
     */
    public volatile AccountDaoImpl accountDao;
    /**
     * Filled by getMusicDao with a BlockDaoImpl built on this database.
     */
    public volatile BlockDaoImpl blockDao;
    /**
     * Filled by getTicketEntityDao on first use.
     */
    public volatile TicketDaoImpl ticketDao;
    /**
     * Filled by getGiftInfoDao with a RoomConfigDao.
     */
    public volatile RoomConfigDao deviceRoomConfigDao;
    /**
     * Filled by getNimMessageInfoDao with a GiftInfoDao.
     */
    public volatile GiftInfoDao giftDao;
    /**
     * Filled by getMainLiveInfoDao with a NimMessageDao.
     */
    public volatile NimMessageDao keyQueryDao;
    /**
     * Filled by getDeviceRoomConfigDao with a UserInfoDao_Impl.
     */
    public volatile UserInfoDao_Impl userDao;
    /**
     * Filled by getUserInfoDao with a FollowDao2.
     */
    public volatile FollowDao2 followDao;
    /**
     * Filled by getPayInfoDao with a MusicInfoDaoImpl.
     */
    public volatile MusicInfoDaoImpl musicInfoDao;

    /**
     * Room calls this once while initializing the database, passing the builder's configuration.
     * Nothing is opened here. The returned helper opens the file later, on first database access,
     * and that opening is what drives the delegate callbacks defined inside.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // the two strings are the schema's identity hash and its legacy identity hash
        RoomOpenHelper openHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(32) {
            // RoomOpenHelper calls this only when the underlying helper reports a brand-new
            // database. Its statements run in the order written, and a failing execSQL throws out
            // of the method, leaving the later statements unrun.
            @Override
            public final void createAllTables(SupportSQLiteDatabase SdioSupportSqLiteDatabase) {
                // Every statement passes through StringDecoder.decode before execSQL, so the SQL
                // that runs is whatever the decoder returns. Changing a table's shape means
                // changing this statement, the matching drop statement and that table's validation
                // block together; otherwise the next validation reports a mismatch.
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `user_info` (`education` TEXT, `profession` TEXT, `interests` TEXT, `intro` TEXT, `msgGroup` TEXT NOT NULL, `introVideo` TEXT, `voiceIntro` TEXT, `videoIntro` TEXT, `avatarSource` INTEGER NOT NULL, `vipId` TEXT, `phone` TEXT, `purpose` TEXT, `token` TEXT, `yXToken` TEXT, `audioCallPrice` TEXT, `hasRelation` INTEGER NOT NULL, `language` TEXT, `followStatus` TEXT, `rate` TEXT, `isReal` INTEGER NOT NULL, `namedStatus` INTEGER NOT NULL, `greeting_status` INTEGER NOT NULL DEFAULT -1, `intimacy` INTEGER NOT NULL, `originVideoCallPrice` TEXT, `isTrader` INTEGER NOT NULL, `free_im_times` INTEGER NOT NULL, `highWorth` INTEGER NOT NULL, `userBusiness` TEXT, `uid` TEXT NOT NULL, `nickName` TEXT, `birthday` INTEGER NOT NULL, `age` INTEGER NOT NULL, `avatarUrl` TEXT, `specFollowStatus` TEXT, `isVip` TEXT, `gender` TEXT, `country` TEXT, `state` TEXT, `status` TEXT, `city` TEXT, `utype` TEXT, `anchorType` TEXT, `sysLanguage` TEXT, `isOnline` TEXT, `isBusy` TEXT, `vipLevel` TEXT, `videoCallPrice` TEXT, `displayVideoCallPrice` TEXT, `displayFreeCallCardPrice` TEXT, `incomeLevel` TEXT, `cashLevel` TEXT, `specieLevel` TEXT, PRIMARY KEY(`uid`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `follow_user` (`relationship` TEXT, `rankTime` INTEGER, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `block_user` (`rankTime` INTEGER, `uid` TEXT NOT NULL, PRIMARY KEY(`uid`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `gift_info` (`coins` INTEGER NOT NULL, `displayCoins` INTEGER NOT NULL, `ctime` TEXT NOT NULL, `giftRank` TEXT NOT NULL, `giftName` TEXT NOT NULL, `giftNames` TEXT, `iconUrl` TEXT NOT NULL, `giftId` TEXT NOT NULL, `animationDurationSec` INTEGER NOT NULL, `animationFileType` TEXT NOT NULL, `animationFileUrl` TEXT NOT NULL, `specie` INTEGER NOT NULL, `giftGroup` TEXT, `requiredLevel` INTEGER NOT NULL, `giftGroupSort` TEXT, `giftGroupIcon` TEXT, `count` INTEGER NOT NULL, `giftProperty` INTEGER NOT NULL, `specieType` INTEGER NOT NULL, `newCombo` INTEGER NOT NULL, `extDesc` TEXT, `iconAnimUrl` TEXT, `iconAnimType` TEXT, `soundUrl` TEXT, PRIMARY KEY(`giftId`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `msg_reward_info` (`msgId` TEXT NOT NULL, `uid` TEXT NOT NULL, `receivedTime` INTEGER NOT NULL, `msgRewardState` INTEGER NOT NULL, `specie` INTEGER NOT NULL, `refId` TEXT NOT NULL, PRIMARY KEY(`msgId`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `music_info` (`id` INTEGER NOT NULL, `path` TEXT, `name` TEXT, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `invalid` INTEGER NOT NULL, PRIMARY KEY(`id`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `account_info` (`uid` TEXT NOT NULL, `accessToken` TEXT NOT NULL, PRIMARY KEY(`uid`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `device_room_config` (`room_id` TEXT NOT NULL, `part_open_chat_count` INTEGER NOT NULL, PRIMARY KEY(`room_id`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `nim_message_info` (`msg_uuid` TEXT NOT NULL, `call_action` INTEGER NOT NULL, `ts` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`msg_uuid`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `pay_info` (`pay_tag` TEXT NOT NULL, `pay_json` TEXT NOT NULL, PRIMARY KEY(`pay_tag`))CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS `ticket_entity` (`live_id` TEXT NOT NULL, `f_sec` INTEGER NOT NULL, `last_start_ts` INTEGER NOT NULL, `w_sec` INTEGER NOT NULL, `uid` TEXT NOT NULL, `is_invalid` INTEGER NOT NULL, PRIMARY KEY(`live_id`))CR"));
                // Room's creation step ends by creating its own master table and storing the
                // identity row. RoomOpenHelper reads that row back on later opens and compares it
                // with the identity hash passed to its constructor.
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("EATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)CR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("SERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '548e39e736f3996cc0c9ea801301fd2d')IN"));
            }

            // Runs before any migration step. dropFtsSyncTriggers removes Room's full-text-search
            // content-sync triggers so that migrations can alter tables without those triggers
            // firing.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase SdioSupportSqLiteDatabase) {
                // Must come before the migrations themselves; dropping the triggers afterwards
                // would leave them active while the migration statements run.
                DBUtil.dropFtsSyncTriggers(SdioSupportSqLiteDatabase);
            }

            // Nothing runs after migrations, so the triggers dropped in onPreMigrate are not
            // rebuilt here. This matches the empty shadow-table map handed to the invalidation
            // tracker.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase SdioSupportSqLiteDatabase) {
            }

            // Called on every open, after any creation, migration and validation for that open
            // have finished. The order inside matters: the handle is stored first, then tracking
            // is attached, then user callbacks run.
            @Override
            public final void onOpen(SupportSQLiteDatabase SdioSupportSqLiteDatabase) {
                // The database object keeps this handle. Code reached from the callbacks below can
                // then work through the database object without reopening the file.
                DatingDataBase_Impl.this.mDatabase = SdioSupportSqLiteDatabase;
                // Attaches the invalidation tracker to this connection before any user callback
                // runs. A callback that queries or writes therefore finds tracking already in
                // place.
                DatingDataBase_Impl.this.internalInitInvalidationTracker(SdioSupportSqLiteDatabase);
                // mCallbacks is null when the builder registered no callbacks. The size is read
                // once, so the loop visits exactly the callbacks present when it starts.
                if (DatingDataBase_Impl.this.mCallbacks != null) {
                    int size = DatingDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.mCallbacks.get(i).onOpen(SdioSupportSqLiteDatabase);
                    }
                }
            }

            // RoomOpenHelper calls this for destructive recreation, for example when no migration
            // path exists and destructive fallback is enabled; createAllTables then runs again.
            // The eleven drop statements must mirror the tables created above, or a left-over
            // table survives the reset.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase SdioSupportSqLiteDatabase) {
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `user_info`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `follow_user`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `block_user`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `gift_info`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `msg_reward_info`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `music_info`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `account_info`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `device_room_config`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `nim_message_info`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `pay_info`DR"));
                SdioSupportSqLiteDatabase.execSQL(StringDecoder.StringDecoder.decode("OP TABLE IF EXISTS `ticket_entity`DR"));
                if (DatingDataBase_Impl.this.mCallbacks != null) {
                    int size = DatingDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Runs after createAllTables on a new database, so callbacks' onCreate already see
            // every table in place.
            @Override
            public final void onCreate(SupportSQLiteDatabase SdioSupportSqLiteDatabase) {
                if (DatingDataBase_Impl.this.mCallbacks != null) {
                    int size = DatingDataBase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        DatingDataBase_Impl.this.mCallbacks.get(i).onCreate(SdioSupportSqLiteDatabase);
                    }
                }
            }

            // For each table in turn, this builds the expected TableInfo from hand-listed columns,
            // reads the actual layout with TableInfo.read and compares the two with equals. The
            // first table that differs ends the method with an invalid result whose message shows
            // both layouts, and the tables after it are not checked. RoomOpenHelper turns an
            // invalid result into an exception, so a mismatch stops the database from opening.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase SdioSupportSqLiteDatabase) {
                // The capacity, 52, equals the number of put calls that follow. Keys are column
                // names, so two puts with the same name would leave one entry and silently shrink
                // the expected column set.
                HashMap hashMap = new HashMap(52);
                // The TableInfo.Column arguments are, in order: name, declared type, not-null
                // flag, primary-key position (0 means not in the key, 1 means the first key
                // column), expected default value, and origin (1 marks a column defined by an
                // entity). The not-null flag here is false, so the real column must allow nulls.
                hashMap.put(StringDecoder.StringDecoder.decode("ucationed"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ucationed"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("ofessionpr"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ofessionpr"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("terestsin"), new TableInfo.Column(StringDecoder.StringDecoder.decode("terestsin"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("troin"), new TableInfo.Column(StringDecoder.StringDecoder.decode("troin"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                // The not-null flag is true here. Nullability is part of the comparison, so if
                // this column allowed nulls in the file, validation would fail even though the
                // name and type match.
                hashMap.put(StringDecoder.StringDecoder.decode("gGroupms"), new TableInfo.Column(StringDecoder.StringDecoder.decode("gGroupms"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("troVideoin"), new TableInfo.Column(StringDecoder.StringDecoder.decode("troVideoin"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("iceIntrovo"), new TableInfo.Column(StringDecoder.StringDecoder.decode("iceIntrovo"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("deoIntrovi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("deoIntrovi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                // Types are compared by the SQLite affinity derived from this string, not by its
                // exact text. An integer-affinity column stays equal even if its declared type is
                // spelled differently.
                hashMap.put(StringDecoder.StringDecoder.decode("atarSourceav"), new TableInfo.Column(StringDecoder.StringDecoder.decode("atarSourceav"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("pIdvi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("pIdvi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("oneph"), new TableInfo.Column(StringDecoder.StringDecoder.decode("oneph"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("rposepu"), new TableInfo.Column(StringDecoder.StringDecoder.decode("rposepu"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("kento"), new TableInfo.Column(StringDecoder.StringDecoder.decode("kento"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("TokenyX"), new TableInfo.Column(StringDecoder.StringDecoder.decode("TokenyX"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("dioCallPriceau"), new TableInfo.Column(StringDecoder.StringDecoder.decode("dioCallPriceau"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("sRelationha"), new TableInfo.Column(StringDecoder.StringDecoder.decode("sRelationha"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("nguagela"), new TableInfo.Column(StringDecoder.StringDecoder.decode("nguagela"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("llowStatusfo"), new TableInfo.Column(StringDecoder.StringDecoder.decode("llowStatusfo"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("tera"), new TableInfo.Column(StringDecoder.StringDecoder.decode("tera"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("Realis"), new TableInfo.Column(StringDecoder.StringDecoder.decode("Realis"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("medStatusna"), new TableInfo.Column(StringDecoder.StringDecoder.decode("medStatusna"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                // The only column in this table given an expected default value. Default values
                // take part in the comparison, so the stored column's default must match this
                // decoded value.
                hashMap.put(StringDecoder.StringDecoder.decode("eeting_statusgr"), new TableInfo.Column(StringDecoder.StringDecoder.decode("eeting_statusgr"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, StringDecoder.StringDecoder.decode("-1"), 1));
                hashMap.put(StringDecoder.StringDecoder.decode("timacyin"), new TableInfo.Column(StringDecoder.StringDecoder.decode("timacyin"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("iginVideoCallPriceor"), new TableInfo.Column(StringDecoder.StringDecoder.decode("iginVideoCallPriceor"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("Traderis"), new TableInfo.Column(StringDecoder.StringDecoder.decode("Traderis"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("ee_im_timesfr"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ee_im_timesfr"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("ghWorthhi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ghWorthhi"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("erBusinessus"), new TableInfo.Column(StringDecoder.StringDecoder.decode("erBusinessus"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                // Position 1 makes this the single primary-key column of the table; all 51 other
                // columns here use 0. A composite key would instead show positions 1, 2 and so on
                // across its columns.
                hashMap.put(StringDecoder.StringDecoder.decode("dui"), new TableInfo.Column(StringDecoder.StringDecoder.decode("dui"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("ckNameni"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ckNameni"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("rthdaybi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("rthdaybi"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("eag"), new TableInfo.Column(StringDecoder.StringDecoder.decode("eag"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("atarUrlav"), new TableInfo.Column(StringDecoder.StringDecoder.decode("atarUrlav"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("ecFollowStatussp"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ecFollowStatussp"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("Vipis"), new TableInfo.Column(StringDecoder.StringDecoder.decode("Vipis"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("nderge"), new TableInfo.Column(StringDecoder.StringDecoder.decode("nderge"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("untryco"), new TableInfo.Column(StringDecoder.StringDecoder.decode("untryco"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("atest"), new TableInfo.Column(StringDecoder.StringDecoder.decode("atest"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("atusst"), new TableInfo.Column(StringDecoder.StringDecoder.decode("atusst"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("tyci"), new TableInfo.Column(StringDecoder.StringDecoder.decode("tyci"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("ypeut"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ypeut"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("chorTypean"), new TableInfo.Column(StringDecoder.StringDecoder.decode("chorTypean"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("sLanguagesy"), new TableInfo.Column(StringDecoder.StringDecoder.decode("sLanguagesy"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("Onlineis"), new TableInfo.Column(StringDecoder.StringDecoder.decode("Onlineis"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("Busyis"), new TableInfo.Column(StringDecoder.StringDecoder.decode("Busyis"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("pLevelvi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("pLevelvi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("deoCallPricevi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("deoCallPricevi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("splayVideoCallPricedi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("splayVideoCallPricedi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("splayFreeCallCardPricedi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("splayFreeCallCardPricedi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("comeLevelin"), new TableInfo.Column(StringDecoder.StringDecoder.decode("comeLevelin"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("shLevelca"), new TableInfo.Column(StringDecoder.StringDecoder.decode("shLevelca"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.StringDecoder.decode("ecieLevelsp"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ecieLevelsp"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected. A foreign
                // key added to the real table would make the comparison below fail.
                TableInfo sdioTableInfo = new TableInfo(StringDecoder.StringDecoder.decode("er_infous"), hashMap, new HashSet(0), new HashSet(0));
                TableInfo found = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("er_infous"));
                // equals compares the table name, the column map and the foreign keys. Any single
                // column difference in name, type affinity, nullability, key position or default
                // is enough to fail.
                if (!sdioTableInfo.equals(found)) {
                    // The message joins decoded labels with both TableInfo toString outputs, so a
                    // log shows the expected and the found layout side by side. Returning here
                    // ends validation of the remaining tables.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("er_info(jalsazo.camvideo.live.lib_commons.model.UserInfo).\n Expected:\nus") + sdioTableInfo + StringDecoder.StringDecoder.decode("Found:\n\n ") + found);
                }
                // Three expected columns with one primary-key column. The other two have false
                // not-null flags, so the real table must allow nulls in them.
                HashMap hashMap2 = new HashMap(3);
                hashMap2.put(StringDecoder.StringDecoder.decode("lationshipre"), new TableInfo.Column(StringDecoder.StringDecoder.decode("lationshipre"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap2.put(StringDecoder.StringDecoder.decode("nkTimera"), new TableInfo.Column(StringDecoder.StringDecoder.decode("nkTimera"), StringDecoder.StringDecoder.decode("TEGERIN"), false, 0, null, 1));
                hashMap2.put(StringDecoder.StringDecoder.decode("dui"), new TableInfo.Column(StringDecoder.StringDecoder.decode("dui"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                TableInfo sdioTableInfo2 = new TableInfo(StringDecoder.StringDecoder.decode("llow_userfo"), hashMap2, new HashSet(0), new HashSet(0));
                TableInfo found2 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("llow_userfo"));
                if (!sdioTableInfo2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("llow_user(jalsazo.camvideo.live.lib_commons.model.FollowDBInfo).\n Expected:\nfo") + sdioTableInfo2 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found2);
                }
                // Two expected columns. The key column string is the same literal used as the key
                // in the user block above, again at position 1.
                HashMap hashMap3 = new HashMap(2);
                hashMap3.put(StringDecoder.StringDecoder.decode("nkTimera"), new TableInfo.Column(StringDecoder.StringDecoder.decode("nkTimera"), StringDecoder.StringDecoder.decode("TEGERIN"), false, 0, null, 1));
                hashMap3.put(StringDecoder.StringDecoder.decode("dui"), new TableInfo.Column(StringDecoder.StringDecoder.decode("dui"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                TableInfo sdioTableInfo3 = new TableInfo(StringDecoder.StringDecoder.decode("ock_userbl"), hashMap3, new HashSet(0), new HashSet(0));
                TableInfo found3 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("ock_userbl"));
                if (!sdioTableInfo3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("ock_user(jalsazo.camvideo.live.lib_commons.model.BlockDBInfo).\n Expected:\nbl") + sdioTableInfo3 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found3);
                }
                // Twenty-four expected columns, matching the capacity. Most are not null, and
                // exactly one (the entry with position 1) forms the primary key.
                HashMap hashMap4 = new HashMap(24);
                hashMap4.put(StringDecoder.StringDecoder.decode("insco"), new TableInfo.Column(StringDecoder.StringDecoder.decode("insco"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("splayCoinsdi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("splayCoinsdi"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("imect"), new TableInfo.Column(StringDecoder.StringDecoder.decode("imect"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ftRankgi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ftRankgi"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ftNamegi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ftNamegi"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ftNamesgi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ftNamesgi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("onUrlic"), new TableInfo.Column(StringDecoder.StringDecoder.decode("onUrlic"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ftIdgi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ftIdgi"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("imationDurationSecan"), new TableInfo.Column(StringDecoder.StringDecoder.decode("imationDurationSecan"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("imationFileTypean"), new TableInfo.Column(StringDecoder.StringDecoder.decode("imationFileTypean"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("imationFileUrlan"), new TableInfo.Column(StringDecoder.StringDecoder.decode("imationFileUrlan"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("eciesp"), new TableInfo.Column(StringDecoder.StringDecoder.decode("eciesp"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ftGroupgi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ftGroupgi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("quiredLevelre"), new TableInfo.Column(StringDecoder.StringDecoder.decode("quiredLevelre"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ftGroupSortgi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ftGroupSortgi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ftGroupIcongi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ftGroupIcongi"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("untco"), new TableInfo.Column(StringDecoder.StringDecoder.decode("untco"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ftPropertygi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ftPropertygi"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("ecieTypesp"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ecieTypesp"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("wCombone"), new TableInfo.Column(StringDecoder.StringDecoder.decode("wCombone"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("tDescex"), new TableInfo.Column(StringDecoder.StringDecoder.decode("tDescex"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("onAnimUrlic"), new TableInfo.Column(StringDecoder.StringDecoder.decode("onAnimUrlic"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("onAnimTypeic"), new TableInfo.Column(StringDecoder.StringDecoder.decode("onAnimTypeic"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap4.put(StringDecoder.StringDecoder.decode("undUrlso"), new TableInfo.Column(StringDecoder.StringDecoder.decode("undUrlso"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                TableInfo sdioTableInfo4 = new TableInfo(StringDecoder.StringDecoder.decode("ft_infogi"), hashMap4, new HashSet(0), new HashSet(0));
                TableInfo found4 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("ft_infogi"));
                if (!sdioTableInfo4.equals(found4)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("ft_info(jalsazo.camvideo.live.lib_commons.model.GiftInfo).\n Expected:\ngi") + sdioTableInfo4 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found4);
                }
                // Six expected columns. The string used as the key column in the user, follow,
                // block and account blocks appears here with position 0. In this table it is an
                // ordinary not-null column, and the first entry holds the key instead.
                HashMap hashMap5 = new HashMap(6);
                hashMap5.put(StringDecoder.StringDecoder.decode("gIdms"), new TableInfo.Column(StringDecoder.StringDecoder.decode("gIdms"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                hashMap5.put(StringDecoder.StringDecoder.decode("dui"), new TableInfo.Column(StringDecoder.StringDecoder.decode("dui"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap5.put(StringDecoder.StringDecoder.decode("ceivedTimere"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ceivedTimere"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap5.put(StringDecoder.StringDecoder.decode("gRewardStatems"), new TableInfo.Column(StringDecoder.StringDecoder.decode("gRewardStatems"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap5.put(StringDecoder.StringDecoder.decode("eciesp"), new TableInfo.Column(StringDecoder.StringDecoder.decode("eciesp"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap5.put(StringDecoder.StringDecoder.decode("fIdre"), new TableInfo.Column(StringDecoder.StringDecoder.decode("fIdre"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                TableInfo sdioTableInfo5 = new TableInfo(StringDecoder.StringDecoder.decode("g_reward_infoms"), hashMap5, new HashSet(0), new HashSet(0));
                TableInfo found5 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("g_reward_infoms"));
                if (!sdioTableInfo5.equals(found5)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("g_reward_info(jalsazo.camvideo.live.lib_commons.model.MsgRewardInfo).\n Expected:\nms") + sdioTableInfo5 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found5);
                }
                // Six expected columns keyed by the first entry at position 1; two of the text
                // columns allow nulls.
                HashMap hashMap6 = new HashMap(6);
                hashMap6.put(StringDecoder.StringDecoder.decode("id"), new TableInfo.Column(StringDecoder.StringDecoder.decode("id"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 1, null, 1));
                hashMap6.put(StringDecoder.StringDecoder.decode("thpa"), new TableInfo.Column(StringDecoder.StringDecoder.decode("thpa"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap6.put(StringDecoder.StringDecoder.decode("mena"), new TableInfo.Column(StringDecoder.StringDecoder.decode("mena"), StringDecoder.StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap6.put(StringDecoder.StringDecoder.decode("zesi"), new TableInfo.Column(StringDecoder.StringDecoder.decode("zesi"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap6.put(StringDecoder.StringDecoder.decode("rationdu"), new TableInfo.Column(StringDecoder.StringDecoder.decode("rationdu"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap6.put(StringDecoder.StringDecoder.decode("validin"), new TableInfo.Column(StringDecoder.StringDecoder.decode("validin"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                TableInfo sdioTableInfo6 = new TableInfo(StringDecoder.StringDecoder.decode("sic_infomu"), hashMap6, new HashSet(0), new HashSet(0));
                TableInfo found6 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("sic_infomu"));
                if (!sdioTableInfo6.equals(found6)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("sic_info(jalsazo.camvideo.live.lib_commons.model.MusicInfo).\n Expected:\nmu") + sdioTableInfo6 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found6);
                }
                // Two expected columns, both not null, with the shared key-column string again at
                // position 1.
                HashMap hashMap7 = new HashMap(2);
                hashMap7.put(StringDecoder.StringDecoder.decode("dui"), new TableInfo.Column(StringDecoder.StringDecoder.decode("dui"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                hashMap7.put(StringDecoder.StringDecoder.decode("cessTokenac"), new TableInfo.Column(StringDecoder.StringDecoder.decode("cessTokenac"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                TableInfo sdioTableInfo7 = new TableInfo(StringDecoder.StringDecoder.decode("count_infoac"), hashMap7, new HashSet(0), new HashSet(0));
                TableInfo found7 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("count_infoac"));
                if (!sdioTableInfo7.equals(found7)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("count_info(jalsazo.camvideo.live.lib_commons.model.AccountInfo).\n Expected:\nac") + sdioTableInfo7 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found7);
                }
                // Two not-null columns with the key on the first entry.
                HashMap hashMap8 = new HashMap(2);
                hashMap8.put(StringDecoder.StringDecoder.decode("om_idro"), new TableInfo.Column(StringDecoder.StringDecoder.decode("om_idro"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                hashMap8.put(StringDecoder.StringDecoder.decode("rt_open_chat_countpa"), new TableInfo.Column(StringDecoder.StringDecoder.decode("rt_open_chat_countpa"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                TableInfo sdioTableInfo8 = new TableInfo(StringDecoder.StringDecoder.decode("vice_room_configde"), hashMap8, new HashSet(0), new HashSet(0));
                TableInfo found8 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("vice_room_configde"));
                if (!sdioTableInfo8.equals(found8)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("vice_room_config(jalsazo.camvideo.live.lib_commons.model.DeviceRoomConfig).\n Expected:\nde") + sdioTableInfo8 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found8);
                }
                // Four not-null columns. As in the reward block, the shared key-column string sits
                // at position 0 here, and the first entry holds the key.
                HashMap hashMap9 = new HashMap(4);
                hashMap9.put(StringDecoder.StringDecoder.decode("g_uuidms"), new TableInfo.Column(StringDecoder.StringDecoder.decode("g_uuidms"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                hashMap9.put(StringDecoder.StringDecoder.decode("ll_actionca"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ll_actionca"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap9.put(StringDecoder.StringDecoder.decode("ts"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ts"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap9.put(StringDecoder.StringDecoder.decode("dui"), new TableInfo.Column(StringDecoder.StringDecoder.decode("dui"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                TableInfo sdioTableInfo9 = new TableInfo(StringDecoder.StringDecoder.decode("m_message_infoni"), hashMap9, new HashSet(0), new HashSet(0));
                TableInfo found9 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("m_message_infoni"));
                if (!sdioTableInfo9.equals(found9)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("m_message_info(jalsazo.camvideo.live.lib_commons.model.NimMessageInfo).\n Expected:\nni") + sdioTableInfo9 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found9);
                }
                // Two not-null text columns keyed on the first.
                HashMap hashMap10 = new HashMap(2);
                hashMap10.put(StringDecoder.StringDecoder.decode("y_tagpa"), new TableInfo.Column(StringDecoder.StringDecoder.decode("y_tagpa"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                hashMap10.put(StringDecoder.StringDecoder.decode("y_jsonpa"), new TableInfo.Column(StringDecoder.StringDecoder.decode("y_jsonpa"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                TableInfo sdioTableInfo10 = new TableInfo(StringDecoder.StringDecoder.decode("y_infopa"), hashMap10, new HashSet(0), new HashSet(0));
                TableInfo found10 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("y_infopa"));
                if (!sdioTableInfo10.equals(found10)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("y_info(jalsazo.camvideo.live.lib_commons.model.pay.PayInfo).\n Expected:\npa") + sdioTableInfo10 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found10);
                }
                // Six not-null columns keyed on the first entry. The shared key-column string is
                // again a plain column at position 0.
                HashMap hashMap11 = new HashMap(6);
                hashMap11.put(StringDecoder.StringDecoder.decode("ve_idli"), new TableInfo.Column(StringDecoder.StringDecoder.decode("ve_idli"), StringDecoder.StringDecoder.decode("XTTE"), true, 1, null, 1));
                hashMap11.put(StringDecoder.StringDecoder.decode("secf_"), new TableInfo.Column(StringDecoder.StringDecoder.decode("secf_"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap11.put(StringDecoder.StringDecoder.decode("st_start_tsla"), new TableInfo.Column(StringDecoder.StringDecoder.decode("st_start_tsla"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap11.put(StringDecoder.StringDecoder.decode("secw_"), new TableInfo.Column(StringDecoder.StringDecoder.decode("secw_"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                hashMap11.put(StringDecoder.StringDecoder.decode("dui"), new TableInfo.Column(StringDecoder.StringDecoder.decode("dui"), StringDecoder.StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap11.put(StringDecoder.StringDecoder.decode("_invalidis"), new TableInfo.Column(StringDecoder.StringDecoder.decode("_invalidis"), StringDecoder.StringDecoder.decode("TEGERIN"), true, 0, null, 1));
                TableInfo sdioTableInfo11 = new TableInfo(StringDecoder.StringDecoder.decode("cket_entityti"), hashMap11, new HashSet(0), new HashSet(0));
                TableInfo found11 = TableInfo.read(SdioSupportSqLiteDatabase, StringDecoder.StringDecoder.decode("cket_entityti"));
                if (!sdioTableInfo11.equals(found11)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.StringDecoder.decode("cket_entity(jalsazo.camvideo.live.lib_commons.model.TicketEntity).\n Expected:\nti") + sdioTableInfo11 + StringDecoder.StringDecoder.decode("Found:\n\n ") + found11);
                }
                // Reached only when all eleven tables compared equal. A valid result with a null
                // message lets RoomOpenHelper continue opening.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "548e39e736f3996cc0c9ea801301fd2d", "c62099c97bb1806f29a0dfdb8b327024");
        // Arguments: the context and file name from the builder's configuration, the
        // RoomOpenHelper as the callback, and false for both the no-backup-directory option and
        // the allow-data-loss-on-recovery option. The callback is how the delegate methods above
        // get invoked.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(databaseConfiguration.context, databaseConfiguration.name, openHelper, false, false);
        // The factory chosen on the builder turns this configuration into the actual helper. The
        // file is still not opened at this point.
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Empties every table of the schema in one transaction (the tables named by the invalidation
     * tracker), then checkpoints the log and compacts the file when no transaction is left open.
     */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries.
        // Clearing every table and vacuuming can take long.
        super.assertNotMainThread();
        // Getting the writable database may open the file first. If so, the delegate's create,
        // migrate and validate steps run before any deletion.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction goes through the database object rather than straight through db, so
            // the invalidation tracker is synced when it begins and refreshed when it ends.
            // Observers of these tables are then told about the deletions.
            super.beginTransaction();
            // Eleven names: the same count as the drop statements and the tables given to the
            // invalidation tracker. A table added to the schema but not to this array would keep
            // its rows after clearing.
            String[] tables = {StringDecoder.StringDecoder.decode("er_infous"), StringDecoder.StringDecoder.decode("llow_userfo"), StringDecoder.StringDecoder.decode("ock_userbl"), StringDecoder.StringDecoder.decode("ft_infogi"), StringDecoder.StringDecoder.decode("g_reward_infoms"), StringDecoder.StringDecoder.decode("sic_infomu"), StringDecoder.StringDecoder.decode("count_infoac"), StringDecoder.StringDecoder.decode("vice_room_configde"), StringDecoder.StringDecoder.decode("m_message_infoni"), StringDecoder.StringDecoder.decode("y_infopa"), StringDecoder.StringDecoder.decode("cket_entityti")};
            for (String table : tables) {
                // The name is wrapped in backticks so it is read as an identifier. The names come
                // from the decoder, not from callers.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            // Without this call, endTransaction rolls back every DELETE above.
            super.setTransactionSuccessful();
        } finally {
            // The finally block runs after success or failure. After a failure the deletions are
            // rolled back, but the checkpoint and the vacuum below still run.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log into the main file. The cursor is
            // closed immediately because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If the caller had its own transaction open
            // around this call, the nested end above leaves it open, and compaction is skipped.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room calls this once while constructing the database. The two empty maps mean no shadow
     * tables and no views. The trailing names are the tables whose changes observers can watch,
     * and they are the same eleven decoded strings used by clearAllTables.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringDecoder.StringDecoder.decode("er_infous"), StringDecoder.StringDecoder.decode("llow_userfo"), StringDecoder.StringDecoder.decode("ock_userbl"), StringDecoder.StringDecoder.decode("ft_infogi"), StringDecoder.StringDecoder.decode("g_reward_infoms"), StringDecoder.StringDecoder.decode("sic_infomu"), StringDecoder.StringDecoder.decode("count_infoac"), StringDecoder.StringDecoder.decode("vice_room_configde"), StringDecoder.StringDecoder.decode("m_message_infoni"), StringDecoder.StringDecoder.decode("y_infopa"), StringDecoder.StringDecoder.decode("cket_entityti"));
    }

    /**
     * Returns an empty list, so no automatic migrations exist. Upgrades from older versions rely
     * on migrations added on the builder or on destructive fallback through dropAllTables.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * An empty set means the builder does not have to supply any auto-migration spec instances.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Maps each of the eleven DAO interfaces to an empty list, declaring that none of them needs a
     * type converter supplied through the builder. Room checks converters added on the builder
     * against this map.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(UserDao.class, Collections.emptyList());
        hashMap.put(FollowDao.class, Collections.emptyList());
        hashMap.put(BlockDao.class, Collections.emptyList());
        hashMap.put(GiftDao.class, Collections.emptyList());
        hashMap.put(MsgRewardDao.class, Collections.emptyList());
        hashMap.put(MusicInfoDao.class, Collections.emptyList());
        hashMap.put(AccountDao.class, Collections.emptyList());
        hashMap.put(DeviceRoomConfigDao.class, Collections.emptyList());
        hashMap.put(KeyQueryDao.class, Collections.emptyList());
        hashMap.put(PayInfoDao.class, Collections.emptyList());
        hashMap.put(TicketDao.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * The return type is GiftDao, while the object built and cached is a GiftInfoDao in the
     * giftDao field. The first check is a lock-free fast path: once the field is set, calls return
     * without synchronizing.
     */
    @Override
    public final GiftDao getNimMessageInfoDao() {
        if (this.giftDao != null) {
            return this.giftDao;
        }
        // The lock is taken on this database object and shared by every DAO getter below, so two
        // getters building different DAOs at once wait for each other.
        synchronized (this) {
            // The second check, done under the lock, stops two threads that both saw null outside
            // it from each building a separate instance.
            if (this.giftDao == null) {
                this.giftDao = new GiftInfoDao(this);
            }
        }
        // Reads the field again instead of keeping a local copy; the volatile read returns the
        // instance stored inside the lock.
        return this.giftDao;
    }

    /**
     * Returned as UserDao. The same check-lock-check pattern fills userDao with a UserInfoDao_Impl
     * built on this database.
     */
    @Override
    public final UserDao getDeviceRoomConfigDao() {
        if (this.userDao != null) {
            return this.userDao;
        }
        synchronized (this) {
            if (this.userDao == null) {
                this.userDao = new UserInfoDao_Impl(this);
            }
        }
        return this.userDao;
    }

    /**
     * Returned as DeviceRoomConfigDao, built as RoomConfigDao and cached in deviceRoomConfigDao
     * using the same lazy pattern.
     */
    @Override
    public final DeviceRoomConfigDao getGiftInfoDao() {
        if (this.deviceRoomConfigDao != null) {
            return this.deviceRoomConfigDao;
        }
        synchronized (this) {
            if (this.deviceRoomConfigDao == null) {
                this.deviceRoomConfigDao = new RoomConfigDao(this);
            }
        }
        return this.deviceRoomConfigDao;
    }

    /**
     * Returns the cached BlockDaoImpl from blockDao, building it under the shared lock on the
     * first call.
     */
    @Override
    public final BlockDao getMusicDao() {
        if (this.blockDao != null) {
            return this.blockDao;
        }
        synchronized (this) {
            if (this.blockDao == null) {
                this.blockDao = new BlockDaoImpl(this);
            }
        }
        return this.blockDao;
    }

    /**
     * Returned as KeyQueryDao. The object built is a NimMessageDao, stored in the field named
     * keyQueryDao.
     */
    @Override
    public final KeyQueryDao getMainLiveInfoDao() {
        if (this.keyQueryDao != null) {
            return this.keyQueryDao;
        }
        synchronized (this) {
            if (this.keyQueryDao == null) {
                this.keyQueryDao = new NimMessageDao(this);
            }
        }
        return this.keyQueryDao;
    }

    /**
     * Returned as FollowDao, backed by a FollowDao2 cached in followDao.
     */
    @Override
    public final FollowDao getUserInfoDao() {
        if (this.followDao != null) {
            return this.followDao;
        }
        synchronized (this) {
            if (this.followDao == null) {
                this.followDao = new FollowDao2(this);
            }
        }
        return this.followDao;
    }

    /**
     * Returned as MusicInfoDao, built as MusicInfoDaoImpl on the first call and reused after that.
     */
    @Override
    public final MusicInfoDao getPayInfoDao() {
        if (this.musicInfoDao != null) {
            return this.musicInfoDao;
        }
        synchronized (this) {
            if (this.musicInfoDao == null) {
                this.musicInfoDao = new MusicInfoDaoImpl(this);
            }
        }
        return this.musicInfoDao;
    }

    /**
     * Returned as PayInfoDao. A PayDaoImpl is built and cached in payInfoDao the first time.
     */
    @Override
    public final PayInfoDao getMusicInfoDao() {
        if (this.payInfoDao != null) {
            return this.payInfoDao;
        }
        synchronized (this) {
            if (this.payInfoDao == null) {
                this.payInfoDao = new PayDaoImpl(this);
            }
        }
        return this.payInfoDao;
    }

    /**
     * Builds an AccountDaoImpl on the first call and caches it in accountDao for later calls.
     */
    @Override
    public final AccountDao getAccountInfoDao() {
        if (this.accountDao != null) {
            return this.accountDao;
        }
        synchronized (this) {
            if (this.accountDao == null) {
                this.accountDao = new AccountDaoImpl(this);
            }
        }
        return this.accountDao;
    }

    /**
     * Returns the TicketDaoImpl cached in ticketDao, built under the shared lock if the field is
     * still null.
     */
    @Override
    public final TicketDao getTicketEntityDao() {
        if (this.ticketDao != null) {
            return this.ticketDao;
        }
        synchronized (this) {
            if (this.ticketDao == null) {
                this.ticketDao = new TicketDaoImpl(this);
            }
        }
        return this.ticketDao;
    }
}
