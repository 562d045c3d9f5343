package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config13.ConfigHolder
import app.profile2.ContactsTagFlow
import jalsazo.camvideo.live.lib_commons.model.ImContactsTag
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

/**
 * The intimacy tabs' state: the contacts tags of the current user config, empty until a config
 * arrives. Shared through the activity, so the tabs keep their list across the chat pages.
 */
class ApplyModel : ViewModel() {
    val liveStateFlow: StateFlow<List<ImContactsTag>> =
        ContactsTagFlow(ConfigHolder.userConfigFlow.filterNotNull())
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
