/*
 * Dialog button handler with an empty body, so pressing it only lets the alert dismiss itself as
 * Android does for buttons.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class TrainBetweenDetailNoopDialogListener implements DialogInterface.OnClickListener {

  final Sparking_Train_Between_Station_Detail_Activity activity;


  TrainBetweenDetailNoopDialogListener(final Sparking_Train_Between_Station_Detail_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final DialogInterface dialog, final int which) {}
}
