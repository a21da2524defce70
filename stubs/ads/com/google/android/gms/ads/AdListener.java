package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's listener (the real ad service can't be had here): the three
 * callbacks that the app's listeners override. a() = an ad loaded, c() = the shown ad was closed.
 */
public abstract class AdListener {

	public void a() {
	}

	public void c() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
