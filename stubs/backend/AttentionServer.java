/*
 * Stand-in for the app's backend, which can't be had here: an HTTP server for the one request
 * that the app sends it, CommonHttpUtil.setAttention. It keeps which users are followed; each
 * GET /api/setAttention?touid=UID flips that user and answers the new state as
 * {"isattent":1} (followed) or {"isattent":0}.
 *
 * Start it alone with: java stubs/backend/AttentionServer.java [port]   (port 8084 by default,
 * where the app's backend_url setting points). The tests start it in-process.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class AttentionServer {
    private final Set<String> followed = new HashSet<>();
    private final HttpServer server;

    public AttentionServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/setAttention", this::setAttention);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void setAttention(HttpExchange exchange) throws IOException {
        String touid = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("touid=")) {
                touid = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        int status = 400;
        String body = "{\"error\":\"touid is missing\"}";
        if (touid != null) {
            synchronized (followed) {
                boolean now = !followed.remove(touid);
                if (now) {
                    followed.add(touid);
                }
                status = 200;
                body = "{\"isattent\":" + (now ? 1 : 0) + "}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8084;
        new AttentionServer(port);
        System.out.println("AttentionServer listening on 127.0.0.1:" + port);
    }
}
