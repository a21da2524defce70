/*
 * Feeds hand-built JSON answers to each parser and checks the returned lists and the static fields
 * the parsers fill on the model classes. Two helpers build train schedule JSON in which only the
 * number and the day flags vary. Several tests call a parser twice, so the second result is shown
 * to hold only its own answer's items.
 */
package sparking.indian.rail.time.table.lions.llc.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import sparking.indian.rail.time.table.lions.llc.model.LiveRouteStop;
import sparking.indian.rail.time.table.lions.llc.model.PassengerChart;
import sparking.indian.rail.time.table.lions.llc.model.TrainRoute;
import sparking.indian.rail.time.table.lions.llc.model.TrainSchedule;

public class ParsersTest {

    /**
     * Turns each flag character into a {"runs":"c"} object. A comma goes before every object but
     * the first, because right after "[" the builder length is 1, so "YN" gives
     * [{"runs":"Y"},{"runs":"N"}].
     */
    private static String days(String flags) {
        StringBuilder s = new StringBuilder("[");
        for (char c : flags.toCharArray()) {
            s.append(s.length() > 1 ? "," : "").append("{\"runs\":\"").append(c).append("\"}");
        }
        return s.append("]").toString();
    }

    /**
     * Builds one train with a fixed name, fixed times and three classes.
     */
    private static String schedule(String number, String flags) {
        return "{\"number\":\"" + number + "\",\"name\":\"Express\",\"src_departure_time\":\"06:00\","
                + "\"dest_arrival_time\":\"12:30\",\"days\":" + days(flags) + ","
                + "\"classes\":[{\"code\":\"1A\"},{\"code\":\"2A\"},{\"code\":\"3A\"}]}";
    }

    @Test
    public void schedulesReadDayFlagsMondayFirstAndOnlyTheLatestAnswer() {
        // The result of this call is ignored. It only leaves train 11111 behind from an earlier
        // call, so the next assertion can show that train is not carried over.
        TrainScheduleParser.parseTrainSchedules("{\"response_code\":200,\"total\":1,\"trains\":["
                + schedule("11111", "YYYYYYY") + "]}");
        // Two trains are sent but total is 1, so only 12951, the first one, is expected back.
        List trains = TrainScheduleParser.parseTrainSchedules("{\"response_code\":200,\"total\":1,\"trains\":["
                + schedule("12951", "YNNNNNY") + "," + schedule("99999", "YYYYYYY") + "]}");

        // "total" bounds the count, and the first answer's train is gone.
        assertEquals(1, trains.size());
        TrainSchedule train = (TrainSchedule) trains.get(0);
        assertEquals("12951", train.getTrainNumber());
        assertEquals("06:00", train.getDepartureTime());
        assertEquals("12:30", train.getArrivalTime());
        // The array keeps the order of the flag string, with Y as true and N as false.
        assertArrayEquals(new boolean[] { true, false, false, false, false, false, true }, train.getRunningDays());
        assertEquals("1A,2A,3A", train.getClasses());
        // total is a static field on TrainSchedule, set from the answer's total.
        assertEquals(1, TrainSchedule.total);
    }

    @Test
    public void scheduleWithFewerThanSevenDaysIsDropped() {
        // Three flags instead of seven make the parser leave the train out of the list entirely.
        List trains = TrainScheduleParser.parseTrainSchedules("{\"response_code\":200,\"total\":1,\"trains\":["
                + schedule("12951", "YYY") + "]}");
        assertEquals(0, trains.size());
    }

    @Test
    public void liveRouteKeepsPositionAndStationTextAndStopsAtBadFlag() {
        String stop = "{\"scharr\":\"10:00\",\"actarr\":\"10:05\",\"schdep\":\"10:10\",\"actdep\":\"10:15\","
                + "\"station\":{\"name\":\"Surat\",\"code\":\"ST\"},\"status\":\"5 mins late\",\"latemin\":5,"
                + "\"actarr_date\":\"01-01-2026\",\"scharr_date\":\"01-01-2026\",";
        // The first stop has boolean flags. The second stop repeats the first but has has_arrived
        // as the string "yes", and the test expects parsing to end after the first stop.
        String answer = "{\"response_code\":200,\"position\":\"Departed from Surat\","
                + "\"route\":[" + stop + "\"has_arrived\":true,\"has_departed\":false},"
                + stop + "\"has_arrived\":\"yes\",\"has_departed\":false}]}";
        // Called twice on the same answer, so a count of one shows that earlier stops are not
        // kept.
        LiveRouteParser.parseLiveRoute(answer);
        List stops = LiveRouteParser.parseLiveRoute(answer);

        assertEquals("Departed from Surat", LiveRouteStop.position);
        assertEquals(1, stops.size());
        LiveRouteStop first = (LiveRouteStop) stops.get(0);
        // The station name is built as the name, a space, the code in brackets and a trailing
        // space.
        assertEquals("Surat (ST) ", first.getStationName());
        assertEquals(true, first.hasArrived());
        assertEquals(false, first.hasDeparted());
        assertEquals("5 mins late", first.getLateStatus());
    }

    @Test
    public void listParsersReturnOnlyTheLatestAnswer() {
        String station = "{\"name\":\"Surat\",\"code\":\"ST\"}";
        String stations = "{\"response_code\":200,\"stations\":[" + station + "]}";
        String between = "{\"response_code\":200,\"trains\":[{\"number\":\"12951\",\"name\":\"Rajdhani\","
                + "\"start_time\":\"17:00\",\"type\":\"RAJ\",\"dest\":" + station + ",\"source\":" + station + "}]}";
        String availability = "{\"response_code\":200,\"availability\":[{\"date\":\"01-01-2026\",\"status\":\"AVAILABLE 5\"}]}";
        String rescheduled = "{\"response_code\":200,\"trains\":[{\"number\":\"12951\",\"name\":\"Rajdhani\","
                + "\"from_station\":" + station + ",\"to_station\":" + station + ",\"rescheduled_date\":\"01-01-2026\","
                + "\"rescheduled_time\":\"18:00\",\"time_diff\":\"01:00\"}]}";
        // Two rounds per parser: each call must return one item, not one more item per call.
        for (int i = 0; i < 2; i++) {
            assertEquals(1, StationParser.parseStations(stations).size());
            assertEquals(1, TrainsBetweenStationsParser.parseTrainsBetweenStations(between).size());
            assertEquals(1, AvailabilityParser.parseAvailability(availability).size());
            assertEquals(1, RescheduledTrainParser.parseRescheduledTrains(rescheduled).size());
        }
    }

    @Test
    public void passengerChartCountsFromTotalAndFormatsStations() {
        String station = "{\"name\":\"Mumbai Central\",\"code\":\"MMCT\"}";
        List passengers = PassengerChartParser.parsePassengerChart("{\"response_code\":200,\"chart_prepared\":\"true\","
                + "\"journey_class\":{\"code\":\"3A\"},\"total_passengers\":1,"
                + "\"train\":{\"name\":\"Rajdhani\",\"number\":\"12951\"},\"doj\":\"01-01-2026\","
                + "\"from_station\":" + station + ",\"to_station\":" + station + ",\"boarding_point\":" + station
                + ",\"reservation_upto\":" + station + ",\"passengers\":["
                + "{\"no\":1,\"booking_status\":\"B1,12\",\"current_status\":\"CNF\"},"
                + "{\"no\":2,\"booking_status\":\"B1,13\",\"current_status\":\"CNF\"}]}");

        // Two passengers are listed but total_passengers is 1, so the count comes from total and
        // only the first passenger is kept.
        assertEquals(1, passengers.size());
        assertEquals(1, ((PassengerChart) passengers.get(0)).getSerialNo());
        // Chart-wide values live in static fields: the from station gets its code in brackets,
        // while the boarding point keeps only its name.
        assertEquals("Mumbai Central (MMCT)", PassengerChart.fromStation);
        assertEquals("Mumbai Central", PassengerChart.boardingPoint);
        assertEquals("3A", PassengerChart.journeyClassCode);
    }

    @Test
    public void brokenAnswersGiveNullWhereTheParserBuildsItsListLocally() {
        // Each input is an error code or the connection error text, and these parsers return null
        // instead of an empty list.
        assertNull(PassengerChartParser.parsePassengerChart("{\"response_code\":410}"));
        assertNull(LiveTrainParser.parseLiveTrains("Connection Error: 500"));
        assertNull(TrainRouteParser.parseTrainRoute("{\"response_code\":404}"));
    }

    @Test
    public void routeSharesItsRunningDaysAcrossStops() {
        // Running days come from the train object, not from the stop, and are read through a
        // static getter on TrainRoute.
        List route = TrainRouteParser.parseTrainRoute("{\"response_code\":200,\"train\":{\"name\":\"Duronto\",\"days\":"
                + days("NYNYNYN") + "},\"route\":[{\"no\":1,\"station\":{\"name\":\"Surat\"},\"day\":1,\"distance\":0,"
                + "\"scharr\":\"Source\",\"schdep\":\"10:00\",\"halt\":0}]}");

        assertEquals("Duronto", TrainRoute.trainName);
        assertEquals(1, route.size());
        assertArrayEquals(new boolean[] { false, true, false, true, false, true, false }, TrainRoute.getRunDays());
        assertEquals("Source", ((TrainRoute) route.get(0)).getArrivalTime());
    }
}
