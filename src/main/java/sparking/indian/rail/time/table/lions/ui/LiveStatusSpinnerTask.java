/*
 * Fills the train spinner of the live-status activity. doInBackground loads the train names into
 * activity.spinnerItems on a worker thread, and onPostExecute, back on the UI thread, wraps them
 * in an ArrayAdapter and sets it on activity.itemSpinner.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class LiveStatusSpinnerTask extends AsyncTask<Void, Void, Void> {

    final Sparking_Train_Live_Status_Activity activity ;

    public LiveStatusSpinnerTask(Sparking_Train_Live_Status_Activity activity){
        this.activity = activity ;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    ArrayAdapter createAdapter(String[] data) {
        return new ArrayAdapter<>(
                activity, android.R.layout.simple_list_item_1, data);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        activity.spinnerItems = activity.itemSource.getTrainNames();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // The adapter is built only here on the UI thread, after spinnerItems has been assigned.
        ArrayAdapter adapter = new ArrayAdapter(
                activity, R.layout.simple_spinner_item,
                activity.spinnerItems);
        activity.itemSpinner.setAdapter(adapter);
    }
}
