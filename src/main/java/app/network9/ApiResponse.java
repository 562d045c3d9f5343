/*
 * Generic response envelope: a status code, a message, an abtag string, a typed data payload and a
 * next int. The service interfaces name its T, for example ApiResponse<CoinProductsData>, so data
 * holds that model or null. isSuccess reduces status to one boolean.
 */
package app.network9;

import app.builder.BuilderFinisher;

import app.format.QuotedAppender;

import app.text.StringDecoder;

import unnamed.StringBuilderHelper;

public class ApiResponse<T> {
    private int status;
    private String msg;
    private String abtag;
    /**
     * Its type is set per endpoint, and it is left null when nothing sets it, so check it after
     * isSuccess.
     */
    private T data;
    private int next;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getNext() {
        return next;
    }

    public void setNext(int next) {
        this.next = next;
    }

    public String getAbtag() {
        return abtag;
    }

    public void setAbtag(String abtag) {
        this.abtag = abtag;
    }

    /**
     * 状态码是否为1，抽象为一个布尔值
     *
     * @return 状态码是否为1
     */
    public boolean isSuccess() {
        return status == SUCCESS;
    }

    /**
     * 为1的话成功， 不为1失败
     */
    private static final int SUCCESS = 1;

    @Override
    public String toString() {
        // Appends status, msg, abtag and data in that order through helper classes, and closes the
        // text with '}'.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("seRequestEntity{status=Ba"));
        StringBuilderHelper.appendNumber(builder, status, "msg=', ");
        QuotedAppender.appendQuoted(builder, msg, '\'', "abtag=', ");
        QuotedAppender.appendQuoted(builder, abtag, '\'', "data=, ");
        return BuilderFinisher.appendAndBuild(builder, data, '}');
    }
}
