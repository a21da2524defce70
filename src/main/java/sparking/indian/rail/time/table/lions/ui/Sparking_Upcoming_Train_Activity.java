/*
 * Search form for trains due at a station within a chosen number of hours. onCreate binds the
 * station field and hours spinner, opens RailDatabase, starts loading an interstitial, wires the
 * back and search buttons and runs UpcomingStationsLoadTask. search validates the entry, extracts
 * the station code and hours, then shows the ad or, with none ready, opens
 * Sparking_Upcoming_Train_Detail_Activity directly.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.InterstitialAd;

import sparking.indian.rail.time.table.lions.llc.db.RailDatabase;

public class Sparking_Upcoming_Train_Activity extends Activity {

    AutoCompleteTextView stationInput;
    Spinner hoursChoice;
    String[] stationNames;
    RailDatabase dbHelper;
    String hours;
    String sourceStation;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_live_station);
        stationInput = (AutoCompleteTextView) findViewById(R.id.upcoming_et_station);
        hoursChoice = (Spinner) findViewById(R.id.upcoming_sp_hours);
        dbHelper = new RailDatabase(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new UpcomingAdListener(this));
        interstitialAd.loadAd();
        findViewById(R.id.upcoming_btn_back).setOnClickListener(new UpcomingBackClickListener(this));
        findViewById(R.id.upcoming_btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        new UpcomingStationsLoadTask(this).execute();
    }

    /**
     * Stores sourceStation and hours in fields before showing the ad, so code running after it can
     * read them.
     */
    void search() {
        String entry = stationInput.getText().toString();
        // Blank or whitespace-only input is rejected with a 700-millisecond shake and no search.
        if (entry.trim().equals("")) {
            YoYo.with(Techniques.Shake).duration(700L).playOn(stationInput);
            return;
        }
        // The entry reads "NAME-CODE"; the code is the text after the hyphen.
        sourceStation = entry.substring(entry.lastIndexOf('-') + 1);
        // With nothing selected getSelectedItem returns null and this throws.
        hours = hoursChoice.getSelectedItem().toString();
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Without an ad, the detail screen opens at once with the hours and the trimmed code
            // in the hour and src extras.
            Intent intent = new Intent(this, Sparking_Upcoming_Train_Detail_Activity.class);
            intent.putExtra("hour", hours);
            intent.putExtra("src", sourceStation.trim());
            startActivity(intent);
        }
    }

    /**
     * A shown interstitial cannot be reused, so a new one is requested.
     */
    void requestNewInterstitial() {
        interstitialAd.loadAd();
    }
}
