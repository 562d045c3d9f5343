package result;

import app.network9.ApiResponse;

/**
 * The server envelope (status, message, data) that the gift-sending and daily-task calls answer
 * with.
 */
public class CallResult<T> extends ApiResponse<T> {
}
