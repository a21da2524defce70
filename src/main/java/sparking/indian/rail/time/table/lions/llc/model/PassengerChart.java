/*
 * Describes a PNR answer: the static fields hold the journey-wide details (train, date, stations,
 * class, chart state, passenger count) in one copy for the whole app, while each instance holds
 * one passenger's serial number and statuses. Filling a second answer overwrites the details seen
 * through every earlier instance. setNo fills serialNo.
 */
package sparking.indian.rail.time.table.lions.llc.model;

public class PassengerChart {

	public static int responseCode;
	public static String chartPrepared;
	public static String journeyClassCode;
	public static int totalPassengers;
	public static String trainName;
	public static String trainNumber;
	public static String dateOfJourney;
	public static String fromStation;
	public static String toStation;
	public static String boardingPoint;
	public static String reservationUpto;

	private int serialNo;
	private String bookingStatus;
	private String currentStatus;

	public int getSerialNo() {
		return serialNo;
	}

	public void setNo(int serialNo) {
		this.serialNo = serialNo;
	}

	public String getBookingStatus() {
		return bookingStatus;
	}

	public void setBookingStatus(String bookingStatus) {
		this.bookingStatus = bookingStatus;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}
}
