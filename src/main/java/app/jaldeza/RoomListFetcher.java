/*
 * Waits for the first envelope from a GetAudioTemplateConfigRsp flow and turns its body into a
 * list of audio template records. The list is wrapped in a Success together with the envelope's
 * seqId and headers. Records in the response take priority; only when that list is null or empty
 * does it build records from the template configs instead. JaldeZaRepository.fetchRoomList runs it
 * on the IO dispatcher. Any exception while waiting or mapping becomes the value that
 * TagValidator.toFailure returns.
 */
package app.jaldeza;

import flags.ActivityChecks;

import validation.TagValidator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.net.wire.ResponseEnvelope;

import app.paging.Success;

import app.immsg.template.AudioTemplateConfig;
import app.immsg.template.GetAudioTemplateConfigRsp;

import app.immsg.Audio;

import audio.download.AudioTemplateRecord;
import audio.download.DownloadInfo;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RoomListFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Starts at 0 and is set to 1 just before suspending, so a resume re-enters at the
     * stored-result branch; any other value throws in the default branch.
     */
    public int label;

    public final Flow flow;

    public RoomListFetcher(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a new instance that shares the flow, so the label always starts at 0.
        return (Continuation<Unit>) (Continuation) new RoomListFetcher(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast, never kept, and the body starts with Unit as its first result.
        return ((RoomListFetcher) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object last;
        Exception failure;
        attempt: {
            switch (label) {
                case 0:
                    // This sits outside the try, so a failed result passed on first entry is
                    // rethrown rather than mapped to a failure value.
                    ResultKt.throwOnFailure(result);

                    try {
                        Flow flow = this.flow;

                        this.label = 1;
                        // Returns the element directly when no suspension is needed; an empty flow
                        // makes first throw NoSuchElementException, which ends as a failure value.
                        last = FlowKt.first(flow, this);
                        if (last == suspended) {
                            return suspended;
                        }
                        break;
                    } catch (Exception e) {
                        failure = e;
                        break attempt;
                    }
                case 1:
                    try {
                        // On resume the envelope arrives in result, and a failed result here is
                        // caught like any other error.
                        ResultKt.throwOnFailure(result);

                        last = result;
                        break;
                    } catch (Exception e) {
                        failure = e;
                        break attempt;
                    }
                default:
                    // The fixed 45 moves the last two of the text's 47 characters in front of the
                    // rest.
                    String head = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(head);
                    throw new IllegalStateException(message);
            }
            try {
                ResponseEnvelope response = (ResponseEnvelope) last;
                // A null body makes the getRecord call below throw NullPointerException, which is
                // caught into a failure.
                GetAudioTemplateConfigRsp rsp = (GetAudioTemplateConfigRsp) response.body;

                // Map result object

                List<AudioTemplateRecord> rspSequence;

                List records;
                // Prefer the audio templates; fall back to the template configs.
                Collection<app.immsg.template.AudioTemplateRecord> voiceRoomList = (Collection) rsp.getRecord();
                // For example, three records in the response give three mapped records, while an
                // empty record list with two configs gives two records built from the configs.
                if (voiceRoomList != null && !voiceRoomList.isEmpty()) {
                    Iterable<app.immsg.template.AudioTemplateRecord> fetchVoiceRoomList = (Iterable) rsp.getRecord();
                    // getRecord is a Collection here, so the capacity equals its size.
                    final int mapCapacity = CollectionsKt.collectionSizeOrDefault(fetchVoiceRoomList, 10);

                    final ArrayList<AudioTemplateRecord> destination =
                        new ArrayList<>(mapCapacity);

                    for (app.immsg.template.AudioTemplateRecord item : fetchVoiceRoomList) {
                        String audioPath = item.getType();
                        app.immsg.template.AudioTemplateRecord audio = item;

                        Audio audioExt = audio.getAudio();
                        // Copies dur, md5, url, ext and size, leaving out the wire Audio's
                        // trailing ByteString; a record without audio keeps a null DownloadInfo.
                        DownloadInfo downloadInfo = audioExt != null
                                ? new DownloadInfo(
                                        audioExt.getDur(),
                                        audioExt.getMd5(),
                                        audioExt.getUrl(),
                                        audioExt.getExt(),
                                        audioExt.getSize())
                                : null;

                        String audioFile = audio.getText();
                        int status = audio.getStatus();

                        // Type, text and status pass through unchanged, so the order matches the
                        // response.
                        AudioTemplateRecord transformedRec = new AudioTemplateRecord(
                                audioPath,
                                downloadInfo,
                                audioFile,
                                status);

                        destination.add(transformedRec);
                    }

                    rspSequence = destination;
                } else {
                    // If getConfig_list returns null, iterating it throws, and the result is a
                    // failure.
                    final Iterable<AudioTemplateConfig> rouletteStatus = (Iterable) rsp.getConfig_list();

                    final int mapCapacity = CollectionsKt.collectionSizeOrDefault(rouletteStatus, 10);

                    final ArrayList<AudioTemplateRecord> destination =
                        new ArrayList<>(mapCapacity);

                    for (AudioTemplateConfig item : rouletteStatus) {
                        AudioTemplateConfig audio = item;

                        String type = audio.getType();

                        String text = audio.getText();

                        // Configs carry no audio, and every fallback record gets the fixed status
                        // 10 rather than a value from the response.
                        AudioTemplateRecord transformedRec = new AudioTemplateRecord(
                                type,
                                null,
                                text,
                                10);

                        destination.add(transformedRec);
                    }

                    rspSequence = destination;
                }
                // When both lists are empty, the result is a Success with an empty list, not a
                // failure.
                records = rspSequence;

                long seqId = response.seqId;
                Map headers = response.headers;
                return new Success(records, seqId, headers);
            } catch (Exception e) {
                failure = e;
            }
        }
        // Builds the failure result from the caught exception.
        String head = "l-suspendzy".substring(0, 9);
        String joined = "l-suspendzy".substring(9, 11).concat(head);
        StringBuilder builder = new StringBuilder();
        ActivityChecks.appendSplit("ror=er", 4, 6, "ror=er".substring(0, 4), builder);
        return TagValidator.toFailure(builder, failure, joined, failure);
    }
}
