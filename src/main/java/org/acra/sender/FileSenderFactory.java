package org.acra.sender;

import android.content.Context;

import app.anchor.AnchorListFragment;

import app.crashreport.AudioProfileHolder;

import app.filter.CouponDetail;

/**
 * Factory for sender implementations.
 */
public interface FileSenderFactory extends CouponDetail {
    /**
     * Returns the sender built from the given context and configuration.
     */
    AudioProfileHolder create(Context context, AnchorListFragment config);
}
