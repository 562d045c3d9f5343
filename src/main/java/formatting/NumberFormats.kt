package formatting

import app.analytics.NumberFormatter

/** A count as the intimacy rows show it, in the app's short form ("1.5k", "12k", "1.2m"). */
fun Int.formatInThousand(): String = NumberFormatter.formatCount(this)
