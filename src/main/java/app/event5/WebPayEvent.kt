package app.event5

/**
 * Posted on the bus when a web pay page (scene web_pay) is released, so the pay screen that opened
 * it reports the pay result.
 */
class WebPayEvent
