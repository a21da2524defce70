/*
 * Dialog button handler bound to the detail activity that does nothing when pressed, so the button
 * has no effect beyond the dialog's own behaviour.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class DetailNoOpDialogListener
    implements android.content.DialogInterface.OnClickListener {
	final Sparking_Seat_Availability_Detail_Activitty activity;
	
    DetailNoOpDialogListener(Sparking_Seat_Availability_Detail_Activitty seat_availability_detail_activitty) {
		activity = seat_availability_detail_activitty;
	}

	@Override
	public void onClick(DialogInterface dialoginterface, int i) {
    }
}
