/*
 * Reacts only when an ad is closed. It then opens the PNR display screen, passing the status
 * screen's url and pnr as extras named "url" and "pnr", and finishes the status screen. The loaded
 * and load-failure callbacks are empty, so neither of them moves to another screen.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class StatusAdListener extends AdListener {

    final Sparking_PNR_Status activity;

    StatusAdListener(Sparking_PNR_Status sparking_pnr_status) {
        super();

        activity = sparking_pnr_status;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdClosed() {
        Intent pnrDisplayActivity = new Intent(activity,
                Sparking_PNR_Display.class);
        pnrDisplayActivity.putExtra("url", activity.url);
        pnrDisplayActivity.putExtra("pnr", activity.pnr);
        activity.startActivity(pnrDisplayActivity);
        activity.finish();

    }
}
