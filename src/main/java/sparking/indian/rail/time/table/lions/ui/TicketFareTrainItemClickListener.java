/*
 * Clears focus from the train field when a suggestion is picked, so any focus-loss listener on
 * that field, such as one that validates, runs right after the choice.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;
import android.widget.AdapterView;

class TicketFareTrainItemClickListener
    implements AdapterView.OnItemClickListener {

  final TicketFareInitTask task;


  TicketFareTrainItemClickListener(final TicketFareInitTask task) {
    this.task = task;
  }


  @Override
  public void onItemClick(final AdapterView parentView, final View view,
      final int position, final long id) {
    task.activity.trainNoView.clearFocus();
  }
}
