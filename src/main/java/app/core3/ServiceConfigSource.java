/*
 * Session provider whose session id is the id of the RecordInfo in ServiceLocator, looked up on
 * each call. clear does nothing.
 */
package app.core3;

import app.charmap.RecordInfo;
import app.config12.SessionProvider;
import com.jalsazo.lib.ralratia.ServiceLocator;

public final class ServiceConfigSource implements SessionProvider {
    public ServiceConfigSource() {
    }

    @Override
    public final String getSessionId() {
        return ServiceLocator.get(RecordInfo.class).getId();
    }

    @Override
    public final void clear() {
    }
}
