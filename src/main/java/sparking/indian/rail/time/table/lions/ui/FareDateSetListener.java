/*
 * Copies a date chosen in the picker into the fare activity's calendar. If the date is today or
 * later it refreshes the date field, otherwise it shows a past-date alert.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.widget.DatePicker;

import java.util.Calendar;

import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

class FareDateSetListener
    implements android.app.DatePickerDialog.OnDateSetListener {
	final Sparking_Ticket_Fare_Activity activity;
	
     FareDateSetListener(Sparking_Ticket_Fare_Activity fare_activitty) {
		activity = fare_activitty;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, monthOfYear);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String date = activity.dateFormat.format(activity.calendar.getTime());
        // after() compares full timestamps, so a same-day pick can fail it, and the
        // formatted-string match lets today through. The calendar keeps the rejected date either
        // way.
        if (activity.calendar.after(Calendar.getInstance()) || date.equals( activity.dateFormat.format( Calendar.getInstance().getTime())))
            activity.updateDateText();
        else
            RailwayApplication.showAlert("Invalid Date", "Sorry,Date cannot be the past date !!!", activity);
    }
}
