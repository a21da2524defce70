/*
 * Forwards a click to the PNR status screen's onBackPressed, so the clicked view behaves like the
 * Back key.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class StatusBackClickListener implements View.OnClickListener {

    final Sparking_PNR_Status activity;

    StatusBackClickListener(Sparking_PNR_Status sparking_pnr_status) {
        super();
        activity = sparking_pnr_status;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
