package app.chat.attach

/**
 * State of a task-reward (transfer) message: Active while its local countdown runs, Done once the
 * reward was paid out (every transfer read from the server arrives Done, see AttachParser).
 */
enum class TransferStatus {
    Active,
    Done
}
