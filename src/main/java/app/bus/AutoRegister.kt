package app.bus

/**
 * Marks a page or dialog whose @Subscribe methods join the event bus: EventBusHelper.register
 * registers only objects whose own class carries it.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class AutoRegister
