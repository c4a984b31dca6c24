/*
 * Stand-in for the club's web backend (the PHP pages under Media_Center/), which can't be had here.
 * A small JDK HttpServer on 127.0.0.1 with a free port: every request is routed by its path alone,
 * case-insensitively, whatever its host. The data lives in memory, seeded from club-data.json
 * beside this file, and each page computes its answer from that data and the request's fields.
 * The pictures that the data names are served from the PNGs kept under media_center/ beside it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClubBackend {

    /**
     * Computes the reply to one request from its form fields (POST body and query string): text,
     * or the bytes of a picture.
     */
    public interface Page {
        Object answer(Map<String, String> form) throws JSONException;
    }

    private static final Map<String, Page> pages = new HashMap<>();
    private static final Map<String, List<JSONObject>> tables = new HashMap<>();
    private static HttpServer server;

    private ClubBackend() {
    }

    /**
     * Starts the server once per JVM, points plain http at it through http.proxyHost/proxyPort and
     * hands https URLs on to it as http. Every call seeds the data afresh.
     */
    public static synchronized void start() throws IOException {
        seed();
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ClubBackend::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        ShellPages.register();
        HomePages.register();
        MemberPages.register();
        NewsPages.register();
        MediaPages.register();
        PartnerPages.register();
        VotingPages.register();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        // The factory can be set once per JVM, while this class may be loaded more than once.
        if (System.getProperty("backend.https") == null) {
            System.setProperty("backend.https", "http");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL u) throws IOException {
                    return new URL("http", u.getHost(), u.getPort(), u.getFile()).openConnection();
                }
            });
        }
    }

    /** Registers the page that answers a path such as "/media_center/login.php". */
    static void page(String path, Page page) {
        pages.put(path.toLowerCase(), page);
    }

    /** The live rows of a table; changes stay until the next start(). */
    public static synchronized List<JSONObject> table(String name) {
        List<JSONObject> rows = tables.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            tables.put(name, rows);
        }
        return rows;
    }

    /** The rows whose field equals the value, ignoring case. */
    static List<JSONObject> find(String table, String field, String value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : table(table)) {
            if (row.optString(field).equalsIgnoreCase(value == null ? "" : value.trim())) {
                found.add(row);
            }
        }
        return found;
    }

    /** The first row whose field equals the value, or null. */
    static JSONObject first(String table, String field, String value) {
        List<JSONObject> found = find(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The reply shape of the detail pages: {"server":[row, ...]}. */
    static String server(List<JSONObject> rows) throws JSONException {
        return new JSONObject().put("server", new JSONArray(rows)).toString();
    }

    private static void seed() throws IOException {
        tables.clear();
        File file = new File("stubs/server/club-data.json");
        try {
            JSONObject data = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> names = data.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONArray rows = data.getJSONArray(name);
                for (int i = 0; i < rows.length(); i++) {
                    table(name).add(rows.getJSONObject(i));
                }
            }
        } catch (JSONException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().toLowerCase();
        byte[] reply;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try (InputStream in = exchange.getRequestBody()) {
            Map<String, String> form = new HashMap<>();
            fields(exchange.getRequestURI().getRawQuery(), form);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            fields(body.toString(StandardCharsets.UTF_8), form);
            Page page = pages.get(path);
            Object answer;
            if (page != null) {
                synchronized (ClubBackend.class) {
                    answer = page.answer(form);
                }
            } else {
                answer = picture(path);
                if (answer == null) {
                    answer = "not found";
                    status = 404;
                }
            }
            if (answer instanceof byte[]) {
                reply = (byte[]) answer;
                type = "image/png";
            } else {
                reply = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException | RuntimeException e) {
            status = 500;
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /**
     * The bytes of the picture kept for a path such as "/media_center/album/bandung1.jpg": the PNG
     * beside this file under the same folders and name (media_center/album/bandung1.png), or null.
     */
    private static byte[] picture(String path) throws IOException {
        File file = new File("stubs/server" + path.replaceFirst("\\.[^./]*$", ".png"));
        return path.startsWith("/media_center/") && file.isFile() ? Files.readAllBytes(file.toPath()) : null;
    }

    private static void fields(String encoded, Map<String, String> form) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
