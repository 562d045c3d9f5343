/*
 * Declares one abstract contract that combines many component, repository and service interfaces
 * with Initializable. The type has no members of its own.
 */
package app.core3;

import app.account3.Wrapped;
import app.analytics5.GiftServiceProvider;
import app.ralratia.holder.EventSourceFactory;
import app.call.missed.MissedCallContract;
import app.call.settings.CallServiceContract;
import app.coupon2.ServiceSource;
import app.earn.EarnOnlineService;
import app.earn.ItemListRepository;
import app.events3.AppComponents;
import app.feed2.ItemSourceProvider;
import app.fetch.ExtendedFetcherProvider;
import app.fetch2.ServiceProvider;
import app.holder.ExtendedRpcProvider;
import app.core6.Listener;
import app.intimacy.IntimacyComponent;
import app.joint.ltz.ApiSource;
import app.joint.lpx.ExtendedSource;
import app.joint.lrv.ApiProvider;
import app.joint.lus.RpcServiceProvider;
import app.joint.lse.SearchService;
import app.moment4.FeedProvider;
import app.mall.MallInfoSource;
import app.moment4.MomentEvents;
import app.moment4.MomentFeedResult;
import app.provider.SessionProvider;
import app.rates.RateFetcherHolder;
import app.room.data.RoomApiProvider;
import app.jaldeza.RoomSourceProvider;
import app.service.FetcherHolder;
import app.privateroom.PrivateRoomSource;
import app.storage5.RequestSenderHub;
import app.storage5.UserQueryHub;

/**
 * Any concrete subclass must implement every method of all these interfaces. Because Initializable
 * is among them, such a class is the kind of object BaseApplication.onCreate casts and initializes
 * when it reads its component holder. The type declares no fields, so all shared state lives in
 * implementations.
 */
public abstract class BaseEventListener implements Initializable, AppComponents, ApiSource, ExtendedSource, SearchService, RpcServiceProvider, MissedCallContract, ApiProvider, ServiceSource, RateFetcherHolder, Wrapped, CallServiceContract, SessionProvider, GiftServiceProvider, ExtendedRpcProvider, ServiceProvider, MallInfoSource, FeedProvider, MomentFeedResult, MomentEvents, UserQueryHub, RequestSenderHub, PrivateRoomSource, RoomSourceProvider, RoomApiProvider, IntimacyComponent, ItemSourceProvider, ExtendedFetcherProvider, ItemListRepository, EarnOnlineService, FetcherHolder, EventSourceFactory, Listener {
}
