/*
 * Starts the seat availability screen with an intent built on the application context, then calls
 * the main activity's onFeatureLaunched once the start request is made.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;

class SeatAvailabilityClickListener implements View.OnClickListener {

    final Sparking_MainActivity activity;

    SeatAvailabilityClickListener(Sparking_MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                Sparking_Seat_Availability_Activity.class));
        activity.onFeatureLaunched();
    }
}
