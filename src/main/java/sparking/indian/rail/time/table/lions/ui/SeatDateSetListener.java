/*
 * Copies the date picked for the seat-availability screen into the activity's calendar. A date
 * from today onward refreshes the date text, while an earlier one brings up a past-date alert.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.widget.DatePicker;

import java.util.Calendar;

import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

class SeatDateSetListener
implements android.app.DatePickerDialog.OnDateSetListener {

	final  Sparking_Seat_Availability_Activity activity;
	
	SeatDateSetListener( Sparking_Seat_Availability_Activity seat_availability_activity) {
		activity = seat_availability_activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		activity.calendar.set(Calendar.YEAR, year);
		activity.calendar.set(Calendar.MONTH, monthOfYear);
		activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		String date = activity.dateFormat.format(activity.calendar.getTime());
		// after() compares full timestamps, so the formatted-date match is what admits a same-day
		// pick. A rejected date still stays in the calendar.
		if ((activity.calendar.after(Calendar.getInstance()))
				|| (date.equals(activity.dateFormat.format(Calendar.getInstance().getTime())))) {
			activity.updateDateText();
		} else {
			RailwayApplication.showAlert("Invalid Date",
					"Sorry,Date cannot be the past date !!!", activity);
		}
	}

}
