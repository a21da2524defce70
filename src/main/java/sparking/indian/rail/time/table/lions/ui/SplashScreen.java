package sparking.indian.rail.time.table.lions.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The launcher: opens the home screen once, after the interstitial (SplashAdListener) or after
 * the wait (SplashRunnable), whichever comes first.
 */
public class SplashScreen extends Activity {

    boolean canLaunchMain = true;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new SplashAdListener(this));
        interstitialAd.loadAd();

        new Handler().postDelayed(new SplashRunnable(this), 5000);
    }
}
