/*
 * Base RecyclerView adapter that keeps a shared item list and context, inflates one row layout per
 * item and sets each row's name and MCC text from a Country. Subclasses fill items and context
 * before use. Both creation and binding cast to CountryAdapter types, so it serves CountryAdapter
 * only.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsazo.lib.images.InflaterHelper;

import app.outfit.CountryAdapter;

import java.util.ArrayList;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.lib_commons.model.Country;

public abstract class BaseCountryAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {

    public ArrayList<T> items;
    public Context context;

    @Override
    public final int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(final VH holder, int position) {
        ArrayList<T> list = items;
        if (list == null) {
            return;
        }
        T t = null;
        // An out-of-range position leaves t null, and the null check below then skips binding.
        if (position < list.size()) {
            t = list.get(position);
        }
        CountryAdapter.CountryViewHolder countryHolder = (CountryAdapter.CountryViewHolder) holder;
        Country data = (Country) t;
        if (countryHolder == null || data == null) {
            return;
        }
        // Stored on the holder so its click handler can hand this Country to the listener.
        countryHolder.country = data;

        String name = data.getName();
        countryHolder.nameView.setText(name);

        countryHolder.mccView.setText(data.getMcc());
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = InflaterHelper.inflateWithAssets(this.context).inflate(R.layout.lb7, viewGroup, false);
        CountryAdapter adapter = (CountryAdapter) this;
        return (VH) adapter.new CountryViewHolder(view);
    }

}
