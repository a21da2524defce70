package sparking.indian.rail.time.table.lions.ui;

import com.google.android.gms.ads.AdListener;

/**
 * Only onAdClosed() reaches the activity, through onAdEvent. The other callbacks do nothing, so
 * load failures are ignored.
 */
class MainAdListener extends AdListener {

    final Sparking_MainActivity activity;

    MainAdListener(Sparking_MainActivity mainActivity) {
        super();

        activity = mainActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        activity.onAdEvent();
    }

}
