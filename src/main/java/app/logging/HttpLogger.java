package app.logging;

import app.filter.AppLog;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Line sink of the HTTP logging interceptor: each line it writes goes to the app log at debug
 * level, under OkHttp's own tag.
 */
public final class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        AppLog.d("OkHttp", message);
    }
}
