/*
 * Dialog button handler for the upcoming-trains detail activity whose click does nothing; the
 * stored activity is never read.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class UpcomingDetailNoOpDialogListener implements DialogInterface.OnClickListener {
    final Sparking_Upcoming_Train_Detail_Activity activity;


    UpcomingDetailNoOpDialogListener(Sparking_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
