package app.firebase.transport;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;

public final class TransportRegistryFactory
implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Component factory delegating to the registrar's factory that R8 named g: the
        // transport factory of the current backend (the registrar's third component).
        return new TransportRegistrar().getComponents().get(2).getFactory().create(componentContainer);
    }
}
