package config.prefs;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Forwards setting changes to the flow's channel (as app.settings.SettingFlows does) and replaces
 * a null value with the fallback.
 */
public final class SinkListener implements ValueListener<Object> {
    public final ProducerScope<Object> sink;
    public final Object fallback;

    public SinkListener(ProducerScope<Object> sink, Object obj) {
        this.sink = sink;
        this.fallback = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // A null fallback means a null may still be emitted.
        if (obj == null) {
            obj = this.fallback;
        }
        this.sink.offer(obj);
    }
}
