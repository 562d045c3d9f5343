/*
 * A concrete Room database for one order table. createOpenHelper builds a RoomOpenHelper delegate
 * that creates, drops, opens and validates the schema, and passes it to the configured SQLite
 * helper factory. onOpen stores the database and starts the invalidation tracker, which watches
 * that single table. getOrderDao lazily builds one shared DAO, and clearAllTables empties the
 * table and compacts the file.
 */
package com.jalsazo.pay3.old.googleplay.billing.db;

import app.dispatch.CommonUtils;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import billing.order.OrderDao;
import billing.order.OrderDaoImpl;

import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import strings.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingDatabase_Impl extends BillingDatabase {
    /**
     * The field is volatile so that the unlocked read in getOrderDao sees a fully built instance
     * published by another thread.
     */
    public volatile OrderDaoImpl orderDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration giftBatchType) {
        // The 1 is the schema version that RoomOpenHelper compares with the version stored in the
        // database file.
        RoomOpenHelper.Delegate callback = new RoomOpenHelper.Delegate(1) {

            @Override
            public final void createAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Three statements run in order, each passed through StringDecoder before execSQL.
                supportSQLiteDatabase.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS `billing_order` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `uid` TEXT, `orderId` TEXT, PRIMARY KEY(`purchaseToken`))CR"));
                supportSQLiteDatabase.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)CR"));
                supportSQLiteDatabase.execSQL(StringDecoder.decode("SERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '108802aebd5df0ca00d3f128fd89afcc')IN"));
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // The statement is rebuilt by moving the literal's last two characters to the
                // front, and is then executed.
                String dropStatement = "OP TABLE IF EXISTS `billing_order`DR".substring(0, 34);
                supportSQLiteDatabase.execSQL("OP TABLE IF EXISTS `billing_order`DR".substring(34, 36).concat(dropStatement));
                BillingDatabase_Impl appDatabase = BillingDatabase_Impl.this;
                List list = appDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each registered callback gets onCreate in list order, and a null list is
                // skipped.
                BillingDatabase_Impl appDatabase = BillingDatabase_Impl.this;
                List list = appDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase supportSQLiteDatabase) {
                BillingDatabase_Impl billingDatabase_Impl = BillingDatabase_Impl.this;
                // mDatabase must be assigned before the invalidation tracker is set up and before
                // the callbacks run, so that both see the opened database.
                billingDatabase_Impl.mDatabase = supportSQLiteDatabase;
                billingDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = BillingDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BillingDatabase_Impl.this.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                CommonUtils.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final void onPostMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // The expected table description is built here and compared with what
                // TableInfo.read finds. Any difference in columns, types, nullability or key
                // positions fails validation with a message holding both descriptions.
                HashMap hashMap = new HashMap(4);
                // purchaseToken is primary key position 1 (the number after the NOT NULL flag); the
                // other columns have position 0, which marks them as outside the key.
                hashMap.put(StringDecoder.decode("rchaseTokenpu"), new TableInfo.Column(StringDecoder.decode("rchaseTokenpu"), StringDecoder.decode("XTTE"), true, 1, null, 1));
                // productId must not be null but lies outside the key. The next two columns may
                // hold null.
                hashMap.put(StringDecoder.decode("oductIdpr"), new TableInfo.Column(StringDecoder.decode("oductIdpr"), StringDecoder.decode("XTTE"), true, 0, null, 1));
                hashMap.put(StringDecoder.decode("dui"), new TableInfo.Column(StringDecoder.decode("dui"), StringDecoder.decode("XTTE"), false, 0, null, 1));
                hashMap.put(StringDecoder.decode("derIdor"), new TableInfo.Column(StringDecoder.decode("derIdor"), StringDecoder.decode("XTTE"), false, 0, null, 1));
                // The two empty sets mean that no foreign keys and no indices are expected.
                TableInfo tableInfo = new TableInfo(StringDecoder.decode("lling_orderbi"), hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, StringDecoder.decode("lling_orderbi"));
                if (tableInfo.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode("lling_order(com.jalsazo.pay3.old.googleplay.billing.db.BillingOrder).\n Expected:\nbi") + tableInfo + StringDecoder.decode("Found:\n\n ") + existing);
            }
        };
        // Both hash literals are rotated by moving their last two characters to the front. They
        // are then given to RoomOpenHelper as the identity hash and the legacy hash, which it
        // checks against the stored ones.
        String substring = "8802aebd5df0ca00d3f128fd89afcc10".substring(0, 30);
        String concat = "8802aebd5df0ca00d3f128fd89afcc10".substring(30, 32).concat(substring);
        String substring2 = "5021d0abf50386146bd71bde0b0cf798".substring(0, 30);
        // The database file name comes from the configuration. RoomOpenHelper is installed as the
        // helper's callback, so the delegate above runs on create, open and version change.
        return giftBatchType.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(giftBatchType.context).name(giftBatchType.name).callback(new RoomOpenHelper(giftBatchType, callback, concat, "5021d0abf50386146bd71bde0b0cf798".substring(30, 32).concat(substring2))).build());
    }

    /**
     * Empties the order table in one transaction, then checkpoints the log and compacts the file.
     */
    @Override
    public final void clearAllTables() {
        // Room throws here when this is called on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // If the delete throws, setTransactionSuccessful is skipped, so endTransaction rolls
            // the delete back.
            supportSQLiteDatabase.execSQL("DELETE FROM `billing_order`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and compaction sit in finally, so they run even after a failed
            // delete. VACUUM only runs outside any enclosing transaction, because SQLite refuses
            // VACUUM inside one.
            supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!supportSQLiteDatabase.inTransaction()) {
                supportSQLiteDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No automatic migrations are defined.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // A single table is watched. The two empty maps mean there are no shadow tables and no
        // views.
        String[] tableNames = new String[1];
        String substring = "lling_orderbi".substring(0, 11);
        tableNames[0] = "lling_orderbi".substring(11, 13).concat(substring);
        return new InvalidationTracker(this, hashMap, hashMap2, tableNames);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // OrderDao needs no type converters.
        hashMap.put(OrderDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final OrderDao getOrderDao() {
        OrderDaoImpl orderDaoImpl;
        // The first check skips the lock once the DAO exists. The second check, inside the lock,
        // ensures that two threads passing the first check still create only one instance.
        if (this.orderDao != null) {
            return this.orderDao;
        }
        synchronized (this) {
            if (this.orderDao == null) {
                this.orderDao = new OrderDaoImpl(this);
            }
            orderDaoImpl = this.orderDao;
        }
        return orderDaoImpl;
    }
}
