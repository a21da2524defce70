/*
 * Loads station names in the background and gives one suggestion adapter to both the from and to
 * station fields. doInBackground stores the list in the activity's stationNames, which the station
 * validator later sorts and searches. onPostExecute builds the adapter over that array using the
 * app's spinner item layout.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class TicketFareStationLoadTask extends AsyncTask<Void, Void, Void> {

  final Sparking_Ticket_Fare_Activity activity;
  private String trainNo = "";


  public TicketFareStationLoadTask(final Sparking_Ticket_Fare_Activity activity,
      final String trainNo) {
    this.activity = activity;
    this.trainNo = trainNo;
  }


  ArrayAdapter createAdapter(final String[] array) {
    return new ArrayAdapter(activity,
        android.R.layout.simple_list_item_1, array);
  }

  protected Void loadStations(final Void... params) {
    activity.stationNames = activity.dataSource.getStationNames();
    return null;
  }


  protected void showStations(final Void result) {
    super.onPostExecute(result);
    // This runs only after doInBackground has returned, so stationNames is already filled when the
    // adapter wraps it.
    final ArrayAdapter adapter =
        new ArrayAdapter(activity, R.layout.simple_spinner_item,
            activity.stationNames);
    // The same adapter instance serves both fields, so both offer an identical list.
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
