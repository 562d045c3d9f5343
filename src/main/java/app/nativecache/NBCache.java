/*
 * Process-wide static store for the Walts list, the Card list and NBModel lists keyed by
 * transaction type. Writers and readers never hand out the stored elements themselves: each
 * element is replaced by a new instance built from it on the way in, and again on the way out for
 * cards and all-models. Each collection is locked on itself, so calls from different threads do
 * not interleave on the same collection.
 */
package app.nativecache;

import android.text.TextUtils;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.NBModel;
import com.renvero.yapsdk.yap.model.Walts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NBCache{

	public static final ArrayList<Walts> walts = new ArrayList<>();
	public static final ArrayList<Card> cards = new ArrayList<>();
	/**
	 * Assigned in the static block above, together with popularByKey, which is declared later but
	 * is a blank static final that may still be set there.
	 */
	public static final HashMap<String, ArrayList<NBModel>> allByKey;

	static{
		allByKey = new HashMap<>();
		popularByKey = new HashMap<>();
	}

	public static final HashMap<String, ArrayList<NBModel>> popularByKey;

	/**
	 * Replaces the whole list; ws must not be null, since it is iterated.
	 */
	public static void setWalts(List<Walts> ws){
		synchronized(walts){
			walts.clear();
			for(Walts model : ws){
				walts.add(new Walts(model));
			}
		}
	}



	/**
	 * Returns a fresh list, empty rather than null when nothing is cached, so callers can test
	 * size() directly.
	 */
	public static ArrayList<Card> getCards(){
		ArrayList<Card> items = new ArrayList<>();
		synchronized(cards){
			for(Card x : cards){
				items.add(new Card(x));
			}
		}

		return items;
	}

	public static void setCards(List<Card> csList){
		synchronized(cards){
			cards.clear();
			for(Card model : csList){
				cards.add(new Card(model));
			}
		}
	}

	/**
	 * An empty or null key is silently ignored; otherwise any previous list under the same key is
	 * replaced, never merged.
	 */
	public static void putAllModels(String tranType, List<NBModel> models){
		if(TextUtils.isEmpty(tranType)){
			return;
		}
		synchronized(allByKey){
			ArrayList<NBModel> meta = new ArrayList<>();
			for(NBModel model : models){
				meta.add(new NBModel(model));
			}
			allByKey.put(tranType, meta);
		}
	}

	public static void putPopularModels(String tranType, List<NBModel> models){
		if(TextUtils.isEmpty(tranType)){
			return;
		}

		synchronized(popularByKey){
			ArrayList<NBModel> meta = new ArrayList<>();
			for(NBModel model : models){
				meta.add(new NBModel(model));
			}

			popularByKey.put(tranType, meta);
		}
	}


	/**
	 * Returns null both for an empty key and for a key never stored, so null means "no cached
	 * list" rather than an empty list.
	 */
	public static ArrayList<NBModel> getAllModels(String tranType){
		if(TextUtils.isEmpty(tranType)){
			return null;
		}

		synchronized(allByKey){
			ArrayList<NBModel> meta = new ArrayList<>();
			ArrayList<NBModel> models = allByKey.get(tranType);
			if(models != null){
				for(NBModel model : models){
					meta.add(new NBModel(model));
				}
			}else{
				return null;
			}

			return meta;
		}
	}

}
