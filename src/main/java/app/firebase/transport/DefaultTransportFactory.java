package app.firebase.transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class DefaultTransportFactory
implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Component factory delegating to the registrar's b2 builder.
        return TransportRegistrar.b2(componentContainer);
    }
}
