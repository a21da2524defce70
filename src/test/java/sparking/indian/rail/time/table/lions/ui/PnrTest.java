/*
 * Robolectric tests of the PNR flow. Sparking_PNR_Status takes a number and starts
 * Sparking_PNR_Display with a "url" extra. The display fetches that URL in the background, fills
 * its views and saves the PNR into PnrStore. The history list on the status screen is read from
 * that same store, so the tests check both screens and the database together. Tests that need
 * answers call startApi first, and tearDown stops the API after every test.
 */
package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sparking.indian.rail.time.table.lions.TestSupport.startApi;
import static sparking.indian.rail.time.table.lions.TestSupport.stopApi;
import static sparking.indian.rail.time.table.lions.TestSupport.waitFor;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import sparking.indian.rail.time.table.lions.llc.db.PnrStore;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

@RunWith(RobolectricTestRunner.class)
public class PnrTest {

    /**
     * Runs after every test, including the store-only test that never calls startApi.
     */
    @After
    public void tearDown() {
        stopApi();
    }

    /**
     * setup() drives the activity through create, start and resume, so its input, button and
     * history adapter exist when it returns.
     */
    private static Sparking_PNR_Status status() {
        return Robolectric.buildActivity(Sparking_PNR_Status.class).setup().get();
    }

    private static Sparking_PNR_Display display(Intent intent) {
        return Robolectric.buildActivity(Sparking_PNR_Display.class, intent).setup().get();
    }

    /**
     * Inflates a fresh row from the history adapter by passing a null convertView, so no layout
     * pass of the list is needed before its children can be inspected.
     */
    private static View row(Sparking_PNR_Status status, int position) {
        return status.pnrHistoryView.getAdapter().getView(position, null, status.pnrHistoryView);
    }

    @Test
    public void checkShowsResultAndSavesPnrWhoseRefreshChecksAgain() throws Exception {
        startApi(null);
        Sparking_PNR_Status status = status();
        // With the number field still empty, pressing check must start no activity.
        status.findViewById(R.id.checkButton).performClick();
        assertNull(shadowOf(status).getNextStartedActivity());

        status.pnrNumberInput.setText("4512378906");
        status.findViewById(R.id.checkButton).performClick();
        // The intent carries the full API address for this number, and the display is built from
        // that same intent, so it fetches exactly this URL.
        Intent next = shadowOf(status).getNextStartedActivity();
        assertEquals(NetworkUtils.apiUrl("pnr?pnr=4512378906"), next.getStringExtra("url"));
        Sparking_PNR_Display display = display(next);
        // The answer arrives asynchronously, so waitFor polls until the passenger adapter has been
        // set.
        waitFor(() -> display.passengerList.getAdapter() != null);

        // The journey date is expected to be today's, written dd-MM-yyyy, so the assertion holds
        // on whatever day the test runs.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        assertEquals("12951", display.trainNumberText.getText().toString());
        assertEquals("Mumbai Rajdhani Express", display.trainNameText.getText().toString());
        assertEquals(today, display.journeyDateText.getText().toString());
        assertEquals("3A", display.travelClassText.getText().toString());
        assertEquals("2", display.passengerCountText.getText().toString());
        assertEquals("CHART PREPARED", display.chartStatusText.getText().toString());
        // Position 1 is the second of the two passengers counted above.
        View passenger = display.passengerList.getAdapter().getView(1, null, display.passengerList);
        assertEquals("RAC 4", ((TextView) passenger.findViewById(R.id.bookingStatusTxt)).getText().toString());
        assertEquals("CNF/B3/46", ((TextView) passenger.findViewById(R.id.currentStatusTxt)).getText().toString());

        // Back starts the status screen again. Building it from that intent shows the history read
        // back from the store, now holding the one PNR just viewed.
        display.findViewById(R.id.backButton).performClick();
        Sparking_PNR_Status back = Robolectric.buildActivity(Sparking_PNR_Status.class,
                shadowOf(display).getNextStartedActivity()).setup().get();
        assertEquals(1, back.pnrHistoryView.getAdapter().getCount());
        View saved = row(back, 0);
        assertEquals("4512378906", ((TextView) saved.findViewById(R.id.pnrTxt)).getText().toString());
        assertEquals(today, ((TextView) saved.findViewById(R.id.journeyDateTxt)).getText().toString());

        // The saved row's refresh control starts a new check that carries only the "pnr" extra.
        saved.findViewById(R.id.refresh_pnr).performClick();
        assertEquals("4512378906", shadowOf(back).getNextStartedActivity().getStringExtra("pnr"));
    }

    @Test
    public void unknownPnrShowsInvalidPnrAndOkReopensEntry() throws Exception {
        startApi(null);
        // The intent is built by hand with the extras the status screen would send, so the test
        // begins directly at the display.
        Intent intent = new Intent().putExtra("pnr", "1000000001")
                .putExtra("url", NetworkUtils.apiUrl("pnr?pnr=1000000001"));
        Sparking_PNR_Display display = display(intent);
        // Both null and title are checked, since an earlier dialog might exist before the Invalid
        // PNR one appears.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Invalid PNR".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the OK click before isFinishing is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(display.isFinishing());
        // OK both finishes the display and reopens the entry screen.
        assertEquals(Sparking_PNR_Status.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        // A rejected PNR must leave no row in the store.
        assertEquals(0, new PnrStore(display).countRows("1000000001", "_id"));
    }

    @Test
    public void stopTrackingDeletesOnlyThatPnrFromTheStore() {
        // Rows are seeded straight into the store before the screen reads them, so this test needs
        // no API.
        PnrStore store = new PnrStore(RuntimeEnvironment.getApplication());
        store.insertPnr("4512378906", "12951", "Mumbai Rajdhani Express", "01-01-2030");
        store.insertPnr("2456781230", "12925", "Paschim Express", "03-01-2030");
        Sparking_PNR_Status status = status();

        // The assertions below show that row 1 held 4512378906, the first PNR inserted, so the
        // list does not follow insertion order.
        row(status, 1).findViewById(R.id.stop_tracking).performClick();

        // The screen's in-memory list shrinks at once, and the store loses only the clicked
        // number.
        assertEquals(1, status.pnrHistory.size());
        assertEquals(0, store.countRows("4512378906", "_id"));
        assertEquals(1, store.countRows("2456781230", "_id"));
        // A newly built screen reads the store again, showing the deletion persisted beyond the
        // old list.
        assertEquals("2456781230", status().pnrHistory.get(0).getPnr());
    }
}
