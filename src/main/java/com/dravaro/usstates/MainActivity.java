/*
 * Builds the app's single screen. After inflating the layout, it starts the Mobile Ads SDK and
 * requests a banner for the layout's ad view. It then fills a list with one Country per U.S. state
 * and territory and hands that list to a CountryAdapter set on the ListView. Tapping a row looks
 * up the Country at the same position in that same list and opens its URL through an ACTION_VIEW
 * intent. The list's insertion order is therefore also the mapping from row position to entry, so
 * the adapter and the click listener rely on the same list object in the same order.
 */
package com.dravaro.usstates;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Everything happens in onCreate; apart from views, the only state the activity keeps is the
 * banner reference.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Set from the layout in onCreate before loadAd is called on it.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById call here; otherwise the adView and
        // listview_countries lookups would find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Initialization runs asynchronously, and the empty callback means nothing waits for it,
        // so the ad request below is issued straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Gets the ad view defined in layout/activity_main.xml.
        mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);

        // Declared final so the anonymous click listener can capture it. Entries are added in
        // descending population order, with ranks as strings. Territories and the District of
        // Columbia get "-" as their rank and are slotted between states by population. For
        // example, Puerto Rico (3,193,694) sits between Utah (30, 3,205,958) and Iowa (31,
        // 3,155,070).
        final ArrayList<Country> CountriesArray = new ArrayList<>();

        // Each entry takes a display name, its population as already formatted text that is never
        // parsed here, its rank text, a flag drawable id and an absolute https article URL.
        CountriesArray.add(new Country("California", "39,512,223", "1",
                R.drawable.flag_california, "https://en.wikipedia.org/wiki/California"));
        CountriesArray.add(new Country("Texas", "28,995,881", "2",
                R.drawable.flag_texas, "https://en.wikipedia.org/wiki/Texas"));
        CountriesArray.add(new Country("Florida", "21,477,737", "3",
                R.drawable.flag_florida, "https://en.wikipedia.org/wiki/Florida"));
        CountriesArray.add(new Country("New York", "19,453,561", "4",
                R.drawable.flag_new_york, "https://en.wikipedia.org/wiki/New_York_(state)"));
        CountriesArray.add(new Country("Pennsylvania", "12,801,989", "5",
                R.drawable.flag_pennsylvania, "https://en.wikipedia.org/wiki/Pennsylvania"));
        CountriesArray.add(new Country("Illinois", "12,671,821", "6",
                R.drawable.flag_illinois, "https://en.wikipedia.org/wiki/Illinois"));
        CountriesArray.add(new Country("Ohio", "11,689,100", "7",
                R.drawable.flag_ohio, "https://en.wikipedia.org/wiki/Ohio"));
        CountriesArray.add(new Country("Georgia", "10,617,423", "8",
                R.drawable.flag_georgia, "https://en.wikipedia.org/wiki/Georgia_(U.S._state)"));
        CountriesArray.add(new Country("North Carolina", "10,488,084", "9",
                R.drawable.flag_north_carolina, "https://en.wikipedia.org/wiki/North_Carolina"));
        CountriesArray.add(new Country("Michigan", "9,986,857", "10",
                R.drawable.flag_michigan, "https://en.wikipedia.org/wiki/Michigan"));
        CountriesArray.add(new Country("New Jersey", "8,882,190", "11",
                R.drawable.flag_new_jersey, "https://en.wikipedia.org/wiki/New_Jersey"));
        CountriesArray.add(new Country("Virginia", "8,535,519", "12",
                R.drawable.flag_virginia, "https://en.wikipedia.org/wiki/Virginia"));
        CountriesArray.add(new Country("Washington", "7,614,893", "13",
                R.drawable.flag_washington, "https://en.wikipedia.org/wiki/Washington_(state)"));
        CountriesArray.add(new Country("Arizona", "7,278,717", "14",
                R.drawable.flag_arizona, "https://en.wikipedia.org/wiki/Arizona"));
        CountriesArray.add(new Country("Massachusetts", "6,949,503", "15",
                R.drawable.flag_massachusetts, "https://en.wikipedia.org/wiki/Massachusetts"));
        CountriesArray.add(new Country("Tennessee", "6,833,174", "16",
                R.drawable.flag_tennessee, "https://en.wikipedia.org/wiki/Tennessee"));
        CountriesArray.add(new Country("Indiana", "6,732,219", "17",
                R.drawable.flag_indiana, "https://en.wikipedia.org/wiki/Indiana"));
        CountriesArray.add(new Country("Missouri", "6,137,428", "18",
                R.drawable.flag_missouri, "https://en.wikipedia.org/wiki/Missouri"));
        CountriesArray.add(new Country("Maryland", "6,045,680", "19",
                R.drawable.flag_maryland, "https://en.wikipedia.org/wiki/Maryland"));
        CountriesArray.add(new Country("Wisconsin", "5,822,434", "20",
                R.drawable.flag_wisconsin, "https://en.wikipedia.org/wiki/Wisconsin"));
        CountriesArray.add(new Country("Colorado", "5,758,736", "21",
                R.drawable.flag_colorado, "https://en.wikipedia.org/wiki/Colorado"));
        CountriesArray.add(new Country("Minnesota", "5,639,632", "22",
                R.drawable.flag_minnesota, "https://en.wikipedia.org/wiki/Minnesota"));
        CountriesArray.add(new Country("South Carolina", "5,148,714", "23",
                R.drawable.flag_south_carolina, "https://en.wikipedia.org/wiki/South_Carolina"));
        CountriesArray.add(new Country("Alabama", "4,903,185", "24",
                R.drawable.flag_alabama, "https://en.wikipedia.org/wiki/Alabama"));
        CountriesArray.add(new Country("Louisiana", "4,648,794", "25",
                R.drawable.flag_louisiana, "https://en.wikipedia.org/wiki/Louisiana"));
        CountriesArray.add(new Country("Kentucky", "4,467,673", "26",
                R.drawable.flag_kentucky, "https://en.wikipedia.org/wiki/Kentucky"));
        CountriesArray.add(new Country("Oregon", "4,217,737", "27",
                R.drawable.flag_oregon, "https://en.wikipedia.org/wiki/Oregon"));
        CountriesArray.add(new Country("Oklahoma", "3,956,971", "28",
                R.drawable.flag_oklahoma, "https://en.wikipedia.org/wiki/Oklahoma"));
        CountriesArray.add(new Country("Connecticut", "3,565,287", "29",
                R.drawable.flag_connecticut, "https://en.wikipedia.org/wiki/Connecticut"));
        CountriesArray.add(new Country("Utah", "3,205,958", "30",
                R.drawable.flag_utah, "https://en.wikipedia.org/wiki/Utah"));
        // The "-" entries are not counted in the numeric ranks, which is why Iowa continues at 31
        // right after Utah at 30.
        CountriesArray.add(new Country("Puerto Rico", "3,193,694", "-",
                R.drawable.flag_puerto_rico, "https://en.wikipedia.org/wiki/Puerto_Rico"));
        CountriesArray.add(new Country("Iowa", "3,155,070", "31",
                R.drawable.flag_iowa, "https://en.wikipedia.org/wiki/Iowa"));
        CountriesArray.add(new Country("Nevada", "3,080,156", "32",
                R.drawable.flag_nevada, "https://en.wikipedia.org/wiki/Nevada"));
        CountriesArray.add(new Country("Arkansas", "3,017,825", "33",
                R.drawable.flag_arkansas, "https://en.wikipedia.org/wiki/Arkansas"));
        CountriesArray.add(new Country("Mississippi", "2,976,149", "34",
                R.drawable.flag_mississippi, "https://en.wikipedia.org/wiki/Mississippi"));
        CountriesArray.add(new Country("Kansas", "2,913,314", "35",
                R.drawable.flag_kansas, "https://en.wikipedia.org/wiki/Kansas"));
        CountriesArray.add(new Country("New Mexico", "2,096,825", "36",
                R.drawable.flag_new_mexico, "https://en.wikipedia.org/wiki/New_Mexico"));
        CountriesArray.add(new Country("Nebraska", "1,934,408", "37",
                R.drawable.flag_nebraska, "https://en.wikipedia.org/wiki/Nebraska"));
        CountriesArray.add(new Country("West Virginia", "1,787,147", "38",
                R.drawable.flag_west_virginia, "https://en.wikipedia.org/wiki/West_Virginia"));
        CountriesArray.add(new Country("Idaho", "1,782,065", "39",
                R.drawable.flag_idaho, "https://en.wikipedia.org/wiki/Idaho"));
        CountriesArray.add(new Country("Hawaii", "1,415,872", "40",
                R.drawable.flag_hawaii, "https://en.wikipedia.org/wiki/Hawaii"));
        CountriesArray.add(new Country("New Hampshire", "1,359,711", "41",
                R.drawable.flag_new_hampshire, "https://en.wikipedia.org/wiki/New_Hampshire"));
        CountriesArray.add(new Country("Maine", "1,344,212", "42",
                R.drawable.flag_maine, "https://en.wikipedia.org/wiki/Maine"));
        CountriesArray.add(new Country("Montana", "1,068,778", "43",
                R.drawable.flag_montana, "https://en.wikipedia.org/wiki/Montana"));
        CountriesArray.add(new Country("Rhode Island", "1,059,361", "44",
                R.drawable.flag_rhode_island, "https://en.wikipedia.org/wiki/Rhode_Island"));
        CountriesArray.add(new Country("Delaware", "973,764", "45",
                R.drawable.flag_delaware, "https://en.wikipedia.org/wiki/Delaware"));
        CountriesArray.add(new Country("South Dakota", "884,659", "46",
                R.drawable.flag_south_dakota, "https://en.wikipedia.org/wiki/South_Dakota"));
        CountriesArray.add(new Country("North Dakota", "762,062", "47",
                R.drawable.flag_north_dakota, "https://en.wikipedia.org/wiki/North_Dakota"));
        CountriesArray.add(new Country("Alaska", "731,545", "48",
                R.drawable.flag_alaska, "https://en.wikipedia.org/wiki/Alaska"));
        // This URL targets the Washington, D.C. article, which is distinct from the Washington
        // state entry above, whose URL uses Washington_(state).
        CountriesArray.add(new Country("District of Columbia", "705,749", "-",
                R.drawable.flag_district_of_columbia, "https://en.wikipedia.org/wiki/Washington,_D.C."));
        CountriesArray.add(new Country("Vermont", "623,989", "49",
                R.drawable.flag_vermont, "https://en.wikipedia.org/wiki/Vermont"));
        CountriesArray.add(new Country("Wyoming", "578,759", "50",
                R.drawable.flag_wyoming, "https://en.wikipedia.org/wiki/Wyoming"));
        CountriesArray.add(new Country("Guam", "165,718", "-",
                R.drawable.flag_guam, "https://en.wikipedia.org/wiki/Guam"));
        CountriesArray.add(new Country("U.S. Virgin Islands", "104,914", "-",
                R.drawable.flag_united_states_virgin_islands, "https://en.wikipedia.org/wiki/United_States_Virgin_Islands"));
        CountriesArray.add(new Country("American Samoa", "55,641", "-",
                R.drawable.flag_american_samoa, "https://en.wikipedia.org/wiki/American_Samoa"));
        // This is the last of 56 entries: 50 states ranked 1 through 50 plus six "-" entries, with
        // no duplicate names.
        CountriesArray.add(new Country("Northern Mariana Islands", "55,194", "-",
                R.drawable.flag_northern_mariana_islands, "https://en.wikipedia.org/wiki/Northern_Mariana_Islands"));

        // The adapter receives the same list object the click listener reads from, so a row
        // position indexes directly into CountriesArray.
        CountryAdapter adapter = new CountryAdapter(this, CountriesArray);
        ListView listView = findViewById(R.id.listview_countries);
        listView.setAdapter(adapter);
        // Clicks are resolved against the data list rather than the clicked view, so the view
        // argument is not used.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // No header views are added to this ListView, so position equals the list index.
                // For example, tapping the fourth row (position 3) yields New York and its
                // New_York_(state) URL.
                Country thisCountry = CountriesArray.get(position);

                // Every URL here is an absolute https string, so the parsed Uri carries a web
                // scheme that browser-type apps can resolve.
                Uri countryUri = Uri.parse(thisCountry.getUrl());

                Intent wikipediaIntent = new Intent(Intent.ACTION_VIEW, countryUri);

                // Hands the Uri to whichever installed app handles ACTION_VIEW for https links,
                // usually a browser. If no app matches, startActivity throws
                // ActivityNotFoundException.
                startActivity(wikipediaIntent);
            }
        });
    }
}
