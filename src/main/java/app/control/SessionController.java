/*
 * Session contract: reports address, status and user id, connects, disconnects, and takes options
 * and a completion callback.
 */
package app.control;

import account.login.ui.LoginActivity;

public interface SessionController {
    String getAddress();
    String getStatus();
    String getUserId();

    void disconnect();

    void connect();

    void applyOptions(LoginActivity options);

    void setCallback(CompletionListener callback);
}
