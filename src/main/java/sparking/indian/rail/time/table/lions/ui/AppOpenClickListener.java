/*
 * Handles a tap on a grid cell by asking, in a themed dialog titled with the item's name, whether
 * to open that item in the Google Play Store.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

import sparking.indian.rail.time.table.lions.llc.utils.RailItem;

class AppOpenClickListener implements View.OnClickListener {

    final AppGridAdapter adapter;
    private final int position;

    AppOpenClickListener(AppGridAdapter appGridAdapter, int position) {
        super();

        adapter = appGridAdapter;
        this.position = position;
    }

    public void onClick(View v) {

        // Yes goes to OpenInStoreClickListener with the same position, and No only dismisses the
        // dialog. The item is looked up in the adapter's list at click time, so that list must
        // still hold this position.
        final DismissClickListener lDialog = new DismissClickListener(this);
        new android.app.AlertDialog.Builder(
                adapter.activity, R.style.CustomDialogTheme)
                .setTitle(
                        ((RailItem) adapter.items.get(position)).getName())
                .setMessage(
                        "Do you want to open "
                                + ((RailItem) adapter.items.get(position)).getName()
                                + " in Google Play Store?").setPositiveButton("Yes", new OpenInStoreClickListener(this, position))
                .setNegativeButton("No", lDialog).show();
    }
}
