/*
 * Sends a click on the fare detail screen's back control to the activity's onBackPressed, like the
 * system back key.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class TicketFareDetailBackListener implements View.OnClickListener {

  final Sparking_Ticket_Fare_Detail_Activity activity;


  TicketFareDetailBackListener(final Sparking_Ticket_Fare_Detail_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final View view) {
    activity.onBackPressed();
  }
}
