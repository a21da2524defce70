/*
 * Interstitial callbacks for the splash screen that move on to the main activity. The screen's
 * canLaunchMain flag guards every launch and is cleared before starting, so whichever path runs
 * second, whether closing the ad or the delayed fallback, finds it false and does nothing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashScreen screen;


    SplashAdListener(SplashScreen screen) {
        this.screen = screen;
    }


    @Override
    public void onAdClosed() {
        if (screen.canLaunchMain) {
            Intent intent = new Intent(screen, Sparking_MainActivity.class);
            screen.canLaunchMain = false;
            screen.startActivity(intent);
            screen.finish();

        }
    }


    @Override
    public void onAdLoaded() {
        // The ad is shown only if it is loaded and the main activity has not been opened yet.
        if (screen.interstitialAd.isLoaded() && screen.canLaunchMain) {
            screen.interstitialAd.show();
        }
    }


    @Override
    public void onAdFailedToLoad(int errorCode) {
        Handler handler = new Handler();
        // When the ad fails to load, SplashDelayRunnable is given 3000 ms before it opens the main
        // activity.
        handler.postDelayed(new SplashDelayRunnable(this), 3000);
    }
}
