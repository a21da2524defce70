/*
 * Validates the seat-availability form when its fare button is pressed. If every field passes, it
 * either shows a loaded interstitial ad or opens the detail screen with the query as intent
 * extras. Each invalid field gets a swing animation, and every field is checked before giving up,
 * so all problems show at once. Parsed values are written back onto the activity because
 * SeatAvailabilityAdListener reads those same fields to build the intent in onAdClosed.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Arrays;

class FareButtonClickListener
    implements android.view.View.OnClickListener {

	
    FareButtonClickListener(TrainListLoadTask trainlistloadtask) {
		task = trainlistloadtask;
	}

	@Override
	public void onClick(View view) {
        boolean invalid = false;
        String train = task.activity.trainInput.getText().toString();
        // Stored before validation, so the static holds the raw text even when the checks below
        // fail.
        Sparking_Seat_Availability_Activity.selectedTrain = train;
        // binarySearch needs a sorted array, so the train list is sorted in place on every click
        // before the exact-match lookup.
        Arrays.sort(task.activity.trainNames);
        if (Arrays.binarySearch( task.activity.trainNames, train) < 0) {
        	// Replacing the text with this marker means the next click fails again until a listed
        	// train is chosen.
        	task.activity.trainInput.setText("invalid Train");
           
            YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_trainno));
            invalid = true;
        }
        if (task.activity.dateInput.getText().toString().equals("")) {
           
            YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_date));
            invalid = true;
        }
        // A station counts as filled only if splitting on '-' gives at least two parts:
        // "NAME-CODE" gives two, while a bare "CODE" gives one and fails.
        if (task.activity.fromStationInput.getText().toString().split("-").length < 2) {
            YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_fromstation));
            invalid = true;
        }
        if (task.activity.toStationInput.getText().toString().split("-").length < 2) {
            YoYo.with(Techniques.Swing).duration(700L).playOn(task.activity.findViewById(R.id.trainfare_et_tostation));

            invalid = true;
        }
        if (!invalid) {
            // Passing validation means the text is an exact trainNames entry. The part before its
            // first newline, with hyphens removed, becomes trainNo, so "12951-\nName" gives
            // "12951".
            task.activity.trainNo = train.substring(0, train.indexOf('\n')).replace("-", "");
            
            // Station text is NAME-CODE (checked above). Part 0 goes to the static srcStation and
            // part 1 to srcCode.
            String[] fromStationData = task.activity.fromStationInput.getText().toString().split("-");
            Sparking_Seat_Availability_Activity.srcStation = fromStationData[0];
            task.activity.srcCode = fromStationData[1];
            String[] toStationData = task.activity.toStationInput.getText().toString().split("-");
            Sparking_Seat_Availability_Activity.destStation = toStationData[0];
            task.activity.destCode = toStationData[1];
            task.activity.quota = task.activity.quotaSpinner.getSelectedItem().toString();
            // Quota items have the form "CODE - Label", and only the trimmed part before the first
            // '-' is kept, so "GN - General" gives "GN".
            task.activity.quota = task.activity.quota.substring(0, task.activity.quota.indexOf("-")).trim();
            task.activity.travelClass = task.activity.classSpinner.getSelectedItem().toString();
            if (task.activity.fromStationInput.getText().toString().equals("") && task.activity.toStationInput.getText().toString().equals("") && task.activity.quota.equals("") && task.activity.travelClass.equals("") && task.activity.dateInput.getText().toString().equals("")) {
                Toast.makeText(task.activity.getApplicationContext(), "All Data Fill Up", Toast.LENGTH_SHORT).show();
            } else
            if (task.activity.interstitialAd.isLoaded()) {
            	task.activity.interstitialAd.show();
            } else {
                Intent intent = new Intent(task.activity, Sparking_Seat_Availability_Detail_Activitty.class);
                // CLEAR_TOP removes any activities above an existing detail instance in the task,
                // so repeated searches don't pile up detail screens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("trainno", task.activity.trainNo.trim());
                intent.putExtra("date", task.activity.dateInput.getText().toString().trim());
                intent.putExtra("src", task.activity.srcCode.trim());
                intent.putExtra("dest", task.activity.destCode.trim());
                intent.putExtra("quota", task.activity.quota.trim());
                intent.putExtra("class", task.activity.travelClass);
                task.activity.startActivity(intent);
            }
        }
    }
    final TrainListLoadTask task;

}
