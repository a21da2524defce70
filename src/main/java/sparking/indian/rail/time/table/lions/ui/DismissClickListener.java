/*
 * Handles the No button of the open-in-store dialog by dismissing the dialog, with no other
 * effect.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final AppOpenClickListener parent;

    DismissClickListener(AppOpenClickListener listener) {
        parent = listener;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
