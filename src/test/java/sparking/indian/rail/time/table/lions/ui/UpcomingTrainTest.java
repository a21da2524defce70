/*
 * Robolectric tests of the upcoming-trains search. The helper fixes the served clock at 20:00,
 * picks a station from Sparking_Upcoming_Train_Activity and opens
 * Sparking_Upcoming_Train_Detail_Activity with a two-hour window. The detail screen shows a count
 * and one row per train due in that window, or a dialog when there are none or the request is bad.
 */
package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sparking.indian.rail.time.table.lions.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class UpcomingTrainTest {

    @After
    public void tearDown() {
        TestSupport.stopApi();
    }

    /**
     * At 20:00 on the stand-in's clock, picks the station suggestion with the code and 2 hours,
     * presses search and opens the detail it starts.
     */
    static Sparking_Upcoming_Train_Detail_Activity search(String code) throws Exception {
        // The lambda puts a fixed "now" of 20:00 into the served data, so the expected times hold
        // whatever the real clock says.
        TestSupport.startApi(d -> d.put("now", "20:00"));
        Sparking_Upcoming_Train_Activity search =
                Robolectric.buildActivity(Sparking_Upcoming_Train_Activity.class).setup().get();
        TestSupport.waitFor(() -> search.stationInput.getAdapter() != null);
        // Pressing search with the station still empty must start nothing.
        search.findViewById(R.id.upcoming_btn_search).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        ListAdapter names = search.stationInput.getAdapter();
        for (int i = 0; i < names.getCount(); i++) {
            // The last suggestion ending in "-" plus the code is chosen. If none matches, the
            // field keeps its current text.
            if (names.getItem(i).toString().endsWith("-" + code)) search.stationInput.setText(names.getItem(i).toString());
        }
        // Choice 0 is the two-hour window, as the "hour" extra asserted below shows.
        search.hoursChoice.setSelection(0);
        search.findViewById(R.id.upcoming_btn_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("2", next.getStringExtra("hour"));
        return Robolectric.buildActivity(Sparking_Upcoming_Train_Detail_Activity.class, next).setup().get();
    }

    /**
     * Trims the label so padded row texts compare exactly.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    @Test
    public void showsTheTrainsDueAtTheStation() throws Exception {
        // Both trains fall in the 20:00 to 22:00 window. In the first row, 21:06 scheduled plus 5
        // minutes late gives 21:11 actual, and departure 21:16 becomes 21:21.
        Sparking_Upcoming_Train_Detail_Activity detail = search("BRC");
        TestSupport.waitFor(() -> detail.trainListView.getAdapter() != null);

        assertEquals("2", detail.trainCountText.getText().toString());
        View row = detail.trainListView.getAdapter().getView(0, null, detail.trainListView);
        assertEquals("12951 / Mumbai Rajdhani Express", text(row, R.id.trainnoname));
        assertEquals("21:06", text(row, R.id.item_schedule));
        assertEquals("21:16", text(row, R.id.Scheduleddepart));
        assertEquals("21:11", text(row, R.id.item_actual));
        assertEquals("21:21", text(row, R.id.actualdepart));
        assertEquals("5 mins late", text(row, R.id.arrivalrt));
        assertEquals("5 mins late", text(row, R.id.departurert));
        row = detail.trainListView.getAdapter().getView(1, null, detail.trainListView);
        assertEquals("12953 / August Kranti Rajdhani Express", text(row, R.id.trainnoname));
        assertEquals("On time", text(row, R.id.arrivalrt));
    }

    @Test
    public void aStationWithoutItsCodeIsABadRequest() throws Exception {
        TestSupport.startApi(null);
        Sparking_Upcoming_Train_Activity search =
                Robolectric.buildActivity(Sparking_Upcoming_Train_Activity.class).setup().get();
        // "Surat-" has an empty code after its dash. The search screen still starts the detail,
        // whose request then fails with Something Went Wrong.
        search.stationInput.setText("Surat-");
        search.findViewById(R.id.upcoming_btn_search).performClick();
        Robolectric.buildActivity(Sparking_Upcoming_Train_Detail_Activity.class,
                shadowOf(search).getNextStartedActivity()).setup();
        TestSupport.waitFor(() -> "Something Went Wrong".equals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
    }

    @Test
    public void noTrainInTheWindowShowsZeroAndTheMessage() throws Exception {
        // No train reaches NDLS between 20:00 and 22:00, so the count reads 0 and the Trains Not
        // Coming dialog opens.
        Sparking_Upcoming_Train_Detail_Activity detail = search("NDLS");
        TestSupport.waitFor(() -> detail.trainListView.getAdapter() != null);

        assertEquals("0", detail.trainCountText.getText().toString());
        assertEquals("Trains Not Coming",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
