/*
 * Loads the train list in the background and then wires up the fare search form. The constructor
 * looks up the train number field at once, and doInBackground fills the activity's trainNames from
 * its data source. onPostExecute then attaches the search button handler, the suggestion adapter
 * and the item click handler before enabling search. The handlers it creates keep this task to
 * reach the activity.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

class TicketFareInitTask extends AsyncTask<Void, Void, Void> {

  final Sparking_Ticket_Fare_Activity activity;


  TicketFareInitTask(final Sparking_Ticket_Fare_Activity activity) {
    this.activity = activity;
    // Looked up in the constructor, so the field is set as soon as the task exists, before it
    // runs.
    activity.trainNoView =
        (AutoCompleteTextView) activity.findViewById(R.id.trainfare_et_trainno);
  }


  ArrayAdapter createAdapter(final String[] array) {
    return new ArrayAdapter(activity,
        android.R.layout.simple_list_item_1, array);
  }


  protected Void loadTrains(final Void... params) {
    activity.trainNames = activity.dataSource.getTrainNames();
    return null;
  }


  protected void showTrains(final Void result) {
    super.onPostExecute(result);
    final Button getfareButton =
        (Button) activity.findViewById(R.id.trainfare_btn_getfare);
    // The search handler is attached only after trainNames is loaded, because it sorts and
    // searches that array.
    getfareButton.setOnClickListener(new TicketFareSearchClickListener(this));
    activity.trainNoView.setAdapter(createAdapter(activity.trainNames));
    activity.trainNoView.setOnItemClickListener(
        new TicketFareTrainItemClickListener(this));
    // Search is enabled last, once the adapter and both handlers are in place.
    activity.enableSearch();
  }


  @Override
  protected Void doInBackground(final Void... params) {
    return loadTrains(params);
  }


  @Override
  protected void onPostExecute(final Void result) {
    showTrains(result);
  }


  @Override
  protected void onPreExecute() {
    super.onPreExecute();
  }
}
