/*
 * Drives the train-between-stations search screen and its results screen under Robolectric. The
 * search screen needs a date and station entries in "name-CODE" form before it starts the results
 * screen with the codes as src and dest extras. The results list fills after the screen starts, so
 * tests wait for its adapter before reading rows, then check each row's name, times, classes and
 * day icons.
 */
package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sparking.indian.rail.time.table.lions.TestSupport;
import sparking.indian.rail.time.table.lions.llc.model.TrainSchedule;

@RunWith(RobolectricTestRunner.class)
public class BetweenTest {

    /**
     * Day-month-year, the form the date picker is expected to write and the results screen
     * receives as its date extra.
     */
    static final String TODAY = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());

    @After
    public void tearDown() {
        // Stops the test API after each test, so the next test can start its own with its own
        // data.
        TestSupport.stopApi();
    }

    /**
     * Sets the field to the adapter entry ending in "-code"; the false argument keeps the dropdown
     * from filtering. With no match the field is left unchanged, and with several matches the last
     * one wins.
     */
    static void pick(AutoCompleteTextView view, String code) {
        ListAdapter stations = view.getAdapter();
        for (int i = 0; i < stations.getCount(); i++) {
            if (stations.getItem(i).toString().endsWith("-" + code)) {
                view.setText(stations.getItem(i).toString(), false);
            }
        }
    }

    /**
     * Reads, through the Robolectric shadow, which drawable resource the view's background was
     * made from, so a tick can be told from a cross.
     */
    static int icon(View row, int id) {
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    Sparking_Train_Between_Station_Detail_Activity results(Intent intent) throws Exception {
        Sparking_Train_Between_Station_Detail_Activity detail =
                Robolectric.buildActivity(Sparking_Train_Between_Station_Detail_Activity.class, intent).setup().get();
        // The list gets its adapter only once the results are in, so this wait marks the screen as
        // ready.
        TestSupport.waitFor(() -> detail.trainListView.getAdapter() != null);
        return detail;
    }

    @Test
    public void searchShowsTheTrainsWithTheirDays() throws Exception {
        TestSupport.startApi(null);
        Sparking_Train_Between_Station_Activity search =
                Robolectric.buildActivity(Sparking_Train_Between_Station_Activity.class).setup().get();
        TestSupport.waitFor(() -> search.fromStationView.getAdapter() != null);
        // Clicking the date field opens a date picker, and pressing OK keeps its preset date,
        // which must be today.
        search.dateView.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> search.dateView.getText().length() > 0);
        assertEquals(TODAY, search.dateView.getText().toString());
        pick(search.fromStationView, "MMCT");
        pick(search.toStationView, "ADI");
        // With a date and both codes set, the search starts the results screen.
        search.findViewById(R.id.trainbetween_btn_search).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("MMCT", next.getStringExtra("src"));
        assertEquals("ADI", next.getStringExtra("dest"));
        Sparking_Train_Between_Station_Detail_Activity detail = results(next);
        assertEquals("1", detail.trainCountText.getText().toString());
        View row = detail.trainListView.getAdapter().getView(0, null, detail.trainListView);
        assertEquals(" 12009 / Mumbai Ahmedabad Shatabdi Express ",
                ((TextView) row.findViewById(R.id.nameTxt)).getText().toString());
        assertEquals("06:20", ((TextView) row.findViewById(R.id.dept)).getText().toString());
        assertEquals("12:45", ((TextView) row.findViewById(R.id.arrives)).getText().toString());
        assertEquals("class : 1A,2A,2S,3A,3E,CC,EC,SL",
                ((TextView) row.findViewById(R.id.clsses)).getText().toString());
        // Monday to Saturday show a tick and Sunday shows a cross for this train.
        for (int id : new int[] {R.id.MONI, R.id.TUEI, R.id.WEDI, R.id.THUI, R.id.FRII, R.id.SATI}) {
            assertEquals(R.drawable.tick, icon(row, id));
        }
        assertEquals(R.drawable.cross, icon(row, R.id.SUNI));
    }

    @Test
    public void anEmptyDateOrAStationWithoutItsCodeStartsNoSearch() throws Exception {
        // No test API is started here: the station lists still fill, and no search is started, so
        // none is needed.
        Sparking_Train_Between_Station_Activity search =
                Robolectric.buildActivity(Sparking_Train_Between_Station_Activity.class).setup().get();
        TestSupport.waitFor(() -> search.fromStationView.getAdapter() != null);
        pick(search.fromStationView, "MMCT");
        pick(search.toStationView, "ADI");
        // The date is still empty, so the click starts nothing.
        search.findViewById(R.id.trainbetween_btn_search).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());

        // Now the date is filled, but the destination text has no "-CODE" suffix, so again nothing
        // starts.
        search.refreshDate();
        search.toStationView.setText("Ahmedabad Junction");
        search.findViewById(R.id.trainbetween_btn_search).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aRecycledRowShowsItsOwnTrainsClasses() throws Exception {
        // Replaces the third train's classes with an object holding only CC and EC.
        TestSupport.startApi(d -> d.getJSONArray("trains").getJSONObject(2)
                .put("classes", new JSONObject().put("CC", 520).put("EC", 56)));
        Sparking_Train_Between_Station_Detail_Activity detail = results(new Intent()
                .putExtra("src", "MMCT").putExtra("dest", "BRC").putExtra("date", TODAY));
        ListAdapter trains = detail.trainListView.getAdapter();
        View row = null;
        for (int i = 0; i < trains.getCount(); i++) {
            // Passing the previous row back makes the adapter reuse it, so a class text left over
            // from an earlier train would show up here.
            row = trains.getView(i, row, detail.trainListView);
            boolean shatabdi = ((TrainSchedule) trains.getItem(i)).getTrainNumber().equals("12009");
            assertEquals(shatabdi ? "class : CC,EC" : "class : 1A,2A,2S,3A,3E,CC,EC,SL",
                    ((TextView) row.findViewById(R.id.clsses)).getText().toString());
        }
    }

    @Test
    public void aPairNoTrainServesShowsZero() throws Exception {
        TestSupport.startApi(null);
        // This is the reverse direction of the pair that returned one train above; here the count
        // reads 0 and the list is empty.
        Sparking_Train_Between_Station_Detail_Activity detail = results(new Intent()
                .putExtra("src", "ADI").putExtra("dest", "MMCT").putExtra("date", TODAY));
        assertEquals("0", detail.trainCountText.getText().toString());
        assertEquals(0, detail.trainListView.getAdapter().getCount());
    }
}
