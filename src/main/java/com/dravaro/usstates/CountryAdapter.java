/*
 * Turns each Country in the backing list into one list_item row, reusing a recycled row when the
 * list passes one in and inflating a new row only when it doesn't, then filling the flag image and
 * the name, population and ranking texts from that Country's getters.
 */
package com.dravaro.usstates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each Country as one row, in the list's own order.
 */
public class CountryAdapter extends ArrayAdapter<Country> {

    public CountryAdapter(Context context, ArrayList<Country> countries) {
        // The layout id 0 is never used by ArrayAdapter, because getView is overridden and
        // inflates list_item itself.
        super(context, 0, countries);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View listItemView = convertView;
        if (listItemView == null) {
            // attachToRoot is false because the ListView adds the returned row to itself;
            // attaching it here as well would fail.
            listItemView = LayoutInflater.from(getContext()).inflate(R.layout.list_item, parent, false);
        }

        Country currentCountry = getItem(position);

        ImageView flagView = listItemView.findViewById(R.id.image_flag);
        flagView.setImageResource(currentCountry.getCountryFlag());

        TextView countryView = listItemView.findViewById(R.id.text_country);
        countryView.setText(currentCountry.getCountry());

        TextView populationView = listItemView.findViewById(R.id.text_population);
        // Population and ranking are strings such as "39,512,223" and "1", so they are shown as
        // text and not looked up as resource ids.
        populationView.setText(currentCountry.getCountryPopulation());

        TextView rankingView = listItemView.findViewById(R.id.text_ranking);
        rankingView.setText(currentCountry.getCountryPopulationRanking());

        return listItemView;
    }
}
