/*
 * Runs the train number field's validator when that field loses focus. Gaining focus, and focus
 * changes on any other view, do nothing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;
import android.widget.AutoCompleteTextView;

class TicketFareTrainFocusListener implements View.OnFocusChangeListener {

  final Sparking_Ticket_Fare_Activity activity;


  TicketFareTrainFocusListener(final Sparking_Ticket_Fare_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onFocusChange(final View view, final boolean hasFocus) {
    // The id check keeps the AutoCompleteTextView cast to the train number field only.
    if (view.getId() == R.id.trainfare_et_trainno) {
      if (!hasFocus) {
        // there is need to validate
        ((AutoCompleteTextView) view).performValidation();
      }
    }
  }
}
