/*
 * androidx.startup Initializer that registers an IpuRegistrar adapter with PaySdk at app startup.
 * It has no dependencies, and create returns Unit because nothing is exposed.
 */
package com.renvero.ipu;

import android.content.Context;

import app.payment.config.PaySdk;

import androidx.startup.Initializer;

import kotlin.collections.EmptyList;

import app.ipu.register.IpuRegistrar;

import kotlin.Unit;

import java.util.List;

public final class IPUInitializer implements Initializer {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new IpuRegistrar());
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
