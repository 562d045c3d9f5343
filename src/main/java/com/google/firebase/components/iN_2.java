/*
 * Provider whose index picks the value: 0 gives an empty set, and every other index gives the
 * result of ExecutorsRegistrar.b2().
 */
package com.google.firebase.components;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.Collections;

public final class iN_2 implements Provider {
    public final int g;

    public iN_2(int i) {
        this.g = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.g) {
            case 0:
                return Collections.emptySet();
            // Any non-zero index, including negatives, ends up here.
            default:
                return ExecutorsRegistrar.b2();
        }
    }
}
