/*
 * Runs once the token-refresh request batch completes. It merges the values collected in the
 * shared refresh result and permission sets with the token being refreshed, then installs the
 * merged token as current. The manager's in-progress flag is cleared on every path, including
 * early returns and exceptions.
 */
package activityresult;

import com.facebook.AccessToken;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TokenRefreshTask implements com.facebook.GraphRequestBatch.Callback {

    /**
     * Filled by the refresh request's callback before this batch callback reads it.
     */
    public final com.facebook.AccessTokenManager.RefreshResult refreshState;
    public final AccessToken token;
    /**
     * When true, the three permission sets below replace the token's own lists, and this flag
     * alone is enough to build a new token.
     */
    public final AtomicBoolean inProgress;
    public final Set grantedPermissions;
    public final Set declinedPermissions;
    public final Set expiredPermissions;
    public final com.facebook.AccessTokenManager tokenManager;

    public TokenRefreshTask(com.facebook.AccessTokenManager.RefreshResult refreshState, AccessToken token, AtomicBoolean inProgress, HashSet grantedPermissions, HashSet declinedPermissions, HashSet expiredPermissions, com.facebook.AccessTokenManager tokenManager) {
        this.refreshState = refreshState;
        this.token = token;
        this.inProgress = inProgress;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.tokenManager = tokenManager;
    }

    @Override
    public void onBatchCompleted(com.facebook.GraphRequestBatch batch) {
        AccessToken currentAccessToken = this.token;
        AtomicBoolean pendingRefresh = this.inProgress;
        AtomicBoolean currentlyRefreshingTokensInternal = this.tokenManager.tokenRefreshInProgress;
        String accessToken = this.refreshState.getAccessToken();
        // Absolute expiry in seconds taken from the result; zero means none came back.
        int expiresInSeconds = this.refreshState.getExpiresAt();

        try {
            Long dataExpirationMilliseconds = this.refreshState.getDataAccessExpirationTime();
            String graphDomain = this.refreshState.getGraphDomain();
            com.facebook.AccessTokenManager currentManager = com.facebook.AccessTokenManager.getInstance();
            // When there is no current token, nothing is written back.
            if (currentManager.getCurrentAccessToken() == null) {
                return;
            }

            AccessToken cachedAccessToken = currentManager.getCurrentAccessToken();
            // If the cached token's user id differs from the refreshed token's, the result is
            // dropped.
            if (!Objects.equals(cachedAccessToken != null ? cachedAccessToken.getUserId() : null, currentAccessToken.getUserId())) {
                return;
            }

            // A new token is built only when permissions were fetched, a token string came back,
            // or an absolute expiry came back. Otherwise the current token stays as it is.
            if (pendingRefresh.get() || accessToken != null || expiresInSeconds != 0) {
                Date expires = currentAccessToken.getExpires();
                // An absolute expiry wins, and its seconds are multiplied by 1000 for Date.
                // Otherwise a relative expiry is added to now: for example, 3600 gives now plus
                // 3,600,000 ms. With neither, the old expiry is kept.
                if (this.refreshState.getExpiresAt() != 0) {
                    expires = new Date((long) this.refreshState.getExpiresAt() * 1000L);
                } else if (this.refreshState.getExpiresIn() != 0) {
                    expires = new Date((new Date()).getTime() + (long) this.refreshState.getExpiresIn() * 1000L);
                }

                Object companion = AccessToken.Companion;
                if (accessToken == null) {
                    // Without a new token string, the old token string is reused.
                    accessToken = currentAccessToken.getToken();
                }

                // The application id, user id and source are kept, and the last refresh time is
                // now. The data-access expiry is converted from seconds and falls back to the old
                // value, as does a null graph domain.
                AccessToken newAccessToken = new AccessToken(
                        accessToken,
                        currentAccessToken.getApplicationId(),
                        currentAccessToken.getUserId(),
                        (Collection) (pendingRefresh.get() ? this.grantedPermissions : currentAccessToken.getPermissions()),
                        (Collection) (pendingRefresh.get() ? this.declinedPermissions : currentAccessToken.getDeclinedPermissions()),
                        (Collection) (pendingRefresh.get() ? this.expiredPermissions : currentAccessToken.getExpiredPermissions()),
                        currentAccessToken.getSource(),
                        expires,
                        new Date(),
                        (Date) (dataExpirationMilliseconds != null ? new Date((long) dataExpirationMilliseconds * 1000) : currentAccessToken.getDataAccessExpirationTime()),
                        graphDomain == null ? currentAccessToken.getGraphDomain() : graphDomain
                );
                currentManager.setCurrentAccessToken(newAccessToken);
            }
        } finally {
            // Clearing the manager's flag in finally means neither an early return nor an
            // exception leaves a refresh marked as running.
            currentlyRefreshingTokensInternal.set(false);
        }
    }

}
