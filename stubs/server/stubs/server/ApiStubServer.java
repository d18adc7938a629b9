// Stand-in for the app's API server (which can't be had): serves every endpoint the app posts to
// from stubs/api-data.json, keeping state in memory; also serves game files, icons and pages.
package stubs.server;

import com.google.gson.*;
import java.io.*;
import java.math.BigInteger;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.*;
import okio.Buffer;

public class ApiStubServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final MockWebServer server = new MockWebServer();
    private final JsonObject data;
    private final Path files;
    private final List<JsonObject> games = new ArrayList<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final Map<String, String> pages = new HashMap<>();
    private final Map<Integer, Integer> downloads = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, List<JsonObject>> collects = new HashMap<>();
    private final Set<String> received = new HashSet<>();
    private String base;

    private static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    public ApiStubServer(Path stubsDir) {
        try {
            data = JsonParser.parseString(Files.readString(stubsDir.resolve("api-data.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        files = stubsDir.resolve("files").toAbsolutePath().normalize();
        for (JsonElement g : data.getAsJsonArray("games")) games.add(g.getAsJsonObject());
        for (JsonObject g : games) downloads.put(num(g, "id"), num(g, "downloads"));
        for (JsonElement u : data.getAsJsonArray("users")) users.add(u.getAsJsonObject().deepCopy());
        JsonObject agreement = data.getAsJsonObject("agreement");
        pages.put(str(agreement, "url"), str(agreement, "post_title"));
        for (JsonElement a : data.getAsJsonArray("articles")) pages.put(str(a, "url"), str(a, "title"));
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest request) { return handle(request); }
        });
    }

    public String start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        base = "http://127.0.0.1:" + server.getPort() + "/";
        return base;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    public synchronized int downloads(int gameId) {
        return downloads.get(gameId);
    }

    private synchronized MockResponse handle(RecordedRequest request) {
        String path = request.getPath().replaceFirst("^/", "").replaceFirst("\\?.*$", "");
        try {
            if ("GET".equals(request.getMethod())) return get(path, request.getHeader("Range"));
            return reply(200, "成功", api(path, form(request.getBody().readUtf8())));
        } catch (Fail f) {
            return f.code == 404 ? new MockResponse().setResponseCode(404) : reply(f.code, f.getMessage(), null);
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }

    private MockResponse reply(int code, String msg, Object result) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(map("code", code, "msg", msg, "data", result)));
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return form;
    }

    private Object api(String path, Map<String, String> f) {
        switch (path) {
            case "api/home/data": {
                JsonObject b = data.getAsJsonObject("banners");
                List<Object> slide = new ArrayList<>(), articles = new ArrayList<>();
                // data without "banners" is a reply without its adv object
                if (b != null) for (JsonElement e : b.getAsJsonArray("slide")) slide.add(banner(e.getAsJsonObject()));
                for (JsonElement a : data.getAsJsonArray("articles")) {
                    articles.add(map("title", str(a, "title"), "url", base + str(a, "url"), "time", str(a, "time")));
                }
                return map("adv", b == null ? null : map("slide", slide, "hot", banner(b.getAsJsonObject("hot")), "new", banner(b.getAsJsonObject("new"))),
                        "recommend", section("recommend"), "hot", section("hot"), "new", section("new"), "article", articles);
            }
            case "api/game/detail": return detail(game(f), tokens.get(f.get("token")));
            case "api/game/collect": {
                JsonObject g = game(f);
                List<JsonObject> list = collects.computeIfAbsent(str(user(f), "id"), k -> new ArrayList<>());
                return list.remove(g) ? "2" : list.add(g) ? "1" : "";
            }
            case "api/game/down_mark": return downloads.merge(num(game(f), "id"), 1, Integer::sum);
            case "api/game/server": {
                List<Object> all = servers(game(f));
                int limit = Math.max(1, num(f.get("limit"), 20));
                int from = (Math.max(1, num(f.get("page"), 1)) - 1) * limit;
                return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + limit));
            }
            case "api/user/send_code": {
                String phone = f.getOrDefault("phone", "");
                if (!phone.matches("\\d{11}")) throw new Fail(400, "手机号格式错误");
                if ("1".equals(f.get("reg")) && account(phone) != null) throw new Fail(400, "该手机号已注册");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("短信验证码 " + phone + ": " + code);
                return null;
            }
            case "api/user/check_code": checkCode(f); return null;
            case "api/user/agreement": {
                JsonObject a = data.getAsJsonObject("agreement");
                return map("post_title", str(a, "post_title"), "url", base + str(a, "url"));
            }
            case "api/user/register": {
                checkCode(f);
                String phone = f.get("phone"), password = f.getOrDefault("password", "");
                if (account(phone) != null) throw new Fail(400, "该手机号已注册");
                if (password.length() < 6) throw new Fail(400, "密码至少6位");
                JsonObject user = new JsonObject();
                user.addProperty("id", String.valueOf(users.size() + 1));
                user.addProperty("account", phone);
                user.addProperty("password", password);
                user.addProperty("vip_level", num(data, "register_vip_level"));
                users.add(user);
                return login(user);
            }
            case "api/user/login": {
                JsonObject user = account(f.get("account"));
                if (user == null || !str(user, "password").equals(f.get("password"))) throw new Fail(400, "账号或密码错误");
                return login(user);
            }
            case "api/user/info": {
                user(f);
                for (JsonObject u : users) {
                    if (str(u, "id").equals(f.get("user_id"))) return map("id", str(u, "id"), "account", str(u, "account"), "vip_level", num(u, "vip_level"));
                }
                throw new Fail(400, "用户不存在");
            }
            case "api/user/collect_list": {
                List<Object> rows = new ArrayList<>();
                for (JsonObject g : collects.getOrDefault(str(user(f), "id"), List.of())) rows.add(row(g));
                return rows;
            }
            case "api/gift/list": {
                List<Object> list = new ArrayList<>();
                for (JsonObject g : games) {
                    if (list(g, "gifts").size() > 0) list.add(map("game_name", str(g, "name"), "icon", file(g, "icon"), "gift", list(g, "gifts")));
                }
                return list;
            }
            case "api/voucher/list": {
                String uid = str(user(f), "id");
                List<Object> list = new ArrayList<>();
                for (JsonElement v : list(game(f), "vouchers")) {
                    int id = num(v, "id");
                    list.add(map("id", id, "name", str(v, "name"), "money", str(v, "money"), "is_receive", received.contains(uid + ":" + id) ? 1 : 0));
                }
                return list;
            }
            case "api/voucher/receive": {
                String uid = str(user(f), "id");
                int id = num(f.get("voucher_id"), -1);
                boolean known = false;
                for (JsonObject g : games) for (JsonElement v : list(g, "vouchers")) known |= num(v, "id") == id;
                if (!known) throw new Fail(400, "代金券不存在");
                if (!received.add(uid + ":" + id)) throw new Fail(400, "已领取过该代金券");
                return null;
            }
            default: throw new Fail(404, "not found");
        }
    }

    private List<Object> section(String name) {
        List<Object> rows = new ArrayList<>();
        for (JsonObject g : games) {
            if (!name.equals(str(g, "section"))) continue;
            Map<String, Object> row = row(g);
            if (name.equals("recommend")) row.put("features", str(g, "features"));
            rows.add(row);
        }
        return rows;
    }

    private Map<String, Object> banner(JsonObject b) {
        String url = str(b, "url");
        return map("data", file(b, "image"), "type", num(b, "type"), "url", url.isEmpty() ? "" : base + url,
                "title", str(b, "title"), "game_id", num(b, "game_id"));
    }

    private Map<String, Object> row(JsonObject g) {
        List<Object> servers = servers(g);
        return map("game_id", num(g, "id"), "game_name", str(g, "name"), "icon", file(g, "icon"), "game_type_name", str(g, "type"),
                "down_status", num(g, "down_status"), "server", servers.isEmpty() ? "" : ((Map<?, ?>) servers.get(0)).get("server_name"),
                "tag_name", g.get("tags"));
    }

    private Map<String, Object> detail(JsonObject g, JsonObject user) {
        int id = num(g, "id");
        List<Object> shots = new ArrayList<>();
        for (JsonElement s : g.getAsJsonArray("screenshots")) shots.add(map("img", base + "files/" + s.getAsString()));
        boolean collected = user != null && collects.getOrDefault(str(user, "id"), List.of()).contains(g);
        return map("game_id", id, "game_name", str(g, "name"), "icon", file(g, "icon"), "tag_name", g.get("tags"),
                "game_size", str(g, "size"), "game_type_name", str(g, "type"), "dow_num", downloads.get(id),
                "game_score", g.get("score").getAsDouble(), "screenshot", shots, "article_count", num(g, "article_count"),
                "server_count", servers(g).size(), "gift_count", list(g, "gifts").size(), "down_status", num(g, "down_status"),
                "is_collect", collected ? 1 : 0, "down_url", str(g, "apk").isEmpty() ? "" : file(g, "apk"));
    }

    // Open servers come from the game's name pattern: newest (highest number) first, one a day.
    private List<Object> servers(JsonObject g) {
        JsonObject s = g.getAsJsonObject("servers");
        List<Object> list = new ArrayList<>();
        for (int i = num(s, "count"); i >= 1; i--) {
            String start = LocalDateTime.parse(str(s, "first"), TIME).plusDays(i - 1).format(TIME);
            list.add(map("server_name", String.format(str(s, "name"), i), "start_time", start));
        }
        return list;
    }

    private JsonArray list(JsonObject g, String kind) {
        JsonArray a = data.getAsJsonObject(kind).getAsJsonArray(str(g, "id"));
        return a == null ? new JsonArray() : a;
    }

    private JsonObject game(Map<String, String> f) {
        for (JsonObject g : games) if (num(g, "id") == num(f.get("game_id"), -1)) return g;
        throw new Fail(400, "游戏不存在");
    }

    private JsonObject user(Map<String, String> f) {
        JsonObject user = tokens.get(f.get("token"));
        if (user == null) throw new Fail(401, "请先登录");
        return user;
    }

    private JsonObject account(String account) {
        for (JsonObject u : users) if (str(u, "account").equals(account)) return u;
        return null;
    }

    private void checkCode(Map<String, String> f) {
        String code = codes.get(f.get("phone"));
        if (code == null || !code.equals(f.get("code"))) throw new Fail(400, "验证码错误");
    }

    private Map<String, Object> login(JsonObject user) {
        String token = new BigInteger(128, random).toString(16);
        tokens.put(token, user);
        return map("id", str(user, "id"), "account", str(user, "account"), "token", token, "vip_level", num(user, "vip_level"));
    }

    private MockResponse get(String path, String range) throws IOException {
        String title = pages.get(path);
        if (title != null) {
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + title + "</title></head><body><h1>" + title + "</h1></body></html>");
        }
        Path file = files.resolve(path.replaceFirst("^files/", "")).normalize();
        if (!path.startsWith("files/") || !file.startsWith(files) || !Files.isRegularFile(file)) throw new Fail(404, "not found");
        byte[] bytes = Files.readAllBytes(file);
        int from = 0, to = bytes.length - 1;
        MockResponse r = new MockResponse();
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", -1);
            from = Integer.parseInt(parts[0].trim());
            if (!parts[1].isBlank()) to = Math.min(to, Integer.parseInt(parts[1].trim()));
            r.setStatus("HTTP/1.1 206 Partial Content").setHeader("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        boolean apk = path.endsWith(".apk");
        r.setHeader("Content-Type", apk ? "application/vnd.android.package-archive" : "image/png");
        r.setBody(new Buffer().write(bytes, from, to - from + 1));
        // An APK body is spread over file_throttle_ms whatever its size.
        if (apk) r.throttleBody(Math.max(1, (to - from + 1) / 30), num(data, "file_throttle_ms") / 30, TimeUnit.MILLISECONDS);
        return r;
    }

    private String file(JsonObject o, String key) {
        return base + "files/" + str(o, key);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String str(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsString();
    }

    private static int num(JsonElement o, String key) {
        return o.getAsJsonObject().get(key).getAsInt();
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8990;
        ApiStubServer s = new ApiStubServer(Path.of(args.length > 1 ? args[1] : "stubs"));
        System.out.println("API stub server at " + s.start(port));
        Thread.currentThread().join();
    }
}
