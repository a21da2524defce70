/*
 * Starts the rescheduled trains screen with an intent built on the application context, then calls
 * the main activity's onFeatureLaunched once the start request is made.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;

class RescheduledTrainsClickListener implements View.OnClickListener {

    final Sparking_MainActivity activity;

    RescheduledTrainsClickListener(Sparking_MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                Sparking_Rescheduled_Trains.class));
        activity.onFeatureLaunched();
    }
}
