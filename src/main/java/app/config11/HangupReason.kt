package app.config11

/**
 * Why a one-to-one call ended. The call screens and view models pass it to finishCall, which picks
 * the cancel reason and status report from it and logs it by name.
 */
enum class HangupReason {
    /** This side pressed hang up. */
    HangUp,
    /** The other side hung up. */
    OppositeHangup,
    /** The other side went offline. */
    OppositeOffline,
    /** An incoming call was not answered in time. */
    IncomingTimeout,
    /** An outgoing call was not answered in time. */
    OutGoingTimeout,
    /** Joining the media channel took too long. */
    JoinChannelTimeOut,
    /** The balance ran out. */
    NoMoneyFinish,
    /** The service banned the call. */
    ServiceBan,
    /** A phone call interrupted the call. */
    PhoneCall,
    /** The account logged out. */
    AccountLogout,
    /** A call message could not be handled. */
    MsgError,
    /** The other side was busy. */
    Busy,
    /** An interview call reached its end. */
    EndOfInterview,
    /** Any other end. */
    UnknownFinish;

    /** The end_reason number sent to the server: the reason's position in this list. */
    val code: Int
        get() = ordinal
}
