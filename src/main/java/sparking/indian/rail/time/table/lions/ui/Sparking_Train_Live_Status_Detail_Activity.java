/*
 * Shows a train's live position and its route stops. onCreate binds the status text, the route
 * list and the back button, then builds an API address from the extras trainno and date and runs
 * DetailTask with this activity. The three dialog methods share one private builder and differ
 * only in the listener on the single button.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import sparking.indian.rail.time.table.lions.llc.model.LiveRouteStop;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

public class Sparking_Train_Live_Status_Detail_Activity extends Activity {

    TextView statusText;
    ListView routeListView;
    List<LiveRouteStop> routeStops;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_live_status_detail);
        statusText = (TextView) findViewById(R.id.live_detail_position);
        routeListView = (ListView) findViewById(R.id.live_detail_list);
        findViewById(R.id.live_detail_back).setOnClickListener(new DetailBackListener(this));

        // An absent extra comes back null and is written as the word null in the query.
        String url = NetworkUtils.apiUrl("live?train=" + getIntent().getStringExtra("trainno")
                + "&date=" + getIntent().getStringExtra("date"));
        new DetailTask(this).execute(url);
    }

    /**
     * Button handler is DetailCloseListener; the next two use DetailFinishListener2 and
     * DetailNoOpListener, all bound to this activity.
     */
    void showErrorDialog(String title, String message, String button) {
        showDialog(title, message, button, new DetailCloseListener(this));
    }

    void showMessageDialog(String title, String message, String button) {
        showDialog(title, message, button, new DetailFinishListener2(this));
    }

    void showRetryDialog(String title, String message, String button) {
        showDialog(title, message, button, new DetailNoOpListener(this));
    }

    /**
     * Builds the dialog with one positive button and shows it at once.
     */
    private void showDialog(String title, String message, String button, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, listener)
                .show();
    }
}
