/*
 * Shows a list of party themes and a cover image whose background follows the selected theme.
 * setPartyThemes replaces the held list, hands it to the adapter and redraws the cover.
 * updateThemeBackground either shows the list and loads the selected theme's background, or hides
 * the list and loads the cover without a theme URL. The games list is shared by the cover update
 * and getSelectedGame. bindView must run before either of them, because it creates the views and
 * the adapter they use.
 */
package app.call.ui;

import android.content.Context;
import android.util.Size;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.live.binders.PartyThemeBinder;
import liveroom.controller.BaseRoomController;
import errors.ErrorLog;
import app.image3.ImageLoader;
import text.RotatedText;
import app.ui4.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

public final class GameListViewHolder extends BaseRoomController {

	/**
	 * Only ever cleared and refilled, so the adapter receives this same list instance on each
	 * update.
	 */
	public final ArrayList<GameInfo> games = new ArrayList<>();
	public RecyclerView gameList;
	public PartyThemeBinder adapter;
	public ImageView coverImage;
	public TextView titleText;

	public GameListViewHolder(View view, LifecycleOwner owner) {
		super(view, owner);
	}

	@Override
	public void bindView(View view) {
		gameList = view.findViewById(R.id.hwp);
		coverImage = view.findViewById(R.id.kq1);
		titleText = view.findViewById(R.id.ii6);
		adapter = new PartyThemeBinder();
		gameList.setAdapter(adapter);
		adapter.setOnItemClickListener(new com.facebook.login.JobTimeoutAndThemeClickCallback(this, 8));
	}

	@Override
	public void onRelease() {}

	@Override
	public void onRoomInfoUpdated(LiveRoomInfo liveRoomInfo) {}

	@Override
	public void observeRoomInfo() {
		super.observeRoomInfo();
	}

	/**
	 * With false, the title and list are shown and the first selected theme's background is
	 * loaded. With true, both are hidden and the cover is loaded with an empty URL.
	 */
	public final void updateThemeBackground(boolean switchToCustomTheme) {
		if (!switchToCustomTheme) {
			ViewUtils.setVisible(titleText);
			ViewUtils.setVisible(gameList);
			// Takes the first theme marked selected; if none is selected, the cover is left as it
			// was.
			Iterator<GameInfo> iterator = games.iterator();
			GameInfo game = null;
			while (iterator.hasNext()) {
				GameInfo candidate = iterator.next();
				if (candidate.getSelected()) {
					game = candidate;
					break;
				}
			}
			if (game != null) {
				Context context = getContext();
				ImageView target = coverImage;
				String themeBgUrl = game.getThemeBgUrl();
				// A null background URL becomes an empty string before it is passed to the loader.
				if (themeBgUrl == null) {
					themeBgUrl = "";
				}
				// The target size is the cover's current width and height, which are 0 until the
				// view has been laid out.
				ImageLoader.loadResized(context, target, themeBgUrl, 0, new Size(coverImage.getWidth(), coverImage.getHeight()), R.mipmap.lnt);
			}

		} else {
            ViewUtils.setGone(titleText);
            ViewUtils.setGone(gameList);
			Context context = getContext();

			ImageView target = coverImage;
			int placeholder = R.mipmap.lnt;
			Size size = new Size(coverImage.getWidth(), coverImage.getHeight());
			ImageLoader.loadResized(context, target, "", placeholder, size);
        }
    }

	/**
	 * Takes the party's themes in place of the ones shown before; the selected one gives the
	 * cover its background.
	 */
	public final void setPartyThemes(List<GameInfo> themes) {
		// A null argument leaves the list empty, and the adapter is then given the empty list.
		games.clear();
		if (themes != null) {
			games.addAll(themes);
		}
		adapter.setNewData(games);
		// Always redraws in list mode, so the title and list become visible again even if custom
		// mode had hidden them.
		updateThemeBackground(false);
	}

	/**
	 * Returns the first selected theme, or null when the list is empty or nothing is selected.
	 */
	public GameInfo getSelectedGame() {
		Iterator<GameInfo> listIterator = games.iterator();
		while (listIterator.hasNext()) {
			try {
				GameInfo gameInfo = listIterator.next();
				if (gameInfo.getSelected()) {
					return gameInfo;
				}
			} catch (Exception e) {
				String s = "s-logxh".substring(0, 5);
				String tag = "s-logxh".substring(5, 7).concat(s);
				StringBuilder builder = new StringBuilder();
				RotatedText.append("-securityForEach error dq", 23, 25, "-securityForEach error dq".substring(0, 23), builder);
				ErrorLog.report(builder, e, tag);
				break;
			}
		}
		return null;
	}

}
