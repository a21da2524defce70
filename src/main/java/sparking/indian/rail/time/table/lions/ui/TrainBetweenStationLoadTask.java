/*
 * Loads station names in the background and gives one suggestion adapter to both station fields of
 * the between-stations search. doInBackground fills the activity's stationNames from its data
 * source, and onPostExecute wraps that array using the app's spinner item layout.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class TrainBetweenStationLoadTask extends AsyncTask<Void, Void, Void> {

  final Sparking_Train_Between_Station_Activity activity;


  public TrainBetweenStationLoadTask(final Sparking_Train_Between_Station_Activity activity){
    this.activity = activity;
  }


  ArrayAdapter createAdapter(final String[] array) {
    return new ArrayAdapter(activity, android.R.layout.simple_list_item_1, array);
  }


  protected Void loadStations(final Void... params) {
    activity.stationNames = activity.dataSource.getStationNames();
    return null;
  }


  protected void showStations(final Void result) {
    super.onPostExecute(result);
    // The adapter is built only after doInBackground returns, so the array is already loaded; one
    // instance serves both fields, so both show the same list.
    final ArrayAdapter adapter = new ArrayAdapter(activity, R.layout.simple_spinner_item,
        activity.stationNames);
    activity.toStationView.setAdapter(adapter);
    activity.fromStationView.setAdapter(adapter);
  }


  @Override
  protected Void doInBackground(final Void... params) {
    return loadStations(params);
  }


  @Override
  protected void onPostExecute(final Void result) {
    showStations(result);
  }


  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }
}
