/*
 * Removes one saved PNR, both from the store and from the shown history, when its stop-tracking
 * button is clicked.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.view.View;

class StopTrackingClickListener implements View.OnClickListener {

	final PnrHistoryAdapter adapter;
	private final int position;

	StopTrackingClickListener(PnrHistoryAdapter pnrHistoryAdapter, int position) {
		super();
		adapter = pnrHistoryAdapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// The PNR is read for the store delete before its list entry is removed.
		// notifyDataSetChanged then rebinds the rows, so their listeners pick up the shifted
		// positions.
		adapter.activity.pnrStore
				.deletePnr(adapter.activity.pnrHistory.get(position).getPnr());
		
		adapter.activity.pnrHistory.remove(position);

		adapter.notifyDataSetChanged();
	}
}
