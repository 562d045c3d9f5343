/*
 * Posts each error's message to the topic list's title LiveData.
 */
package lat

import app.result.ErrorInfo

class ViewModelObserver(val viewModel: TopicListViewModel) : (ErrorInfo) -> Unit {
    override fun invoke(errorInfo: ErrorInfo) {
        viewModel.titleLiveData.postValue(errorInfo.message)
    }
}
