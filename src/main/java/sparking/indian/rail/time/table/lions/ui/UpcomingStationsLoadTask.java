/*
 * Background task that loads station names from the activity's dbHelper on a worker thread, then
 * binds them to the activity's stationInput through an ArrayAdapter on the main thread. The
 * activity's stationNames field carries the data: doInBackground writes it and onPostExecute reads
 * it afterwards.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class UpcomingStationsLoadTask extends AsyncTask<Void, Void, Void> {
    final Sparking_Upcoming_Train_Activity activity;


    public UpcomingStationsLoadTask(Sparking_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }


    /**
     * @return null
     */
    protected Void loadStations(Void... args) {
        activity.stationNames = activity.dbHelper.getStationNames();
        return null;
    }


    protected void showStations(Void response) {
        // Runs AsyncTask's default onPostExecute, then builds the adapter from stationNames, which
        // loadStations set beforehand.
        super.onPostExecute(response);
        ArrayAdapter adapter = new ArrayAdapter(activity,
                R.layout.simple_spinner_item, activity.stationNames);
        activity.stationInput.setAdapter(adapter);

    }


    /**
     * Wraps the given array in an adapter that uses the platform's simple list item layout.
     */
    ArrayAdapter createAdapter(String[] stations) {
        return new ArrayAdapter(activity,
                android.R.layout.simple_list_item_1, stations);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    protected void onPostExecute(Void result) {
        showStations(result);
    }


    @Override
    protected Void doInBackground(Void... params) {
        return loadStations(params);
    }
}
