package app.gift7

/** The tabs a user's profile screen can open on: the information tab or the moment tab. */
enum class UserInfoTab {
    Information,
    Moment
}
