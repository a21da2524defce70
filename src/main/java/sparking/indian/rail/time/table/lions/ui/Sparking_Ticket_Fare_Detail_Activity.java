/*
 * Shows the fare for a query passed in the starting Intent. onCreate reads the extras trainno,
 * src, dest, date, class, quota and age, builds one API address and hands it to
 * TicketFareFetchTask with this activity. The three dialog methods share one builder and differ
 * only in the listener bound to the single button.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

/**
 * The fare for the searched train, stations, date, class, quota and age.
 */
public class Sparking_Ticket_Fare_Detail_Activity extends Activity {

    List fare;
    TextView fareView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fare_detail_main);
        fareView = (TextView) findViewById(R.id.fare_text);
        findViewById(R.id.fare_detail_back).setOnClickListener(new TicketFareDetailBackListener(this));
        Intent intent = getIntent();
        // Extras are joined in a fixed order; an absent one comes back null from getStringExtra
        // and appears as the word null in the query.
        String url = NetworkUtils.apiUrl("fare?train=" + intent.getStringExtra("trainno")
                + "&from=" + intent.getStringExtra("src") + "&to=" + intent.getStringExtra("dest")
                + "&date=" + intent.getStringExtra("date") + "&class=" + intent.getStringExtra("class")
                + "&quota=" + intent.getStringExtra("quota") + "&age=" + intent.getStringExtra("age"));
        new TicketFareFetchTask(this).execute(url);
    }

    /**
     * Builds and shows the dialog at once, with a single positive button running the given
     * listener.
     */
    private void showDialog(String title, String message, String button, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(button, listener).show();
    }

    /**
     * Button handler is TicketFareDetailExitDialogListener; the next two use the FinishDialog and
     * NoopDialog listeners, all bound to this activity.
     */
    void showErrorDialog(String title, String message, String button) {
        showDialog(title, message, button, new TicketFareDetailExitDialogListener(this));
    }

    void showNotScheduledDialog(String title, String message, String button) {
        showDialog(title, message, button, new TicketFareDetailFinishDialogListener(this));
    }

    void showRetryDialog(String title, String message, String button) {
        showDialog(title, message, button, new TicketFareDetailNoopDialogListener(this));
    }
}
