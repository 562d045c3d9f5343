/*
 * Builds, shows and returns a centered dialog that plays a rank-settlement animation in an
 * AnimEffectView. It prepares three anti-aliased text paints that share one asset typeface. It
 * then builds a list of effect items: a date text, and for each rank from 1 to 5 a nickname text
 * and an avatar image. The list is passed to play, which takes an asset path and a key derived
 * from that path.
 */
package app.dialog6;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.live.model2.RankItem;
import app.strings.StringDecoder;
import app.flags.StringAppender;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView;

public final class RankSettleDialog {
    public static final app.base3.LtrDialog buildRankSettleDialog(androidx.fragment.app.FragmentActivity activity, app.live.model2.RankSettleInfo info) {
        View view = com.jalsazo.lib.images.InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n_5, null);
        app.base3.LtrDialog dialog = app.config13.DialogHelper.showCenterDialog(activity, view, false, false, false, false, false, false, 0.0F, 508);
        // Unlike RankGuideDialog, this dialog can be closed by tapping outside it.
        dialog.setCanceledOnTouchOutside(true);
        Typeface typeface = app.typeface.TypefaceCache.loadTypeface(activity.getResources().getAssets(), StringDecoder.decode("nts/Figtree-ExtraBold.ttffo"));
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        TextPaint paint = new TextPaint(1);
        paint.setColor(Color.parseColor(StringDecoder.decode("1fdff#7")));
        paint.setTextSize(app.config13.DensityUtils.toPx(activity, 10.0F));
        paint.setTypeface(typeface);
        // The rank-1 paint: white (-1 is 0xFFFFFFFF) at 12 units, converted by DensityUtils.toPx.
        TextPaint paint1 = new TextPaint(1);
        paint1.setColor(-1);
        paint1.setTextSize(app.config13.DensityUtils.toPx(activity, 12.0F));
        paint1.setTypeface(typeface);
        // The paint for every other slot: white at 9 units.
        TextPaint paint2 = new TextPaint(1);
        paint2.setColor(-1);
        paint2.setTextSize(app.config13.DensityUtils.toPx(activity, 9.0F));
        paint2.setTypeface(typeface);
        ArrayList list = new ArrayList<>();
        AnimEffectView view1 = (AnimEffectView) view.findViewById(R.id.j0l);
        app.config13.ClickUtils.setThrottledClickListener((ImageView) view.findViewById(R.id.ku0), new DismissClickHandler2(dialog));
        String s = StringDecoder.decode("meti");
        String s1 = info.getDate();
        // A null date falls back to the decoded literal, so the date item is always added.
        String s2 = s1 == null ? StringDecoder.decode("") : s1;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        list.add(new AnimEffectView.TextEffectItem(s, s2, paint, alignment));
        // Slots run over ranks 1 to 5. Each pass scans the whole list again for the first item
        // with that rank. A missing rank gets default values, and any later item with a duplicate
        // rank is ignored.
        for (int i = 1; i < 6; i++) {
            List<RankItem> list1 = info.getRankItems();
            RankItem rankItem;
            if (list1 != null) {
                Iterator iterator = ((Iterable) list1).iterator();
                while (true) {
                    Object o;
                    if (iterator.hasNext()) {
                        o = iterator.next();
                        if (((RankItem) o).getRank() != i) {
                            continue;
                        }
                    } else {
                        o = null;
                    }
                    rankItem = (RankItem) o;
                    break;
                }
            } else {
                rankItem = null;
            }
            String nickname;
            // When there is no item for the rank or its nickname is null, a default name assembled
            // from two substrings of a literal is used.
            if (rankItem == null || (nickname = rankItem.getNickname()) == null) {
                String s4 = "bodyNo".substring(0, 4);
                nickname = "bodyNo".substring(4, 6).concat(s4);
            }
            String avatarUrl;
            if (rankItem == null || (avatarUrl = rankItem.getAvatarUrl()) == null) {
                // A missing avatar leaves an empty URL; the image item also takes R.mipmap.l0r and
                // true.
                avatarUrl = "";
            }
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("mena", 2, 4, "mena".substring(0, 2), builder);
            // The key for each slot is a fixed prefix followed by the rank number; for example, i
            // = 3 gives a key ending in "3".
            String label = builder.append(i).toString();
            // Only an item whose rank is 1 gets the larger paint; empty slots use the 9-unit
            // paint.
            TextPaint paint3 = rankItem != null && rankItem.getRank() == 1 ? paint1 : paint2;
            // Ranks 4 and 5 are left-aligned with ALIGN_NORMAL; every other slot, including empty
            // ones, is centered.
            Layout.Alignment alignment1 = rankItem != null && rankItem.getRank() == 4 || rankItem != null && rankItem.getRank() == 5
                    ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_CENTER;
            list.add(new AnimEffectView.TextEffectItem(label, nickname, paint3, alignment1));
            StringBuilder builder1 = new StringBuilder();
            StringAppender.appendRotated("atarav", 4, 6, "atarav".substring(0, 4), builder1);
            String label1 = builder1.append(i).toString();
            list.add(new AnimEffectView.ImageEffectItem(label1, avatarUrl, R.mipmap.l0r, true));
        }
        // The listener gets the dialog and is attached before play starts.
        view1.setListener(new DismissAnimListener(dialog));
        view1.setScaleType(ImageView.ScaleType.FIT_XY);
        String s3 = "ga/anim_game_rank_settle.svgasv".substring(0, 29);
        // The key is the decimal string of the hashCode of the asset path built from the literal.
        // The same path, passed through AssetUrls.assetUrl, is the source.
        String s4 = String.valueOf("ga/anim_game_rank_settle.svgasv".substring(29, 31).concat(s3).hashCode());
        int defaultMode = AnimEffectView.ANIM_TYPE_NONE;
        String s5 = "ga/anim_game_rank_settle.svgasv".substring(0, 29);
        String s6 = AnimEffectView.AssetUrls.assetUrl("ga/anim_game_rank_settle.svgasv".substring(29, 31).concat(s5));
        // The list becomes an EffectItem array, and copyOf passes a same-length copy as the
        // varargs.
        AnimEffectView.EffectItem[] items = (AnimEffectView.EffectItem[]) list.toArray(new AnimEffectView.EffectItem[0]);
        view1.play(1, s4, s6, true, Arrays.copyOf(items, items.length));
        dialog.show();
        return dialog;
    }
}
