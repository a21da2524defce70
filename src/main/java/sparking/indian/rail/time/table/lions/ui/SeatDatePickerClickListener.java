/*
 * Opens a date-picker dialog when its view is clicked and hands the chosen date to the activity's
 * dateSetListener. Calendar.MONTH is zero-based, which is also what DatePickerDialog takes, so it
 * passes through unchanged.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class SeatDatePickerClickListener
    implements android.view.View.OnClickListener {
	final Sparking_Seat_Availability_Activity activity;
	
     SeatDatePickerClickListener( Sparking_Seat_Availability_Activity seat_availability_activity) {
    	activity = seat_availability_activity;
}

/**
 * The picker opens on the stored date.
 */
@Override
public void onClick(View view) {
        (new DatePickerDialog(activity, activity.dateSetListener, activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH))).show();
    }
}
