/*
 * Interstitial ad callbacks for the route search screen: closing the ad opens the detail screen
 * for the entered train number, while load and failure events do nothing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class RouteAdListener extends AdListener {
    final Sparking_Train_Route_Activity activity;


    RouteAdListener(Sparking_Train_Route_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, Sparking_Train_Route_Detail_Activity.class);
        // Trimmed so surrounding spaces are not passed on in the "trainno" extra.
        intent.putExtra("trainno", activity.trainNumber.trim());
        activity.startActivity(intent);
        // Requested after launching the detail screen, so a later search can show a new ad.
        activity.requestNewInterstitial();
    }


    @Override
    public void onAdLoaded() {

    }


    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
