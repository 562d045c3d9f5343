/*
 * Gson-mapped response envelope holding a status code, a message and a typed payload; a call
 * counts as successful only when the status equals 1, so 0 or any other value fails.
 */
package app.ipmapper;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * API 响应模型
 */
public final class ApiResponse<T> implements Serializable {
    @SerializedName("status")
    private int status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return status == 1;
    }
}
