package com.renvero.ipu;

import android.content.Context;

import app.payment.config.PaySdk;

import startup.BindingTagValidator;

import hQg.n8;

import app.ipu.register.IpuRegistrar;

import hM9.jm;

import java.util.List;

public final class IPUInitializer implements BindingTagValidator {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new IpuRegistrar());
        return jm.g;
    }

    @Override
    public final List<Class<? extends BindingTagValidator<?>>> dependencies() {
        return n8.INSTANCE;
    }
}
