/*
 * Parses a passenger-chart JSON answer in two parts: chart-wide facts (chart status, class code,
 * passenger count, train, journey date, stations, boarding point and reservation limit) go into
 * PassengerChart's static fields, and each passenger's number, booking status and current status
 * become one PassengerChart object in the returned list.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.PassengerChart;

public class PassengerChartParser {
	
	public static List parsePassengerChart(String json){
		try {
			JSONObject obj = new JSONObject(json);
			PassengerChart.responseCode = obj.getInt("response_code");
			PassengerChart.chartPrepared = obj.getString("chart_prepared");
			JSONObject journeyclassObj = obj.getJSONObject("journey_class");
			PassengerChart.journeyClassCode = journeyclassObj.getString("code");
			PassengerChart.totalPassengers = obj.getInt("total_passengers");
			JSONObject train = obj.getJSONObject("train");
			PassengerChart.trainName = train.getString("name");
			PassengerChart.trainNumber = train.getString("number");
			PassengerChart.dateOfJourney = obj.getString("doj");
			
			JSONObject from = obj.getJSONObject("from_station");
			// Station fields read as "name (code)", so name "Pune" with code "PUNE" gives "Pune
			// (PUNE)"; boarding point and reservation limit keep only the name.
			PassengerChart.fromStation = from.getString("name")+" ("+from.getString("code")+")";
			
			JSONObject to = obj.getJSONObject("to_station");
			PassengerChart.toStation = to.getString("name")+" ("+to.getString("code")+")";
			
			JSONObject boardingPoint = obj.getJSONObject("boarding_point");
			PassengerChart.boardingPoint = boardingPoint.getString("name");
			
			JSONObject resUpto = obj.getJSONObject("reservation_upto");
			PassengerChart.reservationUpto = resUpto.getString("name");
			
			List<PassengerChart> charts = new ArrayList<PassengerChart>();
			// The loop runs to total_passengers and looks up "passengers" on every pass; a count
			// above the array's size throws JSONException, dropping the partial list and returning
			// null.
			for(int i=0; i< PassengerChart.totalPassengers ; i++) {
				PassengerChart chart = new PassengerChart();
				JSONObject aChart = obj.getJSONArray("passengers").getJSONObject(i);
				chart.setNo(aChart.getInt("no"));
				chart.setBookingStatus(aChart.getString("booking_status"));
				chart.setCurrentStatus(aChart.getString("current_status"));
				charts.add(chart);
			}
			return charts;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
