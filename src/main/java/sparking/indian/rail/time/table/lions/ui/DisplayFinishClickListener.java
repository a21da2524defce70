/*
 * Closes the PNR display screen by calling finish on it directly, without going through
 * onBackPressed as DisplayBackClickListener does.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class DisplayFinishClickListener implements View.OnClickListener {

    final Sparking_PNR_Display activity;

    DisplayFinishClickListener(Sparking_PNR_Display sparking_pnr_display) {
        super();
        activity = sparking_pnr_display;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
