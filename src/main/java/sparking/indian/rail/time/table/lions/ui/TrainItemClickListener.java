/*
 * Click handler for a row of the PNR history list. It toggles the soft keyboard, copies the stored
 * PNR at its captured position into the PNR input field, and then runs the activity's PNR status
 * check.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class TrainItemClickListener implements View.OnClickListener {
    final PnrHistoryAdapter owner;
    
    private final int position;
    
    TrainItemClickListener (PnrHistoryAdapter adapter, int position)
    {
        owner = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick (View view)
    {
    	((InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
  	  // The captured position must still index pnrHistory when the click arrives.
  	  owner.activity.pnrNumberInput.setText(owner.activity.pnrHistory.get(position).getPnr());
  	  owner.activity.pnrStatusCheck();
 }
}
