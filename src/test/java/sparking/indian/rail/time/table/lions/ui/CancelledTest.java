package sparking.indian.rail.time.table.lions.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import sparking.indian.rail.time.table.lions.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class CancelledTest {

    static final String TODAY = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

    @After
    public void tearDown() {
        TestSupport.stopApi();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTodaysCancelledTrains() throws Exception {
        TestSupport.startApi(null);
        Sparking_Train_Cancelled a = Robolectric.buildActivity(Sparking_Train_Cancelled.class).setup().get();
        TestSupport.waitFor(() -> a.trainListView.getAdapter() != null);
        ListAdapter adapter = a.trainListView.getAdapter();
        // 12951, cancelled tomorrow, is not listed
        assertEquals(2, adapter.getCount());
        assertEquals(View.VISIBLE, a.headerView.getVisibility());
        assertEquals(View.VISIBLE, a.trainListView.getVisibility());
        View row = adapter.getView(0, null, a.trainListView);
        assertEquals("12953", text(row, R.id.tno));
        assertEquals("August Kranti Rajdhani Express", text(row, R.id.tname));
        assertEquals("(Mumbai Central (MMCT) -> New Delhi (NDLS))", text(row, R.id.stodest));
        assertEquals(TODAY + " 17:40", text(row, R.id.tdate));
        assertEquals("Fully Cancelled", text(row, R.id.ttimediff));
        row = adapter.getView(1, null, a.trainListView);
        assertEquals("12925", text(row, R.id.tno));
        assertEquals("(Kota Junction (KOTA) -> New Delhi (NDLS))", text(row, R.id.stodest));
        assertEquals("Partially Cancelled", text(row, R.id.ttimediff));
    }

    @Test
    public void listsTodaysRescheduledTrains() throws Exception {
        TestSupport.startApi(null);
        Sparking_Rescheduled_Trains a = Robolectric.buildActivity(Sparking_Rescheduled_Trains.class).setup().get();
        TestSupport.waitFor(() -> a.trainListView.getAdapter() != null);
        ListAdapter adapter = a.trainListView.getAdapter();
        // 12925, rescheduled tomorrow, is not listed
        assertEquals(1, adapter.getCount());
        assertEquals(View.VISIBLE, a.headerView.getVisibility());
        View row = adapter.getView(0, null, a.trainListView);
        assertEquals("12951", text(row, R.id.tno));
        assertEquals("Mumbai Rajdhani Express", text(row, R.id.tname));
        assertEquals("(Mumbai Central (MMCT) -> New Delhi (NDLS))", text(row, R.id.stodest));
        assertEquals(TODAY, text(row, R.id.tdate));
        assertEquals("19:30 ", text(row, R.id.ttime));
        assertEquals("02:30", text(row, R.id.ttimediff));
    }

    @Test
    public void noAnswerShowsServerNotRespondingAndClosesTheScreen() throws Exception {
        TestSupport.stopApi();
        Sparking_Train_Cancelled a = Robolectric.buildActivity(Sparking_Train_Cancelled.class).setup().get();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Server Not Responding".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.INVISIBLE, a.headerView.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(a::isFinishing);
    }
}
