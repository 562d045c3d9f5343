package com.jalsazo.pay3.old.googleplay.billing.db;

import app.dispatch.CommonUtils;

import database.AppDatabase;
import database.BaseRoomBinding;
import database.GiftBatchType;
import database.LazyValue;

import migration.Migration;

import openhelper.OpenHelper;

import billing.order.OrderDao;
import billing.order.OrderDaoImpl;

import schema.TableInfo;

import sqlite.SupportSQLiteDatabase;

import strings.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generated binding for BillingDatabase, holding a single order table at schema version 1.
 */
public final class BillingDatabase_Impl extends BillingDatabase {
    public volatile OrderDaoImpl orderDao;

    @Override
    public final OpenHelper createOpenHelper(final GiftBatchType giftBatchType) {
        BaseRoomBinding.AvatarState callback = new BaseRoomBinding.AvatarState(1) {

            @Override
            public final void createAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Creates the order table keyed by purchaseToken, then the master table and
                // identity hash used to detect schema changes.
                supportSQLiteDatabase.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS `billing_order` (`purchaseToken` TEXT NOT NULL, `productId` TEXT NOT NULL, `uid` TEXT, `orderId` TEXT, PRIMARY KEY(`purchaseToken`))CR"));
                supportSQLiteDatabase.execSQL(StringDecoder.decode("EATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)CR"));
                supportSQLiteDatabase.execSQL(StringDecoder.decode("SERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '108802aebd5df0ca00d3f128fd89afcc')IN"));
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase supportSQLiteDatabase) {
                // Rebuilds the statement by moving the last two characters to the front; the same
                // split appears for the table name at 264.
                String dropStatement = "OP TABLE IF EXISTS `billing_order`DR".substring(0, 34);
                supportSQLiteDatabase.execSQL("OP TABLE IF EXISTS `billing_order`DR".substring(34, 36).concat(dropStatement));
                AppDatabase appDatabase = BillingDatabase_Impl.this;
                List list = appDatabase.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks are only touched, not invoked, on drop.
                        appDatabase.callbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                AppDatabase appDatabase = BillingDatabase_Impl.this;
                List list = appDatabase.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        appDatabase.callbacks.get(i).onCreate();
                    }
                }
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase supportSQLiteDatabase) {
                BillingDatabase_Impl billingDatabase_Impl = BillingDatabase_Impl.this;
                // The open database must be stored before configuration and the open callbacks
                // run, since they may use it.
                billingDatabase_Impl.database = supportSQLiteDatabase;
                billingDatabase_Impl.onConfigure(supportSQLiteDatabase);
                List list = BillingDatabase_Impl.this.callbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        BillingDatabase_Impl.this.callbacks.get(i).onOpen();
                    }
                }
            }

            @Override
            public final void onPreMigrate(final SupportSQLiteDatabase supportSQLiteDatabase) {
                CommonUtils.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override
            public final void onPostMigrate() {
            }

            @Override
            public final BaseRoomBinding.ValidationResult validateMigration(final SupportSQLiteDatabase supportSQLiteDatabase) {
                HashMap hashMap = new HashMap(4);
                // purchaseToken is primary key position 1; the other columns have position 0,
                // which marks them as outside the key.
                hashMap.put(StringDecoder.decode("rchaseTokenpu"), new TableInfo.Column(1, StringDecoder.decode("rchaseTokenpu"), StringDecoder.decode("XTTE"), null, true, 1));
                hashMap.put(StringDecoder.decode("oductIdpr"), new TableInfo.Column(0, StringDecoder.decode("oductIdpr"), StringDecoder.decode("XTTE"), null, true, 1));
                hashMap.put(StringDecoder.decode("dui"), new TableInfo.Column(0, StringDecoder.decode("dui"), StringDecoder.decode("XTTE"), null, false, 1));
                hashMap.put(StringDecoder.decode("derIdor"), new TableInfo.Column(0, StringDecoder.decode("derIdor"), StringDecoder.decode("XTTE"), null, false, 1));
                TableInfo tableInfo = new TableInfo(StringDecoder.decode("lling_orderbi"), hashMap, new HashSet(0), new HashSet(0));
                TableInfo existing = TableInfo.read(supportSQLiteDatabase, StringDecoder.decode("lling_orderbi"));
                if (tableInfo.equals(existing)) {
                    return new BaseRoomBinding.ValidationResult(true, null);
                }
                return new BaseRoomBinding.ValidationResult(false, StringDecoder.decode("lling_order(com.jalsazo.pay3.old.googleplay.billing.db.BillingOrder).\n Expected:\nbi") + tableInfo + StringDecoder.decode("Found:\n\n ") + existing);
            }
        };
        // Both hashes are rebuilt from 32-character literals by moving their final two characters
        // to the front, for example "...afcc10" becomes "10...afcc".
        String substring = "8802aebd5df0ca00d3f128fd89afcc10".substring(0, 30);
        String concat = "8802aebd5df0ca00d3f128fd89afcc10".substring(30, 32).concat(substring);
        String substring2 = "5021d0abf50386146bd71bde0b0cf798".substring(0, 30);
        return giftBatchType.factory.create(new OpenHelper.OpenHelperConfig(giftBatchType.context, giftBatchType.name, new BaseRoomBinding(giftBatchType, callback, concat, "5021d0abf50386146bd71bde0b0cf798".substring(30, 32).concat(substring2))));
    }

    @Override
    public final List getAutoMigrations() {
        // No automatic migrations are declared.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final LazyValue createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        Object giftPreferencesLazy = LazyValue.giftPreferencesLazy;
        // Only the order table is observed for invalidation.
        String[] tableNames = new String[1];
        String substring = "lling_orderbi".substring(0, 11);
        tableNames[0] = "lling_orderbi".substring(11, 13).concat(substring);
        return new LazyValue(this, hashMap, hashMap2, tableNames);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(OrderDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final Set<Class<Object>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized read see a fully built
     * DAO, and the lock ensures only one instance is created.
     */
    @Override
    public final OrderDao getOrderDao() {
        OrderDaoImpl orderDaoImpl;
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
