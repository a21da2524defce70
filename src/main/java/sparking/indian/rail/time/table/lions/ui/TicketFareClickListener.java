/*
 * Starts the ticket fare screen with an intent built on the application context, then calls the
 * main activity's onFeatureLaunched after the start request.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;

class TicketFareClickListener implements View.OnClickListener {

    final Sparking_MainActivity activity;

    TicketFareClickListener(Sparking_MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                Sparking_Ticket_Fare_Activity.class));
        activity.onFeatureLaunched();
    }
}
