package com.renvero.fcweb;

import android.content.Context;

import app.payment.config.PaySdk;

import androidx.startup.Initializer;

import kotlin.collections.EmptyList;

import coupon.CouponDetail;

import kotlin.Unit;

import java.util.List;

public final class FCWebInitializer implements Initializer {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new CouponDetail());
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
