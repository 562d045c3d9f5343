package audio.engine;

import app.pipeline.NamedComponent;

/**
 * Base of the engine's pipeline nodes: a named component (see {@link NamedComponent}) whose
 * subclasses list their pins through getCapacity/getItem and do their work in the lifecycle hooks.
 */
public abstract class AbstractNode extends NamedComponent {

    public AbstractNode(String name) {
        super(name);
    }
}
