/*
 * Chooses one of two component factories by the integer fixed at construction. Kind 0 falls
 * through to the transport registrar's first component factory, and any other kind builds through
 * the default user-agent publisher's component factory; either way the container goes straight to
 * the chosen factory.
 */
package app.firebase.transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class TransportAndUserAgentFactory
implements ComponentFactory {
    public final int kind;

    public TransportAndUserAgentFactory(int n) {
        this.kind = n;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            default: {
                return DefaultUserAgentPublisher.component().getFactory().create(componentContainer);
            }
            case 0: 
        }
        // The registrar's factory that R8 named T: the default transport factory (its first
        // component).
        return new TransportRegistrar().getComponents().get(0).getFactory().create(componentContainer);
    }
}
