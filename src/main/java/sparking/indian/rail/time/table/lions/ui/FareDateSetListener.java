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
	public void onDateSet(DatePicker datepicker, int i, int j, int k) {
        // DatePicker months are zero-based, the same as Calendar.MONTH.
        activity.calendar.set(Calendar.YEAR, i);
        activity.calendar.set(Calendar.MONTH, j);
        activity.calendar.set(Calendar.DAY_OF_MONTH, k);
        String s = activity.dateFormat.format(activity.calendar.getTime());
        // The calendar keeps its old time of day, so today can fail after(now). The
        // formatted-string match lets today through.
        if (activity.calendar.after(Calendar.getInstance()) || s.equals( activity.dateFormat.format( Calendar.getInstance().getTime())))
            activity.updateDateText();
        else
            RailwayApplication.showAlert("Invalid Date", "Sorry,Date cannot be the past date !!!", activity);
    }
}
