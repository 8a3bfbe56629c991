package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's REST backend, which can't be had: a small in-memory server on this
 * machine that answers the endpoints of ApiServices that the app's jobs call, doing the real work
 * on {@link Store}. Uploaded files are kept in memory and served under {@code storage/}.
 *
 * <p>Run on its own: {@code java -cp <classes> backend.StandInServer [port]}.
 */
public final class StandInServer {

    /** One endpoint: gets the request, returns the object sent back as JSON. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Ends a request with a status and a JSON body. */
    public static final class HttpError extends Exception {
        final int status;
        final Object body;

        public HttpError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || parts.length != path.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                } else if (!parts[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;

    public StandInServer() {
        Endpoints.installAll(this);
    }

    /** Registers an endpoint; pattern is the ApiServices path, with {name} for path values. */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL of the API, as the app's setting wants it. */
    public String url() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/json";
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("storage/")) {
                byte[] file = store.files.get(path.substring("storage/".length()));
                if (file == null) {
                    throw new HttpError(404, "no such file");
                }
                body = file;
                type = Files.probeContentType(java.nio.file.Paths.get(path));
                if (type == null) {
                    type = "application/octet-stream";
                }
            } else {
                Request request = new Request(exchange, readAll(exchange.getRequestBody()), store);
                Object result = dispatch(exchange.getRequestMethod(), path, request);
                body = result instanceof byte[] ? (byte[]) result : GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpError e) {
            status = e.status;
            body = GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("status", false);
            error.put("message", String.valueOf(e));
            body = GSON.toJson(error).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(String method, String path, Request request) throws Exception {
        String[] parts = path.split("/");
        for (Route route : routes) {
            Map<String, String> params = route.match(method, parts);
            if (params != null) {
                request.pathParams.putAll(params);
                return route.handler.handle(request);
            }
        }
        throw new HttpError(404, Json.message(false, "No route " + method + " " + path));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend at " + server.url());
    }
}
