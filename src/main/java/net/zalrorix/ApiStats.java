/*
 * A serializable holder of integer counters plus an api key, mapped by Gson through the
 * @SerializedName keys. Fields can be renamed freely, but those keys must stay. Every counter
 * starts at zero and changes only through its setter. Nothing here increments, validates or
 * relates the counters, so negative or inconsistent values pass through unchanged.
 */
package net.zalrorix;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ApiStats implements Serializable {
    /**
     * JSON uses the annotation key, so "pv" and the "sum_*" names are the wire format, not the
     * Java field names.
     */
    @SerializedName("pv")
    private int pv;
    @SerializedName("sum_error")
    private int sumError;
    @SerializedName("sum_fail")
    private int sumFail;
    @SerializedName("sum_rt1000")
    private int sumRt1000;
    @SerializedName("sum_rt200")
    private int sumRt200;
    @SerializedName("sum_rt2000")
    private int sumRt2000;
    @SerializedName("sum_rt500")
    private int sumRt500;
    @SerializedName("sum_rt5000")
    private int sumRt5000;
    @SerializedName("sum_rtmore")
    private int sumRtmore;
    @SerializedName("sum_succ")
    private int sumSucc;
    /**
     * Because Gson uses the implicit no-argument constructor, a document without "apikey" leaves
     * this empty instead of null.
     */
    @SerializedName("apikey")
    private String apiKey = "";

    public final int getSumError() {
        return this.sumError;
    }

    public final int getSumSucc() {
        return this.sumSucc;
    }

    public final int getSumFail() {
        return this.sumFail;
    }

    public final int getSumRt200() {
        return this.sumRt200;
    }

    public final int getSumRt500() {
        return this.sumRt500;
    }

    public final int getSumRt1000() {
        return this.sumRt1000;
    }

    public final int getSumRt2000() {
        return this.sumRt2000;
    }

    public final int getSumRt5000() {
        return this.sumRt5000;
    }

    public final int getSumRtmore() {
        return this.sumRtmore;
    }

    public final int getPv() {
        return this.pv;
    }

    /**
     * Setters store the given int as is, with no range check.
     */
    public final void setPv(int i) {
        this.pv = i;
    }

    public final void setSumError(int i) {
        this.sumError = i;
    }

    public final void setSumSucc(int i) {
        this.sumSucc = i;
    }

    public final void setSumFail(int i) {
        this.sumFail = i;
    }

    public final void setSumRt200(int i) {
        this.sumRt200 = i;
    }

    public final void setSumRt500(int i) {
        this.sumRt500 = i;
    }

    public final void setSumRt1000(int i) {
        this.sumRt1000 = i;
    }

    public final void setSumRt2000(int i) {
        this.sumRt2000 = i;
    }

    public final void setSumRt5000(int i) {
        this.sumRt5000 = i;
    }

    public final void setSumRtmore(int i) {
        this.sumRtmore = i;
    }

    /**
     * apiKey has a setter but no getter in this class. Its value shows up in serialized output
     * under "apikey".
     */
    public final void setApiKey(String str) {
        this.apiKey = str;
    }
}
