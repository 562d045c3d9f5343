package app.compose2;

import Qd.CD_2;

import Rw.cn_2;

import acT.gp_2;

import akM.b2;

import ard.eA;
import ard.jm;

import noise.filler.calls.sink.FillerCalls;

/** Stateless singleton factory for {@link NoopContentState} nodes; equal only to itself. */
public final class NoopContent implements CD_2 {

    /**
     * Shared single instance; equals is identity, so every other NoopContent compares unequal even
     * though all behave alike.
     */
    public static final NoopContent INSTANCE = new NoopContent();

    @Override
    public final eA T(cn_2 source) {
        return new NoopContentState();
    }

    public static final class NoopContentState extends gp_2.b2 implements jm {

        @Override
        public final void Xd() {}

        @Override
        public final void dR(b2 ctx) {
            ctx.aqt();
            FillerCalls.absorb(0.09842758624487269, -7365331879534138742L, 1222974712, 0.8729375F, 1307089561431859046L);
        }
    }

    @Override
    public final void g(cn_2 ctx, androidx.compose.runtime.Composer composer) {
        // The group key must stay constant so the composer matches this call site across
        // recompositions; the group is opened and closed with nothing inside.
        composer.u8(1257603829);
        composer.np();
    }

    @Override public final boolean equals(Object o) { return o == this; }
    @Override public final int hashCode() { return -1; }
}
