/*
 * Holds one train's live timing: number, name, scheduled and actual times and the delays, all kept
 * as the strings passed in. responseCode and total are static, so each instance sees the same
 * values. setNumber and setName fill trainNumber and trainName.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class LiveTrainStatus {

	public static int responseCode;
	public static int total;

	private String trainNumber;
	private String trainName;
	private String scheduledArrival;
	private String scheduledDeparture;
	private String actualArrival;
	private String actualDeparture;
	/**
	 * Delays are text, so getArrivalDelay and getDepartureDelay return exactly what was set; any
	 * arithmetic on them needs parsing first.
	 */
	private String arrivalDelay;
	private String departureDelay;

	public String getTrainNumber() {
		return trainNumber;
	}

	public void setNumber(String trainNumber) {
		this.trainNumber = trainNumber;
	}

	public String getTrainName() {
		return trainName;
	}

	public void setName(String trainName) {
		this.trainName = trainName;
	}

	public String getScheduledArrival() {
		return scheduledArrival;
	}

	public void setScheduledArrival(String scheduledArrival) {
		this.scheduledArrival = scheduledArrival;
	}

	public String getScheduledDeparture() {
		return scheduledDeparture;
	}

	public void setScheduledDeparture(String scheduledDeparture) {
		this.scheduledDeparture = scheduledDeparture;
	}

	public String getActualArrival() {
		return actualArrival;
	}

	public void setActualArrival(String actualArrival) {
		this.actualArrival = actualArrival;
	}

	public String getActualDeparture() {
		return actualDeparture;
	}

	public void setActualDeparture(String actualDeparture) {
		this.actualDeparture = actualDeparture;
	}

	public String getArrivalDelay() {
		return arrivalDelay;
	}

	public void setArrivalDelay(String arrivalDelay) {
		this.arrivalDelay = arrivalDelay;
	}

	public String getDepartureDelay() {
		return departureDelay;
	}

	public void setDepartureDelay(String departureDelay) {
		this.departureDelay = departureDelay;
	}
}
