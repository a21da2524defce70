/*
 * Interstitial callbacks for the upcoming-trains search screen: closing the ad opens the upcoming
 * detail screen with the activity's hours as "hour" and the trimmed sourceStation as "src", then
 * requests another interstitial. Load and failure events do nothing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class UpcomingAdListener extends AdListener {
    final Sparking_Upcoming_Train_Activity activity;


    UpcomingAdListener(Sparking_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, Sparking_Upcoming_Train_Detail_Activity.class);
        intent.putExtra("hour", activity.hours);
        intent.putExtra("src", activity.sourceStation.trim());
        activity.startActivity(intent);
        activity.requestNewInterstitial();
    }


    @Override
    public void onAdLoaded() {

    }


    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
