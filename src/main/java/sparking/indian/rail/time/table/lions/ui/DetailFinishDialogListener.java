/*
 * Dialog button handler that closes the seat-availability detail activity by calling finish on it,
 * whatever button index the dialog passes in.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class DetailFinishDialogListener
    implements android.content.DialogInterface.OnClickListener {
	final Sparking_Seat_Availability_Detail_Activitty activity;
	
    DetailFinishDialogListener(Sparking_Seat_Availability_Detail_Activitty seat_availability_detail_activitty) {
		activity = seat_availability_detail_activitty;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
        activity.finish();
    }
}
