/*
 * Shows a train's route and the weekdays it runs. onCreate binds the name text, seven day icons
 * and the route list, then runs TrainRouteFetchTask with this activity and an API address built
 * from the trainno extra. showAlert offers one dialog whose button runs
 * DetailFinishDialogListener2.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import sparking.indian.rail.time.table.lions.llc.model.TrainRoute;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

public class Sparking_Train_Route_Detail_Activity extends Activity {

    /**
     * Day icon ids from Monday at index 0 to Sunday at index 6; dayIcons uses the same order.
     */
    static final int[] DAY_IDS = {R.id.route_day_mon, R.id.route_day_tue, R.id.route_day_wed,
            R.id.route_day_thu, R.id.route_day_fri, R.id.route_day_sat, R.id.route_day_sun};

    TextView trainNameText;
    /**
     * Exactly seven slots, one per entry of DAY_IDS.
     */
    ImageView[] dayIcons = new ImageView[7];
    ListView routeList;
    List<TrainRoute> routeStations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_route_detail);
        trainNameText = (TextView) findViewById(R.id.route_train_name);
        // Fills dayIcons[i] from DAY_IDS[i], so index 2 is always the Wednesday icon.
        for (int i = 0; i < 7; i++) {
            dayIcons[i] = (ImageView) findViewById(DAY_IDS[i]);
        }
        routeList = (ListView) findViewById(R.id.route_list);
        findViewById(R.id.route_btn_back).setOnClickListener(new DetailBackClickListener2(this));
        // An absent trainno extra comes back null and is written as the word null in the query.
        new TrainRouteFetchTask(this).execute(
                NetworkUtils.apiUrl("route?train=" + getIntent().getStringExtra("trainno")));
    }

    void showAlert(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new DetailFinishDialogListener2(this))
                .show();
    }
}
