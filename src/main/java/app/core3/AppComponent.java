/*
 * Supplies network-backed repositories and clients on demand, each built once per provider. The
 * constructor gives 33 provider fields the indexes 0 through 32. Each provider calls back into
 * Factory.get, whose switch builds the object for its index. Most cases wrap a remote source built
 * from the business session name, the current HTTP and WebSocket URI strings and a RequestContext.
 * The base-class getters return these provider values, mostly as interfaces, so every getter
 * depends on the index in the constructor matching its case in the switch. api() alone builds a
 * new object on every call.
 */
package app.core3;

import app.activity.ActivityApiClient;

import app.account3.MomentDataSource;
import app.account3.RemoteMomentDataSource;

import app.joint.lrv.ApiClient;
import app.joint.lrv.ServiceApi;

import admin.audit.AuditRepository;

import app.banner.SplashScreenRepository;

import app.call.settings.CallSettingsApi;
import app.call.settings.CallSettingsRepository;

import app.message.rpc.CheckInLiveFollowGuideRepository;

import app.rpc.account.ClaimInfoFetcher;

import app.moment2.RecordContentsRepository;

import app.net.ConnectivityHolder;

import app.net6.RequestContext;

import app.coupon2.ServiceHolder;

import api.coupon.CouponApi;

import app.fetch2.DataRepository;
import app.fetch2.DataSource2;

import db.DbHolder;

import app.earn.EarnOnlineRepository;
import app.earn.EarnOnlineRepositoryImpl;
import app.earn.ItemListFetcher;
import app.earn.TaskListApi;

import app.ralratia.holder.EventSource;
import app.ralratia.holder.LoginEventRequest;

import exchange.ExchangeConfigRepository;

import app.config.factory.BizConfigFactory3;
import app.config.factory.SocialBizConfigFactory;
import app.config.factory.BizConfigFactory2;
import app.config.factory.BizConfigFactory;

import app.feed2.ItemFetcher;
import app.feed2.RemoteItemFetcher;

import app.fetch.FlowFetcher;

import app.joint.lpx.FlowClient;
import app.joint.lpx.FlowSource;

import app.freecard.FreeCardClient;

import app.game.LobbyApi;

import app.analytics5.GiftRpcService;
import app.analytics5.GiftRpcServiceImpl;

import app.garteren.GiftbagRequestSource;

import app.guide.GuideRemoteSource;

import host.StringMatcher;

import app.im.adapters.ImRemoteSource;

import app.intimacy.IntimacyApiImpl;

import app.live.LiveApiClient;

import app.mall.MallInfoUseCase;
import app.mall.MallInfoUseCaseImpl;

import app.mall.MallInfoRepository;

import app.call.missed.MissedCallApi;
import app.call.missed.MissedCallRepository;

import app.moment4.MomentRemote;
import app.moment4.MomentRepository;
import app.moment4.MomentRepository2;
import app.moment4.MomentRepositoryImpl;
import app.moment4.MomentRepositoryImpl2;
import app.moment4.PublishMomentRecordRepository;

import notify.ApiCallService;
import notify.CallApiClient;
import notify.RoomMessageClient;
import notify.RebateClient;

import app.photowall.PhotoWallVideoPictureRepository;

import app.talvovo.MelraRaRepository;

import app.privateroom.PrivateRoomRepository;
import app.privateroom.PrivateRoomService;

import provider.IndexedLoopHelper;

import app.rates.CurrencyRateRepository;
import app.rates.RateFetcher;

import app.servicerating.ServiceRatingRepository;

import app.relation.RelationRepository;

import app.joint.ltz.RemoteApi;
import app.joint.ltz.RemoteClient;

import app.request3.RequestHolder;

import app.resource.ListResourceClient;

import app.room.data.RoomApi;
import app.room.data.RpcServiceClient;

import app.jaldeza.JaldeZaRepository;
import app.jaldeza.JaldeZaSource;

import app.joint.lus.RpcService;
import app.joint.lus.RpcServiceImpl;

import app.provider.RemoteSceneDataSource;
import app.provider.SceneDataSource;

import app.joint.lse.SearchApi;
import app.joint.lse.SearchClient;

import app.service.Fetcher;
import app.service.RemoteFetcher;

import app.session4.SessionHolderKt;
import session.SessionMode;

import app.reward.ListAppender;

import app.storage5.RequestSender;
import app.storage5.SendRequestImpl;
import app.storage5.UserQueryApi;
import app.storage5.UserQueryClient;

import app.rpc.stream.FollowPageRepository;

import app.immsg.template.TemplateClient;

import app.event.EventRepo;

import app.translation.TranslationSceneRequest;

import app.ui.UiUtils;

import api.muser.RemoteUserApi;

import app.holder.RpcFetchCall;
import app.holder.UserActionRpcFetcher;

import app.rpc.WalletBalanceRepository;

import jalsazo.camvideo.live.repository.network.HttpUri;
import jalsazo.camvideo.live.repository.network.WebSocketUri;

import javax.inject.Provider;

/**
 * Dependency component whose bindings are built on demand through Factory, each selected by a
 * fixed integer index. IndexedLoopHelper.create wraps each Factory in a provider that builds its
 * object on the first get() and returns that object afterwards.
 */
public final class AppComponent extends BaseEventListener {
    /**
     * The ConnectivityHolder passed to every config factory call in Factory.get (indexes 0, 5, 6
     * and 22 to 25). Those cases read it only when their binding is first built.
     */
    public final ConnectivityHolder prefsProvider;
    /**
     * Kept as given. Case 15 builds its DbHolder from a newly constructed UiUtils, not from this
     * instance.
     */
    public final UiUtils graph;
    /**
     * Each provider field below gets a fixed index in the constructor. Its type argument must
     * match what that index's case in Factory.get returns, because the cast there is unchecked.
     */
    public final Provider<TranslationSceneRequest> avProvider;
    public final Provider<MelraRaRepository> clientProvider;
    public final Provider<RequestHolder> sessionProvider;
    public final Provider<RemoteClient> tokenProvider;
    public final Provider<FlowClient> socketProvider;
    public final Provider<SearchClient> storeProvider;
    public final Provider<RpcServiceImpl> pushProvider;
    public final Provider<MissedCallRepository> pollProvider;
    public final Provider<ApiClient> fileProvider;
    public final Provider<ServiceHolder> cacheSyncProvider;
    public final Provider<CurrencyRateRepository> pageProvider;
    public final Provider<RemoteMomentDataSource> logProvider;
    public final Provider<CallSettingsRepository> authProvider;
    public final Provider<RemoteSceneDataSource> imageProvider;
    public final Provider<GiftRpcServiceImpl> audioProvider;
    public final Provider<DbHolder> dbProvider;
    public final Provider<UserActionRpcFetcher> networkProvider;
    public final Provider<DataRepository> sizeProvider;
    public final Provider<UserQueryClient> settingsProvider;
    public final Provider<SendRequestImpl> prefsProvider2;
    public final Provider<RpcServiceClient> queueProvider;
    public final Provider<MallInfoUseCaseImpl> mediaProvider;
    public final Provider<MomentRepositoryImpl2> dialogProvider;
    public final Provider<MomentRepositoryImpl> sheetProvider;
    public final Provider<MomentRepository2> toastProvider;
    public final Provider<PrivateRoomRepository> playerProvider;
    public final Provider<JaldeZaRepository> timerProvider;
    public final Provider<RemoteItemFetcher> scrollProvider;
    public final Provider<FlowFetcher> routerProvider;
    public final Provider<EarnOnlineRepositoryImpl> reportProvider;
    public final Provider<ItemListFetcher> analyticsProvider;
    public final Provider<RemoteFetcher> workerProvider;
    /**
     * Highest index in use (32). A new binding needs a field here, the next index in the
     * constructor and a matching case in Factory.get.
     */
    public final Provider<LoginEventRequest> clockProvider;

    /**
     * Only stores the two arguments and creates the providers. No case of Factory.get runs here,
     * so no config is read and no client is built until a getter first calls get(). For example,
     * prefsProvider2 (index 19) builds its SendRequestImpl only on the first getRequestSender()
     * call.
     */
    public AppComponent(UiUtils graph, ConnectivityHolder prefsProvider) {
        // Both fields are assigned before any provider exists. Factories read
        // component.prefsProvider only inside get(), which runs after construction.
        this.prefsProvider = prefsProvider;
        this.graph = graph;
        // Indexes are positional. Swapping two here without swapping their cases makes a field
        // hand out an object of the wrong class, which fails only when a caller uses it.
        avProvider = IndexedLoopHelper.create(this, 0);
        clientProvider = IndexedLoopHelper.create(this, 1);
        sessionProvider = IndexedLoopHelper.create(this, 2);
        tokenProvider = IndexedLoopHelper.create(this, 3);
        socketProvider = IndexedLoopHelper.create(this, 4);
        storeProvider = IndexedLoopHelper.create(this, 5);
        pushProvider = IndexedLoopHelper.create(this, 6);
        pollProvider = IndexedLoopHelper.create(this, 7);
        fileProvider = IndexedLoopHelper.create(this, 8);
        cacheSyncProvider = IndexedLoopHelper.create(this, 9);
        pageProvider = IndexedLoopHelper.create(this, 10);
        logProvider = IndexedLoopHelper.create(this, 11);
        authProvider = IndexedLoopHelper.create(this, 12);
        imageProvider = IndexedLoopHelper.create(this, 13);
        audioProvider = IndexedLoopHelper.create(this, 14);
        dbProvider = IndexedLoopHelper.create(this, 15);
        networkProvider = IndexedLoopHelper.create(this, 16);
        sizeProvider = IndexedLoopHelper.create(this, 17);
        settingsProvider = IndexedLoopHelper.create(this, 18);
        prefsProvider2 = IndexedLoopHelper.create(this, 19);
        queueProvider = IndexedLoopHelper.create(this, 20);
        mediaProvider = IndexedLoopHelper.create(this, 21);
        dialogProvider = IndexedLoopHelper.create(this, 22);
        sheetProvider = IndexedLoopHelper.create(this, 23);
        toastProvider = IndexedLoopHelper.create(this, 24);
        playerProvider = IndexedLoopHelper.create(this, 25);
        timerProvider = IndexedLoopHelper.create(this, 26);
        scrollProvider = IndexedLoopHelper.create(this, 27);
        routerProvider = IndexedLoopHelper.create(this, 28);
        reportProvider = IndexedLoopHelper.create(this, 29);
        analyticsProvider = IndexedLoopHelper.create(this, 30);
        workerProvider = IndexedLoopHelper.create(this, 31);
        clockProvider = IndexedLoopHelper.create(this, 32);
    }

    /** Builds the binding selected by its index within the component. */
    public static final class Factory<T> implements Provider<T> {
        /**
         * Back-reference, read only to reach prefsProvider in the config-based cases.
         */
        public final AppComponent component;
        /**
         * Chooses the switch case and stays fixed for the life of this Factory.
         */
        public final int index;

        public Factory(final AppComponent component, final int index) {
            this.component = component;
            this.index = index;
        }

        /**
         * Builds a new object on every call. Reuse comes from the wrapper that
         * IndexedLoopHelper.create puts around this Factory. Because of erasure the (T) casts are
         * unchecked, so a case that returns the wrong class raises ClassCastException only where
         * the result is used as the field's declared type.
         */
        @Override
        public final T get() {
            switch (this.index) {
                default:
                    // Reached by any index outside 0 to 32. The Object cast selects
                    // AssertionError(Object), so index 33 produces the message "33".
                    throw new AssertionError((Object)this.index);
                case 0:
                    // Business config from BizConfigFactory, built from the shared
                    // ConnectivityHolder. Case 6 makes its own separate call with the same input.
                    return (T)new TranslationSceneRequest(BizConfigFactory.createBizConfig(this.component.prefsProvider));
                case 1:
                    // This is the pattern most cases share. An inner remote source gets the Biz
                    // session name, the HTTP and WebSocket URIs as strings and INCONSTANT_PRECEDE,
                    // and the outer object wraps it. The URIs are read when the binding is built,
                    // so a cached binding keeps the strings that were current at its first get().
                    return (T)new MelraRaRepository(new RecordContentsRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 2:
                    return (T)new RequestHolder(new PhotoWallVideoPictureRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 3:
                    return (T)new RemoteClient(new ActivityApiClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 4:
                    return (T)new FlowClient(new AuditRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 5:
                    // Uses the Extra variant of the business config, as case 25 does.
                    return (T)new SearchClient(BizConfigFactory3.createBizConfigExtra(this.component.prefsProvider));
                case 6:
                    return (T)new RpcServiceImpl(BizConfigFactory.createBizConfig(this.component.prefsProvider));
                case 7:
                    return (T)new MissedCallRepository(new CallApiClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 8:
                    return (T)new ApiClient(new RebateClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 9:
                    return (T)new ServiceHolder(new CouponApi(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 10:
                    return (T)new CurrencyRateRepository(new ExchangeConfigRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 11:
                    return (T)new RemoteMomentDataSource(new FollowPageRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 12:
                    return (T)new CallSettingsRepository(new FreeCardClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 13:
                    return (T)new RemoteSceneDataSource(new LobbyApi(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 14:
                    return (T)new GiftRpcServiceImpl(new GiftbagRequestSource(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 15:
                    final SessionMode biz = SessionMode.Biz;
                    final RequestContext persistent = RequestContext.PERSISTENT;
                    SessionHolderKt.getSession().httpUris().getSecond().toString();
                    SessionHolderKt.getSession().websocketUris().getSecond().toString();
                    // DbHolder receives a fresh UiUtils rather than the component's graph field.
                    return (T)new DbHolder(new UiUtils());
                case 16:
                    return (T)new UserActionRpcFetcher(new CheckInLiveFollowGuideRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 17:
                    return (T)new DataRepository(new GuideRemoteSource(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 18:
                    return (T)new UserQueryClient(new ImRemoteSource(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 19:
                    return (T)new SendRequestImpl(new RoomMessageClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 20:
                    return (T)new RpcServiceClient(new LiveApiClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 21:
                    return (T)new MallInfoUseCaseImpl(new MallInfoRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 22:
                    // MomentRepositoryImpl2 here and MomentRepositoryImpl in case 23 take the same
                    // two configs in the same order: the Alt business config first, then the
                    // social config.
                    return (T)new MomentRepositoryImpl2(BizConfigFactory2.createBizConfigAlt(this.component.prefsProvider), SocialBizConfigFactory.createSocialBizConfig(this.component.prefsProvider));
                case 23:
                    return (T)new MomentRepositoryImpl(BizConfigFactory2.createBizConfigAlt(this.component.prefsProvider), SocialBizConfigFactory.createSocialBizConfig(this.component.prefsProvider));
                case 24:
                    // Takes only the Alt business config. getRepository2 exposes it as a
                    // PublishMomentRecordRepository.
                    return (T)new MomentRepository2(BizConfigFactory2.createBizConfigAlt(this.component.prefsProvider));
                case 25:
                    // The only case with three dependencies: the ApiCallService source, the Extra
                    // business config, and a ServiceRatingRepository built from the same session
                    // name, URIs and context. The argument order must follow the
                    // PrivateRoomRepository constructor.
                    return (T)new PrivateRoomRepository(new ApiCallService(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE), BizConfigFactory3.createBizConfigExtra(this.component.prefsProvider), new ServiceRatingRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 26:
                    return (T)new JaldeZaRepository(new TemplateClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 27:
                    return (T)new RemoteItemFetcher(new ListResourceClient(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 28:
                    return (T)new FlowFetcher(new SplashScreenRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 29:
                    return (T)new EarnOnlineRepositoryImpl(new RemoteUserApi(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 30:
                    return (T)new ItemListFetcher(new WalletBalanceRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 31:
                    return (T)new RemoteFetcher(new ClaimInfoFetcher(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
                case 32:
                    return (T)new LoginEventRequest(new EventRepo(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), RequestContext.INCONSTANT_PRECEDE));
            }
        }
    }

    /**
     * Nothing is set up eagerly, because every binding is created by its provider on first use.
     */
    @Override
    public final void initialize() {
    }

    /**
     * Index 19: the SendRequestImpl, seen as a RequestSender. Repeated calls return the same
     * cached instance.
     */
    @Override
    public final RequestSender getRequestSender() {
        return this.prefsProvider2.get();
    }

    /**
     * Index 18: UserQueryClient over ImRemoteSource.
     */
    @Override
    public final UserQueryApi getUserQueryApi() {
        return this.settingsProvider.get();
    }

    /**
     * Index 10: CurrencyRateRepository over ExchangeConfigRepository, seen as a RateFetcher.
     */
    @Override
    public final RateFetcher getRateFetcher() {
        return this.pageProvider.get();
    }

    /**
     * Index 1. Unlike most getters here, it returns the concrete MelraRaRepository.
     */
    @Override
    public final MelraRaRepository getAccount() {
        return this.clientProvider.get();
    }

    /**
     * Index 29: EarnOnlineRepositoryImpl over RemoteUserApi, seen through its interface.
     */
    @Override
    public final EarnOnlineRepository getRepository() {
        return this.reportProvider.get();
    }

    /**
     * Index 8: ApiClient over RebateClient, returned as ServiceApi.
     */
    @Override
    public final ServiceApi getClient() {
        return this.fileProvider.get();
    }

    /**
     * Index 21: MallInfoUseCaseImpl over MallInfoRepository.
     */
    @Override
    public final MallInfoUseCase getMallInfoUseCase() {
        return this.mediaProvider.get();
    }

    /**
     * Index 14: GiftRpcServiceImpl over GiftbagRequestSource.
     */
    @Override
    public final GiftRpcService getGiftService() {
        return this.audioProvider.get();
    }

    /**
     * Index 9: returns the concrete ServiceHolder that wraps CouponApi.
     */
    @Override
    public final ServiceHolder service() {
        return this.cacheSyncProvider.get();
    }

    /**
     * Index 24: MomentRepository2, built from the Alt config alone.
     */
    @Override
    public final PublishMomentRecordRepository getRepository2() {
        return this.toastProvider.get();
    }

    /**
     * Index 30: ItemListFetcher over WalletBalanceRepository, seen as a TaskListApi.
     */
    @Override
    public final TaskListApi getTaskListApi() {
        return this.analyticsProvider.get();
    }

    /**
     * Index 5: SearchClient built from the Extra config.
     */
    @Override
    public final SearchApi getSearchApi() {
        return this.storeProvider.get();
    }

    /**
     * Index 2: RequestHolder over PhotoWallVideoPictureRepository.
     */
    @Override
    public final RequestHolder getSettings() {
        return this.sessionProvider.get();
    }

    /**
     * Index 20: RpcServiceClient over LiveApiClient, seen as a RoomApi.
     */
    @Override
    public final RoomApi getApi() {
        return this.queueProvider.get();
    }

    /**
     * Index 23: MomentRepositoryImpl. No loading happens here beyond building it on first use.
     */
    @Override
    public final MomentRemote loadItem() {
        return this.sheetProvider.get();
    }

    /**
     * Index 26: JaldeZaRepository over TemplateClient.
     */
    @Override
    public final JaldeZaSource getSource() {
        return this.timerProvider.get();
    }

    /**
     * The one getter with no provider. Each call constructs a new IntimacyApiImpl over a new
     * RelationRepository and reads the URIs at call time, so two calls return distinct instances.
     */
    @Override
    public final IntimacyApiImpl api() {
        final RequestContext requestContext = RequestContext.INCONSTANT_PRECEDE;
        return new IntimacyApiImpl(new RelationRepository(SessionMode.Biz.getName(), StringMatcher.getHttpUri().toString(), StringMatcher.getWebSocketUri().toString(), requestContext));
    }

    /**
     * Index 11: RemoteMomentDataSource over FollowPageRepository.
     */
    @Override
    public final MomentDataSource getSource2() {
        return this.logProvider.get();
    }

    /**
     * Index 0: TranslationSceneRequest built from the default business config.
     */
    @Override
    public final TranslationSceneRequest getConfig() {
        return this.avProvider.get();
    }

    /**
     * Index 4: FlowClient over AuditRepository, seen as a FlowSource.
     */
    @Override
    public final FlowSource getSource3() {
        return this.socketProvider.get();
    }

    /**
     * Index 32: LoginEventRequest over EventRepo, seen as an EventSource.
     */
    @Override
    public final EventSource getEventSource() {
        return this.clockProvider.get();
    }

    /**
     * Index 7: MissedCallRepository over CallApiClient.
     */
    @Override
    public final MissedCallApi getRepository3() {
        return this.pollProvider.get();
    }

    /**
     * Index 6: RpcServiceImpl, built from its own call to BizConfigFactory.
     */
    @Override
    public final RpcService getService() {
        return this.pushProvider.get();
    }

    /**
     * Index 17: DataRepository over GuideRemoteSource, seen as a DataSource2.
     */
    @Override
    public final DataSource2 getFetcher2() {
        return this.sizeProvider.get();
    }

    /**
     * Index 12: CallSettingsRepository over FreeCardClient.
     */
    @Override
    public final CallSettingsApi rpcService() {
        return this.authProvider.get();
    }

    /**
     * Index 27: RemoteItemFetcher over ListResourceClient.
     */
    @Override
    public final ItemFetcher source() {
        return this.scrollProvider.get();
    }

    /**
     * Index 25: the three-dependency PrivateRoomRepository.
     */
    @Override
    public final PrivateRoomService getCallHandle() {
        return this.playerProvider.get();
    }

    /**
     * Index 28: FlowFetcher. The fully qualified return type keeps app.fetch.RemoteFetcher apart
     * from the app.service.RemoteFetcher imported for index 31.
     */
    @Override
    public final app.fetch.RemoteFetcher provideRouter() {
        return this.routerProvider.get();
    }

    /**
     * Index 31: app.service.RemoteFetcher over ClaimInfoFetcher.
     */
    @Override
    public final Fetcher getFetcher() {
        return this.workerProvider.get();
    }

    /**
     * Index 16: UserActionRpcFetcher over CheckInLiveFollowGuideRepository.
     */
    @Override
    public final RpcFetchCall createFetcher() {
        return this.networkProvider.get();
    }

    /**
     * Index 13: RemoteSceneDataSource over LobbyApi. It doesn't touch the SessionHolderKt session
     * that case 15 reads.
     */
    @Override
    public final SceneDataSource getSession() {
        return this.imageProvider.get();
    }

    /**
     * Index 22: MomentRepositoryImpl2, seen as a MomentRepository.
     */
    @Override
    public final MomentRepository getHolder() {
        return this.dialogProvider.get();
    }

    /**
     * Index 3: RemoteClient over ActivityApiClient, seen as a RemoteApi.
     */
    @Override
    public final RemoteApi api2() {
        return this.tokenProvider.get();
    }
}
