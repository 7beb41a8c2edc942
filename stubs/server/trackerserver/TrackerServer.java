// Stand-in for the tracker's server (sign-in, accounts, pets, trackers and their reports, subscriptions), which
// can't be had here. A plain HTTP server on 127.0.0.1 that answers the app's INetworkService calls in the
// BaseResponse envelope {code, message, data}, checks the request sign and token, keeps what the app writes in
// memory and answers tracker reports from the data file. Billing is not rebuilt: no payment ever succeeds.
//
// Settings (system properties): tracker.server.port (or the first argument; default 8765), tracker.server.path
// (default /tracker/), tracker.server.data (default stubs/server/tracker-data.json), tracker.server.key (the
// manifest's com.welnetix.metadata.http.request.key; default tracker-request-key).
package trackerserver;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class TrackerServer {

    /** Sends the beans' fields, not the data file's bookkeeping. */
    private static final Gson OUT = new GsonBuilder().disableHtmlEscaping()
            .setExclusionStrategies(new ExclusionStrategy() {
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Store.Internal.class) != null;
                }

                public boolean shouldSkipClass(Class<?> c) {
                    return false;
                }
            }).create();

    private static HttpServer server;
    private static Store store;
    private static Api api;
    private static String prefix, secret;

    private TrackerServer() {
    }

    public static void main(String[] args) throws IOException {
        log("listening at " + start(args.length > 0 ? Integer.parseInt(args[0])
                : Integer.getInteger("tracker.server.port", 8765)));
    }

    /** Starts a fresh run (state seeded from the data file) on the port (0: any free one); returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        prefix = System.getProperty("tracker.server.path", "/tracker/");
        secret = System.getProperty("tracker.server.key", "tracker-request-key");
        store = new Store(Path.of(System.getProperty("tracker.server.data", "stubs/server/tracker-data.json")));
        api = new Api(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(prefix, TrackerServer::handle);
        server.start();
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** e.g. http://127.0.0.1:8765/tracker/ */
    public static synchronized String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + prefix;
    }

    /** The last verification code "mailed" to the address, or null. */
    public static String lastEmailCode(String email) {
        synchronized (store) {
            return store.lastCode.get(email.trim().toLowerCase());
        }
    }

    /** The feedback sent so far, each as its form fields and the sender's userId. */
    public static List<Map<String, String>> feedback() {
        synchronized (store) {
            return new ArrayList<>(store.feedback);
        }
    }

    static void log(String line) {
        System.out.println("[tracker-server] " + line);
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath().substring(prefix.length());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null ? "127.0.0.1:" + server.getAddress().getPort() : host) + prefix;
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (store) {
                if (path.startsWith("file/image/")) {
                    byte[] image = store.images.get(path.substring("file/image/".length()));
                    send(ex, image == null ? 404 : 200, path.endsWith(".jpg") ? "image/jpeg" : "image/png",
                            image == null ? new byte[0] : image);
                } else if (path.startsWith("file/firmware/")) {
                    byte[] file = firmwarePackage(path.substring("file/firmware/".length()));
                    send(ex, file == null ? 404 : 200, "application/zip", file == null ? new byte[0] : file);
                } else if (path.equals("order/v3/paypal/checkout")) {
                    checkout(ex);
                } else if (!api.routes.containsKey(path)) {
                    log(ex.getRequestMethod() + " " + path + " -> no such path");
                    send(ex, 404, "text/plain", "no such path".getBytes(StandardCharsets.UTF_8));
                } else {
                    call(ex, path, body, base);
                }
            }
        }
    }

    /** Checks sign and token, runs the handler and answers in the envelope. */
    private static void call(HttpExchange ex, String path, byte[] body, String base) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String query = ex.getRequestURI().getRawQuery();
        List<String> pairs = new ArrayList<>();
        Map<String, String> params = new LinkedHashMap<>();
        byte[] file = null;
        String fileType = "";
        if (ex.getRequestMethod().equals("GET") && query != null) {
            // as the interceptor: each name once, with its decoded first value
            for (String part : query.split("&")) {
                int eq = part.indexOf('=');
                String name = decode(eq < 0 ? part : part.substring(0, eq));
                if (!name.isEmpty() && !params.containsKey(name)) {
                    params.put(name, eq < 0 ? null : decode(part.substring(eq + 1)));
                    pairs.add(name + params.get(name));
                }
            }
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            // as the interceptor: the encoded names and values, as FormBody holds them
            for (String part : new String(body, StandardCharsets.UTF_8).split("&")) {
                if (part.isEmpty()) continue;
                String[] nv = part.split("=", 2);
                String value = nv.length > 1 ? nv[1] : "";
                pairs.add(nv[0] + value);
                params.put(decode(nv[0]), decode(value));
            }
        } else if (type.startsWith("multipart/form-data")) {
            Object[] part = filePart(body, type);
            if (part != null) {
                file = (byte[]) part[0];
                fileType = (String) part[1];
            }
        }
        Collections.sort(pairs);
        int code = 200;
        String message = "success";
        Object data = null;
        try {
            if (!md5(secret + String.join("", pairs)).equals(ex.getRequestHeaders().getFirst("sign")))
                throw Api.fail(401, "bad sign");
            String user = store.tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
            if (user == null && !Api.OPEN.contains(path)) throw Api.fail(502, "token expired");
            data = api.routes.get(path).on(new Api.Req(params, user, base, file, fileType));
        } catch (Api.Fail f) {
            code = f.code;
            message = f.getMessage();
        }
        log(ex.getRequestMethod() + " " + path + " " + params.keySet() + " -> " + code + " " + message);
        Map<String, Object> envelope = Api.m("code", code, "message", message, "data", data);
        send(ex, 200, "application/json; charset=utf-8", OUT.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** The PayPal checkout page: no payment here, so it goes on to the app's failure address. */
    private static void checkout(HttpExchange ex) throws IOException {
        String query = String.valueOf(ex.getRequestURI().getRawQuery());
        String back = "https://www.qq.com/?" + query + "&status=unpaid";
        String page = "<!DOCTYPE html><html><head><meta http-equiv=\"refresh\" content=\"2;url=" + back + "\">"
                + "<title>PayPal checkout</title></head><body><p>PayPal payment is not available on this server;"
                + " the order stays unpaid.</p><a href=\"" + back + "\">Back to the app</a></body></html>";
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A firmware file of the data file, as a Nordic DFU package (manifest, image, init packet); the image is filler.
     * The init packet is a plain one for the stand-in bootloader: the image's size and CRC32 (little-endian), then
     * the version text the firmware reports (the tracker's nine-byte form, build 01).
     */
    static byte[] firmwarePackage(String fileName) {
        JsonObject firmware = store.d.firmware.stream().filter(f -> f.get("fileName").getAsString().equals(fileName))
                .findFirst().orElse(null);
        if (firmware == null) return null;
        String stem = fileName.replaceFirst("\\.zip$", "");
        byte[] image = new byte[4096];
        CRC32 crc = new CRC32();
        crc.update(image);
        byte[] version = ("V" + firmware.get("version").getAsString() + ".01").getBytes(StandardCharsets.UTF_8);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        parts.put("manifest.json", ("{\"manifest\":{\"application\":{\"bin_file\":\"" + stem + ".bin\",\"dat_file\":\""
                + stem + ".dat\"}}}").getBytes(StandardCharsets.UTF_8));
        parts.put(stem + ".bin", image);
        parts.put(stem + ".dat", ByteBuffer.allocate(8 + version.length).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(image.length).putInt((int) crc.getValue()).put(version).array());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> part : parts.entrySet()) {
                zip.putNextEntry(new ZipEntry(part.getKey()));
                zip.write(part.getValue());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** The content and content type of the multipart part named "file". */
    private static Object[] filePart(byte[] body, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int head = at + boundary.length() + 2, start = text.indexOf("\r\n\r\n", head);
            int end = text.indexOf("\r\n" + boundary, start);
            if (start < 0 || end < 0) return null;
            String headers = text.substring(head, start);
            if (headers.contains("name=\"file\"")) {
                String partType = headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                byte[] content = new byte[end - start - 4];
                System.arraycopy(body, start + 4, content, 0, content.length);
                return new Object[]{content, partType.equals(headers) ? "image/png" : partType};
            }
            at = end + 2;
        }
        return null;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
