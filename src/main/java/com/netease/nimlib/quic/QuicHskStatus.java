/*
 * Maps integer QUIC handshake status codes to enum constants and back.
 */
package com.netease.nimlib.quic;

public enum QuicHskStatus {
    UNKNOWN(-1),
    FAIL(0),
    SUCCESS(1),
    RESUMED_OK(2),
    RESUMED_FAIL(3);
    
    private final int value;

    QuicHskStatus(int value) {
        this.value = value;
    }

    /**
     * This is a linear scan over values(). Any code not listed, such as 7 or -5, yields UNKNOWN
     * rather than null or an exception.
     */
    public static QuicHskStatus fromValue(int value){
        for(QuicHskStatus status : QuicHskStatus.values()){
            if (status.value == value){
                return  status;
            }
        }
        return UNKNOWN;
    }

    public int getValue(){
        return this.value;
    }
};
