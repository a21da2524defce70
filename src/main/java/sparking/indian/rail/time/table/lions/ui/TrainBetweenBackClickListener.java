/*
 * Sends a click on the between-stations back control to the activity's onBackPressed, like the
 * system back key.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class TrainBetweenBackClickListener implements View.OnClickListener {

  final Sparking_Train_Between_Station_Activity activity;


  TrainBetweenBackClickListener(final Sparking_Train_Between_Station_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final View view) {
    activity.onBackPressed();
  }
}
