package com.renvero.pelnodor;

import android.content.Context;

import app.payment.config.PaySdk;

import startup.BindingTagValidator;

import hQg.n8;

import gplay.registry.GPlayTranRegistry;

import hM9.jm;

import java.util.List;

public final class PelnoDorInitializer implements BindingTagValidator {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new GPlayTranRegistry());
        return jm.g;
    }

    @Override
    public final List<Class<? extends BindingTagValidator<?>>> dependencies() {
        return n8.INSTANCE;
    }
}
