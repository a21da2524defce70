/*
 * Dialog button handler that closes the between-stations detail screen by finishing its activity
 * when the button is pressed.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class TrainBetweenDetailExitDialogListener implements DialogInterface.OnClickListener {

  final Sparking_Train_Between_Station_Detail_Activity activity;


  TrainBetweenDetailExitDialogListener(final Sparking_Train_Between_Station_Detail_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    activity.finish();
  }
}
