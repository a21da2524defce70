/*
 * Dialog button handler that closes the cancelled-trains activity by calling finish, whichever
 * button index the dialog passes in.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class CancelledFinishListener implements DialogInterface.OnClickListener {

    final Sparking_Train_Cancelled activity ;

    CancelledFinishListener(Sparking_Train_Cancelled activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
