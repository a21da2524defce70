/*
 * Loads the activity's app list on a background thread and picks up to two distinct random entries
 * into randomApps, with their indexes in randomIndexes. It then sends message 1 to the activity's
 * handler, or message 99 if anything in that work throws.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

class BackRandomLoadTask extends AsyncTask<Void, Void, Void> {

    final Sparking_Back_Activity activity;

    BackRandomLoadTask(Sparking_Back_Activity backActivity) {
        super();

        activity = backActivity;
    }

    protected Void doInBackground(Void... voids) {
        try {
            activity.loadAppList();

            // An empty list skips the pick and leaves randomApps as it was, yet message 1 is still
            // sent.
            if (activity.appList.size() > 0) {
                Random r = new Random();

                // The Math.min(2, size) cap keeps the loop finite. With one entry only index 0 can
                // be drawn, so the loop stops after one pick. With five entries, draws of 3, 3, 1
                // give indexes [3, 1], because the repeated 3 is skipped.
                activity.randomApps = new ArrayList<RailItem>(2);
                activity.randomIndexes = new ArrayList<Integer>(2);

                // Pick up to two distinct random entries
                while (activity.randomApps.size() < Math.min(2, activity.appList.size())) {
                    int index = r.nextInt(activity.appList.size());

                    if (activity.randomIndexes.contains(index)) {
                        continue;
                    }

                    if (!activity.randomIndexes.contains(index)) {
                        activity.randomIndexes.add(index);
                    } else {
                        continue;
                    }

                    RailItem item = (RailItem) activity.appList.get(index);
                    activity.randomApps.add(item);

                }
            }

            activity.handler.sendMessage(activity.handler
                    .obtainMessage(1));

        } catch (Exception e) {
            activity.handler
                    .sendMessage(activity.handler
                            .obtainMessage(99));
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}
