/*
 * Dialog button handler that finishes the rescheduled-trains activity on any press, ignoring which
 * button index was passed.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class RescheduledFinishDialogListener
    implements android.content.DialogInterface.OnClickListener {
	final Sparking_Rescheduled_Trains activity;
	
     RescheduledFinishDialogListener(Sparking_Rescheduled_Trains rescheduled_trains) {
	activity = rescheduled_trains;
}

@Override
public void onClick(DialogInterface dialoginterface, int i) {
        activity.finish();
    }
}
