/*
 * Dialog button handler that restarts the live-status search screen. It finishes the current
 * activity, then launches a new instance with a plain intent carrying no extras, so earlier input
 * is not passed on.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;
import android.content.Intent;

class LiveStatusRestartListener implements DialogInterface.OnClickListener {

    final Sparking_Train_Live_Status_Activity activity ;

    LiveStatusRestartListener(Sparking_Train_Live_Status_Activity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
        Intent intent = new Intent(activity, Sparking_Train_Live_Status_Activity.class);
        activity.startActivity(intent);
    }
}
