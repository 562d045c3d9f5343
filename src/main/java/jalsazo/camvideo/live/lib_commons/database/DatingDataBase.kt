/*
 * Keeps one shared Room database for the app and the ordered chain of schema migrations that
 * brings an older on-disk schema up to version 32. The holder's getter builds the database once,
 * under a lock, with the migration objects from the companion registered. It also allows
 * destructive recreation when Room finds no path or is asked to downgrade. Most migrations run
 * ALTER TABLE or CREATE TABLE statements, and most of those catch their own exceptions, log them
 * and return. The step from 24 to 25 may rebuild user_info through migrateUserInfoColumns to
 * remove the userBusiness column.
 */
package jalsazo.camvideo.live.lib_commons.database

import app.core4.AppContext
import codec.StringDecoder
import app.data.local.AccountDao
import app.data.local.BlockDao
import app.data.local.DeviceRoomConfigDao
import app.data.local.FollowDao
import app.data.local.GiftDao
import app.data.local.KeyQueryDao
import app.data.local.MusicInfoDao
import app.data.local.PayInfoDao
import app.data.local.TicketDao
import app.data.local.UserDao
import androidx.room.Room
import androidx.room.RoomDatabase
import app.config13.Logger2
import logutil.LogHelper
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase as SupportDatabase

/**
 * Room supplies the bodies of the abstract getters below. Obtain the database only through
 * DatabaseHolder.instance or getInstance, so that every caller shares the single instance and its
 * registered migrations.
 */
abstract class DatingDataBase : RoomDatabase() {

    /**
     * The declared return type, not the getter's name, decides which DAO a caller receives; here a
     * call named for gifts returns a DeviceRoomConfigDao.
     */
    abstract fun getGiftInfoDao(): DeviceRoomConfigDao?

    abstract fun getUserInfoDao(): FollowDao?

    abstract fun getMainLiveInfoDao(): KeyQueryDao?

    abstract fun getAccountInfoDao(): AccountDao?

    abstract fun getMusicInfoDao(): PayInfoDao?

    abstract fun getNimMessageInfoDao(): GiftDao?

    abstract fun getMusicDao(): BlockDao?
    abstract fun getTicketEntityDao(): TicketDao?
    abstract fun getPayInfoDao(): MusicInfoDao?

    abstract fun getDeviceRoomConfigDao(): UserDao?
    object DatabaseHolder {
        // Double-checked lazy creation that shares the companion's @Volatile INSTANCE, so once one
        // thread has published the database, other threads read it without taking the lock.
        val instance: DatingDataBase?
            get() {
                // Fast path: once INSTANCE is set, no lock is taken.
                if (INSTANCE == null) {
                    // Locks on the class object, so concurrent first callers queue here and only
                    // one of them builds the database.
                    synchronized(DatingDataBase::class.java) {
                        // Checks again under the lock, because another thread may have finished
                        // the build while this one waited.
                        if (INSTANCE == null) {
                            // Uses the application context, so the database does not hold on to a
                            // shorter-lived context. The file name is built by placing the last
                            // two characters of the literal ahead of its first six.
                            val builder =
                                Room.databaseBuilder(
                                    AppContext.application,
                                    DatingDataBase::class.java,
                                    "vey.dblo".substring(6, 8) + "vey.dblo".substring(0, 6)
                                )
                            // Only the values 7 and 58 are in this array.
                            val targetVersion = intArrayOf(7, 58)
                            // 28 is neither 7 nor 58, so this condition is true and the migrations
                            // from 1 through 29 are always registered.
                            if (28 !in targetVersion) {
                                // Registers the chain from version 1 to 29. Versions 8, 9 and 10
                                // each have exactly one migration starting at them (8_11, 9_11 and
                                // 10_11), so a database at any of those versions moves straight to
                                // 11.
                                builder.addMigrations(
                                    MIGRATION_1_2,
                                    MIGRATION_2_3,
                                    MIGRATION_3_4,
                                    MIGRATION_4_5,
                                    MIGRATION_5_6,
                                    MIGRATION_6_7,
                                    MIGRATION_7_8,
                                    MIGRATION_8_11,
                                    MIGRATION_9_11,
                                    MIGRATION_10_11,
                                    MIGRATION_11_12,
                                    MIGRATION_12_13,
                                    MIGRATION_13_14,
                                    MIGRATION_14_15,
                                    MIGRATION_15_16,
                                    MIGRATION_16_17,
                                    MIGRATION_17_18,
                                    MIGRATION_18_19,
                                    MIGRATION_19_20,
                                    MIGRATION_20_21,
                                    MIGRATION_21_22,
                                    MIGRATION_22_23,
                                    MIGRATION_23_24,
                                    MIGRATION_24_25,
                                    MIGRATION_25_26,
                                    MIGRATION_26_27,
                                    MIGRATION_27_28,
                                    MIGRATION_28_29
                                )
                            }
                            // Registered outside the condition above, so the steps from 29 to 32
                            // are always available.
                            builder.addMigrations(MIGRATION_29_30, MIGRATION_30_31, MIGRATION_31_32)
                            // If Room finds no chain of registered migrations from the on-disk
                            // version to the current one, it drops and recreates the tables
                            // instead of failing, and the stored rows are lost.
                            builder.fallbackToDestructiveMigration()
                            // Opening a file whose version is newer than this schema also
                            // recreates the tables rather than throwing.
                            builder.fallbackToDestructiveMigrationOnDowngrade()
                            // build() returns the Room-generated subclass, and the cast gives it
                            // the type of this class.
                            INSTANCE = builder.build() as DatingDataBase
                        }
                    }
                }
                // Null only if the build above threw; after one successful build, every later call
                // returns the same object.
                return INSTANCE
            }

        /**
         * 封装公共列处理逻辑
         */
        fun migrateUserInfoColumns(db: SupportDatabase) {
            // Called only from MIGRATION_24_25, inside its try block, so an exception thrown here
            // skips the gift_info statements that follow the call there.
            Logger2.logDebug(StringDecoder.decode("gratemi"), StringDecoder.decode("apterParamad"))
            // Collects one definition per kept column, in the order the query returns the columns;
            // the INSERT below depends on that order matching the new table's.
            val newColumns = ArrayList<String>()
            // Set when the column to remove is found; only this flag decides whether the table
            // gets rebuilt.
            var hasUserBusiness = false
            // Records whether free_im_times survives in the rebuilt table, so it can be added
            // afterwards if it is missing.
            var hasFreeImCount = false
            // Runs the query whose text names table_info(user_info) and walks its rows; use closes
            // the cursor even when a lookup throws.
            db.query(StringDecoder.decode("AGMA table_info(user_info)PR")).use { cursor ->
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the result has no
                    // column with that header, which ends this method with an exception.
                    val name = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("mena")))

                    // This column is left out of newColumns, which is how the rebuilt table loses
                    // it.
                    if (name == "userBusiness") {
                        hasUserBusiness = true
                    } else {
                        // free_im_times is only flagged here; it is still copied, because the else
                        // branch goes on to add its definition.
                        if (name == "free_im_times"){
                            hasFreeImCount = true
                        }
                        val type = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("pety")))
                        // A notnull value of 1 gives true; any other value gives false.
                        val notNull = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("tnullno"))) == 1
                        // Only a pk value of exactly 1 adds the primary-key text; any other value
                        // adds nothing.
                        val isPrimary = cursor.getInt(cursor.getColumnIndexOrThrow(StringDecoder.decode("pk"))) == 1
                        // A column without a default returns null here, and the default clause is
                        // then omitted.
                        val defaultValue = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode("lt_valuedf")))
                        // 构建新表的列定义
                        val notNullStr = if (notNull) StringDecoder.decode("OT NULL N") else StringDecoder.decode("")
                        val primaryKeyStr = if (isPrimary) StringDecoder.decode("RIMARY KEY P") else StringDecoder.decode("")
                        val defaultStr = if (defaultValue != null) StringDecoder.decode("EFAULT  D") + defaultValue else StringDecoder.decode("")
                        // The name and type are separated by a space and the optional parts follow
                        // straight after. For example, a nullable column uid of type TEXT with no
                        // default gives "uid TEXT".
                        val columnDef = "$name $type$notNullStr$primaryKeyStr$defaultStr"

                        // Every column except userBusiness reaches this line, including
                        // free_im_times.
                        newColumns.add(columnDef)
                    }

                }
            }
            // 若旧表包含 userBusiness 字段，则重建 user_info 表并去掉该列
            if (hasUserBusiness) {
                // Creates the replacement table from the kept definitions, joined by commas.
                db.execSQL(StringDecoder.decode("EATE TABLE user_info_new (CR") + newColumns.joinToString(StringDecoder.decode(",")) + ")")
                // Copies rows column by column, naming the same columns in the same order as the
                // definitions. substringBefore(' ') turns a definition such as "uid TEXT" back
                // into "uid".
                db.execSQL(
                    StringDecoder.decode("SERT INTO user_info_new SELECT IN") +
                            // 取列定义中的列名
                            newColumns.joinToString(StringDecoder.decode(","), transform = { it.substringBefore(' ') }) +
                            StringDecoder.decode("ROM user_info F")
                )
                // The old table must be dropped first, so that its name is free for the rename on
                // the next line.
                db.execSQL(StringDecoder.decode("OP TABLE user_infoDR"))
                // After the rename, later statements and the DAOs use the original name user_info
                // again.
                db.execSQL(StringDecoder.decode("TER TABLE user_info_new RENAME TO user_infoAL"))
                // Existing rows receive the default 0, which lets the column be NOT NULL.
                if (!hasFreeImCount) {
                    // Runs only in the rebuild case, when the kept columns did not include
                    // free_im_times.
                    db.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `free_im_times` INTEGER NOT NULL DEFAULT 0AL"))
                }
            }

        }

    }

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: DatingDataBase? = null
        /**
         * Builds the database on first use. The !! throws NullPointerException only if the holder
         * returns null, which happens only when the build threw.
         */
        @JvmStatic fun getInstance(): DatingDataBase = DatabaseHolder.instance!!

        /**
         * Has no try block, so an SQL error here propagates out of migrate and the database fails
         * to open.
         */
        @JvmField
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            // The statement is the literal with its last two characters moved to the front; it
            // adds a nullable TEXT column specFollowStatus to user_info.
            override fun migrate(database: SupportDatabase) {
                database.execSQL(
                    "TER TABLE user_info ADD COLUMN specFollowStatus TEXTAL".substring(52, 54) +
                            "TER TABLE user_info ADD COLUMN specFollowStatus TEXTAL".substring(0, 52)
                )
            }
        }

        /**
         * Like 1_2, this step has no try block; it adds the nullable TEXT column isBusy to
         * user_info.
         */
        @JvmField
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportDatabase) {
                database.execSQL(
                    "TER TABLE user_info ADD COLUMN isBusy TEXTAL".substring(42, 44) +
                            "TER TABLE user_info ADD COLUMN isBusy TEXTAL".substring(0, 42)
                )
            }
        }

        /**
         * All three statements share one try block, so if the first one fails, the two price
         * columns are not added.
         */
        @JvmField
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportDatabase) {
                // Any exception is logged and not rethrown, so migrate returns normally and the
                // step counts as done.
                try {
                    // The text passed to StringDecoder describes gift_info keyed by giftId, with
                    // each column NOT NULL and given a default.
                    database.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS `gift_info` (`coins` INTEGER NOT NULL DEFAULT 0, `ctime` TEXT NOT NULL DEFAULT '', `giftRank` TEXT NOT NULL DEFAULT '', `giftName` TEXT NOT NULL DEFAULT '', `iconUrl` TEXT NOT NULL DEFAULT '', `giftId` TEXT NOT NULL DEFAULT '', `animationDurationSec` INTEGER NOT NULL DEFAULT 0, `animationFileType` TEXT NOT NULL DEFAULT '', `animationFileUrl` TEXT NOT NULL DEFAULT '', `specie` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`giftId`))CR"))
                    database.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `videoCallPrice` TEXT NOT NULL DEFAULT ''AL"))
                    database.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `audioCallPrice` TEXT NOT NULL DEFAULT ''AL"))
                } catch (e: Exception) {
                    // Passes e.message, which may be null, together with the same tag expression
                    // used in the other catch blocks.
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * Adds the msg_reward_info table keyed by msgId and the hasRelation column, which existing
         * rows receive as 0.
         */
        @JvmField
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            override fun migrate(database: SupportDatabase) {
                try {
                    // IF NOT EXISTS makes this statement do nothing when the table is already
                    // present, so the column statement after it still runs.
                    database.execSQL(
                        "EATE TABLE IF NOT EXISTS `msg_reward_info` (`msgId` TEXT NOT NULL DEFAULT '', `uid` TEXT NOT NULL DEFAULT '', `receivedTime` INTEGER NOT NULL DEFAULT 0, `msgRewardState` INTEGER NOT NULL DEFAULT 0, `specie` INTEGER NOT NULL DEFAULT 0, `refId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`msgId`))CR".substring(290, 292) +
                                "EATE TABLE IF NOT EXISTS `msg_reward_info` (`msgId` TEXT NOT NULL DEFAULT '', `uid` TEXT NOT NULL DEFAULT '', `receivedTime` INTEGER NOT NULL DEFAULT 0, `msgRewardState` INTEGER NOT NULL DEFAULT 0, `specie` INTEGER NOT NULL DEFAULT 0, `refId` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`msgId`))CR".substring(0, 290)
                    )
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `hasRelation` INTEGER NOT NULL DEFAULT 0AL".substring(71, 73) +
                                "TER TABLE user_info ADD COLUMN `hasRelation` INTEGER NOT NULL DEFAULT 0AL".substring(0, 71)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * Adds isReal to user_info. Note that MIGRATION_8_11 adds the same column again.
         */
        @JvmField
        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `isReal` INTEGER NOT NULL DEFAULT 0AL".substring(66, 68) +
                                "TER TABLE user_info ADD COLUMN `isReal` INTEGER NOT NULL DEFAULT 0AL".substring(0, 66)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * Has no try block; it adds the nullable TEXT column incomeLevel to user_info.
         */
        @JvmField
        val MIGRATION_6_7: Migration = object : Migration(6, 7) {
            override fun migrate(database: SupportDatabase) {
                database.execSQL(
                    "TER TABLE user_info ADD COLUMN incomeLevel TEXTAL".substring(47, 49) +
                            "TER TABLE user_info ADD COLUMN incomeLevel TEXTAL".substring(0, 47)
                )
            }
        }

        /**
         * Has no try block; it adds the nullable TEXT column cashLevel to user_info.
         */
        @JvmField
        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportDatabase) {
                database.execSQL(
                    "TER TABLE user_info ADD COLUMN cashLevel TEXTAL".substring(45, 47) +
                            "TER TABLE user_info ADD COLUMN cashLevel TEXTAL".substring(0, 45)
                )
            }
        }
        /**
         * The only migration that starts at 8, so a database at version 8 jumps straight to 11.
         */
        @JvmField
        val MIGRATION_8_11: Migration = object : Migration(8, 11) {
            override fun migrate(database: SupportDatabase) {
                // On the path 5→6→7→8, isReal already exists, so the last statement fails and is
                // logged. The three statements before it have run by then.
                try {
                    // The same main_live_info definition that MIGRATION_10_11 creates, so every
                    // route to version 11 ends up with this table.
                    database.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS `main_live_info` (`liveId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT)CR"))
                    database.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `intimacy` INTEGER NOT NULL DEFAULT 0AL"))
                    database.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `originVideoCallPrice` TEXTAL"))
                    database.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `isReal` INTEGER NOT NULL DEFAULT 0AL"))
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * The 9→11 route adds the columns and, through 10_11, the main_live_info table.
         */
        @JvmField
        val MIGRATION_9_11: Migration = object : Migration(9, 11) {
            // Reused as the only route out of version 9.
            override fun migrate(database: SupportDatabase) {
                try {
                    // MIGRATION_10_11 catches its own errors, so a failure there does not stop the
                    // two column additions below.
                    MIGRATION_10_11.migrate(database)
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `intimacy` INTEGER NOT NULL DEFAULT 0AL".substring(68, 70) +
                                "TER TABLE user_info ADD COLUMN `intimacy` INTEGER NOT NULL DEFAULT 0AL".substring(0, 68)
                    )
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `originVideoCallPrice` TEXTAL".substring(58, 60) +
                                "TER TABLE user_info ADD COLUMN `originVideoCallPrice` TEXTAL".substring(0, 58)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }

            }
        }
        /**
         * Used directly by Room for databases at version 10, and also called from MIGRATION_9_11.
         */
        @JvmField
        val MIGRATION_10_11: Migration = object : Migration(10, 11) {
            override fun migrate(database: SupportDatabase) {
                try {
                    // Creates main_live_info with an autoincrementing integer liveId and a
                    // nullable uid; IF NOT EXISTS makes a repeat call do nothing.
                    database.execSQL(
                        "EATE TABLE IF NOT EXISTS `main_live_info` (`liveId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT)CR".substring(107, 109) +
                                "EATE TABLE IF NOT EXISTS `main_live_info` (`liveId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uid` TEXT)CR".substring(0, 107)
                    )
                }  catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * Changes two tables in one try block. If a user_info statement fails, displayCoins on
         * gift_info is not added.
         */
        @JvmField
        val MIGRATION_11_12: Migration = object : Migration(11, 12) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `namedStatus` INTEGER NOT NULL DEFAULT 0AL"))
                    database.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN displayVideoCallPrice TEXTAL"))
                    database.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN displayCoins INTEGER NOT NULL DEFAULT 0AL"))
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }

            }
        }

        /**
         * msgGroup is declared TEXT with a default of 2, so existing rows receive that value as
         * their msgGroup.
         */
        @JvmField
        val MIGRATION_12_13: Migration = object : Migration(12, 13) {
            override fun migrate(database: SupportDatabase) {
                try {
                    // The statement is the literal with its last two characters moved to the
                    // front.
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `msgGroup` TEXT NOT NULL DEFAULT 2AL".substring(65, 67) +
                                "TER TABLE user_info ADD COLUMN `msgGroup` TEXT NOT NULL DEFAULT 2AL".substring(0, 65)
                    )
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `displayFreeCallCardPrice` TEXTAL".substring(62, 64) +
                                "TER TABLE user_info ADD COLUMN `displayFreeCallCardPrice` TEXTAL".substring(0, 62)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }

            }
        }

        /**
         * Creates the music_info table keyed by an integer id, with nullable path and name
         * columns.
         */
        @JvmField
        val MIGRATION_13_14: Migration = object : Migration(13, 14) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "EATE TABLE IF NOT EXISTS `music_info` (`id` INTEGER NOT NULL, `path` TEXT, `name` TEXT, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `invalid` INTEGER NOT NULL, PRIMARY KEY(`id`))CR".substring(188, 190) +
                                "EATE TABLE IF NOT EXISTS `music_info` (`id` INTEGER NOT NULL, `path` TEXT, `name` TEXT, `size` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `invalid` INTEGER NOT NULL, PRIMARY KEY(`id`))CR".substring(0, 188)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }

            }
        }

        /**
         * Adds isTrader, which existing user_info rows receive as 0.
         */
        @JvmField
        val MIGRATION_14_15: Migration = object : Migration(14, 15) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `isTrader` INTEGER NOT NULL DEFAULT 0AL".substring(68, 70) +
                                "TER TABLE user_info ADD COLUMN `isTrader` INTEGER NOT NULL DEFAULT 0AL".substring(0, 68)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }

        /**
         * Both gift_info columns share one try block; if giftGroup fails, requiredLevel is not
         * added.
         */
        @JvmField
        val MIGRATION_15_16: Migration = object : Migration(15, 16) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE gift_info ADD COLUMN `giftGroup` TEXTAL".substring(47, 49) +
                                "TER TABLE gift_info ADD COLUMN `giftGroup` TEXTAL".substring(0, 47)
                    )
                    database.execSQL(
                        "TER TABLE gift_info ADD COLUMN `requiredLevel` INTEGER NOT NULL DEFAULT 0AL".substring(73, 75) +
                                "TER TABLE gift_info ADD COLUMN `requiredLevel` INTEGER NOT NULL DEFAULT 0AL".substring(0, 73)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }

        /**
         * Adds the nullable TEXT column specieLevel to user_info.
         */
        @JvmField
        val MIGRATION_16_17: Migration = object : Migration(16, 17) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `specieLevel` TEXTAL".substring(49, 51) +
                                "TER TABLE user_info ADD COLUMN `specieLevel` TEXTAL".substring(0, 49)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }

        /**
         * Creates account_info keyed by uid; the uid and accessToken columns default to an empty
         * string.
         */
        @JvmField
        val MIGRATION_17_18: Migration = object : Migration(17, 18) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "EATE TABLE IF NOT EXISTS `account_info` (`uid` TEXT NOT NULL DEFAULT '', `accessToken` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`uid`))CR".substring(132, 134) +
                                "EATE TABLE IF NOT EXISTS `account_info` (`uid` TEXT NOT NULL DEFAULT '', `accessToken` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`uid`))CR".substring(0, 132)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * Creates device_room_config keyed by room_id, with a part_open_chat_count column that
         * defaults to 0.
         */
        @JvmField
        val MIGRATION_18_19: Migration = object : Migration(18, 19) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "EATE TABLE IF NOT EXISTS `device_room_config` (`room_id` TEXT PRIMARY KEY NOT NULL, `part_open_chat_count` INTEGER NOT NULL DEFAULT 0)CR".substring(134, 136) +
                                "EATE TABLE IF NOT EXISTS `device_room_config` (`room_id` TEXT PRIMARY KEY NOT NULL, `part_open_chat_count` INTEGER NOT NULL DEFAULT 0)CR".substring(0, 134)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * Adds the nullable TEXT columns giftGroupSort and giftGroupIcon to gift_info.
         */
        @JvmField
        val MIGRATION_19_20: Migration = object : Migration(19, 20) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE gift_info ADD COLUMN `giftGroupSort` TEXTAL".substring(51, 53) +
                                "TER TABLE gift_info ADD COLUMN `giftGroupSort` TEXTAL".substring(0, 51)
                    )
                    database.execSQL(
                        "TER TABLE gift_info ADD COLUMN `giftGroupIcon` TEXTAL".substring(51, 53) +
                                "TER TABLE gift_info ADD COLUMN `giftGroupIcon` TEXTAL".substring(0, 51)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * Existing user_info rows receive greeting_status -1.
         */
        @JvmField
        val MIGRATION_20_21: Migration = object : Migration(20, 21) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `greeting_status` INTEGER NOT NULL DEFAULT -1AL".substring(76, 78) +
                                "TER TABLE user_info ADD COLUMN `greeting_status` INTEGER NOT NULL DEFAULT -1AL".substring(0, 76)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }
        /**
         * Adds count to gift_info; existing rows receive 0.
         */
        @JvmField
        val MIGRATION_21_22: Migration = object : Migration(21, 22) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE gift_info ADD COLUMN `count` INTEGER NOT NULL DEFAULT 0AL".substring(65, 67) +
                                "TER TABLE gift_info ADD COLUMN `count` INTEGER NOT NULL DEFAULT 0AL".substring(0, 65)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }

        /**
         * migrateUserInfoColumns checks for this same column name when it rebuilds user_info.
         */
        @JvmField
        val MIGRATION_22_23: Migration = object : Migration(22, 23) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `free_im_times` INTEGER NOT NULL DEFAULT 0AL".substring(73, 75) +
                                "TER TABLE user_info ADD COLUMN `free_im_times` INTEGER NOT NULL DEFAULT 0AL".substring(0, 73)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }

        /**
         * Makes no schema change; this step only passes fixed values to LogHelper.logRotated.
         */
        @JvmField
        val MIGRATION_23_24: Migration = object : Migration(23, 24) {
            override fun migrate(database: SupportDatabase) {
                LogHelper.logRotated(
                    "GRATION_23_24MI", 13, 15, "GRATION_23_24MI".substring(0, 13),
                    "tingDataBaseDa".substring(12, 14) + "tingDataBaseDa".substring(0, 12)
                )

            }
        }

        /**
         * The user_info rebuild and the two gift_info columns share one try block, so an exception
         * in the rebuild also skips both gift_info statements.
         */
        @JvmField
        val MIGRATION_24_25: Migration = object : Migration(24, 25) {
            override fun migrate(db: SupportDatabase) {
                try {
                    // 重建 user_info 表
                    DatabaseHolder.migrateUserInfoColumns(db)
                    // These run after the rebuild, whether or not user_info was actually rebuilt.
                    db.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN `giftProperty` INTEGER NOT NULL DEFAULT 0AL"))
                    db.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN `specieType` INTEGER NOT NULL DEFAULT 0AL"))
                    Logger2.logInfo(StringDecoder.decode("tingDataBaseDa"), StringDecoder.decode("GRATION_24_25MI"))



                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }

            }
        }

        /**
         * Creates nim_message_info keyed by msg_uuid; every column is NOT NULL and has no default.
         */
        @JvmField
        val MIGRATION_25_26: Migration = object : Migration(25, 26) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "EATE TABLE IF NOT EXISTS `nim_message_info` (`msg_uuid` TEXT NOT NULL, `call_action` INTEGER NOT NULL, `ts` INTEGER NOT NULL,`uid` TEXT NOT NULL, PRIMARY KEY(`msg_uuid`))CR".substring(170, 172) +
                                "EATE TABLE IF NOT EXISTS `nim_message_info` (`msg_uuid` TEXT NOT NULL, `call_action` INTEGER NOT NULL, `ts` INTEGER NOT NULL,`uid` TEXT NOT NULL, PRIMARY KEY(`msg_uuid`))CR".substring(0, 170)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }


        /**
         * Creates pay_info, which maps a pay_tag key to a pay_json text.
         */
        @JvmField
        val MIGRATION_26_27: Migration = object : Migration(26, 27) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "EATE TABLE IF NOT EXISTS `pay_info` (`pay_tag` TEXT NOT NULL, `pay_json` TEXT NOT NULL, PRIMARY KEY(`pay_tag`))CR".substring(111, 113) +
                                "EATE TABLE IF NOT EXISTS `pay_info` (`pay_tag` TEXT NOT NULL, `pay_json` TEXT NOT NULL, PRIMARY KEY(`pay_tag`))CR".substring(0, 111)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }
            }
        }

        /**
         * Runs its five column additions inside an explicit transaction on the migration's
         * database.
         */
        @JvmField
        val MIGRATION_27_28: Migration = object : Migration(27, 28) {
            override fun migrate(db: SupportDatabase) {
                // The five ALTER statements below belong to this transaction.
                db.beginTransaction()
                try {
                    db.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN `newCombo` INTEGER NOT NULL DEFAULT 0AL"))
                    db.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN `extDesc` TEXTAL"))
                    db.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN `soundUrl` TEXTAL"))
                    db.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN `iconAnimUrl` TEXTAL"))
                    db.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN `iconAnimType` TEXTAL"))
                    // Reached only when all five statements succeed; if one throws, the catch runs
                    // without marking the transaction successful.
                    db.setTransactionSuccessful()
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                } finally {
                    // In finally, so the transaction is closed on both the success path and the
                    // failure path.
                    db.endTransaction()
                }
            }
        }

        /**
         * Adds userBusiness, the same column that migrateUserInfoColumns removes when it rebuilds
         * user_info.
         */
        @JvmField
        val MIGRATION_28_29: Migration = object : Migration(28, 29) {
            override fun migrate(db: SupportDatabase) {
                try {
                    db.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `highWorth` INTEGER NOT NULL DEFAULT 0AL"))
                    db.execSQL(StringDecoder.decode("TER TABLE user_info ADD COLUMN `userBusiness` TEXTAL"))
                    db.execSQL(StringDecoder.decode("TER TABLE gift_info ADD COLUMN `giftNames` TEXTAL"))
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }

            }
        }

        /**
         * Adds the nullable TEXT column anchorType to user_info.
         */
        @JvmField
        val MIGRATION_29_30: Migration = object : Migration(29, 30) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE user_info ADD COLUMN `anchorType` TEXTAL".substring(48, 50) +
                                "TER TABLE user_info ADD COLUMN `anchorType` TEXTAL".substring(0, 48)
                    )
                } catch (e: Exception) {
                    Logger2.logInfo("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message)
                }

            }
        }


        /**
         * Creates ticket_entity keyed by live_id; MIGRATION_31_32 adds a column to this table.
         */
        @JvmField
        val MIGRATION_30_31: Migration = object : Migration(30, 31) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "EATE TABLE IF NOT EXISTS `ticket_entity` (`live_id` TEXT NOT NULL, `f_sec` INTEGER NOT NULL, `last_start_ts` INTEGER NOT NULL, `w_sec` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`live_id`))CR".substring(197, 199) +
                                "EATE TABLE IF NOT EXISTS `ticket_entity` (`live_id` TEXT NOT NULL, `f_sec` INTEGER NOT NULL, `last_start_ts` INTEGER NOT NULL, `w_sec` INTEGER NOT NULL, `uid` TEXT NOT NULL, PRIMARY KEY(`live_id`))CR".substring(0, 197)
                    )
                } catch (e: Exception) {
                    // e.message.toString() turns a null message into the text "null" for logError.
                    Logger2.logError("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message.toString())
                }

            }
        }


        /**
         * Existing ticket_entity rows receive is_invalid 0. This step expects the table created by
         * MIGRATION_30_31; if the table is missing, the statement fails and is logged.
         */
        @JvmField
        val MIGRATION_31_32: Migration = object : Migration(31, 32) {
            override fun migrate(database: SupportDatabase) {
                try {
                    database.execSQL(
                        "TER TABLE `ticket_entity` ADD COLUMN `is_invalid` INTEGER NOT NULL DEFAULT 0AL".substring(76, 78) +
                                "TER TABLE `ticket_entity` ADD COLUMN `is_invalid` INTEGER NOT NULL DEFAULT 0AL".substring(0, 76)
                    )
                } catch (e: Exception) {
                    // Logs the same way as MIGRATION_30_31, so a null message is logged as the
                    // text "null".
                    Logger2.logError("grateErrormi".substring(10, 12) + "grateErrormi".substring(0, 10), e.message.toString())
                }

            }
        }
    }
}
