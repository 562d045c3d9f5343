/*
 * Immutable token with a validity flag; the no-argument form gives an empty token marked valid.
 */
package app.init;

public final class AuthToken {
    public final String token;
    public final boolean valid;

    public AuthToken() {
        this.token = "";
        this.valid = true;
    }

    public AuthToken(String token, boolean valid) {
        this.token = token;
        this.valid = valid;
    }
}
