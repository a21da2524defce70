/*
 * Holds one train found between two stations, as strings set by the caller; responseCode is static
 * and shared. The setters carry other names than their fields: setNumber and setName fill
 * trainNumber and trainName, setStartTime fills date, and setType fills timeDifference, so getDate
 * returns what setStartTime was given.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class TrainBetweenStations {

	public static int responseCode;

	private String trainNumber;
	private String trainName;
	private String date;
	private String timeDifference;
	private String source;
	private String destination;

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

	public String getDate() {
		return date;
	}

	public void setStartTime(String date) {
		this.date = date;
	}

	public String getTimeDifference() {
		return timeDifference;
	}

	public void setType(String timeDifference) {
		this.timeDifference = timeDifference;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}
}
