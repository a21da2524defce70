/*
 * Dialog button handler that finishes the upcoming-trains search activity when pressed, whatever
 * dialog or button index is passed.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class UpcomingFinishDialogListener implements DialogInterface.OnClickListener {
    final Sparking_Upcoming_Train_Activity activity;


    UpcomingFinishDialogListener(Sparking_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
