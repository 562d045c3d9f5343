package config.prefs;

import scene.CallScene;

/**
 * Forwards setting changes to the sink and replaces a null value with the fallback.
 */
public final class SinkListener implements ValueListener<Object> {
    public final CallScene sink;
    public final Object fallback;

    public SinkListener(CallScene sink, Object obj) {
        this.sink = sink;
        this.fallback = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null fallback means a null may still be emitted.
        if (obj == null) {
            obj = this.fallback;
        }
        this.sink.emit(obj);
    }
}
