/*
 * Stand-in for the two outside hosts the app reads, which can't be reached here: the translation
 * service (https://api.mymemory.translated.net/get?q=...&langpair=...) and the update notes file
 * (https://updates.example/VERSION_TBF.txt). It serves both on 127.0.0.1 at a free port, and
 * HostRouting sends the app's requests for those hosts to it. Machine translation is not rebuilt:
 * the "translation" is the target language code and the text, e.g. "[fr] good morning".
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {

    /** The update notes it serves, a few lines of text. */
    private static final Path UPDATE_NOTES = Path.of("stubs", "standin", "VERSION_TBF.txt");

    private static HttpServer server;

    /** Starts the server once and routes the two hosts to it. */
    public static synchronized void start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/get", StandInServer::translate);
            server.createContext("/VERSION_TBF.txt", exchange -> send(exchange, 200, "text/plain", Files.readString(UPDATE_NOTES)));
            server.start();
            HostRouting.install(server.getAddress().getPort());
        }
    }

    private static void translate(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String q = query.get("q");
        if (q == null) {
            send(exchange, 400, "text/plain", "q is missing");
            return;
        }
        String langpair = query.getOrDefault("langpair", "");
        String target = langpair.substring(langpair.indexOf('|') + 1);
        String translated = "[" + target + "] " + q;
        // Only responseData.translatedText is sent. The real service's reply carries more fields,
        // such as responseStatus.
        send(exchange, 200, "application/json", "{\"responseData\":{\"translatedText\":\"" + jsonEscape(translated) + "\"}}");
    }

    private static String jsonEscape(String text) {
        StringBuilder escaped = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                escaped.append('\\').append(c);
            } else if (c < 0x20) {
                escaped.append(String.format("\\u%04x", (int) c));
            } else {
                escaped.append(c);
            }
        }
        return escaped.toString();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
