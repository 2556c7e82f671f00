// Stand-in for the app's back-end (the server behind com.gartavex.http.HttpService), which can't be had here:
// serves every HttpService endpoint from the data it stores (seeded from seed.json beside this file) and
// answers {code,msg,data} / {code,msg,total,rows} as the app's callers read them.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stub.oss.OssServer;

/**
 * Users log in for an access/refresh token pair; a missing, unknown or expired access token gets HTTP 401 so the
 * app's HttpTokenInterceptor calls /refresh and retries. Reports, dispatches, merges and scores are kept in memory;
 * objects (photos, APKs) are looked up in the object-storage stand-in's directory.
 */
public class BackendServer {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Path ossDir;
    private final JsonObject seed;
    private final List<JsonObject> users, trades, versions, pool, dispatches, questions;
    private final List<JsonObject> reports = new ArrayList<>(), scores = new ArrayList<>();
    private final Map<String, long[]> accessTokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private long nextId = 1000;
    private long clockOffset;
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() throws IOException {
        this(null, OssServer.defaultDir());
    }

    /**
     * @param seedFile the seed data, or null for seed.json from the class path, else stubs/server/stub/backend/seed.json
     * @param ossDir   the object-storage stand-in's directory (objects and issued STS credentials)
     */
    public BackendServer(Path seedFile, Path ossDir) throws IOException {
        this.ossDir = ossDir;
        InputStream in = seedFile != null ? Files.newInputStream(seedFile) : BackendServer.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/server/stub/backend/seed.json"));
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        users = list(seed, "users");
        trades = list(seed, "trades");
        versions = list(seed, "versions");
        pool = list(seed, "pool");
        dispatches = list(seed, "dispatches");
        questions = list(seed, "questions");
        for (List<JsonObject> l : List.of(pool, dispatches)) {
            for (JsonObject o : l) {
                nextId = Math.max(nextId, o.get("id").getAsLong() + 1);
            }
        }
        routes();
    }

    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Moves the server's clock forward, so tokens issued earlier can expire. */
    public synchronized void advanceClock(long seconds) {
        clockOffset += seconds * 1000;
    }

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    // ------------------------------------------------------------------ routing

    private interface Action {
        Object run(Req r) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final boolean auth;
        final Action action;

        Route(String method, String path, boolean auth, Action action) {
            this.method = method;
            this.path = Pattern.compile(path.replace("{id}", "([^/]+)"));
            this.auth = auth;
            this.action = action;
        }
    }

    /** A request as the actions see it. */
    private static class Req {
        String body;
        Map<String, String> query = new HashMap<>();
        List<String> vars = new ArrayList<>();
        JsonObject user;

        String q(String name) {
            String v = query.get(name);
            return v == null ? "" : v.trim();
        }

        JsonObject json() {
            return body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        }
    }

    /** A refusal: the code (and HTTP status) and message the app is shown. */
    private static class Refused extends RuntimeException {
        final int code;
        final int status;

        Refused(int code, int status, String msg) {
            super(msg);
            this.code = code;
            this.status = status;
        }
    }

    /** A file reply (report downloads). */
    static class Download {
        final String name, type;
        final byte[] bytes;

        Download(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private void on(String method, String path, boolean auth, Action action) {
        routes.add(new Route(method, path, auth, action));
    }

    private void routes() {
        on("POST", "/login", false, this::login);
        on("POST", "/refresh", false, this::refresh);
        on("GET", "/report/app/front/check", false, this::appVersion);
        on("GET", "/report/trade/getAppInfo", true, this::appInfo);
        on("PUT", "/system/user/profile/updatePwd", true, this::updatePwd);
        on("GET", "/oss/txt/token", false, this::ossToken); // the update download asks before login too
        on("GET", "/report/goods/app/list", true, r -> specs("goods"));
        on("GET", "/report/hair/app/list", true, r -> specs("hair"));
        on("GET", "/report/heat/app/list", true, r -> specs("heat"));
        on("POST", "/report/file/one", true, r -> submit(r, "1"));
        on("POST", "/report/file/heat", true, r -> submit(r, "2"));
        on("POST", "/report/file/air", true, r -> submit(r, "3"));
        on("GET", "/report/check/app/list", true, r -> table(r, checkRows(r, true)));
        on("GET", "/report/check/app/person", true, r -> table(r, checkRows(r, false)));
        on("GET", "/report/check/app/pass", true, r -> review(r, "3"));
        on("GET", "/report/check/app/nopass", true, r -> review(r, "2"));
        on("GET", "/report/check/app/upStatus", true, r -> review(r, "1"));
        on("DELETE", "/report/check/app/{id}", true, this::deleteReport);
        on("POST", "/report/file/app/center", true, this::center);
        on("GET", "/report/file/app/tell", true, this::tell);
        on("GET", "/report/file/app/download", true, r -> ReportDocs.pdf(report(r, num(r.q("id")))));
        on("GET", "/report/file/app/excel", true, r -> ReportDocs.csv(report(r, num(r.q("id")))));
        on("GET", "/report/pool/app/list", true, r -> table(r, mine(pool, o -> sameTrade(o, r.user))));
        on("DELETE", "/report/pool/app/gra/{id}", true, this::grab);
        on("GET", "/report/dispatch/app/list", true, r -> table(r, mine(dispatches,
                o -> own(o, r.user) && (r.q("state").isEmpty() || r.q("state").equals(str(o, "state"))))));
        on("GET", "/report/dispatch/nusend", true, this::nusend);
        on("GET", "/report/cooperate/app/list", true, this::cooperateList);
        on("GET", "/report/cooperate/merge", true, this::merge);
        on("GET", "/report/depot/app/random", true, r -> rows(shuffled(questions, new Random())));
        on("GET", "/report/depot/app/special", true, r -> rows(new ArrayList<>(questions.stream()
                .collect(Collectors.toMap(q -> str(q, "paper"), q -> q, (a, b) -> a, LinkedHashMap::new)).values())));
        on("GET", "/report/depot/app/list", true, r -> rows(mine(questions, q -> r.q("paper").equals(str(q, "paper")))));
        on("GET", "/report/depot/app/weekPronto", true, r -> rows(shuffled(questions,
                new Random(LocalDate.now().get(IsoFields.WEEK_BASED_YEAR) * 100L + LocalDate.now().get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)))));
        on("POST", "/report/score/app/addScore", true, this::addScore);
        on("GET", "/report/score/add/list", true, r -> table(r, mine(scores, o -> own(o, r.user))));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try (InputStream in = ex.getRequestBody()) {
            Req req = new Req();
            req.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            URI uri = ex.getRequestURI();
            if (uri.getRawQuery() != null) {
                for (String pair : uri.getRawQuery().split("&")) {
                    int i = pair.indexOf('=');
                    req.query.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), StandardCharsets.UTF_8),
                            i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
            synchronized (this) {
                reply = dispatch(ex.getRequestMethod(), uri.getPath(), ex.getRequestHeaders().getFirst("Authorization"), req);
            }
        } catch (Refused e) {
            status = e.status;
            reply = envelope(e.code, e.getMessage());
        } catch (Exception e) {
            reply = envelope(500, "服务器内部错误：" + e);
        }
        byte[] bytes;
        if (reply instanceof Download) {
            Download d = (Download) reply;
            ex.getResponseHeaders().set("Content-Type", d.type);
            ex.getResponseHeaders().set("Content-Disposition", "attachment;filename=" + d.name);
            bytes = d.bytes;
        } else {
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            bytes = GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(String method, String path, String authorization, Req req) throws Exception {
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (route.method.equals(method) && m.matches()) {
                for (int i = 1; i <= m.groupCount(); i++) {
                    req.vars.add(m.group(i));
                }
                if (route.auth) {
                    req.user = authenticate(authorization);
                }
                return route.action.run(req);
            }
        }
        throw new Refused(404, 404, "请求地址不存在：" + method + " " + path);
    }

    // ------------------------------------------------------------------ replies

    private static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject ok(String msg, Object data) {
        JsonObject o = envelope(200, msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    /** {code,msg,total,rows} with every row. */
    private static JsonObject rows(List<JsonObject> all) {
        JsonObject o = envelope(200, "查询成功");
        o.addProperty("total", all.size());
        o.add("rows", GSON.toJsonTree(all));
        return o;
    }

    /** {code,msg,total,rows} with the page pageNum/pageSize asks for (default 1 and 10), newest first. */
    private static JsonObject table(Req r, List<JsonObject> all) {
        all.sort(Comparator.comparingLong((JsonObject o) -> o.get("id").getAsLong()).reversed());
        int size = r.q("pageSize").isEmpty() ? 10 : (int) Double.parseDouble(r.q("pageSize"));
        int page = r.q("pageNum").isEmpty() ? 1 : (int) Double.parseDouble(r.q("pageNum"));
        int from = Math.max(0, (page - 1) * size);
        JsonObject o = rows(all.subList(Math.min(from, all.size()), Math.min(from + Math.max(size, 0), all.size())));
        o.addProperty("total", all.size());
        return o;
    }

    private static Refused refuse(String msg) {
        return new Refused(500, 200, msg);
    }

    // ------------------------------------------------------------------ users and tokens

    private JsonObject authenticate(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length() <= 7) {
            throw new Refused(401, 401, "认证失败，无法访问系统资源");
        }
        long[] session = accessTokens.get(authorization.substring(7).trim());
        if (session == null || session[1] < now()) {
            throw new Refused(401, 401, "令牌已过期或验证不正确！");
        }
        return userById(session[0]);
    }

    private JsonObject userById(long id) {
        return users.stream().filter(u -> u.get("userId").getAsLong() == id).findFirst().orElseThrow(() -> refuse("用户不存在"));
    }

    private Map<String, Object> issueTokens(JsonObject user) {
        JsonObject auth = seed.getAsJsonObject("auth");
        String access = token(), refresh = token();
        long userId = user.get("userId").getAsLong();
        accessTokens.put(access, new long[]{userId, now() + auth.get("accessTtlMinutes").getAsLong() * 60_000});
        refreshTokens.put(refresh, new long[]{userId, now() + auth.get("refreshTtlMinutes").getAsLong() * 60_000});
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("access_token", access);
        data.put("refresh_token", refresh);
        data.put("expires_in", auth.get("accessTtlMinutes").getAsLong());
        return data;
    }

    private static String token() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private Object login(Req r) {
        JsonObject body = r.json();
        String name = str(body, "username"), password = str(body, "password");
        if (name.isEmpty() || password.isEmpty()) {
            throw refuse("用户/密码必须填写");
        }
        JsonObject user = users.stream().filter(u -> name.equals(str(u, "userName"))).findFirst()
                .orElseThrow(() -> refuse("登录用户：" + name + " 不存在"));
        if (!password.equals(str(user, "password"))) {
            throw refuse("用户不存在/密码错误");
        }
        return ok("登录成功", issueTokens(user));
    }

    private Object refresh(Req r) {
        JsonObject body = r.json();
        String token = str(body, "refreshToken").isEmpty() ? str(body, "refresh_token") : str(body, "refreshToken");
        long[] session = refreshTokens.remove(token);
        if (session == null || session[1] < now()) {
            // code 401 inside a 200 reply: an HTTP 401 here would send the interceptor into another refresh
            throw new Refused(401, 200, "登录状态已过期，请重新登录");
        }
        return ok("操作成功", issueTokens(userById(session[0])));
    }

    private JsonObject tradeOf(JsonObject user) {
        return trades.stream().filter(t -> t.get("tradeId").equals(user.get("tradeId"))).findFirst()
                .orElseThrow(() -> refuse("用户未归属任何机构"));
    }

    private Object appInfo(Req r) {
        JsonObject config = tradeOf(r.user).deepCopy();
        JsonObject user = r.user.deepCopy();
        user.remove("password");
        config.add("user", user);
        return ok("操作成功", config);
    }

    private Object updatePwd(Req r) {
        String old = r.q("oldPassword"), neu = r.q("newPassword");
        if (!old.equals(str(r.user, "password"))) {
            throw refuse("修改密码失败，旧密码错误");
        }
        if (old.equals(neu)) {
            throw refuse("新密码不能与旧密码相同");
        }
        if (neu.length() < 5 || neu.length() > 20) {
            throw refuse("用户密码长度必须在5到20个字符之间");
        }
        r.user.addProperty("password", neu);
        return ok("操作成功", null);
    }

    private JsonObject admin(Req r) {
        return r.user.has("admin") && r.user.get("admin").getAsBoolean() ? r.user : null;
    }

    private JsonObject requireAdmin(Req r) {
        if (admin(r) == null) {
            throw new Refused(403, 200, "没有权限，请联系管理员授权");
        }
        return r.user;
    }

    // ------------------------------------------------------------------ app version and object storage

    private String bucket() {
        return seed.getAsJsonObject("oss").get("bucket").getAsString();
    }

    private boolean stored(String key) {
        try {
            return Files.isRegularFile(OssServer.objectPath(ossDir, bucket(), key));
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The newest version above the one sent whose APK is in object storage; no data when there is none. */
    private Object appVersion(Req r) throws IOException {
        String sent = r.q("ver");
        JsonObject best = null;
        for (JsonObject v : versions) {
            if (compareVersions(str(v, "ver"), sent) > 0 && stored(str(v, "apk"))
                    && (best == null || compareVersions(str(v, "ver"), str(best, "ver")) > 0)) {
                best = v;
            }
        }
        if (best == null) {
            return ok("已是最新版本", null);
        }
        JsonObject data = best.deepCopy();
        long bytes = Files.size(OssServer.objectPath(ossDir, bucket(), str(best, "apk")));
        data.addProperty("size", String.format(Locale.ROOT, "%.2f", bytes / 1048576.0));
        return ok("发现新版本", data);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? leadingInt(x[i]) : 0, i < y.length ? leadingInt(y[i]) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int leadingInt(String s) {
        Matcher m = Pattern.compile("^\\d+").matcher(s.trim());
        return m.find() ? Integer.parseInt(m.group()) : 0;
    }

    /** Temporary credentials for the object-storage stand-in, recorded there so it accepts them. */
    private Object ossToken(Req r) throws IOException {
        Instant expiration = Instant.now().plus(seed.getAsJsonObject("oss").get("stsTtlMinutes").getAsLong(), ChronoUnit.MINUTES)
                .truncatedTo(ChronoUnit.SECONDS);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("AccessKeyId", "STS." + token().substring(0, 20));
        data.put("AccessKeySecret", token());
        data.put("SecurityToken", token() + token());
        data.put("Expiration", expiration.toString());
        data.put("RequestId", UUID.randomUUID().toString().toUpperCase());
        OssServer.grant(ossDir, data.get("AccessKeyId"), data.get("AccessKeySecret"), data.get("SecurityToken"), expiration);
        return ok("操作成功", data);
    }

    private Object specs(String kind) {
        List<JsonObject> l = list(seed.getAsJsonObject("specs"), kind);
        l.sort(Comparator.comparingLong((JsonObject o) -> o.get("parentId").getAsLong()).thenComparingLong(o -> o.get("sort").getAsLong()));
        return ok("操作成功", l);
    }

    // ------------------------------------------------------------------ reports

    /** Submits a house ("1"), heat ("2") or air ("3") report; a report not yet passed may be submitted again. */
    private Object submit(Req r, String type) {
        JsonObject body = r.json();
        String nusend = str(body, "nusend");
        if (nusend.isEmpty()) {
            throw refuse("委托编号不能为空");
        }
        for (String src : ReportDocs.photos(type, body)) {
            String key = src.contains("://") ? URI.create(src).getPath().replaceFirst("^/", "") : src;
            if (!stored(key)) {
                throw refuse("图片未上传：" + key);
            }
        }
        JsonObject rec = reports.stream().filter(o -> sameTrade(o, r.user) && nusend.equals(str(o, "nusend"))
                && type.equals(str(o, "reportType"))).findFirst().orElse(null);
        if (rec != null && "3".equals(str(rec, "status"))) {
            throw refuse("该报告已审核通过，不能重复提交");
        }
        if (rec != null && !own(rec, r.user)) {
            throw refuse("委托编号" + nusend + "的报告已由他人提交");
        }
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("id", nextId++);
            reports.add(rec);
        }
        rec.addProperty("reportType", type);
        rec.add("userId", r.user.get("userId"));
        rec.add("tradeId", r.user.get("tradeId"));
        rec.addProperty("nusend", nusend);
        rec.addProperty("clientName", str(body, "name"));
        rec.addProperty("phone", str(body, "phone"));
        rec.addProperty("city", str(body, "city"));
        String master = !str(body, "creatorName").isEmpty() ? str(body, "creatorName") : str(body, "workerName");
        rec.addProperty("masterName", master.isEmpty() ? str(r.user, "nickName") : master);
        rec.addProperty("houseType", str(body, "houseType"));
        rec.addProperty("checkType", str(body, "checkType"));
        rec.addProperty("modeType", body.has("modeType") ? body.get("modeType").getAsInt() : 1);
        rec.addProperty("createTime", LocalDateTime.now().format(TIME));
        rec.addProperty("status", "1");
        rec.remove("checkName");
        rec.remove("reject");
        rec.addProperty("merged", false);
        rec.addProperty("data", body.toString());
        for (JsonObject d : dispatches) {
            if (own(d, r.user) && nusend.equals(str(d, "nusend"))) {
                d.addProperty("state", "3");
            }
        }
        return ok("提交成功", String.valueOf(rec.get("id").getAsLong()));
    }

    /** The trade's reports for a reviewer (all), or the user's own; filtered by status and phone. */
    private List<JsonObject> checkRows(Req r, boolean all) {
        if (all) {
            requireAdmin(r);
        }
        String status = r.q("status"), phone = r.q("phone");
        return mine(reports, o -> sameTrade(o, r.user) && (all || own(o, r.user))
                && (status.isEmpty() || status.equals(str(o, "status"))) && (phone.isEmpty() || str(o, "phone").contains(phone)));
    }

    private JsonObject report(Req r, long id) {
        return reports.stream().filter(o -> o.get("id").getAsLong() == id && sameTrade(o, r.user)).findFirst()
                .orElseThrow(() -> refuse("报告不存在"));
    }

    /** pass ("3"), reject ("2", with a reason) or, for a passed report, reopen it for another submission ("1"). */
    private Object review(Req r, String to) {
        JsonObject rec = report(r, num(r.q("id")));
        requireAdmin(r);
        String status = str(rec, "status");
        if ("1".equals(to)) {
            if (!"3".equals(status)) {
                throw refuse("只有已通过的报告可以修改状态");
            }
            rec.remove("checkName");
        } else {
            if ("3".equals(status)) {
                throw refuse("该报告已审核通过");
            }
            if ("2".equals(to) && r.q("reject").isEmpty()) {
                throw refuse("驳回理由不能为空");
            }
            rec.addProperty("checkName", str(r.user, "nickName"));
            rec.addProperty("checkTime", LocalDateTime.now().format(TIME));
        }
        if ("2".equals(to)) {
            rec.addProperty("reject", r.q("reject"));
        } else {
            rec.remove("reject");
        }
        rec.addProperty("status", to);
        return ok("操作成功", null);
    }

    private Object deleteReport(Req r) {
        JsonObject rec = report(r, num(r.vars.get(0)));
        if (!own(rec, r.user) && admin(r) == null) {
            throw new Refused(403, 200, "没有权限，请联系管理员授权");
        }
        reports.remove(rec);
        return ok("删除成功", null);
    }

    /** Counts of the user's reports in a date range and city, and problem counts per zone (region/project filters). */
    private Object center(Req r) {
        JsonObject vo = r.json();
        String start = str(vo, "startDate"), end = str(vo, "endDate"), city = str(vo, "city");
        String region = str(vo, "region"), project = str(vo, "project");
        List<JsonObject> mine = mine(reports, o -> own(o, r.user) && (city.isEmpty() || str(o, "city").contains(city))
                && (start.isEmpty() || str(o, "createTime").substring(0, 10).compareTo(start) >= 0)
                && (end.isEmpty() || str(o, "createTime").substring(0, 10).compareTo(end) <= 0));
        long minutes = 0;
        Map<String, int[]> zones = new LinkedHashMap<>();
        for (JsonObject rec : mine) {
            JsonObject data = JsonParser.parseString(str(rec, "data")).getAsJsonObject();
            if ("1".equals(str(rec, "reportType"))) {
                LocalDateTime a = ReportDocs.time(str(data, "startDate")), b = ReportDocs.time(str(data, "endDate"));
                minutes += a != null && b != null && b.isAfter(a) ? ChronoUnit.MINUTES.between(a, b) : 0;
            }
            for (JsonElement group : array(data, "problemListOne")) {
                String zone = str(group.getAsJsonObject(), "value");
                if (!region.isEmpty() && !region.equals(zone)) {
                    continue;
                }
                for (JsonElement pic : array(group.getAsJsonObject(), "picListOne")) {
                    if (!project.isEmpty() && !project.equals(str(pic.getAsJsonObject(), "project"))) {
                        continue;
                    }
                    int[] c = zones.computeIfAbsent(zone, k -> new int[4]);
                    String level = str(pic.getAsJsonObject(), "problem");
                    c["3".equals(level) ? 0 : "2".equals(level) ? 1 : "1".equals(level) ? 2 : 3]++;
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        zones.forEach((zone, c) -> {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("region", zone);
            row.put("heavy", c[0]);
            row.put("roughly", c[1]);
            row.put("slight", c[2]);
            row.put("total", c[0] + c[1] + c[2] + c[3]);
            rows.add(row);
        });
        Map<String, Object> screen = new LinkedHashMap<>();
        screen.put("totalTime", minutes);
        screen.put("houseNum", mine.stream().filter(o -> "1".equals(str(o, "reportType"))).count());
        screen.put("heatNum", mine.stream().filter(o -> "2".equals(str(o, "reportType"))).count());
        screen.put("airNum", mine.stream().filter(o -> "3".equals(str(o, "reportType"))).count());
        screen.put("sumNum", mine.size());
        screen.put("screenDataDtos", rows);
        return ok("操作成功", screen);
    }

    /** The reports made for a client's phone number; state "2" once passed (its PDF is ready). */
    private Object tell(Req r) {
        List<Map<String, Object>> files = new ArrayList<>();
        for (JsonObject rec : mine(reports, o -> sameTrade(o, r.user) && !r.q("tell").isEmpty() && r.q("tell").equals(str(o, "phone")))) {
            Map<String, Object> f = new LinkedHashMap<>();
            f.put("id", rec.get("id").getAsLong());
            f.put("name", str(rec, "clientName"));
            f.put("reportType", str(rec, "reportType"));
            f.put("state", "3".equals(str(rec, "status")) ? "2" : "1");
            f.put("createTime", str(rec, "createTime"));
            f.put("master", str(rec, "masterName"));
            f.put("city", str(rec, "city"));
            f.put("houseType", str(rec, "houseType"));
            f.put("checkType", str(rec, "checkType"));
            f.put("nusend", str(rec, "nusend"));
            files.add(f);
        }
        return ok("查询成功", files);
    }

    // ------------------------------------------------------------------ dispatch

    /** Takes a pool order: it leaves the pool and becomes the user's dispatch with a new number. */
    private Object grab(Req r) {
        long id = num(r.vars.get(0));
        JsonObject order = pool.stream().filter(o -> o.get("id").getAsLong() == id && sameTrade(o, r.user)).findFirst()
                .orElseThrow(() -> refuse("该单已被抢或不存在"));
        pool.remove(order);
        JsonObject d = order.deepCopy();
        d.addProperty("id", nextId++);
        d.addProperty("nusend", "WT" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format(Locale.ROOT, "%04d", id));
        d.addProperty("state", "1");
        d.add("userId", r.user.get("userId"));
        d.addProperty("userName", str(r.user, "userName"));
        dispatches.add(d);
        return ok("抢单成功", null);
    }

    /** Looks up the user's dispatch by number and type for a new record; its service starts (state "2"). */
    private Object nusend(Req r) {
        JsonObject d = dispatches.stream().filter(o -> sameTrade(o, r.user) && r.q("nusend").equals(str(o, "nusend"))).findFirst()
                .orElseThrow(() -> refuse("委托编号不存在"));
        if (!own(d, r.user)) {
            throw refuse("该委托已派给其他人员");
        }
        if (!r.q("type").isEmpty() && !r.q("type").equals(str(d, "type"))) {
            throw refuse("委托类型不符");
        }
        if ("3".equals(str(d, "state"))) {
            throw refuse("该委托已服务结束");
        }
        d.addProperty("state", "2");
        return ok("操作成功", d);
    }

    // ------------------------------------------------------------------ joint inspections (合验)

    private List<JsonObject> cooperating(Req r, Predicate<JsonObject> also) {
        return mine(reports, o -> sameTrade(o, r.user) && "1".equals(str(o, "reportType")) && !o.get("merged").getAsBoolean()
                && (o.get("modeType").getAsInt() == 2 || o.get("modeType").getAsInt() == 3) && also.test(o));
    }

    private Object cooperateList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : cooperating(r, o -> !r.q("phone").isEmpty() && r.q("phone").equals(str(o, "phone")))) {
            JsonObject row = new JsonObject();
            row.add("id", rec.get("id"));
            row.addProperty("name", str(rec, "masterName"));
            row.addProperty("createTime", str(rec, "createTime"));
            row.add("type", rec.get("modeType"));
            rows.add(row);
        }
        return rows(rows);
    }

    /** Merges one main (type 2) and its assistant (type 3) inspections of one client into the main report. */
    private Object merge(Req r) {
        List<Long> ids = new ArrayList<>();
        for (String s : r.q("ids").split(",")) {
            if (!s.isBlank()) {
                ids.add(num(s));
            }
        }
        List<JsonObject> parts = cooperating(r, o -> ids.contains(o.get("id").getAsLong()));
        if (ids.size() < 2 || parts.size() != ids.size()) {
            throw refuse("请选择一条主验和至少一条辅验数据");
        }
        List<JsonObject> mains = mine(parts, o -> o.get("modeType").getAsInt() == 2);
        if (mains.size() != 1) {
            throw refuse("合验数据中必须有且只有一条主验");
        }
        if (parts.stream().map(o -> str(o, "phone")).distinct().count() > 1) {
            throw refuse("合验数据不属于同一客户");
        }
        JsonObject main = mains.get(0);
        JsonObject data = JsonParser.parseString(str(main, "data")).getAsJsonObject();
        JsonArray groups = array(data, "problemListOne");
        for (JsonObject part : parts) {
            part.addProperty("merged", true);
            if (part == main) {
                continue;
            }
            part.add("mergedInto", main.get("id"));
            JsonObject other = JsonParser.parseString(str(part, "data")).getAsJsonObject();
            for (String count : List.of("totalProblem", "heavyProblem", "secondProblem", "tinyProblem")) {
                data.addProperty(count, intOf(data, count) + intOf(other, count));
            }
            for (JsonElement g : array(other, "problemListOne")) {
                String value = str(g.getAsJsonObject(), "value");
                JsonObject same = null;
                for (JsonElement mine : groups) {
                    if (value.equals(str(mine.getAsJsonObject(), "value"))) {
                        same = mine.getAsJsonObject();
                    }
                }
                if (same == null) {
                    groups.add(g);
                } else {
                    array(same, "picListOne").addAll(array(g.getAsJsonObject(), "picListOne"));
                }
            }
        }
        data.add("problemListOne", groups);
        main.addProperty("data", data.toString());
        return ok("合验成功", null);
    }

    // ------------------------------------------------------------------ study

    /** Stores an exam; the score is counted here against the stored answers. */
    private Object addScore(Req r) {
        JsonObject body = r.json();
        int right = 0, asked = 0;
        for (JsonElement e : array(body, "reportScoreDetailsList")) {
            JsonObject d = e.getAsJsonObject();
            asked++;
            for (JsonObject q : questions) {
                if (str(q, "topic").equals(str(d, "topic")) && (str(d, "paper").isEmpty() || str(q, "paper").equals(str(d, "paper")))
                        && str(q, "correct").equals(str(d, "choice"))) {
                    right++;
                    break;
                }
            }
        }
        if (asked == 0) {
            throw refuse("答题记录不能为空");
        }
        JsonObject score = new JsonObject();
        score.addProperty("id", nextId++);
        score.add("userId", r.user.get("userId"));
        score.addProperty("name", str(r.user, "nickName"));
        score.addProperty("sum", String.valueOf(right));
        score.addProperty("count", asked);
        score.addProperty("createTime", LocalDateTime.now().format(TIME));
        scores.add(score);
        return ok("提交成功，得分" + right, null);
    }

    // ------------------------------------------------------------------ helpers

    private static List<JsonObject> list(JsonObject o, String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : array(o, name)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    static JsonArray array(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonArray() ? o.getAsJsonArray(name) : new JsonArray();
    }

    static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() && o.get(name).isJsonPrimitive() ? o.get(name).getAsString() : "";
    }

    private static int intOf(JsonObject o, String name) {
        try {
            return str(o, name).isEmpty() ? 0 : (int) Double.parseDouble(str(o, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long num(String s) {
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            throw refuse("编号格式不正确：" + s);
        }
    }

    private static List<JsonObject> mine(List<JsonObject> l, Predicate<JsonObject> keep) {
        return l.stream().filter(keep).collect(Collectors.toCollection(ArrayList::new));
    }

    private static List<JsonObject> shuffled(List<JsonObject> l, Random random) {
        List<JsonObject> copy = new ArrayList<>(l);
        Collections.shuffle(copy, random);
        return copy.subList(0, Math.min(100, copy.size()));
    }

    private static boolean sameTrade(JsonObject o, JsonObject user) {
        return o.get("tradeId").equals(user.get("tradeId"));
    }

    private static boolean own(JsonObject o, JsonObject user) {
        return o.has("userId") && o.get("userId").equals(user.get("userId"));
    }

    /** Usage: BackendServer [port] [seed.json] [object-storage dir]; port 0 picks a free one. */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 1 && !args[1].isEmpty() ? Paths.get(args[1]) : null,
                args.length > 2 ? Paths.get(args[2]) : OssServer.defaultDir());
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Back-end stand-in on http://127.0.0.1:" + port + "/ objects looked up in " + s.ossDir);
    }
}
