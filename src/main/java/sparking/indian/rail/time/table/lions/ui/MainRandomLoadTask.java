/*
 * Loads the main activity's app list in the background and picks up to three distinct random
 * entries into randomApps, with their indexes in randomIndexes. It then sends message 0 to the
 * activity's handler, or message 99 if an exception is thrown. MainHandler acts on message 0 by
 * refreshing the main list.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

class MainRandomLoadTask extends AsyncTask<Void, Void, Void> {

    final Sparking_MainActivity activity;

    MainRandomLoadTask(Sparking_MainActivity mainActivity) {
        super();
        activity = mainActivity;
    }

    protected Void doInBackground(Void... params) {

        try {
            activity.loadAppList();

            // With an empty list no pick is made and randomApps is not replaced, though message 0
            // is still sent.
            if (activity.appList.size() > 0) {
                Random r = new Random();

                // Math.min bounds the loop, so a two-entry list yields two picks, not three.
                // Repeated draws are skipped, so with four entries the draws 2, 0, 2, 3 give
                // indexes [2, 0, 3].
                activity.randomApps = new ArrayList<RailItem>(3);
                activity.randomIndexes = new ArrayList<Integer>(3);

                // Pick up to three distinct random entries
                while (activity.randomApps.size() < Math.min(3, activity.appList.size())) {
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

            activity.handler.sendMessage(activity.handler.obtainMessage(0));

        } catch (Exception e) {
            activity.handler.sendMessage(activity.handler.obtainMessage(99));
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
