/*
 * Clears focus from the train-number field of the task's activity whenever an item in an adapter
 * view is clicked. TrainListLoadTask registers it on that field's suggestion list.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;
import android.widget.AdapterView;

class ClearFocusItemClickListener
    implements android.widget.AdapterView.OnItemClickListener {

    ClearFocusItemClickListener(TrainListLoadTask trainlistloadtask) {
    	task = trainlistloadtask;
	}

	@Override
	public void onItemClick(AdapterView adapterview, View view, int position, long id) {
        task.activity.trainInput.clearFocus();
    }
    final TrainListLoadTask task;
}
