/*
 * Shows a list of Card entries in the shared header-list layout, inflating one icon-and-title row
 * per card and deciding by type alone which entries are headers. An entry that adds a card shows
 * its name and one drawable, while any other card shows its masked number and a different
 * drawable.
 */
package app.ui.adapter;

import app.dispatch.ParcelAndViewHelper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvero.yapsdk.yap.model.Card;
import com.renvero.yapsdk.yap.model.HeaderListData;

import java.util.List;

import jalsazo.camvideo.live.R;

public final class CardAdapter extends HeaderListAdapter<CardAdapter.CardViewHolder, Card> {
    public CardAdapter(List<Card> data) {
        super(data);
    }

    @Override
    public HeaderListAdapter.HeaderViewHolder createItemViewHolder(ViewGroup parent) {
        View view = ParcelAndViewHelper.inflateView(parent, R.layout.lkf, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void bindViewHolder(CardAdapter.CardViewHolder holder, Card one) {
        // Both branches set the title and the icon, so a recycled holder never keeps the other
        // kind's text or image.
        if (one.isAddCard()) {
            holder.title.setText(one.getName());
            holder.icon.setImageResource(R.drawable.jr8);
        } else {
            holder.title.setText(one.getMaskedCard());
            holder.icon.setImageResource(R.drawable.jrc);
        }
    }

    @Override
    public boolean isHeaderItem(HeaderListData one) {
        // Any entry that is not a Card, such as a plain HeaderListData, becomes a header row.
        return !(one instanceof Card);
    }

    public static final class CardViewHolder extends HeaderListAdapter.HeaderViewHolder {
        public final TextView title;
        public final ImageView icon;

        public CardViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.it_);
            icon = view.findViewById(R.id.h4x);
        }
    }
}
