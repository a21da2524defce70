/*
 * Validates a station field's text against the activity's station list; text with no exact match
 * is replaced by the message from fixText.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class TicketFareStationValidator implements AutoCompleteTextView.Validator {

  final Sparking_Ticket_Fare_Activity activity;


  TicketFareStationValidator(final Sparking_Ticket_Fare_Activity activity) {
    this.activity = activity;
  }


  @Override
  public CharSequence fixText(final CharSequence invalidText) {
    return "invalid Station";
  }


  @Override
  public boolean isValid(final CharSequence text_to_check) {
    // Sorting first makes the binary search valid; a match must be exact, including case and
    // spacing.
    Arrays.sort(activity.stationNames);
    if (Arrays.binarySearch(activity.stationNames,
        text_to_check.toString()) >= 0) return true;
    else return false;
  }
}
