/*
 * Reacts to the ad-id lookup. Each resolved ad id marks the shared InstallTracker as sdkReady and
 * hands a new SessionHeartbeatLoop to BackgroundScope.launch. Completion without an id does
 * nothing.
 */
package activation;

import app.adid2.AdIdFetchThread;

import scope.BackgroundScope;

public final class SessionRefreshCallback implements AdIdFetchThread.AdIdCallback {
    public final InstallTracker session;

    public SessionRefreshCallback(InstallTracker session) {
        this.session = session;
    }

    @Override
    public final void onAdIdResolved(String adId) {
        InstallTracker session = this.session;
        session.sdkReady = true;
        BackgroundScope.launch(new SessionHeartbeatLoop(session, null));
    }

    @Override
    public final void onCompleted() {
    }
}
