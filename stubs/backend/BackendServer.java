// Stand-in for the app maker's backend (the ad-flow library's risk config, attribution, self and
// track logs and feedback, and the app's web pages), which cannot be had here. A small JDK HTTP
// server on 127.0.0.1 (the app reaches it through the setting R.string.backend_base_url).
//
// Every request is recorded (method, path, query, body) in a list that tests can read and clear,
// and printed to stdout. A request whose path names a data file under the data directory is
// answered with that file (content type from its extension: .json, .html, .txt); any other POST
// is answered with a small JSON ok, any other GET with 404. The data directory is the system
// property "backend.data", else stubs/backend/data relative to the working directory (the project
// root); it is read at each request.
//
// Run by itself: java backend.BackendServer [port]   (default 8765)
// In tests:      BackendServer.start(8765) starts it once and returns the running server.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BackendServer {
    public static final int DEFAULT_PORT = 8765;
    private static final byte[] OK_JSON = "{\"code\":0,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);

    /** One request as received. query and body are raw (URL-encoded as sent); query is "" when absent. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query) + (body.isEmpty() ? "" : " body=" + body);
        }
    }

    private static BackendServer running;

    private final int port;
    /**
     * The requests received in this JVM, kept in the system properties: a test runner may load
     * this class in more than one class loader, and all of them share the one server and list.
     */
    private final List<String[]> requests;

    @SuppressWarnings("unchecked")
    private BackendServer(int port) {
        this.port = port;
        synchronized (System.getProperties()) {
            Object shared = System.getProperties().get("backend.requests");
            if (shared == null) {
                shared = new ArrayList<String[]>();
                System.getProperties().put("backend.requests", shared);
            }
            requests = (List<String[]>) shared;
        }
    }

    /** Starts the server on 127.0.0.1:port once; later calls return the running one. */
    public static synchronized BackendServer start(int port) throws IOException {
        if (running == null) {
            BackendServer backend = new BackendServer(port);
            synchronized (System.getProperties()) {
                if (System.getProperties().get("backend.started") == null) {
                    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                    server.createContext("/", backend::handle);
                    server.start();
                    System.getProperties().put("backend.started", Boolean.TRUE);
                    System.out.println("[backend] listening on http://127.0.0.1:" + port + "/ (data: " + dataDir().toAbsolutePath() + ")");
                }
            }
            running = backend;
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    public int getPort() {
        return port;
    }

    /** A copy of the requests received so far, oldest first. */
    public List<Request> getRequests() {
        List<Request> copy = new ArrayList<>();
        synchronized (requests) {
            for (String[] r : requests) {
                copy.add(new Request(r[0], r[1], r[2], r[3]));
            }
        }
        return copy;
    }

    /** The requests received so far whose path is this one. */
    public List<Request> getRequests(String path) {
        List<Request> found = new ArrayList<>();
        for (Request request : getRequests()) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    public void clearRequests() {
        synchronized (requests) {
            requests.clear();
        }
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            Request request = new Request(method, path, query == null ? "" : query, body);
            synchronized (requests) {
                requests.add(new String[] {request.method, request.path, request.query, request.body});
            }
            System.out.println("[backend] " + request);

            Path dir = dataDir().toAbsolutePath().normalize();
            Path file = dir.resolve(path.replaceFirst("^/+", "")).normalize();
            if (file.startsWith(dir) && Files.isRegularFile(file)) {
                send(exchange, 200, contentType(file), Files.readAllBytes(file));
            } else if ("POST".equals(method)) {
                send(exchange, 200, "application/json; charset=utf-8", OK_JSON);
            } else {
                send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString().toLowerCase(Locale.ROOT);
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (name.endsWith(".html")) {
            return "text/html; charset=utf-8";
        }
        if (name.endsWith(".txt")) {
            return "text/plain; charset=utf-8";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if ("HEAD".equals(exchange.getRequestMethod().toUpperCase(Locale.ROOT))) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
