/*
 * Declares the account and session calls an implementation must supply: six argument-free getters
 * and three single-argument operations that hand back a CommandResult at once, plus four that
 * finish through a Kotlin Continuation. The interface holds no state and fixes no call order.
 */
package app.account.session;

import androidx.transition.lV_2;

import app.plugin.RalraTiaPlugin;
import app.plugin.VideoUploadRequest;

import app.bridge.model.CommandRequest;
import app.bridge.model.CommandResult;
import app.bridge.model.EventMessage;
import app.bridge.model.JsResult;
import app.bridge.model.MapHolder;
import kotlin.coroutines.Continuation;

/**
 * Getters return CommandResult directly; the four methods taking a completion argument return
 * Object, so their result type is not fixed here.
 */
public interface UserSessionRepository {
   CommandResult getLoginState();

   CommandResult getRefreshFlow();

   CommandResult getSessionFlow();

   CommandResult getToken();

   CommandResult getUserInfo();

   CommandResult getPendingActions();

   /**
    * Under Kotlin's suspend convention, the returned Object is either the CommandResult itself or
    * the suspension marker, in which case the result arrives later through completion.
    */
   Object loadUserProfile(RalraTiaPlugin plugin, Continuation<? super CommandResult> completion);

   Object saveAccount(lV_2 holder, Continuation<? super CommandResult> completion);

   Object syncSettings(VideoUploadRequest uploadRequest, Continuation<? super CommandResult> completion);

   CommandResult saveProfile(JsResult result);

   CommandResult setAvatar(CommandRequest request);

   CommandResult setGender(EventMessage message);

   Object setPhoneNumber(MapHolder holder, Continuation<? super CommandResult> completion);
}
