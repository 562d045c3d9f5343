package com.jalsazo.pay3.googleplay.billing.db

import androidx.room.RoomDatabase
import billing.order.OrderDao

/**
 * Room database of the billing orders (table billing_order); BillingDatabase_Impl is its generated
 * form. It hands out the one DAO of the order rows.
 */
abstract class BillingDatabase : RoomDatabase() {
  abstract fun billingOrderDao(): OrderDao
}
