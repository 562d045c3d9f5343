package paycore;

/**
 * Base of a pay channel's event reporter (elratix.MtpEventReporter); the reporting itself is done
 * by each reporter's nested Reporter.
 */
public abstract class EventReporter {
}
