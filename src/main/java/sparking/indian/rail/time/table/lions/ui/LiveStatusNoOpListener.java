/*
 * Dialog button handler for the live-status search screen that takes no action, so pressing it
 * changes nothing in the activity.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class LiveStatusNoOpListener implements DialogInterface.OnClickListener {

    final Sparking_Train_Live_Status_Activity activity ;

    LiveStatusNoOpListener(Sparking_Train_Live_Status_Activity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
