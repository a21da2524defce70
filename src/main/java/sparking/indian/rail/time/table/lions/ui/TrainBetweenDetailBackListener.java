/*
 * Sends a click on the between-stations detail back control to the activity's onBackPressed, so it
 * behaves like the system back key.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class TrainBetweenDetailBackListener implements View.OnClickListener {

  final Sparking_Train_Between_Station_Detail_Activity activity;


  TrainBetweenDetailBackListener(final Sparking_Train_Between_Station_Detail_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final View view) {
    activity.onBackPressed();
  }
}
