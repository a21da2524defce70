package sparking.indian.rail.time.table.lions.ui;

import android.app.DatePickerDialog;
import android.view.View;

class SeatDatePickerClickListener
    implements android.view.View.OnClickListener {
	final Sparking_Seat_Availability_Activity activity;
	
     SeatDatePickerClickListener( Sparking_Seat_Availability_Activity seat_availability_activity) {
    	activity = seat_availability_activity;
}

/**
 * Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, so the picker opens on the stored
 * date.
 */
@Override
public void onClick(View view) {
        (new DatePickerDialog(activity, activity.dateSetListener, activity.calendar.get(1), activity.calendar.get(2), activity.calendar.get(5))).show();
    }
}
