/*
 * Holds one date and its seat status from an availability answer; the static responseCode is one
 * value shared by every instance, not one per date.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class Availability {

	public static int responseCode;

	private String date;
	private String status;

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
