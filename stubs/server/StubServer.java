/*
 * Stand-in for the shop's backend server (the REST host the app reaches through ServerHost).
 * A small HTTP server on 127.0.0.1 with in-memory data: JSON envelope {code,msg,data}, code "0" for
 * success and "901" for a missing or unknown token on every route but the pre-login ones.
 * Each domain's routes sit in one handler class; this class holds the routing, the envelope and the
 * file serving (uploads, captcha, menu icons).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import javax.imageio.ImageIO;

public class StubServer {

    /** A route's body: returns the envelope's data (null for none), or throws Fail. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A refused request: answered with HTTP 200 and this code and message. */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this("1", msg);
        }
    }

    /** The seeded boss account: login mobile and plain password (the app sends its MD5). */
    public static final String BOSS_MOBILE = Db.BOSS_MOBILE;
    public static final String BOSS_PASSWORD = Db.BOSS_PASSWORD;
    /** The seeded staff member's login name (with the boss mobile and the boss password). */
    public static final String STAFF_MOBILE = Db.STAFF_MOBILE;

    static final Logger LOG = Logger.getLogger("server");
    static final Gson GSON = new GsonBuilder().create();
    static final Set<String> PRE_LOGIN = new HashSet<>(Arrays.asList("/login", "/loginV2", "/merchant/register",
            "/merchant/isMobile", "/merchant/sendCode", "/merchant/getImgCode", "/merchant/sendCodeManMachineVerify",
            "/getPassword", "/app/getLastestVersion"));

    final Db db = new Db();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Path files;
    private HttpServer http;

    public StubServer() {
        try {
            files = Files.createTempDirectory("stub-server-files");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        new LoginHandler(this);
        new HomeMenuHandler(this);
        new StoreHandler(this);
        new CustomerHandler(this);
        new SupplierHandler(this);
        new ProductHandler(this);
        new SaleHandler(this);
        new PurchaseHandler(this);
        new StockHandler(this);
        new ExpendHandler(this);
        new ReportHandler(this);
        new SettingHandler(this);
        new PrintHandler(this);
    }

    /** Listens on 127.0.0.1 at a free port. */
    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        LOG.info("server stand-in at " + getBaseUrl());
        return this;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    /** The last SMS code the stand-in gateway sent to the mobile, or null. */
    public String smsCode(String mobile) {
        return db.smsCodes.get(mobile);
    }

    /** The captcha last drawn for the mobile, or null. */
    public String captchaCode(String mobile) {
        return db.captchas.get(mobile);
    }

    /** The shared-printing jobs pushed so far (JSON: merchantId, type, data, time), oldest first. */
    public java.util.List<String> printJobs() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonObject job : db.printJobs) {
            out.add(job.toString());
        }
        return out;
    }

    /**
     * Sets a permission flag of a menu for the employee who logs in as userName, from their next
     * login on, as the boss's staff settings would: 0 allows, anything else denies; flag "isDelete"
     * turns the whole menu off.
     */
    public void setPermission(String userName, int menuId, String flag, int value) {
        for (Db.Emp e : db.emps.values()) {
            if (e.userName.equals(userName)) {
                e.perms.computeIfAbsent((long) menuId, k -> new JsonObject()).addProperty(flag, value);
            }
        }
    }

    /** The printer type (1 receipt, 2 label) the store's print terminal last sent by heartbeat, 0 when none did. */
    public int terminalPrinterType(long merchantId) {
        for (Db.Terminal t : db.terminals) {
            if (t.merchantId == merchantId) {
                return t.printerType;
            }
        }
        return 0;
    }

    /** Publishes a newer app version for the version check; forced makes it the minimum version too. */
    public void releaseVersion(int versionNum, boolean forced) {
        db.versionNum = versionNum;
        db.minVersionNum = forced ? versionNum : Db.VERSION_NUM;
        db.forceUpdate = forced ? 1 : 0;
    }

    /** The data of the shared-print jobs of the given type kept for the store, oldest first. */
    public java.util.List<String> printJobs(long merchantId, String type) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (JsonObject job : db.printJobs) {
            if (job.get("merchantId").getAsLong() == merchantId && job.get("type").getAsString().equals(type)) {
                out.add(job.get("data").getAsString());
            }
        }
        return out;
    }

    /** Forgets every token, so the next request of a logged-in app is answered 901. */
    public void expireSessions() {
        db.sessions.clear();
    }

    /** The base URL, such as http://127.0.0.1:40123, without a trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Keeps bytes under /files/{name} and answers their URL. */
    String saveFile(String name, byte[] bytes) throws IOException {
        Files.write(files.resolve(name), bytes);
        return getBaseUrl() + "/files/" + name;
    }

    /** Serves a generated PNG of the text under /img/{name}. */
    void image(String name, String text) {
        images.computeIfAbsent(name, k -> png(text, 96, 96));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/") || path.startsWith("/img/")) {
                String name = path.substring(path.indexOf('/', 1) + 1);
                byte[] bytes = path.startsWith("/img/") ? images.get(name)
                        : name.contains("/") || name.contains("..") || !Files.exists(files.resolve(name)) ? null
                        : Files.readAllBytes(files.resolve(name));
                send(ex, bytes == null ? 404 : 200, name.endsWith(".png") ? "image/png" : "application/octet-stream",
                        bytes == null ? new byte[0] : bytes);
                return;
            }
            Req r = new Req(this, ex);
            Route route = routes.get(path);
            Object data;
            String code = "0";
            String msg = "";
            if (route == null) {
                code = "404";
                msg = "接口不存在: " + path;
                data = null;
            } else if (!PRE_LOGIN.contains(path) && r.session() == null) {
                code = "901";
                msg = "登录已失效，请重新登录";
                data = null;
            } else {
                try {
                    data = route.handle(r);
                } catch (Fail f) {
                    code = f.code;
                    msg = f.getMessage();
                    data = null;
                }
            }
            if (data instanceof byte[]) {
                send(ex, 200, "image/png", (byte[]) data);
                return;
            }
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", code);
            env.put("msg", msg);
            env.put("data", data);
            if (!"0".equals(code)) {
                LOG.info(path + " -> " + code + " " + msg);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LOG.warning(path + " failed: " + e);
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("code", "500");
            env.put("msg", "服务器错误: " + e);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Draws the text on a light ground as a PNG (the captcha, the menu icons). */
    static byte[] png(String text, int width, int height) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF0F4F8));
        g.fillRect(0, 0, width, height);
        g.setColor(new Color(0x1F4E79));
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, height / 2));
        int w = g.getFontMetrics().stringWidth(text);
        g.drawString(text, Math.max(2, (width - w) / 2), height * 2 / 3);
        g.dispose();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer().start();
        System.out.println(server.getBaseUrl());
        System.out.println("boss login: " + BOSS_MOBILE + " / " + BOSS_PASSWORD);
        System.out.println("staff login: " + Db.STAFF_MOBILE + " / " + BOSS_PASSWORD + " (boss " + BOSS_MOBILE + ")");
    }
}
