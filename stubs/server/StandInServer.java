// Stand-in for the app's backend (which cannot be had): the HTTP core of the stand-in server.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers every POST path of the app's Api with the envelope {code, msg, data}, computed from the
 * in-memory state loaded from the data file. Sections register their handlers with route().
 */
public class StandInServer {

    public static final int OK = 10000;
    public static final int FAIL = 10001;

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** A failure answered with code FAIL and this message. */
    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static final class Reply {
        final int code;
        final String msg;
        final JsonElement data;

        Reply(int code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    static Reply ok(Object data) {
        return ok("请求成功", data);
    }

    static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, Js.tree(data));
    }

    /** One uploaded part of a multipart request. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?\\}");

    private final HttpServer http;
    private final ExecutorService executor;
    private final JsonObject state;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Path fileDir;
    private final Random random = new SecureRandom();

    private StandInServer(int port, String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        state = JsonParser.parseString(datesOf(text)).getAsJsonObject();
        fileDir = Files.createTempDirectory("standin-files");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        PublicSection.register(this);
        CertificationSection.register(this);
        HomeSection.register(this);
        StoreSection.register(this);
        WalletSection.register(this);
        OrderSection.register(this);
        BigFishSection.register(this);
        ProductSection.register(this);
        VideoSection.register(this);
        BlackSection.register(this);
    }

    /** Starts a server on the port (0 = any free port) with the state of the data file. */
    public static StandInServer start(int port, String dataFile) throws IOException {
        StandInServer server = new StandInServer(port, dataFile);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        String data = args.length > 1 ? args[1] : "stubs/server/data.json";
        StandInServer server = start(port, data);
        System.out.println("Stand-in server on " + server.baseUrl());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (java.util.stream.Stream<Path> files = Files.list(fileDir)) {
            for (Path f : (Iterable<Path>) files::iterator) Files.deleteIfExists(f);
            Files.deleteIfExists(fileDir);
        } catch (IOException e) {
            System.err.println("Stand-in server: could not remove " + fileDir);
        }
    }

    /** The last SMS code made for this phone and purpose, or null. */
    public synchronized String smsCode(String mobile, String type) {
        return smsCodes.get(mobile + "|" + type);
    }

    /** The live state (for tests to assert on). */
    public JsonObject state() {
        return state;
    }

    String baseUrl() {
        return "http://127.0.0.1:" + getPort();
    }

    void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    Handler handler(String path) {
        return routes.get(path);
    }

    String sendSms(String mobile, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "|" + type, code);
        System.out.println("SMS " + mobile + " type " + type + ": " + code);
        return code;
    }

    /** Checks the code made for (mobile, type); a matching code is used up. */
    void checkSms(String mobile, String type, String code) {
        String key = mobile + "|" + type;
        if (code.isEmpty() || !code.equals(smsCodes.get(key))) throw new Fail("验证码错误");
        smsCodes.remove(key);
    }

    /** Keeps an uploaded part and answers the URL it is served under. */
    String saveFile(Part part) throws IOException {
        String ext = "";
        int dot = part.filename.lastIndexOf('.');
        if (dot >= 0) ext = part.filename.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
        String name = "f" + Js.nextId(state) + ext;
        Files.write(fileDir.resolve(name), part.bytes);
        return baseUrl() + "/files/" + name;
    }

    /** Deletes a kept upload named by its URL; other URLs are left alone. */
    void deleteFile(String url) throws IOException {
        String prefix = baseUrl() + "/files/";
        if (url != null && url.startsWith(prefix)) {
            String name = url.substring(prefix.length());
            if (!name.contains("/") && !name.contains("..")) Files.deleteIfExists(fileDir.resolve(name));
        }
    }

    private static String datesOf(String text) {
        Matcher m = TODAY.matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            int days = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
            m.appendReplacement(out, LocalDate.now().plusDays(days).toString());
        }
        m.appendTail(out);
        return out.toString();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                serveGet(ex, path);
                return;
            }
            Reply reply;
            Handler handler = routes.get(path);
            if (handler == null) {
                reply = new Reply(404, "接口不存在", Js.tree(""));
            } else {
                Req req = parse(ex, path);
                synchronized (this) {
                    try {
                        reply = handler.handle(req);
                    } catch (Fail f) {
                        reply = new Reply(FAIL, f.getMessage(), Js.tree(""));
                    }
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", reply.code);
            body.addProperty("msg", reply.msg);
            body.add("data", reply.data);
            send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("code", 500);
            body.addProperty("msg", "服务器错误");
            body.addProperty("data", "");
            send(ex, 200, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveGet(HttpExchange ex, String path) throws IOException {
        if (path.startsWith("/files/")) {
            String name = path.substring("/files/".length());
            Path file = fileDir.resolve(name);
            if (!name.contains("/") && !name.contains("..") && Files.isRegularFile(file)) {
                String type = URLConnection.guessContentTypeFromName(name);
                send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
                return;
            }
        } else if (path.startsWith("/pages/") && path.endsWith(".html")) {
            String name = path.substring("/pages/".length(), path.length() - ".html".length());
            JsonObject pages = state.getAsJsonObject("config").getAsJsonObject("pages");
            if (pages.has(name)) {
                send(ex, 200, "text/html; charset=utf-8", pages.get(name).getAsString().getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (path.startsWith("/qrcode/") && path.endsWith(".png")) {
            String storeId = path.substring("/qrcode/".length(), path.length() - ".png".length());
            if (Js.find(state.getAsJsonArray("stores"), "store_id", storeId) != null) {
                send(ex, 200, "image/png", qrPng("store_id=" + storeId));
                return;
            }
        }
        send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    static byte[] qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads the body: urlencoded or multipart with the field "data" (JSON text), or JSON itself. */
    private Req parse(HttpExchange ex, String path) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        Map<String, List<Part>> files = new LinkedHashMap<>();
        String data = null;
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!m.find()) throw new IOException("multipart without boundary");
            for (Map.Entry<String, Part> e : multipart(body, m.group(1))) {
                Part p = e.getValue();
                if (p.filename == null) {
                    if (e.getKey().equals("data")) data = new String(p.bytes, StandardCharsets.UTF_8);
                } else {
                    files.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(p);
                }
            }
        } else if (type.contains("json")) {
            data = new String(body, StandardCharsets.UTF_8);
        } else {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals("data")) {
                    data = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                }
            }
        }
        JsonObject json = new JsonObject();
        if (data != null && !data.trim().isEmpty()) {
            JsonElement e = JsonParser.parseString(data);
            if (e.isJsonObject()) json = e.getAsJsonObject();
        }
        return new Req(this, path, json, files);
    }

    private static List<Map.Entry<String, Part>> multipart(byte[] body, String boundary) {
        // ISO-8859-1 maps bytes 1:1 to chars, so offsets found in the text are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delim = "--" + boundary;
        List<Map.Entry<String, Part>> parts = new ArrayList<>();
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) break;
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = text.substring(start, headEnd);
            Matcher name = Pattern.compile("(?<![a-z])name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                byte[] bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
                String filename = file.find() ? new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : null;
                parts.add(Map.entry(name.group(1), new Part(filename, bytes)));
            }
            pos = next + 2;
        }
        return parts;
    }
}
