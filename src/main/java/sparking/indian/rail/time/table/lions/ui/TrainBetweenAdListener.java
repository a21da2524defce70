/*
 * Opens the trains-between-stations results once an interstitial ad is closed. It passes the date
 * and the trimmed station codes that the search handler stored, then calls the activity's afterAd
 * hook; load events are ignored.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class TrainBetweenAdListener extends AdListener {

  final Sparking_Train_Between_Station_Activity activity;


  TrainBetweenAdListener(final Sparking_Train_Between_Station_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onAdLoaded() {}


  @Override
  public void onAdClosed() {
    // No intent flags are set here, unlike in the fare flow, so the results screen is stacked
    // normally.
    final Intent myIntent = new Intent(activity, Sparking_Train_Between_Station_Detail_Activity.class);
    myIntent.putExtra("date", activity.date);
    myIntent.putExtra("src", activity.fromCode.trim());
    myIntent.putExtra("dest", activity.toCode.trim());
    activity.startActivity(myIntent);
    activity.afterAd();
  }


  @Override
  public void onAdFailedToLoad(final int error_code) {}
}
