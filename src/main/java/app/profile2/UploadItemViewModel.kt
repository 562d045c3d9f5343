package app.profile2

import androidx.lifecycle.ViewModel

/**
 * The activity-scoped view model of the chat upload item: UploadItemHolder takes it from the
 * activity's store (so holders in one activity share it) and keeps it as its controller's
 * sessionHelper.
 */
class UploadItemViewModel : ViewModel()
