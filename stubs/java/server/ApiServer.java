// Stand-in of the app's HTTP server (not part of the app). Plain JDK HTTP server on the loopback
// address; the app reaches it through -Dhttp.proxyHost/-Dhttp.proxyPort, so requests arrive in
// absolute form (GET http://api.sample.example/open/...) and are routed on their path.
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiServer {
    private final HttpServer http;
    private final Api api = new Api(); // this instance's own store, freshly seeded

    private ApiServer(HttpServer http) {
        this.http = http;
    }

    /** Starts serving on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer server = new ApiServer(http);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** Stand-in of the payment provider's notify (not reachable over HTTP): marks an unpaid order paid. */
    public boolean markPaid(String outTradeNo) {
        synchronized (api) {
            return api.markPaid(outTradeNo);
        }
    }

    /** Stand-in of reading the phone's SMS: the last code issued to that phone, or null. */
    public String issuedCode(String phone) {
        synchronized (api) {
            return api.issuedCode(phone);
        }
    }

    public static void main(String[] args) {
        ApiServer server = start(Integer.parseInt(args[0]));
        System.out.println("[api] serving on 127.0.0.1:" + server.port());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            if (method.equals("GET") && path.startsWith("/profile/")) {
                file(ex, path);
                return;
            }
            // OkHttpUtils sends the raw token in "Authorization".
            String token = ex.getRequestHeaders().getFirst("Authorization");
            JsonObject answer;
            synchronized (api) {
                answer = api.call(method, path, query(ex.getRequestURI().getRawQuery()), body,
                        ex.getRequestHeaders().getFirst("Content-Type"), token);
            }
            System.out.println("[api] " + method + " " + path + " -> " + (answer == null ? 404 : answer.get("code")));
            send(ex, answer == null ? 404 : 200, "application/json;charset=utf-8",
                    (answer == null ? Api.fail(404, "接口不存在") : answer).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8", Api.fail(500, "服务器错误").toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** The seed's placeholder image and the uploaded files. */
    private void file(HttpExchange ex, String path) throws IOException {
        if (path.equals(Api.PLACEHOLDER)) {
            try (InputStream in = ApiServer.class.getResourceAsStream("/server/placeholder.png")) {
                send(ex, 200, "image/png", in.readAllBytes());
            }
            return;
        }
        Api.Upload u = null;
        if (path.startsWith("/profile/upload/")) {
            synchronized (api) {
                u = api.uploaded(path.substring("/profile/upload/".length()));
            }
        }
        if (u == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, u.type, u.data);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8).trim());
        }
        return q;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }
}
