/*
 * Opens the PNR status screen from the main activity, with an intent built on the application
 * context, and then notifies the activity through onFeatureLaunched.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;

class PnrStatusClickListener implements View.OnClickListener {

    final Sparking_MainActivity activity;

    PnrStatusClickListener(Sparking_MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(),
                Sparking_PNR_Status.class));
        activity.onFeatureLaunched();
    }
}
