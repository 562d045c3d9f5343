package intimacy.reward

/**
 * Where an intimacy request comes from: the intimacy tab, a room invitation, a call or a chat.
 * The API sends it as the request's intimacy scene.
 */
enum class InvitationType {
    NONE,
    TAB,
    INVITATION,
    Call,
    IM
}
