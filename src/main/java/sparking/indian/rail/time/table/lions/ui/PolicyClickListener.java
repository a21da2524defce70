/*
 * Opens the policy screen from the main activity. Unlike the feature listeners, it builds the
 * intent on the activity itself and does not call onFeatureLaunched.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;

class PolicyClickListener implements View.OnClickListener {

    final Sparking_MainActivity activity;

    PolicyClickListener(Sparking_MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity,
                Activity_Policy.class));
    }
}
