/*
 * Coroutine body that waits two seconds, fetches the resource list and, on success, maps its gift,
 * private-room and game parts into app models, stores them in the key-value store and passes the
 * gift info to LiveRoomViewModel.preloadGiftResources. Progress lives in state: 0 delays, 1
 * fetches, 2 handles the fetched result and 3 resumes after the preload. The result field carries
 * the fetched outcome across that last suspension. A failed fetch skips all mapping and is logged
 * only when its error is a NetException. Errors while storing the specie or theme lists are
 * printed and the job moves on to the next part.
 */
package app.profile2;

import com.jalsazo.lib.wire.publish.NetException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.bus.EventBus;
import codec.StringDecoder;
import app.event5.PrivateListRefreshEvent;
import app.feed2.FeedServiceHolder;
import app.feed2.ItemFetcher;
import gift.GiftResourceInfo;
import gift.LuckyGiftBannerResource;
import gift.LuckyGiftSoundResource;
import gift.SpecieResource;
import json.gson.GsonUtils2;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import app.config13.Logger2;
import app.privateroom.PrivateRoomMapper;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils;
import app.newplayer.NewPlayerIcons;
import app.gift3.GiftSpecieType;
import app.resource.GameResource;
import app.resource.GiftResource;
import app.resource.GiftSpecieResource;
import app.resource.ListResourceRsp;
import app.resource.PrivateRoomResource;
import app.resource.SuperLuckyGiftBannerResource;
import app.resource.SuperLuckyGiftSoundResource;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.kv.KvStore;
import app.flags.StringAppender;
import notify.PrivateRoomThemeInfo2;

public final class ResourceSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 at start, 1 after the delay, 2 after the fetch, 3 after the preload; any
     * other value throws IllegalStateException.
     */
    public int state;
    /**
     * Holds the outcome across the preload suspension, because locals are lost once the suspension
     * marker is returned.
     */
    public Result2 result;
    public final LiveRoomViewModel viewModel;

    public ResourceSyncJob(LiveRoomViewModel viewModel, Continuation<? super ResourceSyncJob> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The copy keeps only the view model, so each invocation starts at state 0 with no stored
        // result.
        return (Continuation<Unit>) (Continuation) new ResourceSyncJob(viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResourceSyncJob) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentState = state;
        Result2 outcome;
        l1: {
            Object next;
            l2: {
                if (currentState != 0) {
                    if (currentState != 1) {
                        if (currentState != 2) {
                            if (currentState != 3) {
                                String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                                String text = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                                throw new IllegalStateException(text);
                            }
                            // state 3 is set only inside the Success branch, so the restored
                            // outcome is a Success and the Failure check below does nothing.
                            outcome = result;
                            ResultKt.throwOnFailure(input);
                            break l1;
                        }
                        // State 2: input is the value that fetch produced after it suspended.
                        ResultKt.throwOnFailure(input);
                        next = input;
                        break l2;
                    }
                    // State 1: the delay has ended, so control falls through to the fetch.
                    ResultKt.throwOnFailure(input);
                } else {
                    ResultKt.throwOnFailure(input);
                    state = 1;
                    // state is set to 1 before the 2000 ms delay so that a suspended delay resumes
                    // at the fetch rather than waiting again.
                    if (DelayKt.delay(2000L, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                }
                // The fetcher is looked up only after the delay, on every run.
                ItemFetcher itemFetcher = FeedServiceHolder.service.getValue();
                state = 2;
                next = itemFetcher.fetch(this);
                if (next == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
            // fetch must yield a Result2; only a Success is mapped, and anything else skips
            // straight to the failure log at the end.
            outcome = (Result2) next;
            if (outcome instanceof Success) {
                // The Success value may itself be null, and then every part below maps to null.
                ListResourceRsp resources = (ListResourceRsp) ((Success) outcome).value;
                String tag = Logger2.logTag;
                String s = "inViewModelMa".substring(0, 11);
                String text = "inViewModelMa".substring(11, 13).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendTo("sourceList re", 11, 13, "sourceList re".substring(0, 11), builder);
                Logger2.logInfo(text, builder.append(resources).toString());
                GiftResource giftResource;
                GiftResourceInfo giftResourceInfo;
                if (resources != null && (giftResource = resources.getGift()) != null) {
                    Iterable<GiftSpecieResource> iterable = (Iterable) giftResource.getSpecie_icon();
                    // collectionSizeOrDefault takes the size when the iterable is a Collection and
                    // 10 otherwise; it only sets the initial capacity.
                    int specieSize = CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    ArrayList<SpecieResource> specieList = new ArrayList<>(specieSize);
                    for (GiftSpecieResource specie : iterable) {
                        GiftSpecieType type = specie.getSpecie_type();
                        GiftSpecieType.Companion companion = GiftSpecieType.Companion;
                        int typeValue = type.getValue();
                        companion.getClass();
                        GiftSpecieType specieType;
                        // 2 gives silver beans, 0 and 1 both give gold beans, and any other value
                        // gives null; for example 5 becomes null here and is replaced just below.
                        if (typeValue != 0) {
                            if (typeValue != 1) {
                                if (typeValue != 2) {
                                    specieType = null;
                                } else {
                                    specieType = GiftSpecieType.GIFT_SPECIE_TYPE_SILVER_BEANS;
                                }
                            } else {
                                specieType = GiftSpecieType.GIFT_SPECIE_TYPE_GOLD_BEANS;
                            }
                        } else {
                            specieType = GiftSpecieType.GIFT_SPECIE_TYPE_GOLD_BEANS;
                        }
                        // unknown values fall back to the first type
                        if (specieType == null) {
                            specieType = GiftSpecieType.values()[0];
                        }
                        String icon = specie.getIcon();
                        specieList.add(new SpecieResource(specieType, icon));
                    }
                    Iterable<SuperLuckyGiftBannerResource> bannerIterable = (Iterable) giftResource.getBanners();
                    int bannerSize = CollectionsKt.collectionSizeOrDefault(bannerIterable, 10);
                    ArrayList<LuckyGiftBannerResource> bannerList = new ArrayList<>(bannerSize);
                    for (SuperLuckyGiftBannerResource banner : bannerIterable) {
                        String bannerImgUrl = banner.getBanner_img_url();
                        String bannerUpgradeUrl = banner.getBanner_upgrade_url();
                        List<String> giftIds = banner.getGift_ids();
                        bannerList.add(new LuckyGiftBannerResource(bannerImgUrl, bannerUpgradeUrl, giftIds));
                    }
                    SuperLuckyGiftSoundResource soundResource = giftResource.getSound();
                    LuckyGiftSoundResource soundInfo;
                    if (soundResource != null) {
                        String wonSoundUrl = soundResource.getWon_sound_url();
                        String bigWonSoundUrl = soundResource.getBig_won_sound_url();
                        String coinsEntrySoundUrl = soundResource.getCoins_entry_sound_url();
                        String wonAnimationUrl = soundResource.getWon_animation_url();
                        String bigWonAnimationUrl = soundResource.getBig_won_animation_url();
                        // The sound part is optional; without it the gift info carries a null
                        // sound.
                        soundInfo = new LuckyGiftSoundResource(wonSoundUrl, bigWonSoundUrl, coinsEntrySoundUrl, wonAnimationUrl, bigWonAnimationUrl);
                    } else {
                        soundInfo = null;
                    }
                    giftResourceInfo = new GiftResourceInfo(specieList, bannerList, soundInfo);
                } else {
                    giftResourceInfo = null;
                }
                PrivateRoomResource privateRoomResource;
                app.domain.PrivateRoomResource domainRoom;
                if (resources != null && (privateRoomResource = resources.getPrivate_room()) != null) {
                    Iterable<PrivateRoomThemeInfo2> themeIterable = (Iterable) privateRoomResource.getTheme_info_list();
                    int themeSize = CollectionsKt.collectionSizeOrDefault(themeIterable, 10);
                    ArrayList<PrivateRoomThemeInfo> themeList = new ArrayList<>(themeSize);
                    for (PrivateRoomThemeInfo2 themeInfo : themeIterable) {
                        // Each theme goes through PrivateRoomMapper one at a time, so the list
                        // keeps the server order.
                        themeList.add(PrivateRoomMapper.toThemeInfo(themeInfo));
                    }
                    domainRoom = new app.domain.PrivateRoomResource(themeList);
                } else {
                    domainRoom = null;
                }
                GameResource gameResource;
                NewPlayerIcons newPlayerIcons;
                if (resources != null && (gameResource = resources.getGame()) != null) {
                    String newUserLongIcon = gameResource.getNew_user_long_icon();
                    String newUserShortIcon = gameResource.getNew_user_short_icon();
                    // The constructor takes the short icon first and the long icon second.
                    newPlayerIcons = new NewPlayerIcons(newUserShortIcon, newUserLongIcon);
                } else {
                    newPlayerIcons = null;
                }
                List<SpecieResource> specieResources;
                if (giftResourceInfo != null) {
                    specieResources = giftResourceInfo.getSpecieIcon();
                } else {
                    specieResources = null;
                }
                LiveRoomViewModel viewModel = ResourceSyncJob.this.viewModel;
                viewModel.getClass();
                Collection<SpecieResource> collection = (Collection) specieResources;
                // A null or empty specie list leaves the stored copy unchanged; otherwise the
                // cached appResourceList is cleared and the list is written as JSON, and any
                // exception is printed and swallowed.
                if (collection != null && !collection.isEmpty()) {
                    try {
                        AppResourceUtils.INSTANCE.getClass();
                        AppResourceUtils.appResourceList = null;
                        String json = GsonUtils2.toJson2(specieResources);
                        KvStore kvStore = KvStore.INSTANCE;
                        String key = "ap".concat("p_resource");
                        kvStore.getClass();
                        KvStore.putValue(json, key);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                List<PrivateRoomThemeInfo> themeInfos;
                if (domainRoom != null) {
                    themeInfos = domainRoom.getThemeInfoList();
                } else {
                    themeInfos = null;
                }
                Collection<PrivateRoomThemeInfo> themeCollection = (Collection) themeInfos;
                // Themes follow the same rule, and PrivateListRefreshEvent is posted inside the
                // same try, so it goes out only after the list was stored without an exception.
                if (themeCollection != null && !themeCollection.isEmpty()) {
                    try {
                        AppResourceUtils.INSTANCE.getClass();
                        AppResourceUtils.privateRoomThemeList = null;
                        String json = GsonUtils2.toJson2(themeInfos);
                        KvStore kvStore = KvStore.INSTANCE;
                        String key = StringDecoder.decode("ivate_room_theme_resourcepr");
                        kvStore.getClass();
                        KvStore.putValue(json, key);
                        String tag1 = Logger2.logTag;
                        Logger2.logInfo(StringDecoder.decode("inViewModelMa"), StringDecoder.decode("tifyEvent PrivateListRefreshEventno"));
                        EventBus eventBus = EventBus.INSTANCE;
                        EventBus.post(new PrivateListRefreshEvent(themeInfos));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                AppResourceUtils.INSTANCE.getClass();
                // gameResource is overwritten on every successful fetch, and becomes null when the
                // response has no game part.
                AppResourceUtils.gameResource = newPlayerIcons;
                if (newPlayerIcons == null) {
                    KvStore kvStore = KvStore.INSTANCE;
                    String key = StringDecoder.decode("me_image_resourcega");
                    kvStore.getClass();
                    // Without icons the stored entry is deleted through the handle from getMmkv
                    // rather than left over from an earlier fetch.
                    KvStore.getMmkv().remove(key);
                    String tag1 = Logger2.logTag;
                    Logger2.logDebug(StringDecoder.decode("pResourceUtilsAp"), StringDecoder.decode("veGameResource nullsa"));
                } else {
                    Object encoded;
                    try {
                        encoded = GsonUtils2.toJson2(newPlayerIcons);
                    } catch (Throwable error) {
                        // A serialization error, even one that is not an Exception, is captured as
                        // a Result.Failure instead of propagating.
                        encoded = new Result.Failure(error);
                    }
                    boolean success = !(encoded instanceof Result.Failure);
                    if (success) {
                        String json = (String) encoded;
                        KvStore kvStore = KvStore.INSTANCE;
                        String key = "ga".concat("me_image_resource");
                        kvStore.getClass();
                        KvStore.putValue(json, key);
                    }
                    // A failed encode deletes the stored entry, as in the null case, so either the
                    // new JSON is written or nothing is kept.
                    if ((encoded instanceof Result.Failure ? ((Result.Failure) encoded).exception : null) != null) {
                        KvStore kvStore = KvStore.INSTANCE;
                        String key = "ga".concat("me_image_resource");
                        kvStore.getClass();
                        KvStore.getMmkv().remove(key);
                    }
                    String tag1 = Logger2.logTag;
                    // The log reports only whether encoding succeeded; a putValue exception would
                    // propagate out of the job.
                    Logger2.logDebug("Ap".concat("pResourceUtils"), "sa".concat("veGameResource success ") + success);
                }
                // The outcome is saved to the field because the local is lost if the preload
                // suspends; state 3 reads it back.
                ResourceSyncJob.this.result = outcome;
                state = 3;
                // giftResourceInfo is null when the response had no gift part, and it is passed to
                // the preload as it is.
                if (LiveRoomViewModel.preloadGiftResources(viewModel, giftResourceInfo, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            }
        }
        if (outcome instanceof Failure) {
            // Only NetException failures are logged; other failures end the job silently with
            // Unit.
            Throwable error = ((Failure) outcome).error;
            if (error instanceof NetException) {
                NetException netException = (NetException) error;
                String tag = Logger2.logTag;
                String s = "inViewModelMa".substring(0, 11);
                String text = "inViewModelMa".substring(11, 13).concat(s);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendTo("sourceList error: re", 18, 20, "sourceList error: re".substring(0, 18), builder);
                Logger2.logError(text, builder.append(netException).toString());
            }
        }
        return Unit.INSTANCE;
    }
}
