package com.renvero.ipu;

import android.content.Context;

import app.payment.config.PaySdk;

import startup.BindingTagValidator;

import kotlin.collections.EmptyList;

import app.ipu.register.IpuRegistrar;

import kotlin.Unit;

import java.util.List;

public final class IPUInitializer implements BindingTagValidator {

    @Override
    public final Object create(Context context) {
        PaySdk.registerAdapter(new IpuRegistrar());
        return Unit.INSTANCE;
    }

    @Override
    public final List<Class<? extends BindingTagValidator<?>>> dependencies() {
        return EmptyList.INSTANCE;
    }
}
