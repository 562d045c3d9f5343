/*
 * Keeps recent contacts as a uid-keyed map of ContactItemInfo in a MutableStateFlow and publishes
 * the map as a StateFlow of lists. It also loads user info for those contacts in batches. The
 * constructor launches three coroutines in the lifecycle scope on the contact dispatcher.
 * fetchUserInfoPage scans the list up to a page boundary and sends uids of pending contacts to
 * batchChannel. refreshUserInfo merges first the cached, then the second-loaded user info into the
 * map. requestedUids links the two: uids are added when sent and removed once the second merge
 * runs.
 */
package app.recent;

import android.app.Application;
import android.content.Context;

import app.config11.UserStatus2;
import app.config13.Logger2;
import app.files.SystemUtils;
import app.kv.KvStore;
import app.message.ContactItemInfo;
import app.message.RelationState;
import app.recent2.ContactScope;
import app.user3.UserBasicInfoBatch;
import app.user3.UserCache;
import app.user3.UserInfoBatchLoader;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;
import message.ListJoiner;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo;
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyStatus;
import jalsazo.camvideo.live.lib_commons.model.user.UserBasicInfo;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;

/**
 * Manages recent contact state and user info fetching.
 */
public final class RecentContactManager {
    /**
     * Source of truth for contacts, keyed by uid in insertion order. Updates in this class copy
     * the current map, edit the copy and set it as a whole, so the map a collector holds is not
     * changed afterwards.
     */
    public final MutableStateFlow<LinkedHashMap<String, ContactItemInfo>> contactsState;
    public final Channel refreshChannel;
    public final Channel batchChannel;
    /**
     * List view of contactsState, mapped on the contact dispatcher and shared in lifecycleScope.
     * It starts as an empty list and, with Lazily, begins collecting only on the first subscriber,
     * so getValue returns the empty list until then.
     */
    public final StateFlow<List<ContactItemInfo>> contactsFlow;
    /**
     * Uids already sent for loading. fetchUserInfoPage adds them and refreshUserInfo removes them
     * after its second merge.
     */
    public final LinkedHashSet requestedUids;
    public final Context context;
    public final Flow<List<RecentContact>> recentContactsFlow;
    /**
     * The UserCache singleton; refreshUserInfo takes its store as the context both batch loads run
     * in.
     */
    public final UserCache dispatcher;

    public RecentContactManager(Application application, CoroutineScope lifecycleScope, SharedFlow flow) {
        CoroutineDispatcher localContactScope = ContactScope.contextHolder;
        UserCache userCache = UserCache.INSTANCE;

        this.context = application;
        this.recentContactsFlow = flow;
        this.dispatcher = userCache;
        this.contactsState = StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
        this.contactsFlow = FlowKt.stateIn(
                (Flow) FlowKt.flowOn(new ContactListFlow(contactsState), localContactScope),
                lifecycleScope,
                SharingStarted.Companion.getLazily(),
                EmptyList.INSTANCE);
        // refreshChannel has capacity 1 with DROP_OLDEST, so a send never suspends and a newer
        // value replaces one not yet received.
        this.refreshChannel = ChannelKt.Channel(1, BufferOverflow.DROP_OLDEST, null);
        // batchChannel is a rendezvous channel, so each send in fetchUserInfoPage suspends until a
        // receiver takes the batch.
        this.batchChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        this.requestedUids = new LinkedHashSet<>();

        // All three coroutines run in lifecycleScope and end with it; each receives this manager.
        BuildersKt.launch(lifecycleScope, localContactScope, CoroutineStart.DEFAULT, new RecentContactsCollector(this));
        BuildersKt.launch(lifecycleScope, localContactScope, CoroutineStart.DEFAULT, new UserInfoRequestLauncher(this));
        BuildersKt.launch(lifecycleScope, localContactScope, CoroutineStart.DEFAULT, new MoreUserInfoLauncher(this));
    }

    /**
     * Sends the uids of contacts that need user info, up to the end of the page around
     * the given position, to the batch channel in chunks of the configured page size.
     */
    public static final Object fetchUserInfoPage(RecentContactManager manager, int page, Continuation continuation) {
        FetchUserInfoContinuation state;
        // Resumption is recognised by the sign bit that FetchUserInfoContinuation.invokeSuspend
        // sets; clearing it restores the label. Otherwise this is a first call and a new state
        // wraps the caller's continuation.
        if (continuation instanceof FetchUserInfoContinuation && (((FetchUserInfoContinuation) continuation).stateLabel & Integer.MIN_VALUE) != 0) {
            state = (FetchUserInfoContinuation) continuation;
            state.stateLabel -= Integer.MIN_VALUE;
        } else {
            state = new FetchUserInfoContinuation(manager, continuation);
        }

        Object result = state.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Object sendResult;
        switch (state.stateLabel) {
            case 0:
                ResultKt.throwOnFailure(result);
                List contacts = manager.contactsFlow.getValue();
                int lastIndex = SystemUtils.lastIndex(contacts);
                // start is ten past the given position, capped at the last index. For example,
                // with 100 contacts, page 5 gives start 15 and page 95 gives 99.
                int start = Math.min(page + 10, lastIndex);

                ContactItemInfo startItem = (ContactItemInfo) ListJoiner.getOrNull(start, contacts);
                // Nothing is sent if there is no item at start, it has no uid, or its uid is
                // already in requestedUids. Only the start item is checked, so once it has been
                // requested the whole call is skipped.
                if (startItem == null) {
                    return Unit.INSTANCE;
                }

                String startUid = startItem.getContent();
                if (startUid == null) {
                    return Unit.INSTANCE;
                }

                if (manager.requestedUids.contains(startUid)) {
                    return Unit.INSTANCE;
                }

                ArrayList buffer = new ArrayList();
                KvStore kvStore = KvStore.INSTANCE;
                StringBuilder keyBuilder = new StringBuilder("ba");
                keyBuilder.append("tch_info_page_size");
                String key = keyBuilder.toString();
                kvStore.getClass();
                // The page size comes from KvStore, default 50, and must be positive because it is
                // used as a divisor on the next line.
                int defaultPageSize = KvStore.getIntOrDefault(key, 50);
                // endIndex is the next multiple of the page size above start, capped at the list
                // size. With size 50, start 15 gives 50 - 15 + 15 = 50 and start 50 gives 100;
                // with 80 contacts the second is cut to 80.
                int endIndex = defaultPageSize - (start % defaultPageSize) + start;
                int size = contacts.size();
                if (endIndex > size) {
                    endIndex = size;
                }

                // The scan covers indices 0 to endIndex - 1, so every pending contact before the
                // page end is collected, whether or not it was sent before.
                for (int i = 0; i < endIndex; i++) {
                    ContactItemInfo item = (ContactItemInfo) contacts.get(i);
                    if (item.isPendingReward()) {
                        String uid = item.getContent();
                        buffer.add(uid);
                        manager.requestedUids.add(uid);
                    }
                    // When a batch reaches the page size, the loop position and bounds are saved
                    // and the label is set to 1 before sending. A suspended send then resumes in
                    // case 1, which continues from the next index.
                    if (buffer.size() >= defaultPageSize) {
                        Channel batchChannel = manager.batchChannel;
                        state.savedController = manager;
                        state.savedList = contacts;
                        state.savedIndex = i;
                        state.savedEnd = endIndex;
                        state.savedLimit = defaultPageSize;
                        state.stateLabel = 1;
                        sendResult = batchChannel.send(buffer, state);
                        if (sendResult == suspended) {
                            return suspended;
                        }
                        // The sent list is handed to the receiver as it is, so a new list collects
                        // the next batch.
                        buffer = new ArrayList();
                    }
                }

                // Any remainder is sent with label 2. The saved list and manager are cleared
                // because nothing after that send needs them.
                if (!buffer.isEmpty()) {
                    Channel batchChannel = manager.batchChannel;
                    state.savedController = null;
                    state.savedList = null;
                    state.stateLabel = 2;
                    sendResult = batchChannel.send(buffer, state);
                    if (sendResult == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;

            // Resumption after a full-batch send restores the loop state and continues the same
            // scan from savedIndex + 1 with an empty batch. The loop mirrors case 0, including
            // saving state again before each further full batch.
            case 1:
                ArrayList chunk = new ArrayList();
                int end = state.savedEnd;
                int pageSize = state.savedLimit;
                List list = state.savedList;
                RecentContactManager controller = state.savedController;

                ResultKt.throwOnFailure(result);

                for (int i = state.savedIndex + 1; i < end; i++) {
                    ContactItemInfo item = (ContactItemInfo) list.get(i);
                    if (item.isPendingReward()) {
                        String uid = item.getContent();
                        chunk.add(uid);
                        controller.requestedUids.add(uid);
                    }
                    if (chunk.size() >= pageSize) {
                        Channel batchChannel = controller.batchChannel;
                        state.savedController = controller;
                        state.savedList = list;
                        state.savedLimit = pageSize;
                        state.savedEnd = end;
                        state.savedIndex = i;
                        state.stateLabel = 1;
                        sendResult = batchChannel.send(chunk, state);
                        if (sendResult == suspended) {
                            return suspended;
                        }
                        chunk = new ArrayList();
                    }
                }

                if (!chunk.isEmpty()) {
                    Channel batchChannel = controller.batchChannel;
                    state.savedController = null;
                    state.savedList = null;
                    state.stateLabel = 2;
                    sendResult = batchChannel.send(chunk, state);
                    if (sendResult == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;

            // Resumption after the final send only rethrows a failure.
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;

            default:
                StringBuilder stringBuilder = new StringBuilder("ca");
                stringBuilder.append("ll to 'resume' before 'invoke' with coroutine");
                throw new IllegalStateException(stringBuilder.toString());
        }
    }

    /**
     * Applies the locally cached user info to the given contacts, then the user info
     * loaded for them remotely.
     */
    public static final Object refreshUserInfo(RecentContactManager manager, List uids, Continuation continuation) {
        // Resumption is detected by the sign bit that RecentUserInfoContinuation.invokeSuspend
        // sets; a first call wraps the caller's continuation. uids must be non-null on the first
        // call, since its size and elements are read.
        RecentUserInfoContinuation state;
        if (continuation instanceof RecentUserInfoContinuation && (((RecentUserInfoContinuation) continuation).stateLabel & Integer.MIN_VALUE) != 0) {
            state = (RecentUserInfoContinuation) continuation;
            state.stateLabel -= Integer.MIN_VALUE;
        } else {
            state = new RecentUserInfoContinuation(manager, continuation);
        }

        Object result = state.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        Object batchResult;
        // This labelled block lets case 2 jump past the first merge and the second load, straight
        // to the final merge with the second load's result.
        remoteLoaded:
        {
            switch (state.stateLabel) {
                case 0:
                    ResultKt.throwOnFailure(result);

                    // The manager and uids are saved before the first load so that case 1 can
                    // restore them after resuming.
                    state.savedController = manager;
                    state.savedList = (List<String>) uids;
                    state.stateLabel = 1;

                    UserCache dispatcher = manager.dispatcher;
                    dispatcher.getClass();
                    // The first load runs UserBasicInfoBatch in the UserCache store context. It
                    // yields a Pair of a uid-to-UserBasicInfo map and a Boolean, and the first
                    // merge runs only when that Boolean is true.
                    UserBasicInfoBatch localBatch = new UserBasicInfoBatch(uids, null);

                    batchResult = BuildersKt.withContext(UserCache.INSTANCE.getStore(), localBatch, state);
                    if (batchResult == suspended) {
                        return suspended;
                    }
                    break;

                // Resumed after the first load: the saved arguments are restored and the Pair is
                // taken from the resume result, then control falls through to the first merge.
                case 1:
                    uids = state.savedList;
                    manager = state.savedController;
                    ResultKt.throwOnFailure(result);
                    batchResult = result;
                    break;

                // Resumed after the second load: the saved arguments are restored and control
                // leaves the block for the final merge.
                case 2:
                    uids = state.savedList;
                    manager = state.savedController;
                    ResultKt.throwOnFailure(result);
                    batchResult = result;
                    break remoteLoaded;

                default:
                    StringBuilder stringBuilder = new StringBuilder("ca");
                    stringBuilder.append("ll to 'resume' before 'invoke' with coroutine");
                    throw new IllegalStateException(stringBuilder.toString());
            }

            Pair pair = (Pair) batchResult;
            Map localUsers = (Map) pair.getFirst();
            if ((Boolean) pair.getSecond()) {
                String tag = Logger2.logTag;
                Logger2.logDebug(StringDecoder.decode("ntactListControllerCo"),
                        StringDecoder.decode("dateContactItemInfo up") + uids.size() + StringDecoder.decode("isRemote , ") + "false");

                MutableStateFlow<LinkedHashMap<String, ContactItemInfo>> contactsState = manager.contactsState;
                Map currentMap = manager.contactsState.getValue();
                // A copy of the current map is edited and then set as a whole; uids no longer in
                // the map are skipped.
                LinkedHashMap newMap = new LinkedHashMap<>(currentMap);

                for (String uid : (List<String>) uids) {
                    ContactItemInfo item = (ContactItemInfo) newMap.get(uid);
                    if (item == null) {
                        continue;
                    }

                    UserBasicInfo user = (UserBasicInfo) localUsers.get(uid);

                    RelationState newState = item.getUser();
                    RelationState.UserInfoState oldState = newState instanceof RelationState.UserInfoState
                            ? (RelationState.UserInfoState) newState
                            : null;

                    // An existing UserInfoState is marked subscribed even when the first load has
                    // no entry for the uid.
                    if (oldState != null) {
                        oldState.setSubscribed(true);
                    }

                    // With an entry, a new UserInfoState is built from the user's fields. A
                    // missing intimacy info gives a null icon, and a missing intimacy status
                    // becomes NORMAL.
                    if (user != null) {
                        boolean isTeamMember = user.isUser();
                        int level = user.getLevel();
                        String nickname = user.getNickname();
                        String displayAvatarUrl = user.getDisplayAvatarUrl();
                        String specFollowStatus = user.getSpecFollowStatus();
                        boolean traderStatus = user.isTrader();
                        boolean isDeleted = user.isDeleted();
                        UserStatus2 userOnlineStatus = user.getUserOnlineState();

                        IntimacyRelationInfo intimacyInfo = user.getIntimacyRelationInfo();
                        String intimacyIconUrl = intimacyInfo != null ? intimacyInfo.getIcon() : null;

                        IntimacyRelationInfo intimacyRelationInfo = user.getIntimacyRelationInfo();
                        IntimacyStatus intimacyStatus = intimacyRelationInfo != null ? intimacyRelationInfo.getIntimacyStatus() : null;
                        if (intimacyStatus == null) {
                            intimacyStatus = IntimacyStatus.NORMAL;
                        }

                        Long intimacyImRewardCd = user.getIntimacyImRewardCd();
                        RelationState.UserInfoState userState = new RelationState.UserInfoState(isTeamMember, level, nickname, displayAvatarUrl, specFollowStatus, traderStatus, isDeleted, userOnlineStatus, intimacyIconUrl, intimacyStatus, intimacyImRewardCd);
                        newState = userState;
                        userState.setSubscribed(true);
                    }

                    // Each uid still in the map gets a rebuilt item, carrying either the new state
                    // or its previous one.
                    newMap.put(uid, ContactItemInfo.withState(item, newState));
                }

                contactsState.setValue(newMap);
            }

            // The second load uses UserInfoBatchLoader with the tag "im" for the same uids. Label
            // 2 and the saved arguments are set first so that a suspended load resumes at case 2.
            UserCache dispatcher2 = manager.dispatcher;
            String batchTag = new StringBuilder().append("").append("im").toString();
            state.savedController = manager;
            state.savedList = (List<String>) uids;
            state.stateLabel = 2;
            dispatcher2.getClass();
            UserInfoBatchLoader loader = new UserInfoBatchLoader(batchTag, uids, null);
            batchResult = BuildersKt.withContext(UserCache.INSTANCE.getStore(), loader, state);
            if (batchResult == suspended) {
                return suspended;
            }
        }

        Map remoteUsers = (Map) batchResult;
        String tag2 = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("ntactListControllerCo"),
                StringDecoder.decode("dateContactItemInfo up") + uids.size() + StringDecoder.decode("isRemote , ") + "true");

        MutableStateFlow<LinkedHashMap<String, ContactItemInfo>> contactsState = manager.contactsState;
        Map currentMap = manager.contactsState.getValue();
        LinkedHashMap newMap = new LinkedHashMap<>(currentMap);

        for (String uid : (List<String>) uids) {
            // Each uid leaves requestedUids here even if it is gone from the map or missing from
            // the result, so a later fetchUserInfoPage can request it again.
            manager.requestedUids.remove(uid);
            ContactItemInfo item = (ContactItemInfo) newMap.get(uid);
            if (item == null) {
                continue;
            }

            UserBasicInfo user = (UserBasicInfo) remoteUsers.get(uid);
            // The subscribed flag here is true only when the second load has no entry for the uid.
            // For example, a returned user yields a new state with subscribed set to false.
            boolean isNegativeFollow = user == null;

            RelationState newState = item.getUser();
            RelationState.UserInfoState oldState = newState instanceof RelationState.UserInfoState
                    ? (RelationState.UserInfoState) newState
                    : null;

            if (oldState != null) {
                oldState.setSubscribed(isNegativeFollow);
            }

            if (user != null) {
                boolean isTeamMember = user.isUser();
                int level = user.getLevel();
                String nickname = user.getNickname();
                String displayAvatarUrl = user.getDisplayAvatarUrl();
                String specFollowStatus = user.getSpecFollowStatus();
                boolean traderStatus = user.isTrader();
                boolean isDeleted = user.isDeleted();
                UserStatus2 userOnlineStatus = user.getUserOnlineState();

                IntimacyRelationInfo intimacyInfo = user.getIntimacyRelationInfo();
                String intimacyIconUrl = intimacyInfo != null ? intimacyInfo.getIcon() : null;

                IntimacyRelationInfo intimacyRelationInfo = user.getIntimacyRelationInfo();
                IntimacyStatus intimacyStatus = intimacyRelationInfo != null ? intimacyRelationInfo.getIntimacyStatus() : null;
                if (intimacyStatus == null) {
                    intimacyStatus = IntimacyStatus.NORMAL;
                }

                Long intimacyImRewardCd = user.getIntimacyImRewardCd();
                RelationState.UserInfoState userState = new RelationState.UserInfoState(isTeamMember, level, nickname, displayAvatarUrl, specFollowStatus, traderStatus, isDeleted, userOnlineStatus, intimacyIconUrl, intimacyStatus, intimacyImRewardCd);
                newState = userState;
                userState.setSubscribed(isNegativeFollow);
            }

            newMap.put(uid, ContactItemInfo.withState(item, newState));
        }

        // Setting the edited copy publishes it through contactsState to contactsFlow.
        contactsState.setValue(newMap);
        return Unit.INSTANCE;
    }

    /**
     * Sets subscribed on every UserInfoState in contactsFlow's current list, changing those states
     * in place without setting a new map; items with other states are skipped. Before contactsFlow
     * has a subscriber its value is the empty initial list, so nothing changes.
     */
    public final void markAllInfoLoaded() {
        Iterator iterator = ((List) contactsFlow.getValue()).iterator();

        while (iterator.hasNext()) {
            ContactItemInfo item = (ContactItemInfo) iterator.next();
            RelationState relation = item.getUser();
            RelationState.UserInfoState userInfoState = relation instanceof RelationState.UserInfoState
                    ? (RelationState.UserInfoState) relation
                    : null;
            if (userInfoState == null) {
                continue;
            }
            userInfoState.setSubscribed(true);
        }
    }

    public RecentContactManager() {
        throw null;
    }
}
