package events

/**
 * Posted on the event bus when the guide queue has shown the user greeting dialog (GuideDialogQueue).
 */
class GreetingShownEvent
