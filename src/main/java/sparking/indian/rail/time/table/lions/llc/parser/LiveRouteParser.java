/*
 * Turns a live-route JSON answer into LiveRouteStop objects, one per entry of its "route" array,
 * in array order. The response code and the train's position go into LiveRouteStop's static
 * fields, while each stop's times, dates, status, arrival and departure flags and delay go onto
 * its own object.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.LiveRouteStop;

public class LiveRouteParser {

	/**
	 * Replaced on each call, so it holds only the latest answer's stops.
	 */
	static List liveRoute = new ArrayList();
	
	public static List parseLiveRoute(String json){
		// A fresh list per call means a list handed out earlier keeps its stops when the next
		// answer is parsed.
		liveRoute = new ArrayList();
		try {
			JSONObject obj = new JSONObject(json);
			LiveRouteStop.responseCode = obj.getInt("response_code");
			LiveRouteStop.position = obj.getString("position");
			
			JSONArray route = obj.getJSONArray("route");
			for(int i=0; i<route.length() ; i++) {
				LiveRouteStop stop = new LiveRouteStop();
				JSONObject stops = route.getJSONObject(i);
				stop.setScheduledArrival(stops.getString("scharr"));
				stop.setActualArrival(stops.getString("actarr"));
				// The label joins name and code with a trailing space, so name "Pune" and code
				// "PUNE" give "Pune (PUNE) ".
				stop.setStation(stops.getJSONObject("station").getString("name")+" ("+
						stops.getJSONObject("station").getString("code")+") ");
				stop.setStatus(stops.getString("status"));
				stop.setArrived(stops.getBoolean("has_arrived"));
				stop.setDeparted(stops.getBoolean("has_departed"));
				stop.setLateMinutes(stops.getInt("latemin"));
				stop.setActualArrivalDate(stops.getString("actarr_date"));
				stop.setScheduledArrivalDate(stops.getString("scharr_date"));
				stop.setScheduledDeparture(stops.getString("schdep"));
				stop.setActualDeparture(stops.getString("actdep"));
				
				liveRoute.add(stop);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return liveRoute;
	}
}
