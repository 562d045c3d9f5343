package app.firebase.abt;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class AbtComponentFactory
implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        // Builds the A/B testing component from the container's dependencies.
        return AbtRegistrar.g(container);
    }
}
