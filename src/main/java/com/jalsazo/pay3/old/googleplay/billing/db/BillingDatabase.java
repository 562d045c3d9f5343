package com.jalsazo.pay3.old.googleplay.billing.db;

import database.AppDatabase;

import billing.order.OrderDao;

/**
 * Database that exposes the order DAO.
 */
public abstract class BillingDatabase extends AppDatabase {
    public abstract OrderDao getOrderDao();
}
