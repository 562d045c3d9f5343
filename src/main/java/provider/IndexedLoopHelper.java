package provider;

import app.core3.AppComponent;

import javax.inject.Provider;

/**
 * Makes the component's providers: each builds its binding through AppComponent.Factory with the
 * binding's index on the first get() and hands out that same object afterwards (double-checked,
 * so two threads never build two).
 */
public final class IndexedLoopHelper {
    private IndexedLoopHelper() {
    }

    public static <T> Provider<T> create(AppComponent component, int index) {
        return new CachingProvider<>(new AppComponent.Factory<T>(component, index));
    }

    static final class CachingProvider<T> implements Provider<T> {
        private static final Object UNSET = new Object();
        private volatile Provider<T> factory;
        private volatile Object instance = UNSET;

        CachingProvider(Provider<T> factory) {
            this.factory = factory;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            Object result = instance;
            if (result == UNSET) {
                synchronized (this) {
                    result = instance;
                    if (result == UNSET) {
                        result = factory.get();
                        instance = result;
                        // The factory is not needed once the object exists.
                        factory = null;
                    }
                }
            }
            return (T) result;
        }
    }
}
