package com.renvero.webyap;

import android.content.Context;

import app.payment.config.PaySdk;

import startup.BindingTagValidator;

import hQg.n8;

import app.registry2.ServiceRegistry;

import hM9.jm;

import java.util.List;

public final class WebInitializer implements BindingTagValidator {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new ServiceRegistry());
        return jm.g;
    }

    @Override
    public final List<Class<? extends BindingTagValidator<?>>> dependencies() {
        return n8.INSTANCE;
    }
}
