/*
 * Holds one rescheduled train: number, name, end stations, the new date and time, and the time
 * difference, all as the strings given; responseCode is static and shared by every instance.
 * Several setters carry other names than their fields: setNumber and setName fill trainNo and
 * trainName, setRescheduledDate and setRescheduledTime fill date and time.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class RescheduledTrain {

	public static int responseCode;

	private String trainNo;
	private String trainName;
	private String fromStation;
	private String toStation;
	private String date;
	private String time;
	private String timeDiff;

	public String getTrainNo() {
		return trainNo;
	}

	public void setNumber(String trainNo) {
		this.trainNo = trainNo;
	}

	public String getTrainName() {
		return trainName;
	}

	public void setName(String trainName) {
		this.trainName = trainName;
	}

	public String getFromStation() {
		return fromStation;
	}

	public void setFromStation(String fromStation) {
		this.fromStation = fromStation;
	}

	public String getToStation() {
		return toStation;
	}

	public void setToStation(String toStation) {
		this.toStation = toStation;
	}

	public String getDate() {
		return date;
	}

	public void setRescheduledDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setRescheduledTime(String time) {
		this.time = time;
	}

	public String getTimeDiff() {
		return timeDiff;
	}

	public void setTimeDiff(String timeDiff) {
		this.timeDiff = timeDiff;
	}
}
