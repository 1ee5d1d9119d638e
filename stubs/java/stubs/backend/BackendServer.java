// Stand-in for the app's backend (the real server can't be had): a small HTTP server on
// 127.0.0.1 that answers every path of the app's five Retrofit services from in-memory data
// (Store), plus the agreement pages, uploaded files and placeholder images it hands out.
package stubs.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendServer {

    /** One endpoint: gets the request, returns the reply's data or throws ApiError. */
    interface Route {
        Object handle(Req q);
    }

    /** A failed call: code, message and optional data (JSON text) of the reply envelope. */
    static final class ApiError extends RuntimeException {
        final String code;
        final String data;

        ApiError(String code, String msg, String data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** The parts of a request a route reads. */
    static final class Req {
        final JSONObject body;
        final String param;
        final JSONObject user;
        final String token;
        final String fileName;
        final byte[] file;

        Req(JSONObject body, String param, JSONObject user, String token, String fileName, byte[] file) {
            this.body = body;
            this.param = param;
            this.user = user;
            this.token = token;
            this.fileName = fileName;
            this.file = file;
        }

        String str(String key) {
            String v = body.getString(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int def) {
            String v = str(key);
            try {
                return v.isEmpty() ? def : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String uid() {
            return user.getString("userId");
        }
    }

    final Store store;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort());
        AccountRoutes.register(this);
        WalletRoutes.register(this);
        ShopRoutes.register(this);
        DeviceRoutes.register(this);
        server.createContext("/", this::exchange);
        server.setExecutor(executor);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The last SMS code issued for this phone (any purpose), or null. */
    public String lastCode(String phone) {
        return store.lastCodes.get(phone);
    }

    /** Signs a seed user in as the login services would, for a test that starts behind the sign-in; returns the token. */
    public String signIn(String phone) {
        synchronized (store) {
            return store.startSession(store.find("users", "phone", phone), "test").getString("access_token");
        }
    }

    /** Sets a value of the remote config that js/common/config answers (the back office's switch). */
    public void setConfig(String key, String value) {
        synchronized (store) {
            store.seed.getJSONObject("config").put(key, value);
        }
    }

    /** Publishes an app version, as the back office does when it releases one. */
    public void publishVersion(String versionNo, boolean forceUpdate) {
        synchronized (store) {
            store.seed.getJSONObject("appVersion").put("versionNo", versionNo);
            store.seed.getJSONObject("appVersion").put("forceUpdate", forceUpdate ? "1" : "0");
        }
    }

    /** Finishes the review of a user's enterprise certification (the back office's job). */
    public void reviewEnterprise(String phone, boolean approve, String reason) {
        synchronized (store) {
            store.reviewEnterprise(phone, approve, reason);
        }
    }

    /** Finishes the review of an invoice (the back office's job). */
    public void reviewInvoice(String invoiceId, boolean approve) {
        synchronized (store) {
            store.reviewInvoice(invoiceId, approve);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/shopping/");
    }

    /** A route that needs the Authorization token of a logged-in user. */
    void on(String path, Route route) {
        routes.put(path, route);
    }

    /** A route that works without a token. */
    void open(String path, Route route) {
        routes.put(path, route);
        open.add(path);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
            } else if (path.startsWith("/shopping/")) {
                serveApi(ex, path.substring("/shopping/".length()));
            } else if (path.startsWith("/auth/tbk/app/")) {
                serveApi(ex, "/auth/tbk/app/" + path.substring("/auth/tbk/app/".length()));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveApi(HttpExchange ex, String path) throws IOException {
        byte[] raw = readAll(ex.getRequestBody());
        JSONObject reply = new JSONObject(true);
        try {
            String key = path;
            String param = null;
            if (!routes.containsKey(key)) {
                int slash = path.lastIndexOf('/');
                if (slash > 0 && routes.containsKey(path.substring(0, slash + 1))) {
                    key = path.substring(0, slash + 1);
                    param = path.substring(slash + 1);
                }
            }
            Route route = routes.get(key);
            if (route == null) {
                throw new ApiError("404", "接口不存在: " + path, null);
            }
            String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JSONObject body = new JSONObject();
            String fileName = null;
            byte[] file = null;
            if (contentType.startsWith("multipart/form-data")) {
                Object[] part = filePart(raw, contentType);
                if (part != null) {
                    fileName = (String) part[0];
                    file = (byte[]) part[1];
                }
            } else if (raw.length > 0) {
                Object parsed = JSON.parse(new String(raw, StandardCharsets.UTF_8));
                if (parsed instanceof JSONObject) {
                    body = (JSONObject) parsed;
                }
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            Object data;
            synchronized (store) {
                JSONObject user = store.sessionUser(token, !open.contains(key));
                data = route.handle(new Req(body, param, user, token, fileName, file));
            }
            reply.put("code", "0");
            reply.put("msg", "操作成功");
            reply.put("data", data);
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
            reply.put("data", e.data);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.put("code", "500");
            reply.put("msg", "服务器内部错误: " + e);
            reply.put("data", null);
        }
        byte[] out = JSON.toJSONString(reply, SerializerFeature.WriteMapNullValue).getBytes(StandardCharsets.UTF_8);
        send(ex, 200, "application/json;charset=utf-8", out);
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/pages/") && path.endsWith(".html")) {
            String key = path.substring("/pages/".length(), path.length() - ".html".length());
            String title = store.seed.getJSONObject("pages").getString(key);
            if (title != null) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                        + "<title>" + title + "</title></head><body><h2>" + title + "</h2><p>本页由后端替身提供（" + key + "）。</p></body></html>";
                send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (path.startsWith("/img/") && path.endsWith(".png")) {
            String hex = path.substring("/img/".length(), path.length() - ".png".length());
            if (hex.matches("[0-9a-fA-F]{6}")) {
                send(ex, 200, "image/png", png(hex));
                return;
            }
        } else if (path.startsWith("/files/")) {
            byte[] bytes;
            synchronized (store) {
                bytes = store.files.get(path.substring("/files/".length()));
            }
            if (bytes != null) {
                send(ex, 200, guessType(path), bytes);
                return;
            }
        }
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    /** A one-colour 64x64 placeholder image (PNG, truecolour, unfiltered rows). */
    static byte[] png(String hex) {
        int rgb = Integer.parseInt(hex, 16);
        int size = 64;
        byte[] rows = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            rows[i++] = 0;
            for (int x = 0; x < size; x++) {
                rows[i++] = (byte) (rgb >> 16);
                rows[i++] = (byte) (rgb >> 8);
                rows[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            z.write(rows);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array(), 0, 4);
        out.write(typeBytes, 0, 4);
        out.write(data, 0, data.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }

    private static String guessType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** {file name, bytes} of the multipart part named "file", or null. */
    private static Object[] filePart(byte[] raw, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(raw, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) return null;
            String headers = new String(raw, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"file\"")) {
                int f = headers.indexOf("filename=\"");
                String name = f < 0 ? "file" : headers.substring(f + 10, headers.indexOf('"', f + 10));
                byte[] bytes = new byte[Math.max(0, next - 2 - (headerEnd + 4))];
                System.arraycopy(raw, headerEnd + 4, bytes, 0, bytes.length);
                return new Object[]{name, bytes};
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }
}
