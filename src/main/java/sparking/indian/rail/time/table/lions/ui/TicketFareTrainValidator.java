/*
 * Validates the train field against the activity's train list. On a match it takes the train
 * number from the text and starts a background station load for it; text with no match is replaced
 * by the fixText message.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class TicketFareTrainValidator implements AutoCompleteTextView.Validator {

  final Sparking_Ticket_Fare_Activity activity;


  TicketFareTrainValidator(final Sparking_Ticket_Fare_Activity activity) {
    this.activity = activity;
  }


  @Override
  public CharSequence fixText(final CharSequence invalidText) {
    return "invalid Train";
  }


  @Override
  public boolean isValid(final CharSequence text_to_check) {
    // Sorting in place before the binary search is needed for a correct lookup, and a match must
    // be exact.
    Arrays.sort(activity.trainNames);
    if (Arrays.binarySearch(activity.trainNames,
        text_to_check.toString()) >= 0) {
      final String text = text_to_check.toString();
      // the train number is the part before the first line break
      final String train_no =
          text.substring(0, text.indexOf('\n')).trim();
      final TicketFareStationLoadTask stationLoadTask =
          new TicketFareStationLoadTask(activity, train_no);
      // Each successful check starts a new task, because an AsyncTask instance can run only once.
      stationLoadTask.execute();
      return true;
    }
    else return false;
  }

}
