/*
 * Writes a picked date into the activity's calendar and accepts it only if it is today or later,
 * refreshing the date display. A past date shows an alert and the display is not refreshed, though
 * the calendar still holds the picked date.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import sparking.indian.rail.time.table.lions.llc.utils.RailwayApplication;

class TrainBetweenDateSetListener implements DatePickerDialog.OnDateSetListener {

  final Sparking_Train_Between_Station_Activity activity;


  TrainBetweenDateSetListener(final Sparking_Train_Between_Station_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onDateSet(final DatePicker view, final int year, final int monthOfYear,
      final int dayOfMonth) {
    activity.calendar.set(Calendar.YEAR, year);
    activity.calendar.set(Calendar.MONTH, monthOfYear);
    activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
    final String date = activity.dateFormat.format(activity.calendar.getTime());
    // after() alone can reject today, because the calendar keeps its earlier time of day, which
    // may be before now. Comparing the formatted strings too means picking today always passes.
    if (activity.calendar.after(Calendar.getInstance()) || date.equals(activity.dateFormat
        .format(Calendar.getInstance().getTime()))) activity.refreshDate();
    else
      RailwayApplication.showAlert("Invalid Date",
          "Sorry,Date cannot be the past date !!!", activity);
  }
}
