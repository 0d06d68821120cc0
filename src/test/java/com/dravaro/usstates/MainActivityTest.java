/*
 * Robolectric tests that start MainActivity and check four things: that it is the package's
 * launcher, how a row is bound, that tapping a row opens that entry's page, and how the list's
 * data is ordered and ranked. setUp gives every test a fresh activity and its list view. The
 * helpers build rows straight from the adapter, without recycling, and tap finds a row by its
 * shown name.
 */
package com.dravaro.usstates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private ListView listView;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so the views are attached
        // and isShown can be true.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        listView = activity.findViewById(R.id.listview_countries);
    }

    @Test
    public void launches() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        assertEquals(1, found.size());
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        // There are 56 entries, and the ranking test counts 50 ranked ones, so 6 entries show "-".
        assertEquals(56, listView.getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.adView).isShown());
    }

    @Test
    public void rowShowsItsEntry() {
        View california = row(0);
        assertEquals("California", text(california, R.id.text_country));
        assertEquals("39,512,223", text(california, R.id.text_population));
        assertEquals("1", text(california, R.id.text_ranking));
        assertNotNull(((ImageView) california.findViewById(R.id.image_flag)).getDrawable());

        // Puerto Rico sits mid-list at position 30 because rows follow population order, yet it
        // carries no rank.
        View puertoRico = row(30);
        assertEquals("Puerto Rico", text(puertoRico, R.id.text_country));
        assertEquals("-", text(puertoRico, R.id.text_ranking));
    }

    @Test
    public void tapOpensTheEntrysPage() {
        assertEquals("https://en.wikipedia.org/wiki/New_York_(state)", tap("New York"));
        assertEquals("https://en.wikipedia.org/wiki/Washington,_D.C.", tap("District of Columbia"));
    }

    @Test
    public void populationsFallAndRanksCountStates() {
        ListAdapter adapter = listView.getAdapter();
        // Starting at Long.MAX_VALUE lets the first entry pass. Equal neighbours are allowed, and
        // "39,512,223" parses as 39512223 once the commas are removed.
        long previous = Long.MAX_VALUE;
        int rank = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            Country country = (Country) adapter.getItem(i);
            long population = Long.parseLong(country.getCountryPopulation().replace(",", ""));
            assertTrue(country.getCountry(), population <= previous);
            previous = population;
            String ranking = country.getCountryPopulationRanking();
            // Unranked entries are skipped, so the ranked ones must read 1, 2, 3… in list order
            // with no gaps, whatever sits between them.
            if (!ranking.equals("-")) {
                assertEquals(country.getCountry(), String.valueOf(++rank), ranking);
            }
        }
        assertEquals(50, rank);
    }

    private View row(int position) {
        // A null convertView makes the adapter inflate a new row on every call.
        return listView.getAdapter().getView(position, null, listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row that shows the given name and returns the page that the tap opens. */
    private String tap(String name) {
        int position = 0;
        // The search has no upper bound, so the name must be in the list.
        while (!text(row(position), R.id.text_country).equals(name)) {
            position++;
        }
        // The click goes through the list's item-click listener, which MainActivity must set. The
        // started intent is then read back from the activity's shadow.
        shadowOf(listView).performItemClick(position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }
}
