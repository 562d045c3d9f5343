/*
 * Declares content that a KeyPath can resolve against and that accepts value callbacks for a
 * property.
 */
package app.animation3;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;

public interface KeyPathElement {
    void resolve(KeyPath keyPath, int depth, ArrayList responses, KeyPath currentPartialKeyPath);
    void addValueCallback(LottieValueCallback callback, Object property);
}
