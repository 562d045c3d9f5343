package app.reserved

/**
 * A user's gender as UserInfo keeps it; parcelled by name. None is the default when the profile
 * gives no gender.
 */
enum class BindingTagValidator {
    None,
    Male,
    Female
}
