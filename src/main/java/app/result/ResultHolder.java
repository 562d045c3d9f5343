/*
 * Holds a status code, a message and a payload. Status and message have setters, but the payload
 * has none here and can only be read or set to null through clearData.
 */
package app.result;

import java.io.Serializable;

public final class ResultHolder<T> implements Serializable {
    private Integer status;

    private String msg;

    private T data;

    public final String getMsg() {
        return this.msg;
    }

    public final Integer getStatus() {
        return this.status;
    }

    public final T getData() {
        return this.data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    // A status of 1 marks a successful result.
    public final boolean isSuccess() {
        Integer status = this.status;
        // The null check comes first, so an unset status returns false instead of throwing a
        // NullPointerException when it is unboxed.
        return status != null && status == 1;
    }

    public final void clearData() {
        this.data = null;
    }
}
