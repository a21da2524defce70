/*
 * Holds one train's timetable entry: number, name, departure and arrival times, running days and
 * the class codes; responseCode and total are static and shared by every instance.
 * setSrcDepartureTime and setDestArrivalTime fill departureTime and arrivalTime.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class TrainSchedule {

	public static int responseCode;
	public static int total;

	private String trainNumber;
	private String trainName;
	private String departureTime;
	private String arrivalTime;
	private boolean[] runningDays;
	private String classes;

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

	public String getDepartureTime() {
		return departureTime;
	}

	public void setSrcDepartureTime(String departureTime) {
		this.departureTime = departureTime;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public void setDestArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public boolean[] getRunningDays() {
		return runningDays;
	}

	/**
	 * Keeps the array passed in, so later changes to it show through getRunningDays.
	 */
	public void setRuns(boolean[] runningDays) {
		this.runningDays = runningDays;
	}

	/** The class codes joined with commas, e.g. "1A,2A,3A". */
	public String getClasses() {
		return classes;
	}

	public void setClasses(String[] codes) {
		// The codes are joined once here: {"SL", "3A"} gives "SL,3A", and an empty array gives an
		// empty string.
		this.classes = String.join(",", codes);
	}
}
