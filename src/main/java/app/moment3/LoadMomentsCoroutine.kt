/*
 * Loads one page of publish records and posts it to the view model's records. For the first page
 * of videos it also merges in videos found on the device and orders the combined list by ctime,
 * newest first. A failed load that was not cancelled posts an empty list and shows a toast.
 */
package app.moment3

import app.config13.LocalVideoHelper
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.moment2.MomentRecordContentType as ContentType
import app.moment4.FeatureFlagsHolder
import app.moment4.PublishMomentRecordRepository
import app.paging.Failure
import app.paging.Page2
import app.paging.Success
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent
import java.util.concurrent.CancellationException

suspend fun loadMoments(type: ContentType, offset: Long, publishViewModel: PublishMomentViewModel) {
    // 读取设备端视频，第一页显示本地视频
    val deviceVideoList = mutableListOf<PublishMomentRecordContent>()
    if (type==ContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO && offset == 0L) {
        val deviceVideo = LocalVideoHelper.loadLocalVideos()
        // Only PublishMomentRecordContent items are kept; a null result leaves the list empty, so
        // the server page is posted unchanged.
        deviceVideo?.let { deviceVideoList.addAll(it.filterIsInstance<PublishMomentRecordContent>()) }
    }
    val async = (FeatureFlagsHolder.featureFlags.value as PublishMomentRecordRepository).publishImages(
        Page2(offset, 0L), type)
    if (async is Success) {
        val records = async.value
        if (deviceVideoList.isNotEmpty()){
            deviceVideoList.addAll(records)
            // The comparator sorts by descending ctime: local videos at 5 and 1 plus a server
            // record at 3 come out as 5, 3, 1.
            deviceVideoList.sortWith { o1, o2 ->
                (o2.ctime - o1.ctime).toInt()
            }
            publishViewModel.records.postValue(deviceVideoList)
        } else {
            publishViewModel.records.postValue(records)
        }
    }
    if (async is Failure) {
        // A cancelled load posts nothing and shows no toast.
        if (async.error !is CancellationException) {
            publishViewModel.records.postValue(mutableListOf())
            ToastUtil.showShort(ResourceUtils.getString3(R.string.rsf))
        }
    }
}
