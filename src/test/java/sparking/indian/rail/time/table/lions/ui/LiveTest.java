/*
 * Drives the live status flow. A helper picks a train in the search spinner, presses search and
 * builds the detail screen from the intent that search starts. Tests set the test API's clock or a
 * train's day flags through the startApi callback, then check the position text, the per-stop
 * rows, or the not-scheduled dialog that finishes the screen.
 */
package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sparking.indian.rail.time.table.lions.TestSupport.text;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.time.LocalDate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sparking.indian.rail.time.table.lions.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @After
    public void tearDown() {
        TestSupport.stopApi();
    }

    /** Picks the train in the spinner, presses search and opens the detail screen it asks for. */
    private Sparking_Train_Live_Status_Detail_Activity search(String number) throws Exception {
        // Each search builds a fresh search screen and waits for its spinner to fill.
        Sparking_Train_Live_Status_Activity live =
                Robolectric.buildActivity(Sparking_Train_Live_Status_Activity.class, new Intent()).setup().get();
        TestSupport.waitFor(() -> live.itemSpinner.getAdapter() != null);
        for (int i = 0; i < live.itemSpinner.getAdapter().getCount(); i++) {
            // Spinner entries start with the train number and a newline, so matching on the number
            // plus the newline avoids a longer number that starts with the same digits.
            if (live.itemSpinner.getAdapter().getItem(i).toString().startsWith(number + "\n")) {
                live.itemSpinner.setSelection(i);
            }
        }
        live.findViewById(R.id.live_btn_search).performClick();
        Intent next = shadowOf(live).getNextStartedActivity();
        assertEquals(number, next.getStringExtra("trainno"));
        return Robolectric.buildActivity(Sparking_Train_Live_Status_Detail_Activity.class, next).setup().get();
    }

    @Test
    public void showsPositionAndReachedAndUnreachedStops() throws Exception {
        // 12951 leaves MMCT at 17:00, 5 minutes late: at 20:00 it has left Surat, not reached Vadodara.
        TestSupport.startApi(d -> d.put("now", "20:00"));
        Sparking_Train_Live_Status_Detail_Activity detail = search("12951");
        // The route list gets its adapter once the live answer is in, so rows are read only after
        // that.
        TestSupport.waitFor(() -> detail.routeListView.getAdapter() != null);

        assertEquals("Departed from Surat", detail.statusText.getText().toString());
        // Row 1 is Surat and row 2 is Vadodara, counting from the source at row 0.
        View surat = detail.routeListView.getAdapter().getView(1, null, detail.routeListView);
        assertEquals("Surat (ST) ", text(surat, R.id.item_station));
        // The lateness text is split over two lines.
        assertEquals("5 mins \nlate", text(surat, R.id.status_late));
        // Surat has been passed, so its actual time is shown, while Vadodara has not been reached
        // and shows a yet-to-arrive text.
        assertTrue(text(surat, R.id.item_actual).contains("19:48"));
        View vadodara = detail.routeListView.getAdapter().getView(2, null, detail.routeListView);
        assertEquals("Vadodara Junction (BRC) ", text(vadodara, R.id.item_station));
        assertEquals("Yet To\nArrive", text(vadodara, R.id.status_late));
    }

    @Test
    public void anOnTimeTrainsSourceShowsItsStatus() throws Exception {
        // 12953 runs on time and leaves MMCT at 17:40.
        TestSupport.startApi(d -> d.put("now", "20:00"));
        Sparking_Train_Live_Status_Detail_Activity detail = search("12953");
        TestSupport.waitFor(() -> detail.routeListView.getAdapter() != null);

        // Row 0 is the source stop.
        View source = detail.routeListView.getAdapter().getView(0, null, detail.routeListView);
        assertEquals("On-time", text(source, R.id.status_late));
    }

    @Test
    public void trainNotRunningTodayShowsDialogThatClosesTheScreen() throws Exception {
        // 22209 runs on Tuesdays and Fridays; today's flag is cleared so it never runs today.
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        TestSupport.startApi(d -> {
            // Train 4 in the data is 22209, and its days field is a seven-character flag string.
            JSONObject t = d.getJSONArray("trains").getJSONObject(4);
            StringBuilder days = new StringBuilder(t.getString("days"));
            days.setCharAt(today, 'N');
            t.put("days", days.toString());
        });
        Sparking_Train_Live_Status_Detail_Activity detail = search("22209");
        // The detail screen shows a dialog instead of a route when the train does not run today.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Train is Not Scheduled", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(detail::isFinishing);
    }
}
