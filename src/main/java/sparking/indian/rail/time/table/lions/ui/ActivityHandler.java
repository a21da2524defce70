/*
 * Dispatches messages posted to this handler to the activity, showing primaryApps or randomApps by
 * message code only when that list is non-empty; other codes change nothing.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.Handler;
import android.os.Message;

class ActivityHandler extends Handler {
  final Sparking_Back_Activity activity;
  /**
   * The implicit Handler() super call ties this handler to the constructing thread's Looper, so
   * that thread must have one.
   */
  ActivityHandler(Sparking_Back_Activity activity) {
	this.activity = activity;
}

@Override
  public void handleMessage(Message msg) {
		  // message 0 shows the primary app list, message 1 the secondary one
		  switch (msg.what) {
		   case 0:
			if (activity.primaryApps.size() > 0)
			activity.showPrimaryApps(activity.primaryApps);
			 break;
		   case 1:
			   if (activity.randomApps.size() > 0)
				activity.showSecondaryApps(activity.randomApps);
	
		   default:
		    break;
		  }
		 }
}
