/*
 * Runnable that opens the main activity from the splash screen and finishes the splash, but only
 * while canLaunchMain is true; the flag is cleared first, so a second run does nothing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Intent;

class SplashRunnable implements Runnable {
    final SplashScreen screen;


    SplashRunnable(SplashScreen screen) {
        this.screen = screen;
    }


    @Override
    public void run() {
        if (screen.canLaunchMain) {
            Intent intent = new Intent(screen, Sparking_MainActivity.class);
            screen.canLaunchMain = false;
            screen.startActivity(intent);
            screen.finish();
        }
    }
}
