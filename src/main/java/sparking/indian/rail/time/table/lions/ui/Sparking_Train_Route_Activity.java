/*
 * Search form for a train's route. onCreate binds the train field, opens RailDatabase, starts
 * loading an interstitial, wires the back and search buttons and runs RouteStationsLoadTask.
 * search validates the entry, pulls out the train number and either shows the ad or, with none
 * ready, opens Sparking_Train_Route_Detail_Activity directly; requestNewInterstitial reloads the
 * ad.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.InterstitialAd;

import sparking.indian.rail.time.table.lions.llc.db.RailDatabase;

public class Sparking_Train_Route_Activity extends Activity {

    AutoCompleteTextView trainInput;
    String[] trainNames;
    RailDatabase dbHelper;
    String trainNumber;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_trainroute);
        trainInput = (AutoCompleteTextView) findViewById(R.id.trainroute_et_trainno);
        dbHelper = new RailDatabase(this);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new RouteAdListener(this));
        interstitialAd.loadAd();
        findViewById(R.id.trainroute_btn_back).setOnClickListener(new RouteBackClickListener(this));
        findViewById(R.id.trainroute_btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        new RouteStationsLoadTask(this).execute();
    }

    /**
     * Stores the number in trainNumber before showing the ad, so code running after the ad can
     * read it.
     */
    void search() {
        String entry = trainInput.getText().toString();
        // Blank or whitespace-only input is rejected with a shake and no search.
        if (entry.trim().equals("")) {
            // Shakes the field for 700 milliseconds to flag the empty entry.
            YoYo.with(Techniques.Shake).duration(700L).playOn(trainInput);
            return;
        }
        // The entry reads "NUMBER\nNAME"; the number is the text before the line break.
        trainNumber = entry.split("\n")[0].replace("-", "");
        // When the ad is shown, this method opens nothing; the next screen is left to the ad
        // listener.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // Without an ad, the detail screen opens at once; the trimmed number travels in the
            // trainno extra.
            Intent intent = new Intent(this, Sparking_Train_Route_Detail_Activity.class);
            intent.putExtra("trainno", trainNumber.trim());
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
