package com.google.firebase.components;

import com.google.firebase.inject.Provider;

/**
 * Provider of a missing optional dependency: it always gives null.
 */
public final class lb_2 implements Provider {
    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        return null;
    }
}
