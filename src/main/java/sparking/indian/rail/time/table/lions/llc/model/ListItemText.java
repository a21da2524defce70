/*
 * Holds one history row; PnrStore.getPnrHistory fills pnr and journeyDate from the pnr and
 * journey_date columns.
 */
package sparking.indian.rail.time.table.lions.llc.model;

/** One saved PNR in the history list. */
public class ListItemText {

	private String pnr;
	private String journeyDate;

	public String getPnr() {
		return pnr;
	}

	public void setPnr(String pnr) {
		this.pnr = pnr;
	}

	public String getJourneyDate() {
		return journeyDate;
	}

	public void setJourneyDate(String journeyDate) {
		this.journeyDate = journeyDate;
	}
}
