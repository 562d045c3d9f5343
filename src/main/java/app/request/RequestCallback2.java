/*
 * Callback that receives either a result object or the Throwable that ended the request.
 */
package app.request;

public interface RequestCallback2<DidModel> {
    void onSuccess(DidModel didModel);

    void onFailure(Throwable th);
}
