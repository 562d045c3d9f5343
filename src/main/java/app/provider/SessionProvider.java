/*
 * Public interface that adds nothing beyond SessionSource's getSession.
 */
package app.provider;

public interface SessionProvider extends SessionSource {}
