package jalsazo.camvideo.live.lib_commons.model.gift;

import java.util.Objects;

/**
 * The lucky-gift winnings of one combo to one target: small wins add to the totals, a big win also
 * sets the big-reward fields. Multipliers ending in "Show" are scaled by 10000.
 */
public final class ComboLuckyGift {
    private String targetUid;
    private String comboId;
    private boolean isSmallReward;
    private int totalLuckyGiftWonMul;
    private int totalLuckyGiftWonMulShow;
    private int totalLuckyGiftWonCoins;
    private boolean isBigReward;
    private int bigLuckyGiftWonMul;
    private int bigLuckyGiftWonMulShow;
    private int bigLuckyGiftWonCoins;

    /** A new accumulator for one combo and target, with nothing won yet. */
    public ComboLuckyGift(String targetUid, String comboId) {
        this(targetUid, comboId, false, 0, 0, 0, false, 0, 0, 0);
    }

    public ComboLuckyGift(String targetUid, String comboId, boolean isSmallReward, int totalLuckyGiftWonMul,
                          int totalLuckyGiftWonMulShow, int totalLuckyGiftWonCoins, boolean isBigReward,
                          int bigLuckyGiftWonMul, int bigLuckyGiftWonMulShow, int bigLuckyGiftWonCoins) {
        this.targetUid = targetUid;
        this.comboId = comboId;
        this.isSmallReward = isSmallReward;
        this.totalLuckyGiftWonMul = totalLuckyGiftWonMul;
        this.totalLuckyGiftWonMulShow = totalLuckyGiftWonMulShow;
        this.totalLuckyGiftWonCoins = totalLuckyGiftWonCoins;
        this.isBigReward = isBigReward;
        this.bigLuckyGiftWonMul = bigLuckyGiftWonMul;
        this.bigLuckyGiftWonMulShow = bigLuckyGiftWonMulShow;
        this.bigLuckyGiftWonCoins = bigLuckyGiftWonCoins;
    }

    public String getTargetUid() { return targetUid; }
    public void setTargetUid(String targetUid) { this.targetUid = targetUid; }
    public String getComboId() { return comboId; }
    public void setComboId(String comboId) { this.comboId = comboId; }
    public boolean isSmallReward() { return isSmallReward; }
    public void setSmallReward(boolean smallReward) { this.isSmallReward = smallReward; }
    public int getTotalLuckyGiftWonMul() { return totalLuckyGiftWonMul; }
    public void setTotalLuckyGiftWonMul(int value) { this.totalLuckyGiftWonMul = value; }
    public int getTotalLuckyGiftWonMulShow() { return totalLuckyGiftWonMulShow; }
    public void setTotalLuckyGiftWonMulShow(int value) { this.totalLuckyGiftWonMulShow = value; }
    public int getTotalLuckyGiftWonCoins() { return totalLuckyGiftWonCoins; }
    public void setTotalLuckyGiftWonCoins(int value) { this.totalLuckyGiftWonCoins = value; }
    public boolean isBigReward() { return isBigReward; }
    public void setBigReward(boolean bigReward) { this.isBigReward = bigReward; }
    public int getBigLuckyGiftWonMul() { return bigLuckyGiftWonMul; }
    public void setBigLuckyGiftWonMul(int value) { this.bigLuckyGiftWonMul = value; }
    public int getBigLuckyGiftWonMulShow() { return bigLuckyGiftWonMulShow; }
    public void setBigLuckyGiftWonMulShow(int value) { this.bigLuckyGiftWonMulShow = value; }
    public int getBigLuckyGiftWonCoins() { return bigLuckyGiftWonCoins; }
    public void setBigLuckyGiftWonCoins(int value) { this.bigLuckyGiftWonCoins = value; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ComboLuckyGift)) return false;
        ComboLuckyGift other = (ComboLuckyGift) o;
        return isSmallReward == other.isSmallReward
                && totalLuckyGiftWonMul == other.totalLuckyGiftWonMul
                && totalLuckyGiftWonMulShow == other.totalLuckyGiftWonMulShow
                && totalLuckyGiftWonCoins == other.totalLuckyGiftWonCoins
                && isBigReward == other.isBigReward
                && bigLuckyGiftWonMul == other.bigLuckyGiftWonMul
                && bigLuckyGiftWonMulShow == other.bigLuckyGiftWonMulShow
                && bigLuckyGiftWonCoins == other.bigLuckyGiftWonCoins
                && Objects.equals(targetUid, other.targetUid)
                && Objects.equals(comboId, other.comboId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(targetUid, comboId, isSmallReward, totalLuckyGiftWonMul, totalLuckyGiftWonMulShow,
                totalLuckyGiftWonCoins, isBigReward, bigLuckyGiftWonMul, bigLuckyGiftWonMulShow, bigLuckyGiftWonCoins);
    }

    @Override
    public String toString() {
        return "ComboLuckyGift(targetUid=" + targetUid + ", comboId=" + comboId + ", isSmallReward=" + isSmallReward
                + ", totalLuckyGiftWonMul=" + totalLuckyGiftWonMul + ", totalLuckyGiftWonMulShow=" + totalLuckyGiftWonMulShow
                + ", totalLuckyGiftWonCoins=" + totalLuckyGiftWonCoins + ", isBigReward=" + isBigReward
                + ", bigLuckyGiftWonMul=" + bigLuckyGiftWonMul + ", bigLuckyGiftWonMulShow=" + bigLuckyGiftWonMulShow
                + ", bigLuckyGiftWonCoins=" + bigLuckyGiftWonCoins + ")";
    }
}
