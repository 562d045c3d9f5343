/*
 * androidx.startup Initializer that registers a ServiceRegistry adapter with PaySdk at app
 * startup. It declares no dependencies, and create returns Unit because it exposes no component.
 */
package com.renvero.fcweb;

import android.content.Context;

import app.payment.config.PaySdk;

import androidx.startup.Initializer;

import kotlin.collections.EmptyList;

import app.registry2.ServiceRegistry;

import kotlin.Unit;

import java.util.List;

public final class FCWebInitializer implements Initializer {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new ServiceRegistry());
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
