package app.firebase.abt;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AbtComponentFactory
implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        // Builds the A/B testing component from the container's dependencies, through the
        // registrar's own factory (its first component; R8 named the factory's body g).
        return new AbtRegistrar().getComponents().get(0).getFactory().create(container);
    }
}
