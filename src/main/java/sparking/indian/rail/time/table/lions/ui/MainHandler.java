/*
 * Receives messages about background loading for the main activity. For message 0 it refreshes the
 * main list with randomApps, but only when randomApps holds at least one item; every other code is
 * ignored.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler{

    final Sparking_MainActivity activity;

    MainHandler(Sparking_MainActivity mainActivity) {
        super();

        activity = mainActivity;
    }

    @Override
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 0:
                if (activity.randomApps.size() > 0) {
                    activity.refreshMainList(activity.randomApps);
                }

                break;
            default:
                break;
        }
    }
}
