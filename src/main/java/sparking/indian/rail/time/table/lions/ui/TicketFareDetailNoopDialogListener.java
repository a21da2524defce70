/*
 * Dialog button handler with an empty body, so pressing it only lets the alert dismiss itself as
 * Android does for its buttons.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class TicketFareDetailNoopDialogListener implements DialogInterface.OnClickListener {

  final Sparking_Ticket_Fare_Detail_Activity activity;


  TicketFareDetailNoopDialogListener(final Sparking_Ticket_Fare_Detail_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final DialogInterface dialog, final int which) {}
}
