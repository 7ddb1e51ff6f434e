// Stand-in for the app's backend (data/api/KanFangApi.kt), the partner API (aijia/network/AiJiaApi.kt)
// and the plain hosts their answers point at: region hosts, web pages (player, editor, docs, mall,
// customer service, forgot-password, select-server), the AI asset index and its zip, the update
// APK, and object storage (ObjectStore, at the endpoints of the bucket configs it hands out
// AES-encrypted the way KFService.getBucketContent decrypts them). One JDK HttpServer on 127.0.0.1 keeps all state in
// memory while it runs: accounts with their services, config and bound cameras, tokens, house
// tasks with their states, panorama data and editor files, uploads. Sign-in is a plain stand-in:
// it issues tokens for the accounts it holds and refuses others in the API's own error shape
// ({"state","code","msg","payload"}; state 401 = token expired, 4011/SessionDisabled = token dead).
// GetUserBalance is a purchase check: it answers an empty list (no service) unless a test gives
// the user a balance with grantBalance; NewHouseTask refuses a service without balance left and
// UploadConfirm uses one up. A second listener on HTTPS (self-signed, trusted through
// the JVM defaults by start) serves the same routes for the https://{domain}/... URLs the app
// builds and for the S3 client, which only speaks HTTPS to a region endpoint (s3RegionsFile()).
//
// Start: BackendHost.start(port) (0 = a free port), or `java backend.BackendHost [port]`.
// Point the app at it: SP "web_api" = baseUrl() (no trailing slash); the env's baseUrl =
// baseUrl() + "/". Seeded account: agent / secret123 (partner login: agent / secret123 too).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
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
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class BackendHost {
    public static final String DEFAULT_USER = "agent";
    public static final String DEFAULT_PASSWORD = "secret123";
    /** The key KFService.decodeBucket hands to AESUtil.decrypt. */
    public static final String BUCKET_AES_KEY = "YOUR_BUCKET_AES_KEY";
    public static final String OSS_BUCKET = "vrhouse-local";
    public static final String S3_BUCKET = "vrhouse-s3";
    /** Region name of the S3 service config; s3RegionsFile() maps it to this host. */
    public static final String S3_REGION = "local-standin";
    public static final String AI_MAP_VERSION = "1";

    /** One account of the backend; its partner login uses the same name and password. */
    public static class Account {
        public final String name, password, id;
        public String phone = "13800000000", email = "", region = "local", groupName = "Local agents";
        public int groupType = 1;
        public final List<Map<String, Object>> services = new CopyOnWriteArrayList<>();
        public final Map<String, Object> appConfig = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> cameras = new CopyOnWriteArrayList<>();
        public final List<Map<String, Object>> balance = new CopyOnWriteArrayList<>();
        public int newTaskMethod = 1;

        Account(String name, String password) {
            this.name = name;
            this.password = password;
            this.id = "u-" + name;
        }
    }

    /** A house task, in the fields of NetPropertyListBean (owner and files are kept aside). */
    public static class House {
        public String bucket, createTime, customerHouseId, houseName, id, packageId;
        public Integer rooms, floors, points;
        public int taskState;
        public String captureTime, uploadTime, userComments, userId, comments, domain, additionalData;
        transient String serviceId;
    }

    private static final class Refusal extends Exception {
        final String state, code;

        Refusal(String state, String code, String msg) {
            super(msg);
            this.state = state;
            this.code = code;
        }
    }

    private static final class Session {
        final Account account;
        volatile boolean expired;

        Session(Account account) {
            this.account = account;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private HttpsServer tls;
    private int ossPort;
    private static SSLContext tlsContext;
    public final ObjectStore store = new ObjectStore();
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> partnerLogins = new ConcurrentHashMap<>();
    private final Map<String, House> houses = new ConcurrentHashMap<>();
    private final Map<String, String> partnerHouses = new ConcurrentHashMap<>();
    private volatile String versionCode = "2022112102", versionName = "2.9.0", versionMust = "0";

    private BackendHost(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-host");
            t.setDaemon(true);
            return t;
        }));
    }

    /**
     * Starts the stand-in on 127.0.0.1:port (0 = a free port) with the default account and its
     * houses, plus its HTTPS twin, whose self-signed certificate it makes the JVM's default trust.
     */
    public static BackendHost start(int port) throws IOException {
        BackendHost host = new BackendHost(port);
        host.server.start();
        host.startTls();
        host.ossPort = host.store.listen();
        Account agent = host.addAccount(DEFAULT_USER, DEFAULT_PASSWORD);
        host.addHouse(agent, DEFAULT_USER + "_task0001", "CH-0001", "Task house", 9000);
        House done = host.addHouse(agent, DEFAULT_USER + "_done0002", "CH-0002", "Finished house", 50000);
        host.putPanoramaData(done, "{\"ID\":\"" + done.packageId + "\",\"Name\":\"Finished house\",\"CustomerHouseId\":"
                + "\"CH-0002\",\"TakePhotoDate\":\"2026-01-01 10:00:00\",\"Floors\":[{\"ID\":\"f0000001\",\"Name\":\"1\","
                + "\"Rooms\":[]}],\"PackageVersion\":\"3.1\"}");
        House failed = host.addHouse(agent, DEFAULT_USER + "_fail0003", "CH-0003", "Failed house", 52000);
        failed.comments = "Panoramas too dark";
        host.addPartnerHouse("1001", "Partner house 1001");
        return host;
    }

    public void stop() {
        server.stop(0);
        if (tls != null) tls.stop(0);
        try {
            store.close();
        } catch (IOException e) {
            // already closed
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public int httpsPort() {
        return tls.getAddress().getPort();
    }

    /** The OSS endpoint the OSS service's bucket config hands out. */
    public String ossEndpoint() {
        return "http://127.0.0.1:" + ossPort;
    }

    /** The value for SP "web_api": http://127.0.0.1:PORT, no trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    // ---- seeding and test-only controls (Java calls; no HTTP route reaches them) ----

    /** Adds an account with one OSS service, one S3 service and the default app config. */
    public Account addAccount(String name, String password) {
        Account a = new Account(name, password);
        a.services.add(service("svc-oss", "Standard capture", 0, OSS_BUCKET, ossEndpoint()));
        a.services.add(service("svc-s3", "Capture (S3)", 1, S3_BUCKET, S3_REGION));
        String web = baseUrl() + "/web/";
        a.appConfig.put("showBalance", true);
        a.appConfig.put("checkPhotographer", false);
        a.appConfig.put("canMultiUpload", true);
        a.appConfig.put("banModifyPropertyInfo", false);
        a.appConfig.put("saveOriginalImage", false);
        a.appConfig.put("player", web + "player/index.html?hid={hid}&domain=//{domain}/&token={token}");
        a.appConfig.put("postEditor", web + "posteditor/index.html?hid={hid}&domain=//{domain}/&token={token}");
        a.appConfig.put("editor", web + "editor/index.html?hid={hid}&domain=//{domain}/&token={token}");
        a.appConfig.put("mosaicEditor", web + "mosaic/index.html?hid={hid}&domain=//{domain}/&token={token}&taskId={taskId}");
        a.appConfig.put("docs", web + "docs/index.html");
        a.appConfig.put("customerServiceUrl", web + "service/index.html?from=app"); // the app appends "&name=value"
        a.appConfig.put("mall", web + "mall/index.html");
        a.appConfig.put("appType", "Standard");
        accounts.put(name, a);
        return a;
    }

    public Account account(String name) {
        return accounts.get(name);
    }

    /** Adds a house task owned by account, in the first service's bucket. */
    public House addHouse(Account owner, String packageId, String customerHouseId, String name, int taskState) {
        House h = new House();
        h.packageId = packageId;
        h.id = "task-" + packageId;
        h.customerHouseId = customerHouseId;
        h.houseName = name;
        h.taskState = taskState;
        h.userId = owner.id;
        h.bucket = OSS_BUCKET;
        h.domain = domain(OSS_BUCKET);
        h.createTime = now();
        h.rooms = 0;
        h.floors = 1;
        h.points = 0;
        h.userComments = "";
        h.additionalData = "";
        h.serviceId = "svc-oss";
        houses.put(packageId, h);
        return h;
    }

    /** A house the partner's house lookup (api/house) knows, by its partner id. */
    public void addPartnerHouse(String houseId, String title) {
        partnerHouses.put(houseId, title);
    }

    public House house(String packageId) {
        return houses.get(packageId);
    }

    /** Test-only purchase: gives user remainCount uses of serviceId (one of the account's services). */
    public void grantBalance(String user, String serviceId, int remainCount) {
        Account a = accounts.get(user);
        for (Map<String, Object> s : a.services) {
            if (serviceId.equals(s.get("id"))) {
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("product", s);
                b.put("remainCount", remainCount);
                a.balance.removeIf(x -> x.get("product") == s);
                a.balance.add(b);
                return;
            }
        }
        throw new IllegalArgumentException("no service " + serviceId + " for " + user);
    }

    /** Test-only: the user's access tokens now answer "expired" (state 401); refresh still works. */
    public void expireTokens(String user) {
        sessions.values().forEach(s -> {
            if (s.account.name.equals(user)) s.expired = true;
        });
    }

    /** Test-only: ends the user's session: access and refresh tokens become unknown (dead). */
    public void endSession(String user) {
        sessions.values().removeIf(s -> s.account.name.equals(user));
        refreshTokens.values().removeIf(a -> a.name.equals(user));
    }

    /** Test-only: the version GetVersion reports (the app compares VersionCode with its own). */
    public void setVersion(String code, String name, boolean must) {
        versionCode = code;
        versionName = name;
        versionMust = must ? "1" : "0"; // UpdateDialog.toShow reads "1" as mandatory
    }

    /**
     * Writes an AWS regions file mapping S3_REGION's s3 endpoint to the HTTPS twin; a run that
     * uploads through an S3 service sets system property
     * "com.amazonaws.regions.RegionUtils.fileOverride" to its path before the SDK's first use.
     */
    public File s3RegionsFile() throws IOException {
        File f = File.createTempFile("regions", ".xml");
        f.deleteOnExit();
        String xml = "<XmlFile><Regions><Region><Name>" + S3_REGION + "</Name><Domain>amazonaws.com</Domain>"
                + "<Endpoint><ServiceName>s3</ServiceName><Http>false</Http><Https>true</Https><Hostname>127.0.0.1:"
                + httpsPort() + "</Hostname></Endpoint></Region></Regions></XmlFile>";
        Files.write(f.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    // ---- model helpers ----

    private Map<String, Object> service(String id, String name, int type, String bucket, String endPoint) {
        Map<String, Object> cfg = new LinkedHashMap<>();
        cfg.put("Type", type);
        cfg.put("Name", bucket);
        cfg.put("EndPoint", endPoint);
        cfg.put("InnerEndPoint", endPoint);
        cfg.put("Domain", domain(bucket));
        cfg.put("InnerDomain", domain(bucket));
        cfg.put("NetWorkGroup", "");
        cfg.put("AccessKey", "local-access-key");
        cfg.put("AccessSecret", "local-access-secret");
        cfg.put("AccessToken", "");
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", id);
        s.put("name", name);
        s.put("disabled", false);
        s.put("billType", 1);
        s.put("price", 0);
        s.put("monetaryUnit", 0);
        s.put("serviceType", 0);
        s.put("settlementUnit", 0);
        s.put("limitCount", 0);
        s.put("newTaskMethod", 1);
        s.put("terminalTypes", "Android");
        s.put("bucket", encryptBucket(gson.toJson(cfg)));
        s.put("supportDemands", "");
        s.put("regex", "");
        return s;
    }

    /** AES/ECB over the key padded with spaces to 32 bytes, Base64: what AESUtil.decrypt undoes. */
    static String encryptBucket(String json) {
        try {
            byte[] key = new byte[32];
            byte[] given = BUCKET_AES_KEY.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; i < 32; i++) key[i] = i < given.length ? given[i] : 32;
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            return Base64.getEncoder().encodeToString(c.doFinal(json.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String domain(String bucket) {
        return "127.0.0.1:" + (tls != null ? httpsPort() : port()) + "/" + bucket;
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private void putPanoramaData(House h, String data) {
        store.put(h.bucket, h.packageId + "/PanoramaData.txt", data.getBytes(StandardCharsets.UTF_8));
    }

    private Map<String, Object> accessBean(Account a) {
        String token = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        sessions.put(token, new Session(a));
        refreshTokens.values().removeIf(x -> x == a);
        refreshTokens.put(refresh, a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", token);
        m.put("refreshToken", refresh);
        m.put("userId", a.id);
        m.put("userName", a.name);
        m.put("region", a.region);
        m.put("parentId", "");
        m.put("billType", 1);
        m.put("host", hostBean());
        return m;
    }

    private Map<String, Object> hostBean() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("webApi", baseUrl());
        m.put("floorApi", baseUrl());
        m.put("ai", baseUrl());
        m.put("aiPackage", baseUrl() + "/commonLib/captureAIPackage/android_map_new.json");
        return m;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            // Runs of slashes collapse to one before routing, and that includes object keys. S3
            // and OSS keep a key such as a//b distinct from a/b, but here both reach the store as
            // a/b.
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            Map<String, List<String>> query = parse(ex.getRequestURI().getRawQuery());
            String[] seg = path.split("/", 3);
            // Only path-style object URLs (/bucket/key) for the two bucket names reach the store.
            // S3 and OSS can also take the bucket from the host name, which this routing never
            // reads. A path that is the bucket alone with no trailing slash, such as a path-style
            // bucket listing, splits into two parts here, falls through to the API routes and ends
            // as a 404 from servePlain.
            if (seg.length == 3 && (seg[1].equals(OSS_BUCKET) || seg[1].equals(S3_BUCKET))) {
                Map<String, String> q = new LinkedHashMap<>();
                query.forEach((k, v) -> q.put(k, v.get(0)));
                store.handle(ex, seg[1], seg[2], q);
                return;
            }
            Map<String, List<String>> form = new LinkedHashMap<>(query);
            if (ex.getRequestMethod().equals("POST")) {
                try (InputStream in = ex.getRequestBody()) {
                    parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)).forEach(form::put);
                }
            }
            String route = path.toLowerCase().replaceFirst("^/", "").replaceFirst("^v2/", "");
            Object answer = route(ex, route, form);
            if (answer instanceof byte[]) return;
            json(ex, answer);
        } catch (Refusal r) {
            json(ex, envelope(r.state, r.code, r.getMessage(), null));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object route(HttpExchange ex, String route, Map<String, List<String>> p) throws IOException, Refusal {
        switch (route) {
            // sign-in and hosts
            case "appsetting/getversion": {
                Map<String, Object> v = new LinkedHashMap<>();
                v.put("VersionCode", versionCode);
                v.put("VersionName", versionName);
                v.put("UpdateUrl", baseUrl() + "/files/update.apk");
                v.put("Must", versionMust);
                v.put("Message_zh", "New version " + versionName);
                v.put("Message_en", "New version " + versionName);
                return ok(v);
            }
            case "regionservermapping/gethost":
                return ok(hostBean());
            case "user/getaccesstoken": {
                Account a = accounts.get(one(p, "authKey"));
                if (a == null || !a.password.equals(one(p, "authValue")))
                    throw new Refusal("400", "LoginFailed", "用户名或密码错误");
                return ok(accessBean(a));
            }
            case "user/refreshtoken": {
                Account a = refreshTokens.remove(token(ex));
                if (a == null) throw new Refusal("4011", "SessionDisabled", "登录已失效，请重新登录");
                return ok(accessBean(a));
            }
            case "user/thirdpartnergetaccesstoken": {
                String partnerId = one(p, "userId").isEmpty() ? one(p, "userid") : one(p, "userId");
                Account a = partnerLogins.get(partnerId);
                if (a == null || token(ex).isEmpty()) throw new Refusal("400", "LoginFailed", "合作方账号未登录");
                return ok(accessBean(a));
            }
            case "user/getuserinfo":
                return ok(userInfo(auth(ex)));
            case "user/getuserbalance":
                return ok(new ArrayList<>(auth(ex).balance));
            case "camerabind/getboundcameras":
                return ok(new ArrayList<>(auth(ex).cameras));
            case "camerabind/bindcamera":
                return ok(bindCamera(auth(ex), p));
            case "service/getserviceappconfig":
                return ok(userConfig(auth(ex), one(p, "id")));
            case "authorization/aliyunsts": {
                auth(ex);
                Map<String, Object> sts = new LinkedHashMap<>();
                sts.put("accessKeyId", "STS.local-" + one(p, "bucket"));
                sts.put("accessKeySecret", "local-secret");
                sts.put("securityToken", "sts-" + UUID.randomUUID());
                sts.put("expiration", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").format(new Date(System.currentTimeMillis() + 3600_000)));
                return ok(sts);
            }
            case "authorization/fileserversts":
                return ok(accessBean(auth(ex)));
            // house tasks
            case "housetask/getpage":
                return ok(page(auth(ex), p));
            case "housetask/gethousetaskbycustomerhouseid":
            case "housetask/gethousetaskbycustomerhouseidandserviceid": {
                auth(ex);
                String cid = one(p, "customerHouseId"), sid = one(p, "serviceId");
                List<House> rows = new ArrayList<>();
                for (House h : houses.values())
                    if (h.customerHouseId.equals(cid) && (sid.isEmpty() || sid.equals(h.serviceId))) rows.add(h);
                return ok(rows);
            }
            case "housetask/newhousetask":
                return ok(newHouseTask(auth(ex), p));
            case "housetask/gettaskstate": {
                auth(ex);
                List<Map<String, Object>> states = new ArrayList<>();
                for (String id : one(p, "packageIds").split(",")) {
                    if (id.isEmpty()) continue;
                    House h = houses.get(id);
                    Map<String, Object> s = new LinkedHashMap<>();
                    s.put("packageId", id);
                    s.put("taskState", h == null ? -1 : h.taskState);
                    states.add(s);
                }
                return ok(states);
            }
            case "housetask/checkstatebeforecapture": {
                auth(ex);
                String cid = one(p, "customerHouseId");
                for (House h : houses.values())
                    if (h.customerHouseId.equals(cid) && h.taskState >= 20000 && h.taskState < 51000)
                        return ok("该房源已上传，状态 " + h.taskState);
                return ok("");
            }
            case "housetask/updatepanoramadata": {
                House h = ownHouse(auth(ex), one(p, "packageId"));
                putPanoramaData(h, one(p, "panoramaData"));
                return ok(Map.of("packageId", h.packageId));
            }
            case "housetask/uploadeditordata": {
                House h = ownHouse(auth(ex), one(p, "packageId"));
                String name = one(p, "fileName");
                if (name.isEmpty() || name.contains("..")) throw new Refusal("400", "InvalidFileName", "文件名无效");
                store.put(h.bucket, h.packageId + "/" + name, one(p, "content").getBytes(StandardCharsets.UTF_8));
                return ok(Map.of("packageId", h.packageId, "fileName", name));
            }
            case "housetask/uploadconfirm":
                return ok(uploadConfirm(auth(ex), p));
            // partner API (paths of the partner hosts, kept when the app is pointed here)
            case "user/getcitylist4partner": {
                List<Map<String, Object>> cities = new ArrayList<>();
                String[][] list = {{"1", "北京", "bj"}, {"2", "杭州", "hz"}, {"9", "上海", "sh"}};
                for (String[] c : list) cities.add(Map.of("id", c[0], "name", c[1], "shortName", c[2]));
                return ok(cities);
            }
            case "api/house":
                return partnerHouse(p);
            case "vr/up3dfristcbs":
            case "appapi/vr/up3dfristcbs": {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("success", true);
                m.put("msg", "");
                List<Map<String, Object>> orders = new ArrayList<>();
                // orders are kept by partner user id (= account name), signed in or not
                Account a = accounts.get(one(p, "userId"));
                if (a != null) {
                    for (House h : houses.values()) {
                        if (!h.userId.equals(a.id) || h.taskState != 9000) continue;
                        Map<String, Object> o = new LinkedHashMap<>();
                        o.put("houseId", h.customerHouseId);
                        o.put("orderNo", "ORD-" + h.packageId);
                        o.put("communityName", h.houseName);
                        o.put("buildArea", "89");
                        o.put("businessType", "1");
                        o.put("orderStatus", "1");
                        o.put("surveyStatus", "0");
                        o.put("userName", a.name);
                        o.put("hands", "1");
                        o.put("expectStartTime", one(p, "getDate") + " 09:00:00");
                        o.put("expectEndTime", one(p, "getDate") + " 18:00:00");
                        orders.add(o);
                    }
                }
                m.put("data", orders);
                return m;
            }
            default:
                break;
        }
        if (route.matches("appapi/vr/[^/]+/v1/login")) {
            Account a = accounts.get(one(p, "userid"));
            Map<String, Object> m = new LinkedHashMap<>();
            if (a == null || !a.password.equals(one(p, "psw"))) {
                m.put("status", "400");
                m.put("msg", "账号或密码错误");
                m.put("isPC", "0");
                return m;
            }
            partnerLogins.put(a.name, a);
            m.put("status", "200");
            m.put("msg", "success");
            m.put("isPC", "0");
            m.put("data", Map.of("id", a.name, "name", a.name, "status", "1", "deptname", a.groupName));
            return m;
        }
        if (route.matches("appapi/vr/[^/]+/v1/checknewhouse")) {
            Map<String, Object> m = new LinkedHashMap<>();
            String estate = one(p, "estateid"), type = one(p, "housetypeid");
            if (estate.isEmpty() || type.isEmpty()) {
                m.put("status", "400");
                m.put("data", "未找到该楼盘户型");
            } else {
                m.put("status", "200");
                m.put("data", Map.of("estateName", "Estate " + estate, "buildarea", "96", "houseLabel", "3室2厅",
                        "floor", "1", "address", "Estate " + estate + " type " + type));
            }
            return m;
        }
        return servePlain(ex, route);
    }

    // ---- API pieces ----

    private Map<String, Object> userInfo(Account a) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("parentId", "");
        m.put("region", a.region);
        m.put("userName", a.name);
        m.put("phone", a.phone);
        m.put("email", a.email);
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("id", "g-" + a.name);
        g.put("groupType", a.groupType);
        g.put("groupName", a.groupName);
        g.put("ownerId", a.id);
        g.put("code", "");
        m.put("group", g);
        m.put("services", new ArrayList<>(a.services));
        m.put("cities", new ArrayList<>());
        return m;
    }

    private Map<String, Object> userConfig(Account a, String serviceId) throws Refusal {
        Map<String, Object> s = null;
        for (Map<String, Object> x : a.services) if (x.get("id").equals(serviceId)) s = x;
        if (s == null && serviceId.isEmpty() && !a.services.isEmpty()) s = a.services.get(0);
        if (s == null) throw new Refusal("404", "ServiceNotFound", "未找到服务");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.get("id"));
        m.put("name", s.get("name"));
        m.put("settlementUnit", 0);
        m.put("limitCount", 0);
        m.put("newTaskMethod", a.newTaskMethod);
        m.put("bucket", s.get("bucket"));
        m.put("appConfig", new LinkedHashMap<>(a.appConfig));
        return m;
    }

    private List<Map<String, Object>> bindCamera(Account a, Map<String, List<String>> p) throws Refusal {
        String number = one(p, "number");
        if (number.isEmpty()) throw new Refusal("400", "InvalidCamera", "相机序列号为空");
        boolean known = a.cameras.stream().anyMatch(c -> number.equals(c.get("number")));
        if (!known) {
            int limit = toInt(one(p, "bindLimit"));
            if (limit > 0 && a.cameras.size() >= limit) throw new Refusal("400", "UserBindOverFlow", "UserBindOverFlow");
            int cameraLimit = toInt(one(p, "cameraBindLimit"));
            long users = accounts.values().stream()
                    .filter(o -> o.cameras.stream().anyMatch(c -> number.equals(c.get("number")))).count();
            if (cameraLimit > 0 && users >= cameraLimit) throw new Refusal("400", "CameraBindOverFlow", "CameraBindOverFlow");
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("id", "cam-" + number);
            c.put("number", number);
            c.put("type", one(p, "type").isEmpty() ? "UnKnown" : one(p, "type"));
            c.put("disabled", false);
            a.cameras.add(c);
        }
        return new ArrayList<>(a.cameras);
    }

    private Map<String, Object> page(Account a, Map<String, List<String>> p) {
        List<String> status = p.getOrDefault("status", List.of());
        int start = one(p, "stateStart").isEmpty() ? Integer.MIN_VALUE : toInt(one(p, "stateStart"));
        int end = one(p, "stateEnd").isEmpty() ? Integer.MAX_VALUE : toInt(one(p, "stateEnd"));
        String name = one(p, "houseName"), cid = one(p, "customerHouseId");
        List<String> except = List.of(one(p, "CommaSeparatedExceptPackageIds").split(","));
        List<House> rows = new ArrayList<>();
        for (House h : houses.values()) {
            if (!h.userId.equals(a.id) || except.contains(h.packageId)) continue;
            if (!status.isEmpty() && !status.contains(String.valueOf(h.taskState))) continue;
            if (h.taskState < start || h.taskState > end) continue;
            if (!name.isEmpty() && !h.houseName.contains(name)) continue;
            if (!cid.isEmpty() && !h.customerHouseId.contains(cid)) continue;
            rows.add(h);
        }
        rows.sort((x, y) -> y.createTime.compareTo(x.createTime));
        int size = one(p, "pageSize").isEmpty() ? toInt(one(p, "pagesize")) : toInt(one(p, "pageSize"));
        if (size <= 0) size = 10;
        int from = Math.min(rows.size(), Math.max(0, toInt(one(p, "page"))) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", rows.size());
        m.put("rows", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
        return m;
    }

    private House newHouseTask(Account a, Map<String, List<String>> p) throws Refusal {
        String packageId = one(p, "houseId");
        if (packageId.isEmpty()) throw new Refusal("400", "InvalidHouse", "房源ID为空");
        String serviceId = one(p, "productId");
        Map<String, Object> service = null;
        for (Map<String, Object> s : a.services) if (s.get("id").equals(serviceId)) service = s;
        if (service == null) throw new Refusal("400", "NoService", "无服务");
        boolean paid = false;
        for (Map<String, Object> b : a.balance)
            if (b.get("product") == service && b.get("remainCount") instanceof Integer && (Integer) b.get("remainCount") > 0)
                paid = true;
        if (!paid) throw new Refusal("400", "NoBalance", "余额不足");
        House h = houses.get(packageId);
        if (h != null && !h.userId.equals(a.id)) throw new Refusal("403", "Forbidden", "无权操作该房源");
        if (h == null) h = addHouse(a, packageId, "", "", 10000);
        String bucket = one(p, "bucket").isEmpty() ? OSS_BUCKET : one(p, "bucket");
        h.houseName = one(p, "houseName");
        h.customerHouseId = one(p, "CustomerHouseId");
        h.bucket = bucket;
        h.domain = domain(bucket);
        h.serviceId = serviceId;
        h.additionalData = one(p, "additionalData");
        h.userComments = one(p, "userComments");
        h.captureTime = now();
        h.taskState = 10000;
        return h;
    }

    private House uploadConfirm(Account a, Map<String, List<String>> p) throws Refusal {
        House h = ownHouse(a, one(p, "packageId"));
        boolean supplement = "supplement".equals(one(p, "UploadType"));
        String key = supplement ? one(p, "packagePath") : h.packageId + "/" + h.packageId + ".zip";
        if (!store.has(h.bucket, key)) throw new Refusal("400", "PackageNotFound", "未找到上传的数据包");
        if (supplement) return h;
        for (Map<String, Object> b : a.balance) {
            if (((Map<?, ?>) b.get("product")).get("id").equals(h.serviceId)) {
                Object left = b.get("remainCount");
                if (left instanceof Integer && (Integer) left > 0) b.put("remainCount", (Integer) left - 1);
            }
        }
        h.uploadTime = now();
        h.taskState = 20000;
        return h;
    }

    private House ownHouse(Account a, String packageId) throws Refusal {
        House h = houses.get(packageId);
        if (h == null) throw new Refusal("404", "HouseNotFound", "房源不存在");
        if (!h.userId.equals(a.id)) throw new Refusal("403", "Forbidden", "无权操作该房源");
        return h;
    }

    private Map<String, Object> partnerHouse(Map<String, List<String>> p) {
        Map<String, Object> m = new LinkedHashMap<>();
        String id = one(p, "house_id");
        String title = partnerHouses.get(id);
        for (House h : houses.values()) if (title == null && h.customerHouseId.equals(id)) title = h.houseName;
        if (title == null) {
            m.put("success", false);
            m.put("msg", "未找到房源");
            return m;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("houseId", id);
        d.put("houseTitle", title);
        d.put("area", "89");
        d.put("taxAdd", "0");
        d.put("taxContract", "0");
        d.put("taxIndv", "0");
        d.put("floor", "1");
        d.put("roomInfo", "2室1厅");
        d.put("sourceId", one(p, "second_domain") + "-" + one(p, "type"));
        m.put("success", true);
        m.put("msg", "");
        m.put("data", d);
        return m;
    }

    // ---- plain hosts: AI assets, files, web pages ----

    private Object servePlain(HttpExchange ex, String route) throws IOException {
        if (route.endsWith("captureaipackage/android_map_new.json")) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("android_map_version_code", AI_MAP_VERSION);
            m.put("android_map_zip_name_new", "android_map_" + AI_MAP_VERSION + ".zip");
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(m).getBytes(StandardCharsets.UTF_8));
        } else if (route.endsWith("captureaipackage/android_map_" + AI_MAP_VERSION + ".zip")) {
            send(ex, 200, "application/zip", aiZip());
        } else if (route.equals("files/update.apk")) {
            send(ex, 200, "application/vnd.android.package-archive", apk());
        } else if (ex.getRequestMethod().equals("GET") && (route.startsWith("web/") || route.startsWith("webapp/"))) {
            String title = ex.getRequestURI().getPath() + (ex.getRequestURI().getFragment() == null ? "" : "#" + ex.getRequestURI().getFragment());
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>Local stand-in page.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", ("no route " + route).getBytes(StandardCharsets.UTF_8));
        }
        return new byte[0];
    }

    /** The asset package: the voice prompts MediaUtil loads from voice/ and voice_en/. */
    private static byte[] aiZip() throws IOException {
        String[] voices = {"start_capture_now", "captureing", "finish_capture", "slow_down", "install_1", "install_2",
                "install_nanos", "install_insta", "install_theta", "install_xixun", "install_make_sure",
                "install_error", "camera_init", "please_check", "will_capture", "dont_move"};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (String dir : new String[]{"voice/", "voice_en/"}) {
                zip.putNextEntry(new ZipEntry(dir));
                zip.closeEntry();
                for (String v : voices) {
                    zip.putNextEntry(new ZipEntry(dir + v + ".mp3"));
                    zip.write(("ID3 " + v).getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
            }
        }
        return bytes.toByteArray();
    }

    /** A small placeholder package file for the update download. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest/>".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    // ---- plumbing ----

    private Account auth(HttpExchange ex) throws Refusal {
        Session s = sessions.get(token(ex));
        if (s == null) throw new Refusal("4011", "SessionDisabled", "登录已失效，请重新登录");
        if (s.expired) throw new Refusal("401", "TokenExpired", "登录已过期");
        return s.account;
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null) t = ex.getRequestHeaders().getFirst("token");
        if (t == null) return "";
        t = t.trim();
        return t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
    }

    private Map<String, Object> ok(Object payload) {
        return envelope("200", "Success", "", payload);
    }

    private static Map<String, Object> envelope(String state, String code, String msg, Object payload) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("state", state);
        m.put("code", code);
        m.put("msg", msg);
        if (payload != null) m.put("payload", payload);
        return m;
    }

    private void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private static Map<String, List<String>> parse(String raw) {
        Map<String, List<String>> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            m.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return m;
    }

    private static String one(Map<String, List<String>> p, String key) {
        List<String> v = p.get(key);
        if (v == null) {
            for (Map.Entry<String, List<String>> e : p.entrySet()) if (e.getKey().equalsIgnoreCase(key)) v = e.getValue();
        }
        return v == null || v.isEmpty() ? "" : v.get(0);
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // ---- HTTPS twin ----

    /**
     * Makes a self-signed certificate for 127.0.0.1 with the JDK's keytool, serves the same
     * routes over HTTPS with it, and makes it the JVM's default trust (SSLContext, HttpsURLConnection
     * and javax.net.ssl.trustStore, which OkHttp reads when a client is built).
     */
    private void startTls() throws IOException {
        SSLContext ctx = tlsContext();
        tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        tls.setHttpsConfigurator(new HttpsConfigurator(ctx));
        tls.createContext("/", this::handle);
        tls.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-host-tls");
            t.setDaemon(true);
            return t;
        }));
        tls.start();
    }

    /** Made once per JVM, so every start serves the certificate the JVM already trusts. */
    private static synchronized SSLContext tlsContext() throws IOException {
        if (tlsContext != null) return tlsContext;
        File dir = Files.createTempDirectory("backend-tls").toFile();
        File keys = new File(dir, "keys.p12");
        String pass = "standin";
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-keystore", keys.getPath(),
                "-storetype", "PKCS12", "-storepass", pass, "-keypass", pass).redirectErrorStream(true).start();
        try {
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) throw new IOException("keytool failed");
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (FileInputStream in = new FileInputStream(keys)) {
                ks.load(in, pass.toCharArray());
            }
            Certificate cert = ks.getCertificate("backend");
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("backend", cert);
            File trustStore = new File(dir, "trust.p12");
            try (FileOutputStream out = new FileOutputStream(trustStore)) {
                trust.store(out, pass.toCharArray());
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, pass.toCharArray());
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trust);
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            // The JDK's default trust is its cacerts authorities. From here on, the default
            // SSLContext, HttpsURLConnection's default factory and the trust store properties hold
            // only this one certificate, so default HTTPS clients in the same JVM then fail to
            // verify any other host.
            SSLContext.setDefault(ctx);
            HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
            System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", pass);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            tlsContext = ctx;
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        BackendHost host = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in: " + host.baseUrl() + " (https on port " + host.httpsPort()
                + ", OSS at " + host.ossEndpoint() + "), account " + DEFAULT_USER + "/" + DEFAULT_PASSWORD);
        Thread.currentThread().join();
    }
}
