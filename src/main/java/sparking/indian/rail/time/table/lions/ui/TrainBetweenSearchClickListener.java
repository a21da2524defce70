package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * Checks the date and both station fields, and opens results or the ad only when all are filled.
 */
class TrainBetweenSearchClickListener implements View.OnClickListener {

  final Sparking_Train_Between_Station_Activity activity;


  TrainBetweenSearchClickListener(final Sparking_Train_Between_Station_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final View view) {
    // Every check runs, so all empty fields, and stations without their code, shake at once.
    boolean reset = false;
    if (activity.dateView.getText().toString().equals("")) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(activity.findViewById(R.id.trainbetween_et_date));
      reset = true;
    }
    if (activity.fromStationView.getText().toString().split("-").length < 2) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(activity.findViewById(R.id.trainbetween_et_fromstation));
      reset = true;
    }
    if (activity.toStationView.getText().toString().split("-").length < 2) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(activity.findViewById(R.id.trainbetween_et_tostation));
      reset = true;
    }
    if (!reset) {
      // Entries read name-code (checked above); index 0 is the name and index 1 the code.
      String[] fromStationData = activity.fromStationView.getText().toString().split("-");
      Sparking_Train_Between_Station_Activity.fromStationName = fromStationData[0];
      activity.fromCode = fromStationData[1];
      fromStationData = activity.toStationView.getText().toString().split("-");
      Sparking_Train_Between_Station_Activity.toStationName = fromStationData[0];
      activity.toCode = fromStationData[1];
      activity.date = activity.dateView.getText().toString().trim();
      if (activity.fromStationView.getText().toString().equals("") &&
          activity.toStationView.getText().toString().equals("") &&
          activity.date.equals("")) Toast.makeText(activity.getApplicationContext(), "All Data Fill Up",
          Toast.LENGTH_SHORT).show();

      else {
        // With an ad ready, TrainBetweenAdListener opens the results instead, using the date and
        // codes stored above.
        if (activity.interstitialAd.isLoaded()) activity.interstitialAd.show();
        else {
          final Intent myIntent = new Intent(activity, Sparking_Train_Between_Station_Detail_Activity.class);
          myIntent.putExtra("date", activity.date);
          myIntent.putExtra("src", activity.fromCode.trim());
          myIntent.putExtra("dest", activity.toCode.trim());
          activity.startActivity(myIntent);
        }
      }
    }
  }
}
