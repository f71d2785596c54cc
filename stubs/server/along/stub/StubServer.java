// Stand-in for the app's backend server, used by tests and by the start command.
// It keeps all state in memory (seeded at start, lost at stop) and binds 127.0.0.1 only.
package along.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    private static final String PREFIX = "/along/api/v1";
    private static final int PAGE_SIZE = 10;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> AUTH_ROUTES = new HashSet<>(Arrays.asList(
            "/user/getStaffs", "/user/addStaff", "/user/modifyStaff", "/user/delStaff", "/user/resetPwd",
            "/locations/getStaffLocation", "/document/saveDocNomal", "/document/saveDocCustumer",
            "/document/getMyDocs", "/document/getUserDocs", "/document/docDetail",
            "/RYGroup/joinRYGroup", "/news/getNewsList"));

    private static class User {
        String id, phoneNum, userName, password, bossId;
        boolean isBoss;
        List<JsonObject> locations = new ArrayList<>();
    }

    private static class Note {
        String docId, authorId, type, title, content;
        JsonObject customer;
        long createAt, updateAt, seq;
    }

    /** Thrown by handlers to answer with a code and a message. */
    private static class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final String version;
    private final Object lock = new Object();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Note> notes = new LinkedHashMap<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private int nextUserId = 1;
    private int nextDocId = 1;
    private long seq = 0;

    private HttpServer server;
    private ExecutorService executor;

    private StubServer(String version) {
        this.version = version;
    }

    public static StubServer start(int port, String version) throws IOException {
        StubServer s = new StubServer(version);
        s.seed();
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.executor = Executors.newCachedThreadPool();
        s.server.setExecutor(s.executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String version = args.length > 1 ? args[1] : "1.0.3";
        StubServer s = start(port, version);
        System.out.println("StubServer serving http://127.0.0.1:" + s.getPort() + PREFIX);
    }

    // ---- seed data ----

    private void seed() {
        long now = System.currentTimeMillis();
        User boss = addUser("13800000000", "abc123", "张总", null);
        boss.isBoss = true;
        User li = addUser("13900000001", "abc123", "李明", boss.id);
        addLocation(li, "上海市黄浦区南京东路300号", "121.4840", "31.2397", now - 5 * 3600000L);
        addLocation(li, "上海市浦东新区世纪大道100号", "121.5055", "31.2354", now - 3 * 3600000L);
        addLocation(li, "上海市徐汇区漕溪北路88号", "121.4365", "31.1880", now - 3600000L);
        User wang = addUser("13900000002", "abc123", "王芳", boss.id);
        addLocation(wang, "苏州市姑苏区观前街1号", "120.6290", "31.3120", now - 4 * 3600000L);
        addLocation(wang, "苏州市工业园区星海街200号", "120.6720", "31.3090", now - 2 * 3600000L);
        LocalDate today = LocalDate.now();
        for (int i = 1; i <= 12; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("_id", String.valueOf(i));
            n.addProperty("title", "行业动态 " + i);
            n.addProperty("date", today.minusDays(i - 1).toString());
            news.add(n);
        }
    }

    private User addUser(String phone, String password, String name, String bossId) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.phoneNum = phone;
        u.password = password;
        u.userName = name;
        u.bossId = bossId;
        users.put(u.id, u);
        return u;
    }

    private void addLocation(User u, String address, String lng, String lat, long time) {
        JsonObject a = new JsonObject();
        a.addProperty("address", address);
        a.addProperty("longitude", lng);
        a.addProperty("latitude", lat);
        a.addProperty("create_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time)));
        u.locations.add(a);
    }

    // ---- HTTP plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(PREFIX + "/")) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found");
                return;
            }
            String route = path.substring(PREFIX.length());
            if (route.startsWith("/news/showNewsDetail/")) {
                newsDetail(ex, route.substring("/news/showNewsDetail/".length()));
                return;
            }
            Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                p.putAll(parseForm(readBody(ex.getRequestBody())));
            }
            JsonObject out;
            try {
                synchronized (lock) {
                    out = dispatch(route, p);
                }
            } catch (ApiError e) {
                out = new JsonObject();
                out.addProperty("code", e.code);
                out.addProperty("error_msg", e.getMessage());
            }
            if (out == null) {
                send(ex, 404, "text/plain; charset=utf-8", "Not Found");
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(out));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain; charset=utf-8", "Internal Error");
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String s) throws UnsupportedEncodingException {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) {
            return m;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return m;
    }

    // ---- routes ----

    private JsonObject dispatch(String route, Map<String, String> p) throws ApiError {
        if (route.equals("/ver/getVer")) {
            if (version == null) {
                throw new ApiError(-1, "版本信息不可用");
            }
            JsonObject ver = new JsonObject();
            ver.addProperty("android_cust", version);
            JsonObject out = ok();
            out.add("ver", ver);
            return out;
        }
        if (route.equals("/user/login")) {
            return login(p);
        }
        if (!AUTH_ROUTES.contains(route)) {
            return null;
        }
        User me = auth(p);
        switch (route) {
            case "/user/getStaffs": {
                JsonArray arr = new JsonArray();
                for (User u : users.values()) {
                    if (me.id.equals(u.bossId)) {
                        arr.add(userJson(u, null));
                    }
                }
                return ok(arr);
            }
            case "/user/addStaff": {
                String phone = required(p, "phoneNum");
                String name = required(p, "userName");
                String pwd = required(p, "password");
                if (findByPhone(phone) != null) {
                    throw new ApiError(-1, "手机号已存在");
                }
                return ok(userJson(addUser(phone, pwd, name, me.id), null));
            }
            case "/user/modifyStaff": {
                User u = myStaff(me, p.get("userId"));
                String phone = required(p, "phoneNum");
                String name = required(p, "userName");
                User other = findByPhone(phone);
                if (other != null && other != u) {
                    throw new ApiError(-1, "手机号已存在");
                }
                u.phoneNum = phone;
                u.userName = name;
                String pwd = param(p, "password");
                if (!pwd.isEmpty()) {
                    u.password = pwd;
                }
                return ok(userJson(u, null));
            }
            case "/user/delStaff": {
                User u = myStaff(me, p.get("userId"));
                users.remove(u.id);
                u.locations.clear();
                tokens.values().removeIf(id -> id.equals(u.id));
                return ok();
            }
            case "/user/resetPwd": {
                if (!me.password.equals(param(p, "oldPwd"))) {
                    throw new ApiError(-1, "原密码错误");
                }
                me.password = required(p, "newPwd");
                tokens.remove(param(p, "accesstoken"));
                JsonObject data = new JsonObject();
                data.addProperty("accessToken", newToken(me));
                return ok(data);
            }
            case "/locations/getStaffLocation": {
                User u = users.get(param(p, "userId"));
                if (u == null) {
                    throw new ApiError(-1, "用户不存在");
                }
                JsonArray arr = new JsonArray();
                for (int i = u.locations.size() - 1; i >= 0; i--) {
                    arr.add(u.locations.get(i).deepCopy());
                }
                return ok(arr);
            }
            case "/document/saveDocNomal":
            case "/document/saveDocCustumer": {
                Note n = saveNote(me, p, route.endsWith("Custumer"));
                return ok(noteJson(n));
            }
            case "/document/getMyDocs":
                return docPage(me.id, p);
            case "/document/getUserDocs": {
                if (!users.containsKey(param(p, "userId"))) {
                    throw new ApiError(-1, "用户不存在");
                }
                return docPage(param(p, "userId"), p);
            }
            case "/document/docDetail": {
                Note n = notes.get(param(p, "id"));
                if (n == null) {
                    throw new ApiError(-1, "文档不存在");
                }
                return ok(noteJson(n));
            }
            case "/RYGroup/joinRYGroup": {
                String key = param(p, "groupId").isEmpty() ? param(p, "groupName") : param(p, "groupId");
                String phone = param(p, "phoneNum");
                if (phone.isEmpty() || key.isEmpty()) {
                    throw new ApiError(-1, "参数错误");
                }
                Set<String> members = groups.get(key);
                if (members == null) {
                    members = new LinkedHashSet<>();
                    groups.put(key, members);
                }
                members.add(phone);
                JsonObject data = new JsonObject();
                data.addProperty("groupId", key);
                return ok(data);
            }
            case "/news/getNewsList": {
                int page = intParam(p, "page", 0);
                JsonArray arr = new JsonArray();
                for (int i = page * PAGE_SIZE; i >= 0 && i < news.size() && i < (page + 1) * PAGE_SIZE; i++) {
                    arr.add(news.get(i).deepCopy());
                }
                return ok(arr);
            }
            default:
                return null;
        }
    }

    private JsonObject login(Map<String, String> p) throws ApiError {
        User u = findByPhone(param(p, "phoneNum"));
        if (u == null) {
            throw new ApiError(-1, "用户不存在");
        }
        if (!u.password.equals(param(p, "password"))) {
            throw new ApiError(-1, "密码错误");
        }
        return ok(userJson(u, newToken(u)));
    }

    private Note saveNote(User me, Map<String, String> p, boolean customer) throws ApiError {
        String docId = param(p, "docId");
        Note n;
        if (docId.isEmpty()) {
            n = new Note();
            n.docId = String.valueOf(nextDocId++);
            n.authorId = me.id;
            n.type = customer ? "0" : "1";
            n.createAt = System.currentTimeMillis();
            notes.put(n.docId, n);
        } else {
            n = notes.get(docId);
            if (n == null) {
                throw new ApiError(-1, "文档不存在");
            }
            if (!n.authorId.equals(me.id)) {
                throw new ApiError(-1, "无权修改该文档");
            }
        }
        n.title = param(p, "title");
        n.content = param(p, "content");
        if (customer) {
            n.type = "0";
            n.customer = new JsonObject();
            for (String k : new String[] {"name", "address", "phone", "contacts1", "contacts2", "contacts3"}) {
                n.customer.addProperty(k, param(p, k));
            }
        }
        n.updateAt = System.currentTimeMillis();
        n.seq = ++seq;
        return n;
    }

    private JsonObject docPage(String userId, Map<String, String> p) throws ApiError {
        int page = intParam(p, "page", 1);
        List<Note> mine = new ArrayList<>();
        for (Note n : notes.values()) {
            if (n.authorId.equals(userId)) {
                mine.add(n);
            }
        }
        mine.sort((a, b) -> Long.compare(b.seq, a.seq));
        JsonArray arr = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < mine.size() && i < page * PAGE_SIZE; i++) {
            arr.add(noteJson(mine.get(i)));
        }
        JsonObject out = ok(arr);
        out.addProperty("ct", mine.size());
        return out;
    }

    private void newsDetail(HttpExchange ex, String id) throws IOException {
        JsonObject item = null;
        synchronized (lock) {
            for (JsonObject n : news) {
                if (n.get("_id").getAsString().equals(id)) {
                    item = n;
                }
            }
        }
        if (item == null) {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found");
            return;
        }
        String title = item.get("title").getAsString().replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + item.get("date").getAsString() + "</p>"
                + "<p>本文介绍了近期行业的发展情况，包括市场变化、客户需求和团队经验分享。</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html);
    }

    // ---- helpers ----

    private User auth(Map<String, String> p) throws ApiError {
        String id = tokens.get(param(p, "accesstoken"));
        User u = id == null ? null : users.get(id);
        if (u == null) {
            throw new ApiError(443, "登录已过期，请重新登录");
        }
        return u;
    }

    private String newToken(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return token;
    }

    private User findByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phoneNum.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    private User myStaff(User me, String userId) throws ApiError {
        User u = userId == null ? null : users.get(userId);
        if (u == null || !me.id.equals(u.bossId)) {
            throw new ApiError(-1, "员工不存在");
        }
        return u;
    }

    private static String param(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String required(Map<String, String> p, String key) throws ApiError {
        String v = param(p, key);
        if (v.isEmpty()) {
            throw new ApiError(-1, "参数错误");
        }
        return v;
    }

    private static int intParam(Map<String, String> p, String key, int def) throws ApiError {
        String v = param(p, key);
        if (v.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(-1, "参数错误");
        }
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = ok();
        o.add("data", data);
        return o;
    }

    private static JsonObject userJson(User u, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("phoneNum", u.phoneNum);
        o.addProperty("userName", u.userName);
        if (token != null) {
            o.addProperty("accessToken", token);
        }
        o.addProperty("isBoss", u.isBoss);
        return o;
    }

    private JsonObject noteJson(Note n) {
        User author = users.get(n.authorId);
        ZoneId zone = ZoneId.systemDefault();
        LocalDate updated = Instant.ofEpochMilli(n.updateAt).atZone(zone).toLocalDate();
        long days = ChronoUnit.DAYS.between(updated, LocalDate.now(zone));
        JsonObject o = new JsonObject();
        o.addProperty("id", n.authorId);
        o.addProperty("docId", n.docId);
        o.addProperty("title", n.title);
        o.addProperty("content", n.content);
        o.addProperty("author", author == null ? "" : author.userName);
        o.addProperty("type", n.type);
        o.addProperty("create_at", new SimpleDateFormat("MM-dd HH:mm").format(new Date(n.createAt)));
        o.addProperty("update_at_ago", days <= 0 ? "今天" : days == 1 ? "昨天" : days + "天前");
        o.addProperty("group_by", updated.toString());
        if ("0".equals(n.type) && n.customer != null) {
            o.add("customer", n.customer.deepCopy());
        }
        return o;
    }
}
