package sparking.indian.rail.time.table.lions.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

/**
 * Asks the user to confirm before leaving for the Play Store. The position indexes apps directly,
 * so apps must hold the items in the same order as the adapter's rows.
 */
class StoreClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Sparking_Back_Activity activity;
    final private ArrayList apps;

    StoreClickListener(Sparking_Back_Activity activity, ArrayList apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view,
                            int position, long id) {
        // Both the title and the message use the tapped item's name. Yes opens its store listing,
        // and No only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                R.style.CustomDialogTheme);
        builder.setTitle(((RailItem)apps.get(position)).getName()).
                setMessage("Do you want to open " + ((RailItem)apps.get(position)).getName() + " in Google Play Store?").
                setPositiveButton("Yes", new PlayStoreOpenListener(this, apps, position)).
                setNegativeButton("No", new DialogDismissListener(this)).show();
    }
}
