/*
 * Starts a PNR status check on the PNR status screen by calling its pnrStatusCheck when the view
 * is clicked.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class StatusCheckClickListener implements View.OnClickListener {

    final Sparking_PNR_Status activity;

    StatusCheckClickListener(Sparking_PNR_Status sparking_pnr_status) {
        super();
        activity = sparking_pnr_status;
    }

    @Override
    public void onClick(View v) {
        activity.pnrStatusCheck();
    }
}
