/*
 * Starts the upcoming trains screen with an intent built on the application context, then calls
 * the main activity's onFeatureLaunched after the start request.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;

class UpcomingClickListener implements View.OnClickListener {

    final Sparking_MainActivity activity;

    UpcomingClickListener(Sparking_MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                Sparking_Upcoming_Train_Activity.class));
        activity.onFeatureLaunched();
    }
}
