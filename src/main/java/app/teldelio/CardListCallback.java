/*
 * Receives the card list response for a CardOptionPresenter. A successful reply with a list logs
 * the count and reverses the list in place. It then replaces the presenter's cachedCards and
 * copies them into NBCache so later loads skip the request. Any other reply logs the message.
 * Every path, including a null response and a network error, ends in presenter.showCards(), which
 * hides the loading indicator and redraws.
 */
package app.teldelio;

import app.ads.ResultCallback;
import app.device6.AppLogger;
import app.flags.StringAppender;
import app.nativecache.NBCache;

import com.renvero.yapsdk.yap.network.response.CardListResponse;

import java.util.Collections;

public final class CardListCallback implements ResultCallback<CardListResponse>{

	public final CardOptionPresenter presenter;


	public CardListCallback(CardOptionPresenter cardOptionPresenter){
		presenter = cardOptionPresenter;
	}


	@Override
	public void onSuccess(CardListResponse response){
		if(response != null){
			if(response.isSuc() && response.getCardList() != null){
				StringBuilder builder = new StringBuilder();
				StringAppender.appendRotated("rd success :ca", 12, 14, "rd success :ca".substring(0, 12), builder);
				AppLogger.info(presenter.logTag, builder.append(response.getCardList().size()).toString());

				// Reverses the response's own list, so the reversed order is what both the
				// presenter and NBCache keep.
				Collections.reverse(response.getCardList());

				presenter.cachedCards.clear();
				presenter.cachedCards.addAll(response.getCardList());

				NBCache.setCards(presenter.cachedCards);

			}else{
				StringBuilder builder = new StringBuilder();
				StringAppender.appendRotated("rd Error :ca", 10, 12, "rd Error :ca".substring(0, 10), builder);
				AppLogger.error(presenter.logTag, builder.append(response.getMsg()).toString());
			}
		}

		// Runs even for a null response, so the screen falls back to whatever cachedCards already
		// holds.
		presenter.showCards();

	}

	@Override
	public void onError(Exception error){
		String msg;
		if(error != null){
			msg = error.getMessage();
			StringBuilder builder = new StringBuilder();
			StringAppender.appendRotated("rd onResponseFailure :ca", 22, 24, "rd onResponseFailure :ca".substring(0, 22), builder);
			AppLogger.error(presenter.logTag, builder.append(msg).toString());
		}else{
			String s = "rd onResponseFailureca";
			AppLogger.error(presenter.logTag, s.substring(20, 22).concat(s.substring(0, 20)));
		}

		presenter.showCards();
	}
}
