package sparking.indian.rail.time.table.lions.ui;

import android.widget.TextView;

//The Holder class for the views of rows
class SeatRowHolder {
	 /**
	  * Holds the row's two text views so recycled rows skip findViewById.
	  */
	 TextView dateView;
	 TextView statusView;
}
