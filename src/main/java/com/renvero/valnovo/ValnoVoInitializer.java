/*
 * androidx.startup Initializer that registers an MtpRegistrar adapter with PaySdk at app startup.
 * It declares no dependencies, and create returns Unit because it exposes nothing.
 */
package com.renvero.valnovo;

import android.content.Context;

import app.payment.config.PaySdk;

import androidx.startup.Initializer;

import kotlin.collections.EmptyList;

import app.mtp.registry.MtpRegistrar;

import kotlin.Unit;

import java.util.List;

public final class ValnoVoInitializer implements Initializer {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new MtpRegistrar());
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends Initializer<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
