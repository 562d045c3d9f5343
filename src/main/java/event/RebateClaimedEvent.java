package event;

/** Posted on the app bus once the crush bonus rebate has been claimed. */
public final class RebateClaimedEvent {
}
