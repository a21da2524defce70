/*
 * Holds one station of a train's live route: scheduled and actual times, arrival and departure
 * flags and the lateness, all stored as given with no checks. responseCode and position are
 * static, so every instance reads the same value and the last write wins. Two setters carry other
 * names than their fields: setStation fills stationName and setStatus fills lateStatus.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class LiveRouteStop {

	public static int responseCode;
	public static String position;

	/**
	 * Times stay as the strings passed in; nothing here parses or compares them.
	 */
	private String scheduledArrival;
	private String actualArrival;
	private String scheduledDeparture;
	private String actualDeparture;
	private String stationName;
	private String lateStatus;
	/**
	 * Both flags start false, so a stop whose setters were never called reads as neither arrived
	 * nor departed.
	 */
	private boolean arrived;
	private boolean departed;
	private int lateMinutes;
	private String actualArrivalDate;
	private String scheduledArrivalDate;

	public String getScheduledArrival() {
		return scheduledArrival;
	}

	public void setScheduledArrival(String scheduledArrival) {
		this.scheduledArrival = scheduledArrival;
	}

	public String getActualArrival() {
		return actualArrival;
	}

	public void setActualArrival(String actualArrival) {
		this.actualArrival = actualArrival;
	}

	public String getScheduledDeparture() {
		return scheduledDeparture;
	}

	public void setScheduledDeparture(String scheduledDeparture) {
		this.scheduledDeparture = scheduledDeparture;
	}

	public String getActualDeparture() {
		return actualDeparture;
	}

	public void setActualDeparture(String actualDeparture) {
		this.actualDeparture = actualDeparture;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStation(String stationName) {
		this.stationName = stationName;
	}

	public String getLateStatus() {
		return lateStatus;
	}

	public void setStatus(String lateStatus) {
		this.lateStatus = lateStatus;
	}

	public boolean hasArrived() {
		return arrived;
	}

	public void setArrived(boolean arrived) {
		this.arrived = arrived;
	}

	public boolean hasDeparted() {
		return departed;
	}

	public void setDeparted(boolean departed) {
		this.departed = departed;
	}

	public void setLateMinutes(int lateMinutes) {
		this.lateMinutes = lateMinutes;
	}

	public void setActualArrivalDate(String actualArrivalDate) {
		this.actualArrivalDate = actualArrivalDate;
	}

	public void setScheduledArrivalDate(String scheduledArrivalDate) {
		this.scheduledArrivalDate = scheduledArrivalDate;
	}
}
