package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Provider whose get() always returns OptionalProvider.g().
 */
public final class lb_2 implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return OptionalProvider.g();
    }
}
