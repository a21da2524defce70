/*
 * Closes the dialog whose button was clicked, whatever the button index; it keeps the
 * StoreClickListener that created it.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final StoreClickListener listener;

    DialogDismissListener(StoreClickListener storeclicklistener) {
        listener = storeclicklistener;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
