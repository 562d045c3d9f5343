/*
 * Gson-mapped response envelope with status, msg and data; isSuccess is true only when status is
 * 1, and status stays 0 when the field is absent.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiResponse<T> implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return status == 1;
    }

    public T getData() {
        return data;
    }
}
