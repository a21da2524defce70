/*
 * Checks the trains-between-stations form and starts the search. The date must not be empty, and
 * each station must contain a dash. On success the station names go into class-level fields of the
 * activity, and the codes and trimmed date into its instance fields. It then shows a loaded
 * interstitial, whose close handler opens the results, or opens the results screen directly.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

class TrainBetweenSearchClickListener implements View.OnClickListener {

  final Sparking_Train_Between_Station_Activity activity;


  TrainBetweenSearchClickListener(final Sparking_Train_Between_Station_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onClick(final View view) {
    // Every check runs, so all empty fields, and stations without their code, shake at once.
    boolean invalid = false;
    if (activity.dateView.getText().toString().equals("")) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(activity.findViewById(R.id.trainbetween_et_date));
      invalid = true;
    }
    // A station without a dash splits into one piece and fails; name-code gives two pieces and
    // passes.
    if (activity.fromStationView.getText().toString().split("-").length < 2) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(activity.findViewById(R.id.trainbetween_et_fromstation));
      invalid = true;
    }
    if (activity.toStationView.getText().toString().split("-").length < 2) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(activity.findViewById(R.id.trainbetween_et_tostation));
      invalid = true;
    }
    if (!invalid) {
      // Entries read name-code (checked above); index 0 is the name and index 1 the code.
      String[] stationData = activity.fromStationView.getText().toString().split("-");
      Sparking_Train_Between_Station_Activity.fromStationName = stationData[0];
      activity.fromCode = stationData[1];
      stationData = activity.toStationView.getText().toString().split("-");
      Sparking_Train_Between_Station_Activity.toStationName = stationData[0];
      activity.toCode = stationData[1];
      // The trimmed date is stored so the ad close handler can send the same value later.
      activity.date = activity.dateView.getText().toString().trim();
      // The toast needs all three values empty at once; otherwise the search goes on.
      if (activity.fromStationView.getText().toString().equals("") &&
          activity.toStationView.getText().toString().equals("") &&
          activity.date.equals("")) Toast.makeText(activity.getApplicationContext(), "All Data Fill Up",
          Toast.LENGTH_SHORT).show();

      else {
        // When an ad is loaded, the results open only after it closes, through the ad listener's
        // onAdClosed.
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
