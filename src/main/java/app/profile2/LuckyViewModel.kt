package app.profile2

import androidx.lifecycle.ViewModel

/**
 * State of a lucky screen: [luckyLoader] loads its data, and a load error marks the loader for
 * refresh (RefreshFlagAction), so the next attempt loads afresh.
 */
class LuckyViewModel : ViewModel() {

    /** Loads the lucky data; [refreshFlag] asks the next load to start afresh. */
    class LuckyLoader {
        var refreshFlag: Boolean = false
    }

    val luckyLoader = LuckyLoader()
}
