package intimacy.reward

/** What an intimacy level-up pays out: nothing, beans or species (the server's IntimacyBonus). */
enum class BonusType {
    NONE,
    BEAN,
    SPECIE,
}
