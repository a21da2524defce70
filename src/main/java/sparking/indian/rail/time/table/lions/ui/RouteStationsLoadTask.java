/*
 * Background task that reads train names from the activity's dbHelper on a worker thread, then
 * binds them to the activity's trainInput through an ArrayAdapter on the main thread. The names
 * pass through the activity's trainNames field: doInBackground writes it and onPostExecute reads
 * it, in that order.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class RouteStationsLoadTask extends AsyncTask<Void, Void, Void> {
    final Sparking_Train_Route_Activity activity;


    public RouteStationsLoadTask(Sparking_Train_Route_Activity activity) {
        this.activity = activity;
    }


    /**
     * @return null
     */
    protected Void loadStations(Void... args) {
        activity.trainNames = activity.dbHelper.getTrainNames();
        return null;
    }


    protected void showStations(Void response) {
        // Runs AsyncTask's default onPostExecute first, then builds the adapter from trainNames,
        // which loadStations must already have filled.
        super.onPostExecute(response);
        ArrayAdapter adapter = new ArrayAdapter(activity,
                R.layout.simple_spinner_item, activity.trainNames);
        activity.trainInput.setAdapter(adapter);

    }


    /**
     * Wraps the given array in an adapter using the platform's simple list item layout.
     */
    ArrayAdapter createAdapter(String[] stations) {
        ArrayAdapter adapter = new ArrayAdapter(activity,
                android.R.layout.simple_list_item_1, stations);
        return adapter;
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
