/*
 * Reads a fare answer's JSON into Fare's static response code and fare fields, then returns the
 * class's static fares list, which this method never changes.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sparking.indian.rail.time.table.lions.llc.model.Fare;

public class FareParser {
	
	static List fares = new ArrayList();
	
	public static List parseFare(String json){
		try {
			JSONObject obj = new JSONObject(json);
			Fare.responseCode = obj.getInt("response_code");
			Fare.fare = obj.getDouble("fare");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return fares;
	}
}
