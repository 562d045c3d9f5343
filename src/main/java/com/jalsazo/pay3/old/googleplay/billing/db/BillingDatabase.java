/*
 * A Room database declaration whose only data access point is the order DAO.
 */
package com.jalsazo.pay3.old.googleplay.billing.db;

import androidx.room.RoomDatabase;

import billing.order.OrderDao;

public abstract class BillingDatabase extends RoomDatabase {
    public abstract OrderDao getOrderDao();
}
