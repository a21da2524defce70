/*
 * Shows the trains cancelled for the current day. onCreate binds the list, the header and the back
 * button, then runs CancelledTrainsTask with this activity and an API address for today's date.
 * The fields are package-private, so the task can reach them and showMessageDialog.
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
 * Today's cancelled trains, loaded by CancelledTrainsTask.
 */
public class Sparking_Train_Cancelled extends Activity {

    List trainList ;
    ListView trainListView ;
    View headerView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_traincancelled);
        trainListView = (ListView) findViewById(R.id.trainListView);
        headerView = findViewById(R.id.headerView);
        findViewById(R.id.back).setOnClickListener(new CancelledBackListener(this));
        // The query date is the device's current date in the default locale and time zone, as
        // two-digit day and month and four-digit year joined by hyphens.
        String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
        new CancelledTrainsTask(this).execute(NetworkUtils.apiUrl("cancelled?date=" + today));
    }

    /**
     * One-button dialog shown at once; pressing the button runs a CancelledFinishListener bound to
     * this activity.
     */
    void showMessageDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new CancelledFinishListener(this))
                .show();
    }
}
