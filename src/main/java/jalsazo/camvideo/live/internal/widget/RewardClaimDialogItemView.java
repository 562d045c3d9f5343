/*
 * Final linear-layout wrapper with no added behaviour; only same-package code can construct it.
 */
package jalsazo.camvideo.live.internal.widget;

import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper;

public final class RewardClaimDialogItemView extends LinearLayoutWrapper {

    protected RewardClaimDialogItemView() {
        super(null);
    }
}
