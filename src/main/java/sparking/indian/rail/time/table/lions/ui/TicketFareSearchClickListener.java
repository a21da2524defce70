/*
 * Checks the fare search form and starts the fare lookup. Every check runs, so each failing field
 * shakes at the same time. The train text must equal an entry of trainNames, the date must not be
 * empty, and each station must contain a dash. When all checks pass, it copies the train number,
 * station names and codes, quota, class and age onto the activity. It then shows a loaded
 * interstitial, whose close handler opens the detail screen, or opens that screen directly.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Arrays;

class TicketFareSearchClickListener implements View.OnClickListener {

  final TicketFareInitTask task;


  TicketFareSearchClickListener(final TicketFareInitTask task) {
    this.task = task;
  }


  @Override
  public void onClick(final View view) {
    // code for the getfare button
    final String input = task.activity.trainNoView.getText().toString();
    boolean invalid = false;
    // Binary search needs a sorted array, so trainNames is sorted in place first; this reorders
    // the activity's array, which the train validator also sorts.
    Arrays.sort(task.activity.trainNames);
    if (Arrays.binarySearch(task.activity.trainNames, input) < 0) {
      // The field text is replaced so the user sees why the search was refused.
      task.activity.trainNoView.setText("invalid Train");
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(task.activity.findViewById(
              R.id.trainfare_et_trainno));
      invalid = true;

    }
    if (task.activity.dateView.getText().toString().equals("")) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(task.activity.findViewById(
              R.id.trainfare_et_date));
      invalid = true;
    }
    // Text with no dash splits into one piece and fails, while name-code splits into two and
    // passes.
    if (task.activity.fromStationView.getText().toString().split("-").length < 2) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(task.activity.findViewById(
              R.id.trainfare_et_fromstation));
      invalid = true;
    }
    if (task.activity.toStationView.getText().toString().split("-").length < 2) {
      YoYo.with(Techniques.Swing)
          .duration(700L)
          .playOn(task.activity.findViewById(
              R.id.trainfare_et_tostation));
      invalid = true;
    }
    if (!invalid) {
      // The number is the part of the entry before its line break, with dashes removed; for
      // example "12-345\nName" gives 12345.
      task.activity.trainNo =
          input.substring(0, input.indexOf('\n')).replace("-", "");
      String[] stationData;
      // Station entries read name-code (checked above): index 0 is the name, index 1 the code.
      stationData =
          task.activity.fromStationView.getText().toString()
              .split("-");
      // Station names go into class-level fields of the activity, while the codes go into instance
      // fields.
      Sparking_Ticket_Fare_Activity.fromStationName =
          stationData[0];
      task.activity.fromCode = stationData[1];
      stationData =
          task.activity.toStationView.getText().toString()
              .split("-");
      Sparking_Ticket_Fare_Activity.toStationName = stationData[0];
      task.activity.toCode = stationData[1];
      task.activity.quota = task.activity.quotaSpinner
          .getSelectedItem().toString();
      // Quota and age items read code-description; only the trimmed part before the first dash is
      // kept, so an item "AB - text" gives AB.
      task.activity.quota =
          task.activity.quota.substring(
              0,
              task.activity.quota.indexOf("-")).trim();
      // The class item is kept whole, neither split nor trimmed.
      task.activity.travelClass = task.activity.classSpinner
          .getSelectedItem().toString();
      task.activity.age = task.activity.ageSpinner
          .getSelectedItem().toString();
      task.activity.age =
          task.activity.age.substring(0, task.activity.age.indexOf("-"))
              .trim();
      // The toast appears only when all six values are empty together; if any one has text, the
      // flow goes on to the ad or the detail screen.
      if (task.activity.fromStationView.getText().toString().equals("")
          && task.activity.toStationView.getText().toString().equals("")
          && task.activity.quota.equals("")
          && task.activity.travelClass.equals("")
          && task.activity.age.equals("")
          && task.activity.dateView.getText().toString().equals("")) {
        Toast.makeText(task.activity.getApplicationContext(),
                "All Data Fill Up", Toast.LENGTH_SHORT)
            .show();
      }
      else {
        // With an ad loaded, the detail screen is opened later by the ad's close handler, which
        // rebuilds this intent from the fields set above.
        if (task.activity.interstitialAd.isLoaded()) {
          task.activity.interstitialAd.show();
        }
        else {
          final Intent myIntent =
              new Intent(task.activity,
                  Sparking_Ticket_Fare_Detail_Activity.class);
          // CLEAR_TOP removes activities above an existing detail screen in its task instead of
          // stacking another copy.
          myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
              Intent.FLAG_ACTIVITY_NEW_TASK);
          myIntent.putExtra("trainno", task.activity.trainNo.trim());
          myIntent.putExtra("date", task.activity.dateView.getText()
              .toString().trim());
          myIntent.putExtra("src", task.activity.fromCode.trim());
          myIntent.putExtra("dest", task.activity.toCode.trim());
          myIntent.putExtra("quota", task.activity.quota.trim());
          myIntent.putExtra("class", task.activity.travelClass);
          myIntent.putExtra("age", task.activity.age);
          task.activity.startActivity(myIntent);
        }
      }
    }
  }
}
