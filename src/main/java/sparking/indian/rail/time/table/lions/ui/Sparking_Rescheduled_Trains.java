/*
 * Shows the trains rescheduled for the current day. onCreate binds the list, the header view and
 * the back button, then starts RescheduledTrainsTask with one API address for today's date. The
 * fields are package-private and the task is handed this activity, so it can reach them and
 * showAlertDialog.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

/**
 * Today's rescheduled trains, loaded by RescheduledTrainsTask.
 */
public class Sparking_Rescheduled_Trains extends Activity {

    List rescheduledTrains ;
    ListView trainListView ;
    View headerView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_rescheduledtrains);
        trainListView = (ListView) findViewById(R.id.trainListView);
        headerView = findViewById(R.id.headerView);
        findViewById(R.id.back).setOnClickListener(new RescheduledBackClickListener(this));
        // The query date is the device's current date in the default locale and time zone, as
        // two-digit day, two-digit month and four-digit year joined by hyphens.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        new RescheduledTrainsTask(this).execute(NetworkUtils.apiUrl("rescheduled?date=" + today));
    }

    /**
     * One-button dialog shown at once; pressing the button runs a RescheduledFinishDialogListener
     * bound to this activity. Nothing in this class calls it.
     */
    void showAlertDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new RescheduledFinishDialogListener(this))
                .show();
    }
}
