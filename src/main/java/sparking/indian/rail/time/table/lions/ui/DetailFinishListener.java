/*
 * Dialog button handler that finishes the held detail activity on any press, since the button
 * index argument is never looked at.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class DetailFinishListener
    implements android.content.DialogInterface.OnClickListener {
	final Sparking_Seat_Availability_Detail_Activitty activity;
	
    DetailFinishListener(Sparking_Seat_Availability_Detail_Activitty seat_availability_detail_activitty) {
		activity = seat_availability_detail_activitty;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
        activity.finish();
    }
}
