package app.events

/**
 * Posted on the app event bus when the user shown in a float video changed its remote stream state
 * (code 13 from the float live controller, app.call.UserEventHandler); it carries nothing, its
 * arrival is the news.
 */
class UserEvent
