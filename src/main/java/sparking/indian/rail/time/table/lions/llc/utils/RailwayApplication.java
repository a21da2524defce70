/*
 * Static helpers for one shared progress dialog and for simple alerts. showProgress first
 * dismisses any dialog still showing, so at most one dialog from these helpers is up at a time,
 * and hideProgress may be called any number of times.
 */
package sparking.indian.rail.time.table.lions.llc.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;

/**
 * The application; holds the one progress dialog that the screens' tasks show while they load.
 */
public class RailwayApplication extends Application {

	private static ProgressDialog progress;

	public static void showProgress(Activity activity, String title, String message) {
		hideProgress();
		// Indeterminate and not cancelable, so Back does not close it; only hideProgress or a
		// later showProgress removes it.
		progress = ProgressDialog.show(activity, title, message, true, false);
	}

	public static void hideProgress() {
		if (progress != null && progress.isShowing()) {
			progress.dismiss();
		}
		// Cleared even when the dialog had stopped showing, so no later call touches an old
		// dialog.
		progress = null;
	}

	public static void showAlert(String title, String message, Activity activity) {
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton("Ok", null)
				.show();
	}
}
