/*
 * Shows seat availability for a query passed in the starting Intent. onCreate reads the extras
 * trainno, src, dest, date, class and quota, builds one API address from them and hands it to
 * SeatAvailabilityTask with this activity. The three package-level dialog methods differ only in
 * the listener attached to the single button, so a caller picks the button's effect by picking the
 * method.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

/**
 * Seat availability for the searched train, stations, class and quota: one row per date.
 */
public class Sparking_Seat_Availability_Detail_Activitty extends Activity {

    List availabilityList;
    ListView availabilityListView;
    SeatRowHolder rowHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seat_availability_detail);
        availabilityListView = (ListView) findViewById(R.id.seat_list);
        findViewById(R.id.seat_detail_back).setOnClickListener(new DetailBackClickListener(this));
        Intent intent = getIntent();
        // An absent extra makes getStringExtra return null, which string concatenation writes as
        // the word null in the query.
        String url = NetworkUtils.apiUrl("availability?train=" + intent.getStringExtra("trainno")
                + "&from=" + intent.getStringExtra("src") + "&to=" + intent.getStringExtra("dest")
                + "&date=" + intent.getStringExtra("date") + "&class=" + intent.getStringExtra("class")
                + "&quota=" + intent.getStringExtra("quota"));
        new SeatAvailabilityTask(this).execute(url);
    }

    /**
     * Shared by the three methods below: builds the dialog with one positive button and shows it
     * at once.
     */
    private void showDialog(String title, String message, String button, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(button, listener).show();
    }

    /**
     * The button runs DetailFinishDialogListener, while the next two methods pass
     * DetailFinishListener and DetailNoOpDialogListener; all are bound to this activity.
     */
    void showErrorDialog(String title, String message, String button) {
        showDialog(title, message, button, new DetailFinishDialogListener(this));
    }

    void showNotScheduledDialog(String title, String message, String button) {
        showDialog(title, message, button, new DetailFinishListener(this));
    }

    void showRetryDialog(String title, String message, String button) {
        showDialog(title, message, button, new DetailNoOpDialogListener(this));
    }
}
