/*
 * Click handler that passes a view click to the seat-availability activity's back-press handling.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class SeatBackClickListener implements View.OnClickListener {
	final Sparking_Seat_Availability_Activity activity;
		
	    SeatBackClickListener(Sparking_Seat_Availability_Activity seat_availability_activity) {
			activity = seat_availability_activity;
		}

		@Override
		public void onClick(View view) {
	        activity.onBackPressed();
	    }
}
