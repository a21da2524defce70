/*
 * Robolectric tests of the fare search. Sparking_Ticket_Fare_Activity validates the train,
 * stations, date, class and age, then starts Sparking_Ticket_Fare_Detail_Activity with codes and
 * values as extras. The detail screen fetches the fare and shows it, or shows a dialog when no
 * answer comes. The helpers build each screen and wait for its asynchronously loaded lists before
 * a test fills fields.
 */
package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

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
public class TicketFareTest {

    @After
    public void tearDown() {
        TestSupport.stopApi();
    }

    /**
     * The age spinner's adapter appears asynchronously, and tests select from it, so the helper
     * waits for it.
     */
    private Sparking_Ticket_Fare_Activity search() throws Exception {
        Sparking_Ticket_Fare_Activity a = Robolectric.buildActivity(Sparking_Ticket_Fare_Activity.class).setup().get();
        TestSupport.waitFor(() -> a.ageSpinner.getAdapter() != null);
        return a;
    }

    /**
     * Calling the item-click listener imitates choosing the typed suggestion, which loads that
     * train's station list. The wait covers that load.
     */
    private void pickTrain(Sparking_Ticket_Fare_Activity a, String train) throws Exception {
        a.trainNoView.requestFocus();
        a.trainNoView.setText(train);
        a.trainNoView.getOnItemClickListener().onItemClick(null, null, 0, 0);
        TestSupport.waitFor(() -> a.fromStationView.getAdapter() != null);
    }

    private Sparking_Ticket_Fare_Detail_Activity detail(Intent intent) {
        return Robolectric.buildActivity(Sparking_Ticket_Fare_Detail_Activity.class, intent).setup().get();
    }

    @Test
    public void searchShowsTheStandInsFare() throws Exception {
        TestSupport.startApi(null);
        Sparking_Ticket_Fare_Activity a = search();
        pickTrain(a, "12951\nMumbai Rajdhani Express");
        a.fromStationView.setText("Surat-ST");
        a.toStationView.setText("New Delhi-NDLS");
        // The date is two days ahead and is set through the picker. Its month argument is
        // zero-based.
        LocalDate day = LocalDate.now().plusDays(2);
        a.dateView.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> a.dateView.length() > 0);
        // Class position 2 and age position 2 yield class=3A and age=60 in the direct query below.
        a.classSpinner.setSelection(2);
        a.ageSpinner.setSelection(2);
        a.findViewById(R.id.trainfare_btn_getfare).performClick();

        Sparking_Ticket_Fare_Detail_Activity d = detail(shadowOf(a).getNextStartedActivity());
        String date = day.format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        // The expected fare is fetched directly with the same parameters the detail screen sends.
        double fare = new JSONObject(NetworkUtils.fetchUrl(NetworkUtils.apiUrl(
                "fare?train=12951&from=ST&to=NDLS&date=" + date + "&class=3A&quota=GN&age=60"))).getDouble("fare");
        TestSupport.waitFor(() -> d.fareView.length() > 0);
        // The fare is read as a double, so the text is "Rs. " plus Java's double form. For
        // example, a fare of 1250 must show "Rs. 1250.0".
        assertEquals("Rs. " + fare, d.fareView.getText().toString());
    }

    @Test
    public void noAnswerShowsServerNotResponding() throws Exception {
        // Stopping the API before the detail screen fetches means its request gets no answer.
        TestSupport.stopApi();
        Sparking_Ticket_Fare_Detail_Activity d = detail(new Intent().putExtra("trainno", "12951").putExtra("src", "ST")
                .putExtra("dest", "NDLS").putExtra("date", "01-01-2030").putExtra("class", "3A")
                .putExtra("quota", "GN").putExtra("age", "30"));
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Server Not Responding", shadowOf(dialog).getTitle().toString());
        // After the failure, the fare field stays empty.
        assertEquals("", d.fareView.getText().toString());
    }

    @Test
    public void firstTrainAndStationOfTheSortedListsAreAccepted() throws Exception {
        Sparking_Ticket_Fare_Activity a = search();
        // The alphabetically first names are picked because they sit at the start of the sorted
        // lists.
        String train = sortedFirst(a.trainNames);
        pickTrain(a, train);
        assertEquals(train, a.trainNoView.getText().toString());
        String station = sortedFirst(a.stationNames);
        a.fromStationView.setText("Mumbai Central-MMCT");
        a.toStationView.setText(station);
        // performValidation runs the field's validator on the typed text. The name survives
        // unchanged, so it is accepted.
        a.toStationView.performValidation();
        assertEquals(station, a.toStationView.getText().toString());
        // A date is set without the picker, so only the train and station choices decide the
        // search.
        a.updateDateText();
        a.findViewById(R.id.trainfare_btn_getfare).performClick();

        Intent intent = shadowOf(a).getNextStartedActivity();
        // The number is the text before the newline, and the station code is the text after the
        // first dash. For example, "New Delhi-NDLS" gives "NDLS".
        assertEquals(train.substring(0, train.indexOf('\n')), intent.getStringExtra("trainno"));
        assertEquals(station.substring(station.indexOf('-') + 1), intent.getStringExtra("dest"));
    }

    @Test
    public void aStationWithoutItsCodeStartsNoSearch() throws Exception {
        Sparking_Ticket_Fare_Activity a = search();
        pickTrain(a, "12951\nMumbai Rajdhani Express");
        // "Surat" lacks its "-CODE" suffix, so no search starts even with every other field valid.
        a.fromStationView.setText("Surat");
        a.toStationView.setText("New Delhi-NDLS");
        a.updateDateText();
        a.findViewById(R.id.trainfare_btn_getfare).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /**
     * Sorts a clone so the activity's own array keeps its order, and returns its first element. An
     * empty array would throw.
     */
    private static String sortedFirst(String[] names) {
        String[] sorted = names.clone();
        Arrays.sort(sorted);
        return sorted[0];
    }
}
