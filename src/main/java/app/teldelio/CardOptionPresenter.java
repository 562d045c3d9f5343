/*
 * Drives the card selection screen. handleIntent must run first: it reads the transaction id,
 * resolves the order from TranManager and finishes the screen if either is missing. loadCards then
 * serves cards from NBCache when any are cached. Otherwise it shows loading and sends a
 * CardListRequest whose CardListCallback fills cachedCards and calls showCards. onAction drops the
 * activity reference, after which loadCards, onBack and onClose do nothing and showCards leaves
 * out the header and add-card rows.
 */
package app.teldelio;

import android.content.Intent;
import android.text.TextUtils;

import app.ads.ApiRequest;
import app.ads.RequestParams;
import app.base5.BaseActivity;
import app.base5.BaseListActivity;
import app.pay.sdk.ui.screen.card.select.CardSelectActivity;
import app.device6.AppLogger;
import extras.ExtraReader;
import app.keys.ParamKeys;
import app.nativecache.NBCache;
import app.nativecache.PayDispatcher;
import app.payment.config.TranManager;
import app.ui.adapter.CardAdapter;
import androidx.activity.ComponentActivity;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.HeaderListData;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.network.response.CardListResponse;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import jalsazo.camvideo.live.R;

import yap.request.CardListRequest;

public final class CardOptionPresenter implements CardOption{

	/**
	 * Owned here but cleared and refilled by CardListCallback and by the cache path in loadCards.
	 */
	public final ArrayList<Card> cachedCards;

	public ComponentActivity context;

	public final CardView2 view;
	public TranOdr tranOrder;
	public String tranId;
	public final AppLogger.LogTag logTag;

	public CardOptionPresenter(ComponentActivity activity, CardView2 cardView){
		String s = "rdOptionPresenterCa";
		int l1 = 17;
		logTag = new AppLogger.LogTag(s.substring(l1, s.length()).concat(s.substring(0, l1)));

		cachedCards = new ArrayList<>();

		context = activity;
		view = cardView;


		((CardSelectActivity)view).setPresenter(this);
	}

	@Override
	public void onAction(){
		context = null;
	}

	void showCards(){
		if(view != null){
			((BaseActivity)view).hideLoading();
		}

		// With a context and two cached cards the list has four rows: header, card, card,
		// add-card. Without a context only the two cards remain.
		ArrayList<HeaderListData> models = new ArrayList<>();
		if(context != null){
			models.add(new HeaderListData(context.getString(R.string.rs6)));
		}
		if(cachedCards.size() > 0){
			models.addAll(cachedCards);
		}

		if(context != null){
			Card addCard = new Card();
			addCard.setAddCard(true);
			addCard.setName(context.getString(R.string.rs5));

			models.add(addCard);
		}

		if(view != null){
			CardSelectActivity cardView = (CardSelectActivity)view;
			CardAdapter adapter = new CardAdapter((ArrayList) models);
			adapter.listener = cardView;
			cardView.setAdapter(adapter);
		}
	}


	/**
	 * A null intent skips the lookup, so tranId and tranOrder keep their earlier values and the
	 * null check below decides.
	 */
	public void handleIntent(Intent intent){
		if(intent != null){
			String s = "rIdod";
			int l2 = 3;
			tranId = ExtraReader.readString(s, l2, s.length(), s.substring(0, l2), intent);
			tranOrder = TranManager.instance.getOdr(tranId);
		}

		if(tranId == null || tranOrder == null){
			String s = "drId can not nullmO";
			int l2 = 17;
			AppLogger.error(logTag, s.substring(l2, s.length()).concat(s.substring(0, l2)));

			if(view != null){
				((CardSelectActivity)view).finish();
			}
			return;
		}
		if(view != null){
			((BaseListActivity)view).showMessage(tranOrder.getTranAmt());
		}
	}

	public void loadCards(){
		// Returns before any loading indicator when handleIntent did not resolve an order or
		// onAction already ran.
		if(view == null || context == null || tranOrder == null){
			return;
		}
		// No request is made without a usable phone number; the list then shows only what
		// cachedCards already holds.
		if(!tranOrder.isRealPhone()){
			showCards();
			return;
		}
		String phone = tranOrder == null ? null : tranOrder.getPhoneNumber();
		if(TextUtils.isEmpty(phone)){
			showCards();
			return;
		}

		// The cache is preferred over the network; it is filled by an earlier CardListCallback
		// success, possibly from another presenter.
		ArrayList<Card> cards = NBCache.getCards();
		if(cards.size() > 0){
			String s = "e local card cacheus";
			AppLogger.info(logTag, s.substring(18, s.length()).concat(s.substring(0, 18)));

			cachedCards.clear();
			cachedCards.addAll(cards);
			showCards();

		}else{
			String amt = TranOdr.TRAN_TYPE.FC;

			((BaseActivity)view).showLoading();

			ComponentActivity yapUI = context;
			String phoneValue = phone;
			String payType = amt;
			String mid = tranOrder.getMid();
			// ready picks which request key is sent.
			String apiKey = TranManager.instance.ready ? ApiRequest.keyName : ApiRequest.keyVersion;

			CardListCallback listener = new CardListCallback(this);
			int method = CardListRequest.defaultFlag;
			RequestParams<CardListResponse> params = ApiRequest.createRequest(apiKey, listener);
			// TreeMap keeps the request parameters in sorted key order; the mid entry is left out
			// when empty.
			Map<String, String> headers = new TreeMap<>();
			headers.put(ParamKeys.restore("one_numberph"), phoneValue);

			headers.put(ParamKeys.restore("y_typepa"), payType);
			if(!TextUtils.isEmpty(mid)){
				headers.put(ParamKeys.restore("dmi"), mid);
			}

			params.setParams(headers);
			(new CardListRequest(yapUI, params, ApiRequest.apiPath)).execute();
		}

	}

	/**
	 * onBack and onClose both hand control back to PayDispatcher with the RDC method, show versus
	 * back, and only while the context is still held.
	 */
	public void onBack(){
		if(context != null){
			PayDispatcher.nativePayShow(context, tranId, PayDispatcher.PayMethod2.RDC);
		}
	}

	@Override
	public String getTranId(){
		return tranId;
	}

	@Override
	public void onClose(){
		if(context != null){
			PayDispatcher.nativePayBack(context, tranId, PayDispatcher.PayMethod2.RDC);
		}
	}
}
