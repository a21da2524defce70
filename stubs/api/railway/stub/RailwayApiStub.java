/*
 * A stand-in for the railway web API that the app asks; not the real service. It serves the app's
 * GET paths on 127.0.0.1 and computes every answer from a JSON data file (stations, trains with
 * their routes, running days, delays and seats, fare rates, PNRs, cancellations, reschedulings),
 * the request and its own clock. Answers go out with HTTP 200 and the outcome in "response_code".
 */
package railway.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RailwayApiStub {

  static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd-MM-yyyy");
  static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
  static final String[] DAYS = {"MON", "TUE", "WED", "THU", "FRI", "SAT", "SUN"};

  /** An answer that carries only a response code (and a message). */
  static class Fail extends RuntimeException {
    final int code;

    Fail(int code, String message) {
      super(message);
      this.code = code;
    }
  }

  final JSONObject data;

  RailwayApiStub(JSONObject data) { this.data = data; }

  public static void main(String[] args) throws Exception {
    HttpServer server = start(Integer.parseInt(args[0]), load(args[1]));
    System.out.println("Railway API stand-in listening on http://127.0.0.1:"
        + server.getAddress().getPort() + "/");
  }

  public static JSONObject load(String path) throws IOException, JSONException {
    return new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
  }

  /** Starts serving the data on 127.0.0.1:port (0 picks a free port) and returns the server. */
  public static HttpServer start(int port, JSONObject data) throws IOException {
    final RailwayApiStub api = new RailwayApiStub(data);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", api::handle);
    server.start();
    return server;
  }

  void handle(HttpExchange ex) throws IOException {
    try {
      serve(ex);
    } catch (JSONException e) {
      throw new IOException(e);
    }
  }

  void serve(HttpExchange ex) throws IOException, JSONException {
    String path = ex.getRequestURI().getPath();
    String name = path.substring(path.lastIndexOf('/') + 1);
    Map<String, String> q = new HashMap<>();
    String raw = ex.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) { // a "+" stays a plus, as in the day offset "+1"
        q.put(pair.substring(0, eq),
            URLDecoder.decode(pair.substring(eq + 1).replace("+", "%2B"), "UTF-8").trim());
      }
    }
    int status = 200;
    JSONObject out;
    try {
      out = answer(name, q);
      if (out == null) {
        status = 404;
        out = new JSONObject().put("response_code", 404).put("error", "no such path: " + path);
      }
      out.put("response_code", status);
    } catch (Fail f) {
      out = new JSONObject().put("response_code", f.code).put("error", f.getMessage());
    } catch (RuntimeException | JSONException e) {
      out = new JSONObject().put("response_code", 500).put("error", String.valueOf(e));
    }
    byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
    ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    ex.sendResponseHeaders(status, body.length);
    try (OutputStream os = ex.getResponseBody()) {
      os.write(body);
    }
  }

  JSONObject answer(String name, Map<String, String> q) throws JSONException {
    switch (name) {
      case "pnr": return pnr(arg(q, "pnr"));
      case "live": return live(train(arg(q, "train")), date(arg(q, "date")));
      case "availability": return availability(q);
      case "fare": return fare(q);
      case "between": return between(arg(q, "from"), arg(q, "to"), date(arg(q, "date")));
      case "cancelled": return cancelled(date(arg(q, "date")));
      case "rescheduled": return rescheduled(date(arg(q, "date")));
      case "route": return route(train(arg(q, "train")));
      case "arrivals": return arrivals(arg(q, "station"), arg(q, "hours"));
      default: return null;
    }
  }

  // ---- clock, dates, lookups ----

  LocalDateTime now() throws JSONException {
    String fixed = data.optString("now", "");
    if (fixed.isEmpty()) return LocalDateTime.now().withSecond(0).withNano(0);
    if (fixed.length() <= 5) return LocalDate.now().atTime(LocalTime.parse(fixed, TIME));
    return LocalDateTime.parse(fixed, DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm"));
  }

  /** A date written dd-MM-yyyy, or as a day offset from the stand-in's today ("+0", "-1"). */
  LocalDate date(String s) throws JSONException {
    try {
      if (s.startsWith("+") || s.startsWith("-")) {
        return now().toLocalDate().plusDays(Integer.parseInt(s.substring(s.startsWith("+") ? 1 : 0)));
      }
      return LocalDate.parse(s, DATE);
    } catch (RuntimeException e) {
      throw new Fail(400, "bad date: " + s);
    }
  }

  static String arg(Map<String, String> q, String key) {
    String v = q.get(key);
    if (v == null || v.isEmpty()) throw new Fail(400, "missing parameter: " + key);
    return v;
  }

  JSONObject train(String number) throws JSONException {
    JSONArray trains = data.getJSONArray("trains");
    for (int i = 0; i < trains.length(); i++) {
      if (trains.getJSONObject(i).getString("number").equals(number)) return trains.getJSONObject(i);
    }
    throw new Fail(404, "unknown train: " + number);
  }

  JSONObject station(String code) throws JSONException {
    JSONObject stations = data.getJSONObject("stations");
    if (!stations.has(code)) throw new Fail(404, "unknown station: " + code);
    return new JSONObject().put("code", code).put("name", stations.getString(code));
  }

  static JSONObject stop(JSONObject t, int i) throws JSONException { return t.getJSONArray("route").getJSONObject(i); }

  static int last(JSONObject t) throws JSONException { return t.getJSONArray("route").length() - 1; }

  static int index(JSONObject t, String code) throws JSONException {
    for (int i = 0; i <= last(t); i++) {
      if (stop(t, i).getString("code").equals(code)) return i;
    }
    return -1;
  }

  /** Scheduled time at stop i of the run that leaves its source on start; arr or dep. */
  static LocalDateTime at(JSONObject t, int i, LocalDate start, boolean dep) throws JSONException {
    JSONObject s = stop(t, i);
    boolean useDep = i == 0 || (dep && i < last(t));
    LocalTime time = LocalTime.parse(s.getString(useDep ? "dep" : "arr"), TIME);
    long days = s.getInt("day") - 1;
    if (useDep && i > 0 && time.isBefore(LocalTime.parse(s.getString("arr"), TIME))) {
      days++;
    }
    return start.plusDays(days).atTime(time);
  }

  /** The source date of the run that leaves stop i on date d. */
  static LocalDate startFor(JSONObject t, int i, LocalDate d) throws JSONException {
    LocalDateTime leaves = at(t, i, d, true);
    return d.minusDays(leaves.toLocalDate().toEpochDay() - d.toEpochDay());
  }

  static boolean runs(JSONObject t, LocalDate start) throws JSONException {
    return t.getString("days").charAt(start.getDayOfWeek().getValue() - 1) == 'Y';
  }

  static JSONArray days(JSONObject t) throws JSONException {
    JSONArray a = new JSONArray();
    for (int d = 0; d < 7; d++) {
      boolean y = t.getString("days").charAt(d) == 'Y';
      a.put(new JSONObject().put("code", DAYS[d]).put("runs", y ? "Y" : "N"));
    }
    return a;
  }

  static String hhmm(long minutes) { return String.format("%02d:%02d", minutes / 60, minutes % 60); }

  /** The late text of a stop on the live status screen, e.g. "On-time" or "5 mins late". */
  static String late(int minutes) { return minutes <= 0 ? "On-time" : minutes + " mins late"; }

  /** Checks train, stations (from before to), class and that the train leaves from on date. */
  int[] journey(JSONObject t, Map<String, String> q, LocalDate d) throws JSONException {
    String from = station(arg(q, "from")).getString("code");
    String to = station(arg(q, "to")).getString("code");
    int i = index(t, from);
    int j = index(t, to);
    if (i < 0 || j <= i) throw new Fail(404, "train does not run from " + from + " to " + to);
    if (!t.getJSONObject("classes").has(arg(q, "class"))) {
      throw new Fail(404, "no class " + q.get("class") + " on this train");
    }
    if (!runs(t, startFor(t, i, d))) throw new Fail(510, "train not scheduled on " + DATE.format(d));
    return new int[] {i, j};
  }

  JSONObject quota(String code) throws JSONException {
    JSONObject quotas = data.getJSONObject("quotas");
    return quotas.has(code) ? quotas.getJSONObject(code) : quotas.getJSONObject("GN");
  }

  // ---- the paths ----

  JSONObject pnr(String number) throws JSONException {
    JSONObject p = data.getJSONObject("pnrs").optJSONObject(number);
    if (p == null) throw new Fail(410, "unknown PNR: " + number);
    JSONObject t = train(p.getString("train"));
    JSONArray passengers = new JSONArray();
    JSONArray given = p.getJSONArray("passengers");
    for (int i = 0; i < given.length(); i++) {
      JSONObject g = given.getJSONObject(i);
      passengers.put(new JSONObject().put("no", i + 1)
          .put("booking_status", g.getString("booking")).put("current_status", g.getString("current")));
    }
    return new JSONObject().put("pnr", number)
        .put("chart_prepared", String.valueOf(p.get("chart")))
        .put("journey_class", new JSONObject().put("code", p.getString("class")))
        .put("train", new JSONObject().put("number", t.getString("number")).put("name", t.getString("name")))
        .put("doj", DATE.format(date(p.getString("doj"))))
        .put("from_station", station(p.getString("from")))
        .put("to_station", station(p.getString("to")))
        .put("boarding_point", station(p.optString("boarding", p.getString("from"))))
        .put("reservation_upto", station(p.optString("upto", p.getString("to"))))
        .put("total_passengers", passengers.length())
        .put("passengers", passengers);
  }

  JSONObject live(JSONObject t, LocalDate start) throws JSONException {
    if (!runs(t, start)) throw new Fail(510, "train not scheduled on " + DATE.format(start));
    int delay = t.optInt("delay", 0);
    LocalDateTime now = now();
    String position = "Yet to start from " + station(stop(t, 0).getString("code")).getString("name");
    JSONArray route = new JSONArray();
    for (int i = 0; i <= last(t); i++) {
      JSONObject st = station(stop(t, i).getString("code"));
      LocalDateTime arr = at(t, i, start, false);
      LocalDateTime dep = at(t, i, start, true);
      boolean arrived = !now.isBefore(i == 0 ? dep.plusMinutes(delay) : arr.plusMinutes(delay));
      boolean departed = i < last(t) && !now.isBefore(dep.plusMinutes(delay));
      if (arrived) {
        position = (departed ? "Departed from " : "Arrived at ") + st.getString("name");
      }
      route.put(new JSONObject().put("no", i + 1).put("station", st)
          .put("scharr", i == 0 ? "Source" : TIME.format(arr))
          .put("actarr", i == 0 ? "Source" : TIME.format(arr.plusMinutes(delay)))
          .put("schdep", i == last(t) ? "Destination" : TIME.format(dep))
          .put("actdep", i == last(t) ? "Destination" : TIME.format(dep.plusMinutes(delay)))
          .put("scharr_date", DATE.format(arr))
          .put("actarr_date", DATE.format(arr.plusMinutes(delay)))
          .put("has_arrived", arrived).put("has_departed", departed)
          .put("latemin", delay).put("status", late(delay)));
    }
    return new JSONObject().put("train_number", t.getString("number"))
        .put("start_date", DATE.format(start)).put("position", position)
        .put("total", route.length()).put("route", route);
  }

  JSONObject availability(Map<String, String> q) throws JSONException {
    JSONObject t = train(arg(q, "train"));
    LocalDate d = date(arg(q, "date"));
    int from = journey(t, q, d)[0];
    String quota = q.getOrDefault("quota", "GN");
    JSONObject qr = quota(quota);
    int seats = (int) Math.round(t.getJSONObject("classes").getInt(q.get("class")) * qr.getDouble("share"));
    JSONArray list = new JSONArray();
    for (int k = 0; k < 60 && list.length() < 6; k++, d = d.plusDays(1)) {
      if (!runs(t, startFor(t, from, d))) continue;
      // Booked share of the quota's seats grows with the train's demand and cycles with the date.
      int booked = (int) Math.round(seats * (t.getInt("booked") + 8 * (d.toEpochDay() % 5)) / 100.0);
      int free = seats - booked;
      int rac = (seats + 9) / 10;
      String status = free > 0 ? "AVAILABLE " + free
          : -free < rac ? "RAC " + (1 - free) : quota + "WL" + (1 - free - rac);
      list.put(new JSONObject().put("date", DATE.format(d)).put("status", status));
    }
    return new JSONObject().put("train", t.getString("number")).put("class", q.get("class"))
        .put("quota", quota).put("availability", list);
  }

  JSONObject fare(Map<String, String> q) throws JSONException {
    JSONObject t = train(arg(q, "train"));
    int[] ij = journey(t, q, date(arg(q, "date")));
    JSONObject rates = data.getJSONObject("fares");
    int km = stop(t, ij[1]).getInt("distance") - stop(t, ij[0]).getInt("distance");
    double fare = rates.getDouble("base") + km * rates.getJSONObject("per_km").getDouble(q.get("class"));
    fare *= 1 + quota(q.getOrDefault("quota", "GN")).optDouble("surcharge", 0);
    int age = 30;
    try {
      age = Integer.parseInt(q.getOrDefault("age", "30").replaceAll("[^0-9]", ""));
    } catch (NumberFormatException e) {
      // not a number: an adult
    }
    if (age < rates.getInt("child_below")) {
      fare *= rates.getDouble("child");
    } else if (age >= rates.getInt("senior_from")) {
      fare *= rates.getDouble("senior");
    }
    return new JSONObject().put("distance", km).put("fare", Math.round(fare));
  }

  JSONObject between(String from, String to, LocalDate d) throws JSONException {
    station(from);
    station(to);
    JSONArray list = new JSONArray();
    JSONArray trains = data.getJSONArray("trains");
    for (int k = 0; k < trains.length(); k++) {
      JSONObject t = trains.getJSONObject(k);
      int i = index(t, from);
      int j = index(t, to);
      if (i < 0 || j <= i) continue;
      JSONArray classes = new JSONArray();
      java.util.TreeSet<String> codes = new java.util.TreeSet<>();
      t.getJSONObject("classes").keys().forEachRemaining(codes::add);
      for (String c : codes) {
        classes.put(new JSONObject().put("code", c));
      }
      list.put(new JSONObject().put("number", t.getString("number")).put("name", t.getString("name"))
          .put("src_departure_time", stop(t, i).getString("dep"))
          .put("dest_arrival_time", stop(t, j).getString("arr"))
          .put("days", days(t)).put("classes", classes));
    }
    return new JSONObject().put("total", list.length()).put("trains", list);
  }

  JSONObject cancelled(LocalDate d) throws JSONException {
    JSONArray list = new JSONArray();
    JSONArray given = data.getJSONArray("cancelled");
    for (int k = 0; k < given.length(); k++) {
      JSONObject c = given.getJSONObject(k);
      if (date(c.getString("date")).equals(d)) {
        JSONObject t = train(c.getString("train"));
        list.put(new JSONObject().put("number", t.getString("number")).put("name", t.getString("name"))
            .put("start_time", DATE.format(d) + " " + stop(t, 0).getString("dep"))
            .put("type", c.optString("type", "Fully Cancelled"))
            .put("source", station(c.optString("from", stop(t, 0).getString("code"))))
            .put("dest", station(c.optString("to", stop(t, last(t)).getString("code")))));
      }
    }
    return new JSONObject().put("total", list.length()).put("trains", list);
  }

  JSONObject rescheduled(LocalDate d) throws JSONException {
    JSONArray list = new JSONArray();
    JSONArray given = data.getJSONArray("rescheduled");
    for (int k = 0; k < given.length(); k++) {
      JSONObject r = given.getJSONObject(k);
      if (date(r.getString("date")).equals(d)) {
        JSONObject t = train(r.getString("train"));
        LocalDateTime at = at(t, 0, d, true).plusMinutes(r.getInt("by"));
        list.put(new JSONObject().put("number", t.getString("number")).put("name", t.getString("name"))
            .put("from_station", station(stop(t, 0).getString("code")))
            .put("to_station", station(stop(t, last(t)).getString("code")))
            .put("rescheduled_date", DATE.format(at)).put("rescheduled_time", TIME.format(at))
            .put("time_diff", hhmm(r.getInt("by"))));
      }
    }
    return new JSONObject().put("total", list.length()).put("trains", list);
  }

  JSONObject route(JSONObject t) throws JSONException {
    JSONArray route = new JSONArray();
    for (int i = 0; i <= last(t); i++) {
      JSONObject s = stop(t, i);
      LocalDate day = LocalDate.now();
      int halt = i == 0 || i == last(t) ? 0
          : (int) java.time.Duration.between(at(t, i, day, false), at(t, i, day, true)).toMinutes();
      route.put(new JSONObject().put("no", i + 1).put("station", station(s.getString("code")))
          .put("scharr", i == 0 ? "Source" : s.getString("arr"))
          .put("schdep", i == last(t) ? "Destination" : s.getString("dep"))
          .put("day", s.getInt("day")).put("distance", s.getInt("distance"))
          .put("halt", s.optInt("halt", halt)));
    }
    return new JSONObject().put("train", new JSONObject().put("number", t.getString("number"))
        .put("name", t.getString("name")).put("days", days(t)))
        .put("total", route.length()).put("route", route);
  }

  JSONObject arrivals(String code, String hours) throws JSONException {
    station(code);
    LocalDateTime now = now();
    LocalDateTime until;
    try {
      until = now.plusMinutes(Math.round(Double.parseDouble(hours) * 60));
    } catch (NumberFormatException e) {
      throw new Fail(400, "bad hours: " + hours);
    }
    TreeMap<String, JSONObject> due = new TreeMap<>();
    JSONArray trains = data.getJSONArray("trains");
    for (int k = 0; k < trains.length(); k++) {
      JSONObject t = trains.getJSONObject(k);
      int i = index(t, code);
      int delay = t.optInt("delay", 0);
      for (int back = -1; i >= 0 && back <= 4; back++) {
        LocalDate start = now.toLocalDate().minusDays(back);
        LocalDateTime arr = at(t, i, start, false);
        LocalDateTime dep = at(t, i, start, true);
        LocalDateTime eta = arr.plusMinutes(delay);
        if (!runs(t, start) || eta.isBefore(now) || eta.isAfter(until)) continue;
        String late = delay <= 0 ? "On time" : delay + " mins late";
        due.put(eta + t.getString("number"), new JSONObject().put("number", t.getString("number"))
            .put("name", t.getString("name"))
            .put("scharr", i == 0 ? "Source" : TIME.format(arr))
            .put("schdep", i == last(t) ? "Destination" : TIME.format(dep))
            .put("actarr", i == 0 ? "Source" : TIME.format(eta))
            .put("actdep", i == last(t) ? "Destination" : TIME.format(dep.plusMinutes(delay)))
            .put("delayarr", i == 0 ? "-" : late).put("delaydep", i == last(t) ? "-" : late));
      }
    }
    return new JSONObject().put("station", station(code)).put("total", due.size())
        .put("trains", new JSONArray(due.values()));
  }
}
