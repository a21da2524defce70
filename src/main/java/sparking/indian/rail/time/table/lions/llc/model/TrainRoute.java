/*
 * Describes one stop of a train's route per instance (stop number, station, day, distance, times
 * and halt), while the train name, response code and running days are static, one copy shared by
 * all stops.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class TrainRoute {

	public static int responseCode;
	public static String trainName;

	/** The train's running days, Monday first; one array for the whole route. */
	private static boolean[] runDays = new boolean[7];

	private int no;
	private String stationName;
	private int day;
	private int distance;
	private String arrivalTime;
	private String scheduledDeparture;
	private int halt;

	public static boolean[] getRunDays() {
		return runDays;
	}

	public void setRuns(boolean[] runs) {
		runDays = runs;
	}

	public int getNo() {
		return no;
	}

	public void setNo(int no) {
		this.no = no;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	/**
	 * Fills arrivalTime, which getArrivalTime reads back.
	 */
	public void setScheduledArrival(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public String getScheduledDeparture() {
		return scheduledDeparture;
	}

	public void setScheduledDeparture(String scheduledDeparture) {
		this.scheduledDeparture = scheduledDeparture;
	}

	public int getHalt() {
		return halt;
	}

	public void setHalt(int halt) {
		this.halt = halt;
	}
}
