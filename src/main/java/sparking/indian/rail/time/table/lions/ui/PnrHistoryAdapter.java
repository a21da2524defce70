/*
 * Lists saved PNRs from the PNR status screen's pnrHistory, each row showing the PNR and the
 * journey date. Each row also has two buttons: stop tracking, handled by
 * StopTrackingClickListener, and refresh, handled by TrainItemClickListener. Both listeners are
 * given this adapter and the row's position.
 */
package sparking.indian.rail.time.table.lions.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import sparking.indian.rail.time.table.lions.llc.model.ListItemText;

public class PnrHistoryAdapter extends ArrayAdapter {

    final Sparking_PNR_Status activity;

	public PnrHistoryAdapter(Sparking_PNR_Status sparking_pnr_status) {
        super(sparking_pnr_status, R.layout.itemview_pnr_history, sparking_pnr_status.pnrHistory);
		
		activity = sparking_pnr_status;
	}

	/**
	 * A null history yields null items and a count of zero.
	 */
	public ListItemText getHistory(int position) {
		return activity.pnrHistory != null ? activity.pnrHistory.get(position) : null;
	}

	public int getCount() {
		return activity.pnrHistory != null ? activity.pnrHistory.size() : 0;
	}
 
	public Object getItem(int position) {
		return this.getHistory(position);
	}
 
	public View getView(int position, View view, ViewGroup parent) {
		View row = view;

		if (row == null) {
			LayoutInflater layoutInflater = activity.getLayoutInflater();
			row = layoutInflater.inflate(R.layout.itemview_pnr_history, parent,
					false);
		}

		ListItemText item = activity.pnrHistory.get(position);

		TextView pnrTxt = (TextView) row.findViewById(R.id.pnrTxt);
		
		TextView dateTxt = (TextView) row.findViewById(R.id.journeyDateTxt);
	
		pnrTxt.setText(item.getPnr());
		
		dateTxt.setText(item.getJourneyDate());

		// A marquee only scrolls on a selected, single-line view. So each text view is selected,
		// ellipsized with MARQUEE and made single-line, which lets long text scroll instead of
		// being cut off.
		pnrTxt.setSelected(true);
		pnrTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		pnrTxt.setSingleLine(true);

		dateTxt.setSelected(true);
		dateTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		dateTxt.setSingleLine(true);
		
		Button refresh = (Button) row.findViewById(R.id.refresh_pnr);
		
		Button stop_tracking = (Button) row.findViewById(R.id.stop_tracking);
		
		// New listeners are set on every bind, so a recycled row's buttons act on its current
		// position.
		stop_tracking.setOnClickListener(new StopTrackingClickListener(this, position));

		refresh.setOnClickListener(new TrainItemClickListener(this, position));

		return row;
	}
}
