/*
 * Dialog button handler that closes the fare detail screen by finishing its activity when the
 * button is pressed.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class TicketFareDetailExitDialogListener implements DialogInterface.OnClickListener {

  final Sparking_Ticket_Fare_Detail_Activity activity;


  TicketFareDetailExitDialogListener(final Sparking_Ticket_Fare_Detail_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    activity.finish();
  }
}
