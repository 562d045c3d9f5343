package app.firebase.transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class DefaultTransportFactory
implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Component factory delegating to the registrar's factory that R8 named b2: the
        // legacy-backend transport factory (the registrar's second component).
        return new TransportRegistrar().getComponents().get(1).getFactory().create(componentContainer);
    }
}
