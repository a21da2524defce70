/*
 * Robolectric tests of seat availability. Sparking_Seat_Availability_Activity validates the train,
 * station, date and class fields, then starts Sparking_Seat_Availability_Detail_Activitty with the
 * journey as extras. The detail screen lists one row per date from the API's "availability" array,
 * or shows a dialog and finishes when the train does not run that day. The first test fetches the
 * same query directly and compares row by row, so the screen's binding is checked without
 * hard-coding seat figures.
 */
package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import sparking.indian.rail.time.table.lions.TestSupport;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {

    @After
    public void tearDown() {
        TestSupport.stopApi();
    }

    /**
     * The class spinner's adapter is filled asynchronously. Waiting for it lets callers select a
     * class and signals that the screen has finished loading its lists.
     */
    private Sparking_Seat_Availability_Activity search() throws Exception {
        Sparking_Seat_Availability_Activity a = Robolectric.buildActivity(Sparking_Seat_Availability_Activity.class).setup().get();
        TestSupport.waitFor(() -> a.classSpinner.getAdapter() != null);
        return a;
    }

    @Test
    public void searchShowsTheStandInsRowsForEachDate() throws Exception {
        TestSupport.startApi(null);
        Sparking_Seat_Availability_Activity a = search();
        // Focusing the field and then calling its item-click listener by hand imitates choosing a
        // suggestion. A train entry holds the number and the name on separate lines.
        a.trainInput.requestFocus();
        a.trainInput.setText("12951\nMumbai Rajdhani Express");
        a.trainInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Choosing a train loads its station suggestions in the background, and the stations are
        // typed only once they exist.
        TestSupport.waitFor(() -> a.fromStationInput.getAdapter() != null);
        a.fromStationInput.setText("Surat-ST");
        a.toStationInput.setText("New Delhi-NDLS");
        // The date goes through the picker as a user's would. DatePickerDialog months are
        // zero-based, hence getMonthValue() - 1.
        LocalDate day = LocalDate.now().plusDays(1);
        a.dateInput.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Wait until the picker's choice has been written into the date field.
        TestSupport.waitFor(() -> a.dateInput.length() > 0);
        // Spinner position 2 gives class 3A, the class in the direct query below.
        a.classSpinner.setSelection(2);
        a.findViewById(R.id.trainfare_btn_getfare).performClick();

        Intent intent = shadowOf(a).getNextStartedActivity();
        String date = day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // The search screen passes the date on as dd-MM-yyyy.
        assertEquals(date, intent.getStringExtra("date"));
        Sparking_Seat_Availability_Detail_Activitty d = Robolectric.buildActivity(Sparking_Seat_Availability_Detail_Activitty.class, intent).setup().get();
        TestSupport.waitFor(() -> d.availabilityListView.getAdapter() != null);
        // The direct query uses the codes after the dashes in the station fields (ST, NDLS) and
        // quota GN, so it matches the detail screen's request.
        JSONArray expected = new JSONObject(NetworkUtils.fetchUrl(NetworkUtils.apiUrl(
                "availability?train=12951&from=ST&to=NDLS&date=" + date + "&class=3A&quota=GN"))).getJSONArray("availability");
        assertEquals(expected.length(), d.availabilityListView.getAdapter().getCount());
        for (int i = 0; i < expected.length(); i++) {
            View row = d.availabilityListView.getAdapter().getView(i, null, d.availabilityListView);
            assertEquals(expected.getJSONObject(i).getString("date"), ((TextView) row.findViewById(R.id.date_row)).getText().toString());
            assertEquals(expected.getJSONObject(i).getString("status"), ((TextView) row.findViewById(R.id.seat_status_row)).getText().toString());
        }
        // The first returned row is the searched date itself, which also shows the train runs on
        // that day.
        assertEquals(date, expected.getJSONObject(0).getString("date"));
    }

    @Test
    public void emptyFieldsUnlistedTrainAndStationWithoutCodeStartNoSearch() throws Exception {
        // No API is started here, since every case must be rejected before any search begins.
        Sparking_Seat_Availability_Activity a = search();
        a.trainInput.setText("12951");
        a.findViewById(R.id.trainfare_btn_getfare).performClick();
        // A bare number that matches no suggestion is replaced by the text "invalid Train", and
        // nothing starts.
        assertEquals("invalid Train", a.trainInput.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        // trainNames[0] is a valid suggestion, and the stations carry codes, but no date is set
        // yet, so the search is still refused.
        a.trainInput.setText(a.trainNames[0]);
        a.fromStationInput.setText("Surat-ST");
        a.toStationInput.setText("New Delhi-NDLS");
        a.findViewById(R.id.trainfare_btn_getfare).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        // The date is set without the picker, so the next refusal comes only from the emptied
        // destination.
        a.updateDateText();
        a.toStationInput.setText("");
        a.findViewById(R.id.trainfare_btn_getfare).performClick();
        // Unlike the unlisted-train case, an empty destination leaves the train entry untouched.
        assertEquals(a.trainNames[0], a.trainInput.getText().toString());
        assertNull(shadowOf(a).getNextStartedActivity());

        // A station name without its "-CODE" suffix is refused as well.
        a.toStationInput.setText("New Delhi");
        a.findViewById(R.id.trainfare_btn_getfare).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void trainNotRunningThatDayClosesTheResultScreen() throws Exception {
        TestSupport.startApi(null);
        LocalDate day = LocalDate.now();
        // The loop moves to the first day from today that is neither Tuesday nor Friday. The
        // assertion below needs train 22209 not to run on such a day.
        while (day.getDayOfWeek() == DayOfWeek.TUESDAY || day.getDayOfWeek() == DayOfWeek.FRIDAY) {
            day = day.plusDays(1);
        }
        // The detail screen is started directly with the extras the search screen sends: station
        // codes, not names.
        Intent intent = new Intent().putExtra("trainno", "22209").putExtra("src", "MMCT").putExtra("dest", "NDLS")
                .putExtra("date", day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))).putExtra("class", "3A").putExtra("quota", "GN");
        Sparking_Seat_Availability_Detail_Activitty d = Robolectric.buildActivity(Sparking_Seat_Availability_Detail_Activitty.class, intent).setup().get();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Train is Not Scheduled", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's finish may be processed later, so the test polls isFinishing instead of
        // reading it once.
        TestSupport.waitFor(d::isFinishing);
    }
}
