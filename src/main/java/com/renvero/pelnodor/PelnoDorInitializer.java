/*
 * androidx.startup Initializer that registers a GPlayTranRegistry adapter with PaySdk during app
 * startup. It lists no dependencies, and create returns Unit since no component is exposed.
 */
package com.renvero.pelnodor;

import android.content.Context;

import app.payment.config.PaySdk;

import androidx.startup.Initializer;

import kotlin.collections.EmptyList;

import gplay.registry.GPlayTranRegistry;

import kotlin.Unit;

import java.util.List;

public final class PelnoDorInitializer implements Initializer {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new GPlayTranRegistry());
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
