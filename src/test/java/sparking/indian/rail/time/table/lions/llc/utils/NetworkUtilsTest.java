/*
 * Runs a local JDK HttpServer to check that NetworkUtils.fetchUrl returns the body on status 200,
 * returns text starting "Connection Error: " plus the status code otherwise, and throws
 * IOException when nothing is listening.
 */
package sparking.indian.rail.time.table.lions.llc.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

import org.junit.Test;

public class NetworkUtilsTest {

    @Test
    public void bodyOn200AndConnectionErrorTextOtherwise() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"response_code\":200}".getBytes("UTF-8");
            // Only the path /ok gets 200; any other path gets 503 with the same body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try {
            assertEquals("{\"response_code\":200}", NetworkUtils.fetchUrl(base + "ok"));
            assertTrue(NetworkUtils.fetchUrl(base + "down").startsWith("Connection Error: 503"));
        } finally {
            server.stop(0);
        }
    }

    @Test(expected = IOException.class)
    public void unreachableServerThrows() throws Exception {
        NetworkUtils.fetchUrl("http://127.0.0.1:9/pnr?pnr=1");
    }
}
