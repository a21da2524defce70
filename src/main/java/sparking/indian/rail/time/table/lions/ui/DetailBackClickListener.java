/*
 * Click handler that passes a view click to the detail activity's back-press handling, so an
 * on-screen back control acts like the Back key.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {
	final Sparking_Seat_Availability_Detail_Activitty activity;
	
    DetailBackClickListener(Sparking_Seat_Availability_Detail_Activitty seat_availability_detail_activitty) {
		activity = seat_availability_detail_activitty;
	}

	@Override
	public void onClick(View view) {
        activity.onBackPressed();
    }
}
