/*
 * Plain stand-in for the app's API server (its real host can't be had): an HTTPS server on the
 * loopback interface that answers the app's Retrofit 1 and Retrofit 2 endpoints under /api from an
 * in-memory store (Store), with a self-signed certificate made at start by the JDK's keytool.
 * Started only by the start command and by tests, never by the app:
 *   String host = ApiServer.start();   // "localhost:<port>"
 *   ApiServer.applySettings();         // magnet.api.host, magnet.upload.host + javax.net.ssl.trustStore*
 * Verify codes are printed on stdout and can be read with ApiServer.lastVerifyCode(phone).
 */
package apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class ApiServer {

    public static final String HOST_SETTING = "magnet.api.host";
    public static final String UPLOAD_HOST_SETTING = "magnet.upload.host";
    public static final String TRUST_STORE_PASSWORD = "apiserver";

    static final Gson GSON = new GsonBuilder().create();

    private static HttpsServer server;
    private static String host;
    private static File trustStore;
    static final Store STORE = new Store();
    private static final List<Route> ROUTES = new ArrayList<>();

    private ApiServer() {
    }

    /** Starts the server once per class loader; returns "localhost:port". */
    public static synchronized String start() {
        if (server != null) return host;
        try {
            File dir = Files.createTempDirectory("apiserver").toFile();
            SSLContext ssl = makeCertificate(dir);
            initTls(ssl);
            InetAddress loopback = InetAddress.getLoopbackAddress();
            server = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "apiserver");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/", ApiServer::serve);
            ROUTES.clear();
            Routes.register();
            Shapes.load(ApiServer.class.getClassLoader());
            server.start();
            host = "localhost:" + server.getAddress().getPort();
            System.out.println("[apiserver] https://" + host + "/api: " + ROUTES.size() + " routes; the other "
                    + "endpoints of " + Shapes.services + " app interfaces (" + Shapes.count() + ") answered empty; "
                    + "trust store " + trustStore);
            return host;
        } catch (Exception e) {
            server = null;
            throw new IllegalStateException("api server failed to start", e);
        }
    }

    /**
     * The JDK's TLS sets up its named curves once per JVM, through the first "EC" parameters
     * provider. Under Robolectric that becomes Conscrypt, which refuses the binary curves, so the
     * set-up is done here, at the start, with Conscrypt (if already there) taken out for a moment.
     */
    private static void initTls(SSLContext ssl) {
        Provider[] providers = Security.getProviders();
        int conscrypt = -1;
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getName().equals("Conscrypt")) conscrypt = i;
        }
        if (conscrypt >= 0) Security.removeProvider("Conscrypt");
        try {
            ssl.createSSLEngine();
        } finally {
            if (conscrypt >= 0) Security.insertProviderAt(providers[conscrypt], conscrypt + 1);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String host() {
        return host;
    }

    /** PKCS12 trust store holding the server's certificate (password TRUST_STORE_PASSWORD). */
    public static String trustStorePath() {
        return trustStore == null ? null : trustStore.getAbsolutePath();
    }

    /** Points this JVM at the server: the app's API and upload host settings and the trust store. */
    public static void applySettings() {
        System.setProperty(HOST_SETTING, start());
        System.setProperty(UPLOAD_HOST_SETTING, host);
        System.setProperty("javax.net.ssl.trustStore", trustStorePath());
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** The last verify code sent to this phone number or mail address (as the app sent it). */
    public static String lastVerifyCode(String login) {
        return STORE.lastCode(Store.canon(login, null));
    }

    /** The last verify code sent to anyone. */
    public static String lastVerifyCode() {
        return STORE.lastCode(null);
    }

    /** A user with this phone number (region 86, e.g. "13800000000") and password; returns its id. */
    public static String addUser(String phone, String password) {
        synchronized (STORE) {
            String canon = Store.canon(phone, null);
            Map<String, Object> u = STORE.userByLogin(canon);
            if (u == null) u = STORE.newUser(canon, phone.replaceAll("\\D", ""), null);
            u.put("password", password);
            return (String) u.get("id");
        }
    }

    /**
     * A course of a community, with one video section ("section id" = course id + "-1") playing
     * videoUrl; a user id given joins it. Returns the course id.
     */
    public static String addCourse(String communityId, String name, String videoUrl, String joinedUserId) {
        synchronized (STORE) {
            Map<String, Object> c = STORE.insert("courses", Store.map("group_id", communityId, "name", name,
                    "simple_desc", name, "total_contents_count", 1, "view_count", 0));
            String id = (String) c.get("id");
            c.put("show_url", "https://" + host + "/courses/" + id);
            c.put("sections", Store.listOf(Store.map("id", id + "-1", "lesson", Store.map("id", id + "-1",
                    "title", name, "attachment_type", "video", "resource_uri", "course/" + id + "/1",
                    "attachment", Store.map("url", videoUrl)))));
            if (joinedUserId != null) Store.set(c, "members").add(joinedUserId);
            return id;
        }
    }

    /** Seconds of learning the app reported for this user and resource uri. */
    public static int learnSeconds(String userId, String resourceUri) {
        synchronized (STORE) {
            Map<String, Object> u = STORE.find("users", userId);
            Object v = u == null ? null : Store.sub(u, "learn_seconds").get(resourceUri);
            return v == null ? 0 : ((Number) v).intValue();
        }
    }

    /**
     * Stores a record of this kind ("communities", "chatrooms", "boards", "camps" ...) as the routes
     * keep it, e.g. with a "members" map of user id to {"role": ...}; returns its id.
     */
    public static String addRecord(String kind, Map<String, Object> record) {
        synchronized (STORE) {
            return (String) STORE.insert(kind, new LinkedHashMap<>(record)).get("id");
        }
    }

    /** One field of a stored record (e.g. "login_qrcodes", code, "authorized_by"), or null. */
    public static Object recordField(String kind, String id, String field) {
        synchronized (STORE) {
            Map<String, Object> r = STORE.find(kind, id);
            return r == null ? null : r.get(field);
        }
    }

    /**
     * Ping++'s notice that a charge succeeded, sent by the Ping++ stand-in when it answers
     * "success": the charge (JSON as the pay route gave it) and its purchase order become paid.
     */
    public static void chargeSucceeded(String chargeJson) {
        Map<?, ?> charge = GSON.fromJson(chargeJson, Map.class);
        synchronized (STORE) {
            Routes.chargeSucceeded(String.valueOf(charge.get("id")));
        }
    }

    /** Clears all data (users, communities, codes, uploaded files ...). */
    public static void reset() {
        STORE.clear();
        FILES.clear();
    }

    // ---- certificate ------------------------------------------------------------------------

    private static SSLContext makeCertificate(File dir) throws Exception {
        File keyStore = new File(dir, "server.p12");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String loopback = InetAddress.getLoopbackAddress().getHostAddress();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "api", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost",
                "-ext", "SAN=dns:localhost,ip:" + loopback, "-storetype", "PKCS12",
                "-keystore", keyStore.getPath(), "-storepass", TRUST_STORE_PASSWORD,
                "-keypass", TRUST_STORE_PASSWORD).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool: " + out);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, TRUST_STORE_PASSWORD.toCharArray());
        }
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("api", ks.getCertificate("api"));
        trustStore = new File(dir, "truststore.p12");
        try (OutputStream o = new FileOutputStream(trustStore)) {
            ts.store(o, TRUST_STORE_PASSWORD.toCharArray());
        }
        // TLS of the first provider: the JDK's, or Conscrypt where the host (Robolectric) put it
        // first; the JDK's TLS can't start once Conscrypt answers its EC parameter lookups.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(ks, TRUST_STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        return ssl;
    }

    // ---- routing ----------------------------------------------------------------------------

    /** A path template like "v4/groups/{id}" for one HTTP method. */
    static final class Route {
        final String method;
        final String template;
        final Pattern pattern;
        final List<String> names = new ArrayList<>();
        final Function<Req, Object> handler;

        Route(String method, String template, Function<Req, Object> handler) {
            this.method = method;
            this.template = template.startsWith("/") ? template.substring(1) : template;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(this.template);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(this.template.substring(last, m.start()))).append("([^/]+?)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(this.template.substring(last)));
            pattern = Pattern.compile(re.toString());
        }

        Map<String, String> match(String method, String path) {
            if (!this.method.equals(method)) return null;
            Matcher m = pattern.matcher(path);
            if (!m.matches()) return null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < names.size(); i++) vars.put(names.get(i), m.group(i + 1));
            return vars;
        }
    }

    static void route(String method, String template, Function<Req, Object> handler) {
        ROUTES.add(new Route(method, template, handler));
    }

    /** Raised by a handler: answered with the app's error body {"code": .., "msg": ..}. */
    static final class ApiException extends RuntimeException {
        final int status;
        final int code;

        ApiException(int status, int code, String msg) {
            super(msg);
            this.status = status;
            this.code = code;
        }
    }

    // ---- upload host (Qiniu's form upload) ------------------------------------------------------

    /** Files uploaded through the upload host, by key. */
    static final Map<String, byte[]> FILES = new java.util.concurrent.ConcurrentHashMap<>();

    /** The bytes uploaded under the key of this url (as the upload answered it), or null. */
    public static byte[] uploadedFile(String url) {
        return url == null ? null : FILES.get(url.substring(url.lastIndexOf('/') + 1));
    }

    /** Serves these bytes at /files/<key> as if uploaded; returns their url. */
    public static String addFile(String key, byte[] bytes) {
        FILES.put(key, bytes);
        return "https://" + host + "/files/" + key;
    }

    /**
     * What the server derives from the video uploaded under this key: its first frame as the cover
     * (saved at /files/<key>-cover, with its size) and its length in seconds.
     */
    static Map<String, Object> videoCover(String key) {
        byte[] video = FILES.get(key);
        if (video == null) throw new IllegalArgumentException("no video uploaded as " + key);
        try {
            org.jcodec.api.FrameGrab grab = org.jcodec.api.FrameGrab.createFrameGrab(
                    new org.jcodec.common.io.ByteBufferSeekableByteChannel(java.nio.ByteBuffer.wrap(video), video.length));
            java.awt.image.BufferedImage frame = org.jcodec.scale.AWTUtil.toBufferedImage(grab.getNativeFrame());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(frame, "png", png);
            return Store.map("cover", Store.map("id", key + "-cover", "url", addFile(key + "-cover", png.toByteArray()),
                    "width", frame.getWidth(), "height", frame.getHeight()),
                    "duration", grab.getVideoTrack().getMeta().getTotalDuration());
        } catch (IOException | org.jcodec.api.JCodecException e) {
            throw new IllegalArgumentException("not a video: " + key, e);
        }
    }

    /**
     * The Qiniu SDK's form upload: a multipart POST to the upload host's root (fields token, key,
     * x:name, crc32, file), answered with the return body the app's uptoken asks for; the file is
     * kept in memory and served at /files/<key>. A token not made by the uptoken route, or past
     * its deadline, gets Qiniu's 401 {"error": ...}.
     */
    private static boolean upload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        if (path.startsWith("/files/") && "GET".equals(method)) {
            byte[] bytes = FILES.get(path.substring(7));
            ex.sendResponseHeaders(bytes == null ? 404 : 200, bytes == null ? -1 : bytes.length);
            if (bytes != null) try (OutputStream o = ex.getResponseBody()) { o.write(bytes); }
            ex.close();
            return true;
        }
        // The app's address of a user's or community's avatar (AvatarUriHelper) leads to the avatar saved.
        Matcher avatar = Pattern.compile("/api/v3/avatars/(user|group)/([^/]+)").matcher(path);
        if (avatar.matches() && "GET".equals(method)) {
            Object url;
            synchronized (STORE) {
                Map<String, Object> u = STORE.find("user".equals(avatar.group(1)) ? "users" : "communities", avatar.group(2));
                url = u == null || "".equals(u.get("avatar")) ? null : u.get("avatar");
            }
            if (url != null) ex.getResponseHeaders().add("Location", url.toString());
            ex.sendResponseHeaders(url == null ? 404 : 302, -1);
            ex.close();
            return true;
        }
        if (!"/".equals(path) || !"POST".equals(method)) return false;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String all = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new LinkedHashMap<>();
        for (String part : all.split(Pattern.quote("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")))) {
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            int at = part.indexOf("\r\n\r\n");
            if (name.find() && at >= 0) parts.put(name.group(1), part.substring(at + 4, part.length() - 2));
        }
        String[] token = String.valueOf(parts.get("token")).split(":");
        // A token is accepted only if its first colon-separated part is local and its third part
        // decodes to a policy, and then only on the policy's deadline. Real Qiniu checks the
        // AccessKey:sign:policy token's signature against the secret key, and nothing here checks
        // a signature.
        Map<?, ?> policy = token.length == 3 && token[0].equals("local")
                ? GSON.fromJson(new String(java.util.Base64.getUrlDecoder().decode(token[2]), StandardCharsets.UTF_8), Map.class) : null;
        Object body;
        int status = 200;
        if (policy == null || parts.get("file") == null
                || ((Number) policy.get("deadline")).longValue() < System.currentTimeMillis() / 1000) {
            status = 401;
            body = Store.map("error", "bad token");
        } else {
            byte[] file = parts.get("file").getBytes(StandardCharsets.ISO_8859_1);
            // With no key field, the file is saved under 12 random hex chars. Qiniu, given neither
            // key nor saveKey, names the file by its hash.
            String key = parts.getOrDefault("key", STORE.randomHex(12));
            FILES.put(key, file);
            // The reply below is always this fixed set of fields, with a random hash. Real Qiniu
            // returns the file's content etag as the hash and answers with the policy's returnBody
            // template, which is not read here; only that template yields image width and height
            // there.
            java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
            // file_id: the id the app sends for images (events, moments); image ids name /files/<key>
            body = Store.map("bucket", policy.get("scope"), "key", key, "file_id", key, "hash", STORE.randomHex(14),
                    "url", "https://" + host + "/files/" + key, "name", parts.get("x:name"), "fsize", file.length,
                    "width", image == null ? 0 : image.getWidth(), "height", image == null ? 0 : image.getHeight());
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
        ex.close();
        return true;
    }

    private static void serve(HttpExchange ex) throws IOException {
        if (upload(ex)) return;
        int status = 200;
        Object body;
        Map<String, String> headers = new LinkedHashMap<>();
        try {
            Req req = Req.read(ex);
            body = dispatch(req, req.method);
            if (body instanceof List) {
                List<?> list = (List<?>) body;
                int total = list.size();
                int perPage = req.intParam("per_page", 0);
                if (perPage > 0) {
                    int page = Math.max(1, req.intParam("page", 1));
                    int from = Math.min(total, (page - 1) * perPage);
                    body = new ArrayList<>(list.subList(from, Math.min(total, from + perPage)));
                    headers.put("X-Total-Pages", String.valueOf(Math.max(1, (total + perPage - 1) / perPage)));
                } else {
                    headers.put("X-Total-Pages", "1");
                }
                headers.put("X-Total", String.valueOf(total));
            }
        } catch (ApiException e) {
            status = e.status;
            body = Store.map("code", e.code, "msg", e.getMessage());
        } catch (JsonParseException | IllegalArgumentException e) {
            status = 422;
            body = Store.map("code", Store.BAD_PARAMS, "msg", "参数错误: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = Store.map("code", 500, "msg", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if ("HEAD".equals(ex.getRequestMethod())) {
            if (!headers.containsKey("X-Total")) ex.getResponseHeaders().add("X-Total", "0");
            ex.sendResponseHeaders(status, -1);
        } else {
            ex.sendResponseHeaders(status, bytes.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(bytes);
            }
        }
        ex.close();
    }

    /** A HEAD is answered from the GET of the same path (its X-Total header). */
    static Object dispatch(Req req, String method) {
        String lookup = "HEAD".equals(method) ? "GET" : method;
        synchronized (STORE) {
            req.resolveUser();
            for (Route r : ROUTES) {
                Map<String, String> vars = r.match(lookup, req.path);
                if (vars != null) {
                    req.vars = vars;
                    return r.handler.apply(req);
                }
            }
            Object shape = Shapes.answer(method, req);
            if (shape != null) return shape;
        }
        throw new ApiException(404, Store.NOT_FOUND, "接口不存在: " + method + " /api/" + req.path);
    }

    // ---- requests ---------------------------------------------------------------------------

    /** One request: the path under /api/, its variables and all parameters (query, form, JSON). */
    static final class Req {
        String method;
        String path;
        Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, Object> params = new LinkedHashMap<>();
        Object json;
        String authorization;
        Map<String, Object> me;

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            if (p.startsWith("/api/")) p = p.substring(5);
            else if (p.startsWith("/")) p = p.substring(1);
            r.path = URLDecoder.decode(p, StandardCharsets.UTF_8);
            r.authorization = ex.getRequestHeaders().getFirst("Authorization");
            parseForm(ex.getRequestURI().getRawQuery(), r.params);
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            String body = buf.toString(StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !body.isBlank()) {
                r.json = GSON.fromJson(body, Object.class);
                if (r.json instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) r.json).entrySet()) {
                        r.params.put(String.valueOf(e.getKey()), e.getValue());
                    }
                }
            } else if (type.contains("x-www-form-urlencoded")) {
                Map<String, Object> form = new LinkedHashMap<>();
                parseForm(body, form);
                r.params.putAll(form);
            }
            return r;
        }

        /** Rails-style names: a[b]=1 → {a: {b: 1}}, a[]=1&a[]=2 → {a: [1, 2]}, a[][b] → list of maps. */
        static void parseForm(String text, Map<String, Object> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                List<String> keys = new ArrayList<>();
                int b = name.indexOf('[');
                keys.add(b < 0 ? name : name.substring(0, b));
                Matcher m = Pattern.compile("\\[([^]]*)]").matcher(b < 0 ? "" : name.substring(b));
                while (m.find()) keys.add(m.group(1));
                put(into, keys, value);
            }
        }

        @SuppressWarnings("unchecked")
        private static void put(Map<String, Object> root, List<String> keys, String value) {
            Object cur = root;
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                boolean last = i == keys.size() - 1;
                if (cur instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) cur;
                    if (last) {
                        // A repeated name such as a=1&a=2 or a[b]=1&a[b]=2 becomes a list [1, 2]
                        // here, whereas Rack's parser keeps only the last value.
                        Object old = map.get(key);
                        if (old instanceof List) ((List<Object>) old).add(value);
                        else if (old != null) map.put(key, new ArrayList<>(List.of(old, value)));
                        else map.put(key, value);
                    } else {
                        Object child = map.get(key);
                        boolean wantList = keys.get(i + 1).isEmpty();
                        if (wantList ? !(child instanceof List) : !(child instanceof Map)) {
                            child = wantList ? new ArrayList<>() : new LinkedHashMap<>();
                            map.put(key, child);
                        }
                        cur = child;
                    }
                } else {
                    List<Object> list = (List<Object>) cur;
                    if (last) {
                        list.add(value);
                    } else {
                        Object tail = list.isEmpty() ? null : list.get(list.size() - 1);
                        if (!(tail instanceof Map) || ((Map<?, ?>) tail).containsKey(keys.get(i + 1))) {
                            tail = new LinkedHashMap<>();
                            list.add(tail);
                        }
                        cur = tail;
                    }
                }
            }
        }

        String var(String name) {
            return vars.get(name);
        }

        String str(String name) {
            Object v = params.get(name);
            if (v == null) return null;
            if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
            return String.valueOf(v);
        }

        String str(String name, String def) {
            String v = str(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int intParam(String name, int def) {
            try {
                String v = str(name);
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Boolean bool(String name) {
            String v = str(name);
            return v == null || v.isEmpty() ? null : Boolean.valueOf(v);
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> obj(String name) {
            Object v = params.get(name);
            return v instanceof Map ? (Map<String, Object>) v : new LinkedHashMap<>();
        }

        @SuppressWarnings("unchecked")
        List<Object> list(String name) {
            Object v = params.get(name);
            if (v instanceof List) return (List<Object>) v;
            List<Object> l = new ArrayList<>();
            if (v != null && !String.valueOf(v).isEmpty()) l.add(v);
            return l;
        }

        /** Authorization: Token <userId>:<token>, else a user_token parameter; a wrong one is refused. */
        void resolveUser() {
            me = null;
            String token = null;
            String userId = null;
            if (authorization != null && authorization.startsWith("Token ")) {
                String v = authorization.substring(6).trim();
                int colon = v.indexOf(':');
                userId = colon < 0 ? null : v.substring(0, colon);
                token = colon < 0 ? v : v.substring(colon + 1);
            } else if (authorization != null) {
                throw new ApiException(401, Store.TOKEN_INVALID, "登录信息无效，请重新登录");
            }
            String paramToken = str("user_token");
            if (token == null && paramToken != null && !paramToken.isEmpty()) token = paramToken;
            if (token == null) return;
            Map<String, Object> u = STORE.userByToken(token);
            if (u == null || (userId != null && !userId.equals(u.get("id")))
                    || (paramToken != null && !paramToken.isEmpty() && !paramToken.equals(token))) {
                throw new ApiException(401, Store.TOKEN_INVALID, "登录信息已失效，请重新登录");
            }
            me = u;
        }

        /** The signed-in user, or 401 with the app's TOKEN_INVALID code. */
        Map<String, Object> me() {
            if (me == null) throw new ApiException(401, Store.TOKEN_INVALID, "请先登录");
            return me;
        }

        String myId() {
            return me == null ? null : (String) me.get("id");
        }
    }
}
