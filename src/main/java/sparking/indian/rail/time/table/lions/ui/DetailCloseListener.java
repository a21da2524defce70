/*
 * Dialog button handler that finishes the live-status detail activity, ignoring which button index
 * was pressed, so the screen closes after the dialog.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class DetailCloseListener implements DialogInterface.OnClickListener {

    final Sparking_Train_Live_Status_Detail_Activity activity ;

    DetailCloseListener(Sparking_Train_Live_Status_Detail_Activity activity){
        this.activity = activity ;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
