package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's listener (the real ad service can't be had here): the three
 * callbacks that the app's listeners override: onAdLoaded, onAdClosed and onAdFailedToLoad.
 */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
