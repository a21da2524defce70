/*
 * Dialog button handler that finishes the between-stations search activity, closing that screen
 * when the button is pressed.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class TrainBetweenFinishDialogListener implements DialogInterface.OnClickListener {

  final Sparking_Train_Between_Station_Activity activity;


  TrainBetweenFinishDialogListener(final Sparking_Train_Between_Station_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final DialogInterface dialog, final int which) {
    activity.finish();
  }
}
