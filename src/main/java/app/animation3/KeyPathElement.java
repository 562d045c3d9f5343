package app.animation3;

import callback.ValueCallback;

import java.util.ArrayList;

/**
 * Content that a KeyPath can resolve to and that can receive value callbacks.
 */
public interface KeyPathElement {
    void resolve(KeyPath keyPath, int depth, ArrayList responses, KeyPath currentPartialKeyPath);
    void addValueCallback(ValueCallback callback, Object property);
}
