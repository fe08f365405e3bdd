package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's servers (remote config, region lookup, Firebase remote config, number
 * lookup, caller themes API and its files), served on 127.0.0.1 from the files of a data folder.
 * In every served text the token {base} becomes this server's base URL and {name} a value of
 * settings.json.
 */
public class StubServer {

    private final HttpServer server;
    private final File dataDir;
    private final Map<String, String> settings;

    private StubServer(HttpServer server, File dataDir) throws IOException {
        this.server = server;
        this.dataDir = dataDir;
        this.settings = new HashMap<>();
        Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(read("settings.json"));
        while (m.find()) {
            settings.put(m.group(1), m.group(2));
        }
    }

    /**
     * Starts a server on 127.0.0.1 at the given port (0 for any free port).
     */
    public static StubServer start(int port, File dataDir) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        StubServer stub = new StubServer(http, dataDir);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Points the app's settings at this server: the native-lib values, the Firebase remote config
     * address, and the JVM's HTTP proxy, through which the app's requests to outside hosts arrive.
     */
    public void applySettings() {
        String base = baseUrl();
        System.setProperty("constant.getAds", base + "/config");
        System.setProperty("constant.geturlss", base + "/lookup");
        System.setProperty("constant.getAuth", settings.get("getAuth"));
        System.setProperty("constant.gettype", settings.get("gettype"));
        System.setProperty("constant.getuserAgent", settings.get("getuserAgent"));
        System.setProperty("constant.getversion", settings.get("getversion"));
        System.setProperty("firebase.remoteconfig.url", base + "/remote-config");
        System.setProperty("themes.base.url", base + "/");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /**
     * Routes by the request's path; requests through the proxy carry an absolute URI.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.equals("/config")) {
                send(exchange, 200, "application/json; charset=utf-8", text("config.json"));
            } else if (method.equals("GET") && (path.equals("/json/") || path.equals("/json"))) {
                send(exchange, 200, "application/json; charset=utf-8", text("region.json"));
            } else if (method.equals("GET") && path.equals("/remote-config")) {
                send(exchange, 200, "application/json; charset=utf-8", text("remote-config.json"));
            } else if (method.equals("GET") && path.equals("/themes")) {
                send(exchange, 200, "application/json; charset=utf-8", text("themes.json"));
            } else if (method.equals("POST") && path.equals("/lookup")) {
                lookup(exchange);
            } else if (method.equals("GET") && path.startsWith("/files/")) {
                file(exchange, new File(dataDir, "files"), path.substring("/files/".length()));
            } else if (method.equals("GET") && path.startsWith("/page/")) {
                file(exchange, new File(dataDir, "pages"), path.substring("/page/".length()) + ".html");
            } else {
                send(exchange, 404, "text/plain", "Not found");
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The number search form of SearchFragment: secure_number as typed (national or with its
     * country code), country_code, api_key. Answers "id||Name" from directory.txt, whose numbers
     * are in the international form (+ country code and number).
     */
    private void lookup(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (!settings.get("getAuth").equals(form.get("api_key"))) {
            send(exchange, 403, "text/plain", "Forbidden");
            return;
        }
        String number = form.getOrDefault("secure_number", "");
        String digits = number.replaceAll("[^0-9]", "");
        String international = number.trim().startsWith("+") ? "+" + digits
                : "+" + form.getOrDefault("country_code", "") + digits.replaceFirst("^0", "");
        for (String line : read("directory.txt").split("\n")) {
            String[] entry = line.trim().split("\\|");
            if (entry.length == 3 && (entry[0].equals(international) || entry[0].equals("+" + digits))) {
                send(exchange, 200, "text/plain; charset=utf-8", entry[1] + "||" + entry[2]);
                return;
            }
        }
        send(exchange, 404, "text/plain", "Not found");
    }

    private void file(HttpExchange exchange, File dir, String name) throws IOException {
        File file = new File(dir, new File(name).getName());
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", "Not found");
            return;
        }
        String type = name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp4") ? "video/mp4"
                : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".html") ? "text/html; charset=utf-8"
                : "application/octet-stream";
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (type.startsWith("text/")) {
            bytes = substitute(new String(bytes, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        send(exchange, 200, type, bytes);
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private String text(String name) throws IOException {
        return substitute(read(name));
    }

    private String substitute(String text) {
        String result = text.replace("{base}", baseUrl());
        for (Map.Entry<String, String> setting : settings.entrySet()) {
            result = result.replace("{" + setting.getKey() + "}", setting.getValue());
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * Arguments: port (0 for any free port), optional data folder (default stubs/server/data).
     * Prints the base URL and serves until the process is killed.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dataDir = new File(args.length > 1 ? args[1] : "stubs/server/data");
        System.out.println(start(port, dataDir).baseUrl());
    }
}
