/*
 * Robolectric tests of the train route search. The search helper drives
 * Sparking_Train_Route_Activity from the typed number to Sparking_Train_Route_Detail_Activity.
 * That screen shows the train name, seven running-day icons and one row per stop, or an error
 * dialog when the request fails. tearDown stops the API after each test.
 */
package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sparking.indian.rail.time.table.lions.TestSupport.text;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sparking.indian.rail.time.table.lions.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class TrainRouteTest {

    @After
    public void tearDown() {
        TestSupport.stopApi();
    }

    /**
     * On the search screen, presses search on the empty field (nothing starts), then picks the
     * suggestion of the typed number (or keeps the typed text), presses search and opens the detail.
     */
    static Sparking_Train_Route_Detail_Activity search(String typed) throws Exception {
        Sparking_Train_Route_Activity search =
                Robolectric.buildActivity(Sparking_Train_Route_Activity.class).setup().get();
        // Train suggestions load asynchronously, and the loop below reads them.
        TestSupport.waitFor(() -> search.trainInput.getAdapter() != null);
        search.findViewById(R.id.trainroute_btn_search).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        String entry = typed;
        ListAdapter names = search.trainInput.getAdapter();
        // The last suggestion that starts with the number and a newline wins. With no match the
        // raw text is searched, as happens for "-" and "99999".
        for (int i = 0; i < names.getCount(); i++) {
            if (names.getItem(i).toString().startsWith(typed + "\n")) entry = names.getItem(i).toString();
        }
        search.trainInput.setText(entry);
        search.findViewById(R.id.trainroute_btn_search).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        return Robolectric.buildActivity(Sparking_Train_Route_Detail_Activity.class, next).setup().get();
    }

    @Test
    public void showsTheRouteOfThePickedTrain() throws Exception {
        TestSupport.startApi(null);
        Sparking_Train_Route_Detail_Activity detail = search("12009");
        TestSupport.waitFor(() -> detail.routeList.getAdapter() != null);

        assertEquals("Mumbai Ahmedabad Shatabdi Express", detail.trainNameText.getText().toString());
        // The first six day icons are ticks and the seventh a cross, checked through the drawable
        // each background was created from.
        for (int i = 0; i < 7; i++) {
            assertEquals(i < 6 ? R.drawable.tick : R.drawable.cross,
                    shadowOf(detail.dayIcons[i].getBackground()).getCreatedFromResId());
        }
        assertEquals(4, detail.routeList.getAdapter().getCount());
        // Row 2 is the third of the four stops.
        View row = detail.routeList.getAdapter().getView(2, null, detail.routeList);
        // The expected name keeps its surrounding spaces, so TestSupport.text returns the label
        // without trimming, unlike UpcomingTrainTest.text.
        assertEquals(" Vadodara Junction ", text(row, R.id.stationNameTxt));
        assertEquals("10:45", text(row, R.id.arrivesAtTxt));
        assertEquals("392", text(row, R.id.distanceTxt));
        assertEquals("1", text(row, R.id.dayTxt));
        assertEquals("5", text(row, R.id.halt));
    }

    @Test
    public void aTrainEntryWithoutANumberIsABadRequest() throws Exception {
        TestSupport.startApi(null);
        // "-" matches no suggestion and goes out as typed. The request then has no train number,
        // and the screen answers with Something Went Wrong.
        search("-");
        TestSupport.waitFor(() -> "Something Went Wrong".equals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
    }

    @Test
    public void unknownTrainGivesTheBusyDialogWhichClosesTheScreen() throws Exception {
        TestSupport.startApi(null);
        // 99999 is not a listed train, and the screen reports it with the Server Not Responding
        // dialog.
        Sparking_Train_Route_Detail_Activity detail = search("99999");
        TestSupport.waitFor(() -> "Server Not Responding".equals(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work queued by the OK click before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
    }
}
