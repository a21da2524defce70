/*
 * Click handler that sends a view click to the rescheduled-trains activity's back-press handling.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class RescheduledBackClickListener implements View.OnClickListener {
	final Sparking_Rescheduled_Trains activity;
	
    RescheduledBackClickListener(Sparking_Rescheduled_Trains rescheduled_trains) {
		activity = rescheduled_trains;
	}

	@Override
	public void onClick(View view) {
        activity.onBackPressed();
    }
}
