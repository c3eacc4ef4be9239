// Stand-in for the app's backend (BASE_URL in com/tordalin/di/HttpClientModule.kt), not the real one.
// A small HTTP server on 127.0.0.1: every API call is POST JSON to /api/<Group>/<Name> and is answered
// with the envelope {"Status":0,"Message":..,"Data":..}; files are served under /files/.
// Start in a test: StubServer.start(0), then set HttpClientModule.BASE_URL = server.baseUrl().
// Start by hand: java -cp <classes>:gson-2.10.1.jar stubserver.StubServer 8080 (from the repo root;
// data file: system property stub.data, default stubs/server/data.json). SMS codes are printed.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One endpoint: gets the call, returns the envelope's Data (or throws {@link Fail}). */
    public interface Handler {
        Object handle(Call c);
    }

    /** A refused call: answered with this Status and Message. */
    public static final class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The last code "sent by SMS" to each phone number, across servers. */
    static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private final HttpServer http;
    /**
     * Files are served on a plain socket of their own: HttpServer writes the header as "Content-length",
     * and the JVM's HttpURLConnection (unlike Android's) looks "Content-Length" up by exact name, so
     * downloaders reading it (Aria) would see no length.
     */
    private final java.net.ServerSocket files;
    private final Map<String, Handler> routes = new HashMap<>();
    final Store store = new Store();
    final JsonObject data;
    final Path filesDir;
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    Content content;

    private StubServer(int port) throws IOException {
        Path dataFile = Paths.get(System.getProperty("stub.data", "stubs/server/data.json"));
        filesDir = dataFile.toAbsolutePath().getParent().resolve("files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        files = new java.net.ServerSocket(0, 50, java.net.InetAddress.getByName("127.0.0.1"));
        String raw = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        // Relative file URLs in the data file point at this server.
        raw = raw.replace("\"files/", "\"" + fileBase());
        data = JsonParser.parseString(raw).getAsJsonObject();
        Account.register(this);
        Content.register(this);
        Emotion.register(this);
        Tools.register(this);
        Life.register(this);
        Luck.register(this);
        Run.register(this);
        Diet.register(this);
        Shop.register(this);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::file);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        Thread t = new Thread(() -> {
            while (!files.isClosed()) {
                try {
                    java.net.Socket so = files.accept();
                    http.getExecutor().execute(() -> serveFile(so));
                } catch (IOException | java.util.concurrent.RejectedExecutionException closed) {
                    // stopped
                }
            }
        }, "stub-files");
        t.setDaemon(true);
        t.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    String fileBase() {
        return "http://127.0.0.1:" + files.getLocalPort() + "/files/";
    }

    public void stop() {
        http.stop(0);
        try {
            files.close();
        } catch (IOException ignored) {
            // already closed
        }
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The code last sent to this phone number, as the user would read it from the SMS; null if none. */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** Publishes a new app version: Version/PostNewVersion offers it from now on. */
    public void release(int versionNumber, String name, String description, boolean force) {
        synchronized (store) {
            JsonObject v = data.getAsJsonObject("version");
            v.addProperty("versionNumber", versionNumber);
            v.addProperty("name", name);
            v.addProperty("description", description);
            v.addProperty("isForceUpdate", force);
            v.addProperty("url", fileBase() + "app-" + name + ".apk");
        }
    }

    /** Moves the day this user first used a feature with a free trial (luck, run, ...), as if it was then: Luck.trialLock counts from it. */
    public void trialStarted(String accessToken, String feature, String day) {
        synchronized (store) {
            store.tokens.get(accessToken).settings.addProperty("trial." + feature, day);
        }
    }

    /** Publishes a homepage poster: UserTools/PostHomepagePosterRemind shows it from now on (type 1 opens the course named in info, 2 the URL in info). */
    public void poster(int type, String info) {
        synchronized (store) {
            JsonObject p = data.getAsJsonObject("homePoster");
            p.addProperty("IsDisplay", true);
            p.addProperty("Type", type);
            p.addProperty("Info", info);
        }
    }

    /** The records of one kind (e.g. loginInfo) the server keeps for the user of this token, newest first, as JSON. */
    public String records(String accessToken, String kind) {
        synchronized (store) {
            Store.User u = store.tokens.get(accessToken);
            return u == null ? "[]" : GSON.toJson(u.list(kind));
        }
    }

    /** Lets days pass for the user of this token: the records of one kind (e.g. destroy) were made that many days earlier. */
    public void passDays(String accessToken, String kind, int days) {
        synchronized (store) {
            java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
            for (JsonObject o : store.tokens.get(accessToken).list(kind)) {
                o.addProperty("CreatedDate", java.time.LocalDateTime.parse(o.get("CreatedDate").getAsString(), f).minusDays(days).format(f));
            }
        }
    }

    /** Adds an endpoint; the path is matched without regard to case. */
    void on(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    /** A read-only part of the data file. */
    JsonElement data(String key) {
        JsonElement e = data.get(key);
        if (e == null) throw new IllegalStateException("data.json has no " + key);
        return e.deepCopy();
    }

    private void api(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = ex.getRequestURI().getPath().substring("/api/".length());
            while (path.startsWith("/")) path = path.substring(1);
            Handler h = routes.get(path.toLowerCase(Locale.ROOT));
            if (h == null) throw new Fail(404, "No such interface: " + path);
            JsonObject body = new JsonObject();
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            }
            body.remove("");
            Object result;
            synchronized (store) {
                result = h.handle(new Call(this, body, ex.getRequestHeaders().getFirst("accessToken")));
            }
            out = envelope(0, "success", result == null ? "" : result);
        } catch (Fail f) {
            out = envelope(f.status, f.getMessage(), "");
        } catch (RuntimeException e) {
            out = envelope(500, "Server error: " + e, "");
        }
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> envelope(int status, String message, Object data) {
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        m.put("Status", status);
        m.put("Message", message);
        m.put("Data", data);
        return m;
    }

    private void file(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] bytes = fileBytes(name);
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, type(name), ex.getRequestMethod().equals("HEAD") ? null : bytes);
    }

    private byte[] fileBytes(String name) throws IOException {
        byte[] bytes = uploads.get(name);
        if (bytes == null && !name.contains("..")) {
            Path p = filesDir.resolve(name);
            if (Files.isRegularFile(p)) bytes = Files.readAllBytes(p);
        }
        return bytes;
    }

    private static String type(String name) {
        return name.endsWith(".wav") ? "audio/wav" : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".json") ? "application/json"
                : "application/octet-stream";
    }

    /** One GET or HEAD of /files/<name> on the files socket; a Range "bytes=from-[to]" gets that part (206). */
    private void serveFile(java.net.Socket so) {
        try (so) {
            java.io.BufferedReader in = new java.io.BufferedReader(new java.io.InputStreamReader(so.getInputStream(), StandardCharsets.ISO_8859_1));
            String[] request = String.valueOf(in.readLine()).split(" ");
            String range = null;
            for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) {
                if (h.toLowerCase(Locale.ROOT).startsWith("range:")) range = h.substring(6).trim();
            }
            String path = request.length > 1 ? java.net.URI.create(request[1]).getPath() : "";
            byte[] bytes = path.startsWith("/files/") ? fileBytes(path.substring("/files/".length())) : null;
            String head = "HTTP/1.1 200 OK", type = bytes == null ? "text/plain" : type(path), extra = "";
            if (bytes == null) {
                head = "HTTP/1.1 404 Not Found";
                bytes = "not found".getBytes(StandardCharsets.UTF_8);
            } else if (range != null && range.matches("bytes=\\d+-\\d*")) {
                String[] r = range.substring(6).split("-", -1);
                int from = Integer.parseInt(r[0]);
                int to = r[1].isEmpty() ? bytes.length - 1 : Math.min(bytes.length - 1, Integer.parseInt(r[1]));
                if (from < bytes.length && from <= to) {
                    head = "HTTP/1.1 206 Partial Content";
                    extra = "Content-Range: bytes " + from + "-" + to + "/" + bytes.length + "\r\n";
                    bytes = java.util.Arrays.copyOfRange(bytes, from, to + 1);
                }
            }
            OutputStream out = so.getOutputStream();
            out.write((head + "\r\nContent-Type: " + type + "\r\nContent-Length: " + bytes.length + "\r\n" + extra
                    + "Accept-Ranges: bytes\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (!"HEAD".equals(request[0])) out.write(bytes);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
            // the client went away
        }
    }

    /** Keeps a base64 picture the app sent and gives its URL; URLs and "" are kept as they are. */
    String picture(String base64OrUrl) {
        if (base64OrUrl == null || base64OrUrl.isEmpty() || base64OrUrl.startsWith("http")) {
            return base64OrUrl == null ? "" : base64OrUrl;
        }
        String b = base64OrUrl.substring(base64OrUrl.indexOf(',') + 1).replaceAll("\\s", "");
        byte[] bytes = java.util.Base64.getMimeDecoder().decode(b);
        String name = "up/" + Store.newId() + (bytes.length > 1 && bytes[1] == 'P' ? ".png" : ".jpg");
        uploads.put(name, bytes);
        return fileBase() + name;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Stand-in backend listening; BASE_URL = " + s.baseUrl());
    }
}
