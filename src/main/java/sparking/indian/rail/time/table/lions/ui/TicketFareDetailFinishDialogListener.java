/*
 * Dialog button handler that finishes the fare detail activity, returning the user to the screen
 * underneath it.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class TicketFareDetailFinishDialogListener implements DialogInterface.OnClickListener {

  final Sparking_Ticket_Fare_Detail_Activity activity;


  TicketFareDetailFinishDialogListener(final Sparking_Ticket_Fare_Detail_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    activity.finish();
  }
}
