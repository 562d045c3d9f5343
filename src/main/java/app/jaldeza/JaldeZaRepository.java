/*
 * Turns audio template calls into wire requests on a RouletteStreamService and waits for the first
 * response on the IO dispatcher. startCall maps download records into a SubmitAudioReq and passes
 * the results stream to CallAwaiter. fetchRoomList sends a GetAudioTemplateConfigReq and passes
 * the status stream to RoomListFetcher. Both return suspend-style values: either the awaited
 * result or the suspension marker.
 */
package app.jaldeza;

import com.jalsazo.lib.scommon.RPCReason;

import okio.ByteString;
import app.immsg.template.GetAudioTemplateConfigReq;
import app.immsg.template.GetAudioTemplateConfigRsp;
import app.immsg.template.RouletteStreamService;
import app.immsg.template.SubmitAudioReq;
import app.immsg.template.SubmitAudioRsp;
import app.immsg.template.TemplateClient;

import app.immsg.Audio;

import app.net6.RequestOptions;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import app.net.wire.ResponseEnvelope;

import app.paging.Result2;

import audio.download.AudioTemplateRecord;
import audio.download.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class JaldeZaRepository implements JaldeZaSource {
    public final RouletteStreamService client;
    /**
     * Computed once from RPC_REASON_USER_ACTION and sent with every request this repository makes.
     */
    public final int reason;

    public JaldeZaRepository(TemplateClient client) {
        this.client = client;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object startCall(String roomId, ArrayList records, Continuation continuation) {
        // Sized to records.size, because an ArrayList is a Collection; the default of 10 applies
        // only to iterables that are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(records, 10));
        for (Object record : records) {
            AudioTemplateRecord elem = (AudioTemplateRecord) record;
            DownloadInfo download = elem.getAudio();
            // Copies dur, md5, url, ext and size from the download info into an Audio with an
            // empty trailing ByteString; a record without download info keeps a null audio.
            arrayList.add(new app.immsg.template.AudioTemplateRecord(elem.getType(), download != null ? new Audio(download.getDur(), download.getMd5(), download.getUrl(), download.getExt(), download.getSize(), ByteString.EMPTY) : null, elem.getText(), elem.getStatus(), ByteString.EMPTY));
        }

        SubmitAudioReq req = new SubmitAudioReq(roomId, arrayList, ByteString.EMPTY);
        // CallAwaiter collects only the first envelope of this flow, on the IO dispatcher.
        Flow<ResponseEnvelope<SubmitAudioRsp>> submitAudioRspFlow = this.client.streamRouletteResults(req, reason, null, null, RequestOptions.MIDDLE, "");
        return BuildersKt.withContext(Dispatchers.getIO(), new CallAwaiter(submitAudioRspFlow, null), continuation);
    }

    @Override
    public final Object fetchRoomList(String roomId, Continuation<? super Result2<? extends List<AudioTemplateRecord>>> continuation) {
        // Requests the status for roomId.
        GetAudioTemplateConfigReq status = new GetAudioTemplateConfigReq(roomId, okio.ByteString.EMPTY);
        Flow<ResponseEnvelope<GetAudioTemplateConfigRsp>> templateStatusRspFlow = this.client.streamRouletteStatus(status, this.reason, null, null, RequestOptions.MIDDLE, "");
        // RoomListFetcher maps the first status envelope into the record list, or into a failure
        // value if mapping throws.
        return BuildersKt.withContext(Dispatchers.getIO(), new RoomListFetcher(templateStatusRspFlow, null), continuation);
    }
}
