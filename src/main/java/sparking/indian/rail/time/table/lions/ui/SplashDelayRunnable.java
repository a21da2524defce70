/*
 * Delayed fallback posted after a splash ad fails to load: it reaches the splash screen through
 * the listener and, while canLaunchMain is still set, clears it, opens the main activity and
 * finishes the splash.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

class SplashDelayRunnable implements Runnable {
    final SplashAdListener adListener;


    SplashDelayRunnable(SplashAdListener adListener) {
        this.adListener = adListener;
    }


    @Override
    public void run() {
        if (adListener.screen.canLaunchMain) {
            Intent intent = new Intent(adListener.screen, Sparking_MainActivity.class);
            adListener.screen.canLaunchMain = false;
            adListener.screen.startActivity(intent);
            adListener.screen.finish();
        }
    }
}
