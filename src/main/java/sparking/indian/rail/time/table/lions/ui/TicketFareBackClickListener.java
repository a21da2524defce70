/*
 * Sends a click on the fare screen's back control to the activity's onBackPressed, so it acts like
 * the system back key.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class TicketFareBackClickListener implements View.OnClickListener {

  final Sparking_Ticket_Fare_Activity activity;


  TicketFareBackClickListener(final Sparking_Ticket_Fare_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final View view) {
    activity.onBackPressed();
  }
}
