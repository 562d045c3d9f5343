package app.bridge.model;

import com.jalsazo.lib.js_bridge.biz.model.BaseCommandResponse;

/**
 * Typed outcome of a bridge command; only code 200 counts as success.
 */
public final class CommandResult<T extends BaseCommandResponse> {
    /** Status code (200 = success). */
    public final int code;

    /** Message. */
    public final String message;

    /** Payload data container. */
    public final T response;

    /**
     * Create a command result.
     *
     * @param code Status code
     * @param message Message
     * @param response Payload data
     */
    public CommandResult(int code, String message, T response) {
        this.code = code;
        this.message = message;
        this.response = response;
    }

    public final boolean isSuccess() {
        return code == 200;
    }
}
