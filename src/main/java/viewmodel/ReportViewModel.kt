package viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the moment preview page, kept by the activity's ViewModelProvider for the page's
 * lifetime; the page's report goes through ReportHelper and keeps no state here.
 */
class ReportViewModel : ViewModel()
