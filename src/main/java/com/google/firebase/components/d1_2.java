package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.concurrent.Executor;

/**
 * Holds one captured value and an index; create() picks the factory body by the index.
 */
public final class d1_2 implements ComponentFactory {
    public final Object T;
    public final int g;

    public d1_2(Object object, int i) {
        this.g = i;
        this.T = object;
    }

    // The index chooses which of the two factory bodies runs.
    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.g) {
            case 0:
                // A component made from a fixed value gives that value.
                return this.T;
            default:
                // Every index other than 0 takes this branch, and T must then be a Qualified or
                // the cast fails.
                // Builds the heartbeat controller; T names the background executor it runs on.
                return new DefaultHeartBeatController(componentContainer.get(Context.class), componentContainer.get(FirebaseApp.class).getPersistenceKey(),
                        componentContainer.setOf(HeartBeatConsumer.class), componentContainer.getProvider(UserAgentPublisher.class), (Executor) componentContainer.get((Qualified) this.T));
        }
    }
}
