/*
 * Opens a date picker for the between-stations search, preset to the activity's calendar day and
 * reporting the choice to its dateSetListener.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class TrainBetweenDateClickListener implements View.OnClickListener {

  final Sparking_Train_Between_Station_Activity activity;


  TrainBetweenDateClickListener(final Sparking_Train_Between_Station_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final View view) {
    // Calendar.MONTH is zero-based, the form DatePickerDialog expects, so it is passed unchanged.
    new DatePickerDialog(activity, activity.dateSetListener, activity.calendar.get(Calendar.YEAR),
        activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
  }
}
