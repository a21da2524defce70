/*
 * Parses a train-route JSON answer: the response code and train name go into TrainRoute's static
 * fields, the running days into a seven-slot flag array, and each "route" entry becomes a
 * TrainRoute holding stop number, station name, day, distance, scheduled times and halt. Only the
 * route entries are returned; a JSONException yields null.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.TrainRoute;

public class TrainRouteParser {
	
	@SuppressWarnings("unchecked")
	public static List parseTrainRoute(String json){
		try {
			List<TrainRoute> trainRoute = new ArrayList<TrainRoute>();
			JSONObject obj = new JSONObject(json);
			TrainRoute.responseCode = obj.getInt("response_code");
			JSONObject train = obj.getJSONObject("train");
			TrainRoute.trainName = train.getString("name");
			
			// Slot i follows the i-th "days" entry, true only when "runs" is exactly "Y"; an
			// eighth entry would throw ArrayIndexOutOfBoundsException, which the JSONException
			// catch does not handle.
			boolean [] runOn = new boolean[7];
			TrainRoute trains = new TrainRoute();
			JSONArray days = train.getJSONArray("days");
			for(int i=0; i<days.length(); i++) {
				JSONObject aDay = days.getJSONObject(i);
				if(aDay.getString("runs").equals("Y")) {
					runOn[i] = true;
				} else {
					runOn[i] = false;
				}
				// setRuns gets the same array every pass, so after the loop it sees every day's
				// flag.
				trains.setRuns(runOn);
			}
			
			JSONArray routes = obj.getJSONArray("route");
			for(int j=0; j<routes.length() ; j++) {
				TrainRoute aTrainRoutes = new TrainRoute();
				JSONObject aTrainRoute = routes.getJSONObject(j);
				aTrainRoutes.setNo(aTrainRoute.getInt("no"));
				JSONObject aStation = aTrainRoute.getJSONObject("station");
				aTrainRoutes.setStationName(aStation.getString("name"));
				aTrainRoutes.setDay(aTrainRoute.getInt("day"));
				aTrainRoutes.setDistance(aTrainRoute.getInt("distance"));
				aTrainRoutes.setScheduledArrival(aTrainRoute.getString("scharr"));
				aTrainRoutes.setScheduledDeparture(aTrainRoute.getString("schdep"));
				aTrainRoutes.setHalt(aTrainRoute.getInt("halt"));
				trainRoute.add(aTrainRoutes);
			}
			return trainRoute;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
}
