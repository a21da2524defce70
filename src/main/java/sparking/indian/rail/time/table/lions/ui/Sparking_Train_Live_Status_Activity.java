/*
 * Search form for a train's live running status on the current date. onCreate binds the train
 * spinner, opens RailDatabase, fixes date once, starts loading an interstitial and runs
 * LiveStatusSpinnerTask. The search button takes the train number from the selected spinner item,
 * then shows the ad if one is ready or calls the ad listener's onAdClosed directly, so both cases
 * reach the same next step.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import sparking.indian.rail.time.table.lions.llc.db.RailDatabase;

public class Sparking_Train_Live_Status_Activity extends Activity {

    Spinner itemSpinner;
    String[] spinnerItems;
    RailDatabase itemSource;
    String trainNumber;
    String date;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_trainlivestatus);
        itemSpinner = (Spinner) findViewById(R.id.live_spinner_train);
        itemSource = new RailDatabase(this);
        // Computed once in onCreate, so a screen left open past midnight still queries the earlier
        // day.
        date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new LiveStatusAdListener(this));
        interstitialAd.loadAd();

        new LiveStatusSpinnerTask(this).execute();

        findViewById(R.id.live_btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's first line, with hyphens removed: "12-345\nSOME NAME" gives "12345".
                // With nothing selected getSelectedItem returns null and this throws.
                trainNumber = itemSpinner.getSelectedItem().toString().split("\n")[0].replace("-", "");
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    // A fresh listener instance stands in for the ad's close callback when no ad
                    // is loaded.
                    new LiveStatusAdListener(Sparking_Train_Live_Status_Activity.this).onAdClosed();
                }
            }
        });
        findViewById(R.id.live_btn_back).setOnClickListener(new LiveStatusBackListener(this));
    }

    /**
     * A shown interstitial cannot be reused, so a new one is requested.
     */
    void onDetailOpened() {
        interstitialAd.loadAd();
    }
}
