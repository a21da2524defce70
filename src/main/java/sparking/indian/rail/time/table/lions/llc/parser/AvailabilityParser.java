package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.Availability;

public class AvailabilityParser {
	
	/**
	 * Replaced on each call, so it holds only the latest answer's entries.
	 */
	static List availabilities = new ArrayList();
	
	public static List parseAvailability(String json){
		availabilities = new ArrayList();
		try {
			JSONObject obj = new JSONObject(json);
			Availability.responseCode = obj.getInt("response_code");
			JSONArray jsonAvailabilities = obj.getJSONArray("availability");
			for(int i=0; i<jsonAvailabilities.length() ; i++) {
				Availability availability = new Availability();
				JSONObject jsonAvailability = jsonAvailabilities.getJSONObject(i);
				availability.setDate(jsonAvailability.getString("date"));
				availability.setStatus(jsonAvailability.getString("status"));
				availabilities.add(availability);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returned even after a parse error, holding this answer's entries added before it.
		return availabilities;
	}
}
