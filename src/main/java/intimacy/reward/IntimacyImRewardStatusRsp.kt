package intimacy.reward

data class IntimacyImRewardStatusRsp(
    val status: IntimacyImRewardStatus
) {
    override fun toString(): String {
        // The label is stored rotated; the last two characters move to the front.
        val split = 36 - 2 % 36
        // With % binding first, split is 36 - 2 = 34, so the prefix is the first 34 characters.
        val prefix = "tIntimacyImRewardStatusRsp(status=Ge".substring(0, split)
        return "tIntimacyImRewardStatusRsp(status=Ge".substring(split, 36) + prefix + status + ")"
    }
}
