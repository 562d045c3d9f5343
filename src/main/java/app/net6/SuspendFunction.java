package app.net6;

import app.quest.RequestInterceptorChain;

import continuations.Continuation2;

public interface SuspendFunction {
    Object invoke(RequestInterceptorChain p1, Continuation2 p2) throws Exception;

    interface Request2 {
        Object handle(HttpRequest p1, Continuation2<? super ServerResponse> p2) throws Exception;
        long id();
    }

}
