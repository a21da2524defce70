/*
 * Opens a date picker when the fare date field is clicked, preset to the activity's calendar day
 * and reporting the choice to the activity's dateSetListener.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class TicketFareDateClickListener implements View.OnClickListener {

  final Sparking_Ticket_Fare_Activity activity;


  TicketFareDateClickListener(final Sparking_Ticket_Fare_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final View view) {
    // Calendar.MONTH is zero-based, the same form DatePickerDialog takes, so no adjustment is
    // needed.
    new DatePickerDialog(activity, activity.dateSetListener,
        activity.calendar.get(Calendar.YEAR),
        activity.calendar.get(Calendar.MONTH),
        activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
  }
}
