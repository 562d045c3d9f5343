/*
 * Gson-mapped holder for a single kyc integer, which stays 0 when the JSON omits it.
 */
package com.renvero.yapsdk.yap.model;

import com.google.gson.annotations.SerializedName;

public class ExtObj {

    @SerializedName("kyc")
    public int kyc=0;

    public int getKyc() {
        return kyc;
    }

    public void setKyc(int kyc) {
        this.kyc = kyc;
    }

    public ExtObj() {
    }
}
