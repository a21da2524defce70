/*
 * Ad callback for the live-status search screen; when the ad is closed it opens the detail
 * activity and notifies the search activity.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

class LiveStatusAdListener extends com.google.android.gms.ads.AdListener {

    final Sparking_Train_Live_Status_Activity activity ;

    LiveStatusAdListener(Sparking_Train_Live_Status_Activity activity) {
        this.activity = activity ;
    }

    @Override
    public void onAdClosed() {
        Intent i = new Intent(activity, Sparking_Train_Live_Status_Detail_Activity.class);

        // The train number is trimmed so surrounding spaces do not reach the detail screen.
        i.putExtra("trainno", activity.trainNumber.trim());

        i.putExtra("date", activity.date);

        activity.startActivity(i);
        activity.onDetailOpened();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
