package sparking.indian.rail.time.table.lions;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.json.JSONObject;

import railway.stub.RailwayApiStub;
import sparking.indian.rail.time.table.lions.llc.utils.NetworkUtils;

/** Shared by the screens' tests: the API stand-in on a free port, and waiting for a task. */
public final class TestSupport {

    private static HttpServer server;

    /** A change to the stand-in's data; org.json's put and get throw the checked JSONException. */
    public interface Patch {
        void apply(JSONObject data) throws Exception;
    }

    /**
     * Starts the stand-in on the default data, after patch has changed it (may be null), and points
     * the app's API setting at it.
     */
    public static void startApi(Patch patch) throws Exception {
        stopApi();
        JSONObject data = RailwayApiStub.load("stubs/api/railway-data.json");
        if (patch != null) {
            patch.apply(data);
        }
        server = RailwayApiStub.start(0, data);
        NetworkUtils.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Stops the stand-in; the setting then points at a port where nothing answers. */
    public static void stopApi() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        NetworkUtils.baseUrl = "http://127.0.0.1:9/";
    }

    /** The text of the TextView with that id in a row or screen. */
    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
