package app.live.model2;

/**
 * Mutable holder for one RewardTipsInfo reference, null until assigned.
 */
public final class GiftHolder {
  public RewardTipsInfo target;
}
