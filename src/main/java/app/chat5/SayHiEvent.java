/*
 * Marker interface for say-hi progress events. Started and Succeeded are stateless singletons.
 */
package app.chat5;

public interface SayHiEvent {
    final class Started implements SayHiEvent {
        public static final Started INSTANCE = new Started();
    }

    final class Succeeded implements SayHiEvent {
        public static final Succeeded INSTANCE = new Succeeded();
    }
}
