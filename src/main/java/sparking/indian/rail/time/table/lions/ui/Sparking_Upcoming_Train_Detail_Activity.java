/*
 * Lists trains due at a station within a number of hours. onCreate binds the count text, the list
 * and the back button, then runs UpcomingFetchTask with this activity and an API address built
 * from the src and hour extras.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import sparking.indian.rail.time.table.lions.llc.model.LiveTrainStatus;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

public class Sparking_Upcoming_Train_Detail_Activity extends Activity {

    TextView trainCountText;
    ListView trainListView;
    List<LiveTrainStatus> trainList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_live_station_detail);
        trainCountText = (TextView) findViewById(R.id.upcoming_train_count);
        trainListView = (ListView) findViewById(R.id.upcoming_list);
        findViewById(R.id.upcoming_btn_back).setOnClickListener(new UpcomingDetailBackClickListener(this));
        // An absent extra comes back null and is written as the word null in the query.
        new UpcomingFetchTask(this).execute(NetworkUtils.apiUrl("arrivals?station="
                + getIntent().getStringExtra("src") + "&hours=" + getIntent().getStringExtra("hour")));
    }

    /**
     * One-button dialog shown at once; pressing the button runs UpcomingDetailFinishDialogListener
     * bound to this activity.
     */
    void showAlert(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new UpcomingDetailFinishDialogListener(this))
                .show();
    }
}
