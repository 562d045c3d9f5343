/*
 * NIM observer that forwards each non-null StatusCode to the ProducerScope given at construction.
 */
package max;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import kotlinx.coroutines.channels.ProducerScope;

import java.io.Serializable;

public final class StatusCodeForwarder implements Observer<StatusCode>, Serializable {
    public final ProducerScope listener;

    @Override // com.netease.nimlib.sdk.Observer
    public final void onEvent(StatusCode o) {
        StatusCode statusCode2 = o;
        // Null events are dropped; offer never suspends, and its returned flag is ignored.
        if (statusCode2 != null) {
            this.listener.offer(statusCode2);
        }
    }

    public StatusCodeForwarder(ProducerScope callScene) {
        this.listener = callScene;
    }
}
