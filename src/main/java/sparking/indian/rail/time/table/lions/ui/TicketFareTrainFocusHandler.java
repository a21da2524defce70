/*
 * Runs the train number field's validator when that field loses focus, so an entry is checked once
 * the user leaves it. Gaining focus, and focus changes on any other view, are ignored.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

class TicketFareTrainFocusHandler implements View.OnFocusChangeListener {

  final Sparking_Ticket_Fare_Activity activity;


  TicketFareTrainFocusHandler(final Sparking_Ticket_Fare_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    // The id check limits the cast below to the train number field, so attaching this listener to
    // other views cannot cause a cast error.
    if (view.getId() == R.id.trainfare_et_trainno) {
      if (!hasFocus) {
        // there is need to validate
        ((AutoCompleteTextView) view).performValidation();
      }
    }
  }
}
