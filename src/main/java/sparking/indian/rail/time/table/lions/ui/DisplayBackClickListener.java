/*
 * Forwards a click to the PNR display screen's onBackPressed, so the clicked view acts like the
 * system Back key for that screen.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class DisplayBackClickListener implements View.OnClickListener {

    final Sparking_PNR_Display activity;

    DisplayBackClickListener(Sparking_PNR_Display sparking_pnr_display) {
        super();
        activity = sparking_pnr_display;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
