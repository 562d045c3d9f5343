/*
 * Runs HTTP requests asynchronously: callers enqueue a GET or POST, a worker from a named
 * TaskExecutor runs it through the blocking HttpClient methods, and the result goes to a
 * ResponseCallback. The singleton must be initialized with init before use. Until then enqueue
 * drops requests and no callback is ever called. Each request picks whether its callback runs on
 * the worker thread or is posted to the main looper.
 */
package com.netease.nimlib.net.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.thread.TaskExecutor;

import java.util.Map;

public class HttpManager {

    private TaskExecutor executor;

    private Handler handler;

    private boolean initialized = false;

    private static HttpManager instance;

    private HttpManager() {

    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized HttpManager getInstance() {
        if (instance == null) {
            instance = new HttpManager();
        }
        return instance;
    }

    /**
     * Later calls return at once, so the executor and handler are created only once.
     */
    public void init(Context context) {
        if (initialized) {
            return;
        }
        Object directExecutor = TaskExecutor.DIRECT_EXECUTOR;
        String name = "M_SDK_HTTPNI".substring(12 - 2 % 12, 12) + "M_SDK_HTTPNI".substring(0, 12 - 2 % 12);
        TaskExecutor.PoolConfig config = new TaskExecutor.PoolConfig(1, 2, 30000, true);
        executor = new TaskExecutor(name, config);
        // Bound to the main looper, so callbacks posted through it run on the main thread.
        handler = new Handler(Looper.getMainLooper());
        initialized = true;
    }

    public void get(String url, Map<String, String> headers, boolean isMainThread, Object tag, ResponseCallback callback) {
        // The headers map goes to appendQueryParams along with the url, and enqueue gets null
        // headers and a null body, so a GET sent this way carries no caller headers.
        enqueue(com.netease.nimlib.net.file.HttpConnUtils.appendQueryParams(url, headers), null, null, false, isMainThread, tag, callback);
    }

    public void post(String url, Map<String, String> headers, String postBody, boolean isMainThread, ResponseCallback callback) {
        // Overload that passes a null tag, which HttpClient tracks as DEFAULT.
        post(url, headers, postBody, isMainThread, null, callback);
    }

    public void post(String url, Map<String, String> headers, String postBody, boolean isMainThread, Object tag, ResponseCallback callback) {
        enqueue(url, headers, postBody, true, isMainThread, tag, callback);
    }

    /**
     * Inner class so that run can reach the outer handler; holds one request's data until the
     * executor runs it.
     */
    public class HttpTask implements Runnable {
        private String url;

        private Map<String, String> params;

        private String body;

        private ResponseCallback callback;

        private boolean isPost;

        private boolean postToMain;

        private Object tag;

        public HttpTask(String url, Map<String, String> params, String body, ResponseCallback callback, boolean isPost,
                        boolean postToMain, Object tag) {
            this.url = url;
            this.params = params;
            this.body = body;
            this.callback = callback;
            this.isPost = isPost;
            this.postToMain = postToMain;
            this.tag = tag;
        }

        @Override
        public void run() {
            HttpClient.HttpResult<String> result;
            if (isPost) {
                result = HttpClient.doPost(url, params, body, tag);
            } else {
                // params is null for requests from get, but a direct enqueue call with isPost
                // false can still pass headers here.
                result = HttpClient.getRequest(url, params, tag);
            }

            // Without main-thread delivery the callback runs on the executor thread. body is null
            // unless the status was 200, and code is 0 when no response came back.
            if (!postToMain) {
                if (callback != null) {
                    callback.onResponse(result.body, result.code, result.error);
                }
            } else {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onResponse(result.body, result.code, result.error);
                        }
                    }
                });
            }
        }
    }

    public void enqueue(String url, Map<String, String> headers, String body, boolean isPost,
                        boolean isMainThread, Object tag, ResponseCallback callback) {
        // Requests made before init are dropped silently, and their callback is never invoked.
        if (!initialized) {
            return;
        }
        executor.execute(new HttpTask(url, headers, body, callback, isPost, isMainThread, tag));
    }

    public interface ResponseCallback {
        void onResponse(String response, int code, Throwable e);
    }

}
