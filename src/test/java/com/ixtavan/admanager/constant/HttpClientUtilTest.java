/*
 * Tests HttpClientUtil's GET and POST against a JDK HttpServer on loopback that replies with the
 * request method, the raw query and the body it received. The server is started once before all
 * tests and stopped after them. Its port, chosen by the system, is kept in base.
 */
package com.ixtavan.admanager.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

class HttpClientUtilTest {
    private static HttpServer server;
    private static String base;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, so a run never clashes with a fixed one.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // echoes the method, the query and the body it got
        server.createContext("/echo", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            // getQuery returns null when the URL has no query, which is why a POST reply starts
            // with "POST null ".
            String reply = exchange.getRequestMethod() + " " + exchange.getRequestURI().getQuery() + " "
                    + new String(body, StandardCharsets.UTF_8);
            byte[] out = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    @Test
    void getReturnsTheBody() {
        assertEquals("GET a=1 ", HttpClientUtil.sendGet(base + "/echo?a=1"));
    }

    @Test
    void postSendsTheFormFields() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("name", "课程");
        params.put("id", "7");
        String body = HttpClientUtil.sendPost(base + "/echo", params);
        assertTrue(body.startsWith("POST null "), body);
        // The test expects the Chinese value to be percent-encoded from its UTF-8 bytes, and it
        // checks each field on its own, so field order does not matter.
        assertTrue(body.contains("name=%E8%AF%BE%E7%A8%8B") && body.contains("id=7"), body);
    }

    @Test
    void unreachableUrlGivesAnEmptyBody() {
        // Nothing normally listens on loopback port 1, so the connection fails and both calls are
        // expected to return an empty string rather than throw.
        assertEquals("", HttpClientUtil.sendGet("http://127.0.0.1:1/none"));
        assertEquals("", HttpClientUtil.sendPost("http://127.0.0.1:1/none", new LinkedHashMap<>()));
    }
}
