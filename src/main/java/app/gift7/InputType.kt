package app.gift7

/**
 * What the user is about to send in a chat; the chat's send check (may this user send, or must
 * they charge first) is asked with it, and its name goes into the charge dialog's events.
 */
enum class InputType {
    Text,
    Emoji,
    VoiceMsg,
    Image,
}
