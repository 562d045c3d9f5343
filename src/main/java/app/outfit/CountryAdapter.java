/*
 * Copies the given countries into the inherited item list and builds row holders whose clicks
 * report the bound Country to an optional listener. Inflation and binding come from
 * BaseCountryAdapter. Each holder reads the listener at click time, so it can be set or replaced
 * after rows exist.
 */
package app.outfit;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BaseCountryAdapter;

import java.util.ArrayList;
import java.util.List;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.Country;

public final class CountryAdapter extends BaseCountryAdapter<CountryAdapter.CountryViewHolder, Country> {
    public OnCountryClickListener listener;

    public CountryAdapter(Context context, List<Country> list) {
        if (this.items == null) {
            this.items = new ArrayList();
        }
        this.items.clear();
        // The list is copied, so later changes to the caller's list are not seen. A null or empty
        // list leaves zero rows.
        if (list != null && !list.isEmpty()) {
            this.items.addAll(list);
        }
        this.context = context;
    }

    public final class CountryViewHolder extends RecyclerView.ViewHolder {
        public final TextView mccView;
        public final TextView nameView;
        public Country country;

        public CountryViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.hjt);
            this.mccView = (TextView) view.findViewById(R.id.hjs);
            view.findViewById(R.id.hjq);
            view.setOnClickListener((View.OnClickListener) view1 -> {
                OnCountryClickListener onCountryClickListener = CountryAdapter.this.listener;
                // With no listener the click is ignored. country is still null for a holder that
                // was never bound.
                if (onCountryClickListener != null) {
                    onCountryClickListener.onCountryClick(CountryViewHolder.this.country);
                }
            });
        }
    }

    public interface OnCountryClickListener {
        void onCountryClick(Country country);
    }
}
