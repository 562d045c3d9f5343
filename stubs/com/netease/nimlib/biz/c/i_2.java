// Stand-in for com.netease.nimlib.biz.c.i_2 of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the base of a response handler. A handler takes one response (a), finds the request that it answers (b) and answers
// that request's caller (a with a result). No NetEase server is behind the stand-in: the request sender (biz.k) drops
// every request, so no request is ever pending and nothing waits for an answer.
package com.netease.nimlib.biz.c;

import com.netease.nimlib.biz.e.a_2;
import com.netease.nimlib.biz.e.k.ag;

public class i_2 {

    public i_2() {
    }

    /** A pending request as a handler sees it: j() is the transaction that waits for the answer. */
    public interface Request {
        Object j();
    }

    /** Handles one response. */
    public void a(a_2 response) {
    }

    /** The request that the response answers: none is pending here. */
    public Request b(a_2 response) {
        return null;
    }

    /** The request that the response answers: none is pending here. */
    public Request b(ag resp) {
        return null;
    }

    /** Answers the caller of the request that the response answers: nobody waits here. */
    public void a(a_2 response, Object result) {
    }

    /** Answers the caller with a result and a result code: nobody waits here. */
    public void a(a_2 response, Object result, int code) {
        a(response, result);
    }
}
