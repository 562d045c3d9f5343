/*
 * Holds publishing state: records, a list of record contents, and publishResult, a Boolean posted
 * by both PublishMomentSender and DeleteFileTask; both start as null.
 */
package app.moment3;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent;

public final class PublishMomentViewModel extends ViewModel {
    public final SafeLiveData<List<PublishMomentRecordContent>> records = new SafeLiveData<>(null);
    public final SafeLiveData<Boolean> publishResult = new SafeLiveData<>(null);
}
