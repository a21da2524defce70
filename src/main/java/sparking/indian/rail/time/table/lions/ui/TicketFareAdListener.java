/*
 * Finishes a fare search that was held back for an interstitial ad. When the ad closes, it builds
 * the detail-screen intent from the values the search handler stored on the activity, starts the
 * fare detail screen and then calls the activity's afterAd hook. Load success and failure do
 * nothing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class TicketFareAdListener extends AdListener {

  final Sparking_Ticket_Fare_Activity activity;


  TicketFareAdListener(final Sparking_Ticket_Fare_Activity activity) {
    this.activity = activity;
  }


  @Override
  public void onAdLoaded() {}


  @Override
  public void onAdClosed() {
    final Intent myIntent =
        new Intent(activity, Sparking_Ticket_Fare_Detail_Activity.class);
    myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
        Intent.FLAG_ACTIVITY_NEW_TASK);
    // These extras must match the ones the search click handler sends when no ad is loaded, since
    // both paths open the same detail screen.
    myIntent.putExtra("trainno", activity.trainNo.trim());
    myIntent.putExtra("date", activity.dateView.getText().toString().trim());
    myIntent.putExtra("src", activity.fromCode.trim());
    myIntent.putExtra("dest", activity.toCode.trim());
    myIntent.putExtra("quota", activity.quota.trim());
    myIntent.putExtra("class", activity.travelClass);
    myIntent.putExtra("age", activity.age);
    activity.startActivity(myIntent);
    activity.afterAd();
  }


  @Override
  public void onAdFailedToLoad(final int error_code) {}
}
