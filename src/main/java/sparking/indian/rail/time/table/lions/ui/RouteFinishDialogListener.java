/*
 * Dialog button handler that finishes the route search activity when pressed, regardless of which
 * dialog or button index triggered it.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class RouteFinishDialogListener implements DialogInterface.OnClickListener {
    final Sparking_Train_Route_Activity activity;


    RouteFinishDialogListener(Sparking_Train_Route_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
