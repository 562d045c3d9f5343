/*
 * Handles a tap on a music row. It disables the row and reads the row's position from the
 * container tag. In edit mode it toggles the song's temporary selection and reports the count of
 * selected songs. Otherwise it logs a play or pause event and asks the adapter to select the song.
 * Either way, MusicClickReset restores clickability 600 ms later.
 */
package app.live.binders;

import android.view.View;
import android.widget.LinearLayout;

import app.analytics4.EventLogger;
import app.text.StringMixer;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding2.LiveMicSeatLayoutBinding;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

public final class MusicItemClickListener implements View.OnClickListener {
    public final View view;
    public final LiveMicSeatLayoutBinding binding;
    public final MusicListAdapter adapter;

    public MusicItemClickListener(LinearLayout view, LiveMicSeatLayoutBinding binding, MusicListAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // Disabling the row first blocks repeated taps until the delayed reset runs.
        view.setClickable(false);
        // The container tag must hold an Integer position; a missing tag throws when it is
        // unboxed.
        int position = (Integer) binding.container.getTag();
        int len = adapter.musicList.size();
        // Positions at or past the list's size skip all work but still reach the delayed reset
        // below.
        if (len > position) {
            ArrayList<MusicInfo> musicList = adapter.musicList;
            MusicInfo item = musicList.get(position);
            if (adapter.isEditMode) {
                item.setTempSelect(!item.getTempSelect());
                adapter.notifyItemChanged(position);
                // Action code 3 goes out with a null second argument and the number of
                // temp-selected songs, counted after the toggle above.
                Integer integer = 3;
                List selectArr = new ArrayList();
                for (Object element : musicList) {
                    MusicInfo info = (MusicInfo) element;
                    if (info.getTempSelect()) {
                        selectArr.add(element);
                    }
                }
                Integer integer2 = selectArr.size();
                adapter.onItemAction.invoke(integer, null, integer2);
            } else {
                String str = "ick_pausecl";
                int start = 9;
                int end = 11;
                // The source string and its split indices both depend on whether the adapter
                // currently reports playback.
                if (!adapter.isPlaying) {
                    str = "ick_playcl";
                    start = 8;
                    end = 10;
                }
                // The action name is built by moving the characters from start to end in front of
                // the first start characters.
                StringBuilder sb = new StringBuilder(str.substring(start, end));
                sb.append(str.substring(0, start));
                String action = sb.toString();
                String typeId = String.valueOf(adapter.noPosition);
                String audience = adapter.audience;
                String audienceType = adapter.getAudienceFlag();
                // positionProvider is invoked on each tap, so the logged mode reflects its value
                // at click time.
                String positionMode = String.valueOf(((Number) adapter.positionProvider.invoke()).intValue());
                EventLogger logger = new EventLogger(StringMixer.unmix("ay_toolpl"));
                EventLogger.putParams("ent_actionev", logger, action, "om_typero", typeId);
                EventLogger.putParams("lero", logger, audience, "_micon", audienceType);
                logger.putParam(StringMixer.unmix("de_typemo"), positionMode);
                EventLogger.sendDefault(logger, false, 3);
                // selectMusic runs after the event is sent, with false as its second argument.
                adapter.selectMusic(item, false);
            }
        }
        // This is scheduled on every path, including out-of-range positions, so the row always
        // becomes clickable again.
        view.postDelayed(new MusicClickReset(view), 600L);
    }
}
