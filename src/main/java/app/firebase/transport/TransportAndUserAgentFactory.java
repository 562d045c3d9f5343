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
        // kind 0 builds the transport component; any other value builds the user agent publisher.
        switch (this.kind) {
            default: {
                return DefaultUserAgentPublisher.g(componentContainer);
            }
            case 0: 
        }
        return TransportRegistrar.T(componentContainer);
    }
}
