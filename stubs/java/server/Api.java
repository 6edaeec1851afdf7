// Stand-in of the app's HTTP server (not part of the app): the paths of base/API.java, kept in memory and
// seeded from /server/seed.json. One instance per ApiServer; callers hold its lock.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class Api {
    static final String PLACEHOLDER = "/profile/static/placeholder.png";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Catalogue lists: path -> seed key, then "queryKey op rowField" (= equal, ~ contains, * one of a comma list). */
    private static final Map<String, String[]> CATALOGUE = Map.ofEntries(
            Map.entry("/open/institutions/list", new String[]{"institutions", "title~title", "province=province", "city=city", "area=area"}),
            Map.entry("/open/institutions/list/v2", new String[]{"institutions", "provinceCode=provinceCode", "cityCode=cityCode",
                    "areaCode=areaCode", "bedType*bedType", "orgType*orgType", "reception*reception",
                    "featuredService*featuredService", "chargingStandard*chargingStandard", "title~title"}),
            Map.entry("/open/healthcare/list", new String[]{"healthcare", "province=province", "city=city", "area=area"}),
            Map.entry("/open/service/list", new String[]{"service", "provinceCode=_provinceCode", "cityCode=_cityCode", "areaCode=_areaCode"}),
            Map.entry("/open/care/list", new String[]{"care", "homeAndAbroad=homeAndAbroad"}),
            Map.entry("/open/decoration/list", new String[]{"decoration", "provinceCode=provinceCode", "cityCode=cityCode", "areaCode=areaCode"}),
            Map.entry("/open/property/list", new String[]{"property"}),
            Map.entry("/open/information/list", new String[]{"information"}),
            Map.entry("/open/communication/list", new String[]{"communication", "title~title"}),
            Map.entry("/open/advice/list", new String[]{"advice", "name~name"}),
            Map.entry("/open/entertainmentVideo/list", new String[]{"entertainmentVideo", "title~title"}),
            Map.entry("/open/healthVideo/category/list", new String[]{"healthVideo", "categoryId=category",
                    "provinceCode=_provinceCode", "cityCode=_cityCode", "areaCode=_areaCode", "title~title"}),
            Map.entry("/open/commodity/list", new String[]{"commodity", "categoryId=category", "title~title",
                    "provinceCode=_provinceCode", "cityCode=_cityCode", "areaCode=_areaCode"}));
    private static final String[] DICT_FIELDS = {"bedType", "orgType", "reception", "featuredService", "chargingStandard"};

    /** A failure answer: HTTP 200 with this code and msg. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final class Region {
        int id, pid, code;
        String name;
        Region parent;
        List<Region> children = new ArrayList<>();
    }

    // Field names below are those of the entity classes that answer them.
    static final class User {
        int id;
        String phonenumber, loginNickname, avatar, memberLevel, package365, invitationCode, userName;
        Status status = new Status();
    }
    static final class Status { int code = 0; String label = "正常"; }
    static final class Address {
        int id, loginTid, default1;
        String loginPhone, name, phone, province, city, area, detail, createTime;
    }
    static final class CartItem { int id, userId, commodityId, num; }
    static final class Line { int id, commodityId, num; JsonObject commodity; BigDecimal gross, discount, amount; }
    static final class Order {
        String outTradeNo, kind, subject, createTime, successTime, province, city, area, detail;
        int userId;
        BigDecimal amount = BigDecimal.ZERO;
        boolean paid;
        List<Line> lines = new ArrayList<>();
    }
    static final class Post {
        int id, userId, seedVotes;
        String title, depict, cover, video, createTime;
        boolean approved;
        Set<Integer> voters = new HashSet<>();
    }
    static final class Upload { final byte[] data; final String type; Upload(byte[] d, String t) { data = d; type = t; } }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final List<Region> provinces = new ArrayList<>();
    private final Map<Integer, Region> regionByCode = new HashMap<>(), regionById = new HashMap<>();
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>(), issuedCodes = new HashMap<>();
    private final List<Address> addresses = new ArrayList<>();
    private final List<CartItem> cart = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Post> posts = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<JsonObject> applications = new ArrayList<>();
    private int nextId = 10000;

    Api() {
        try (InputStream in = Api.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) throw new IllegalStateException("/server/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        int[] ids = {0};
        for (JsonElement p : seed.getAsJsonArray("regions")) provinces.add(region(p.getAsJsonObject(), null, ids));
        for (String key : new String[]{"institutions", "healthcare", "service", "care", "decoration", "property", "information",
                "communication", "advice", "entertainmentVideo", "healthVideo", "commodity"}) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray(key)) rows.add(enrich(key, e.getAsJsonObject()));
            lists.put(key, rows);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            u.userName = u.phonenumber;
            u.invitationCode = randomDigits(6);
            users.put(u.id, u);
        }
        String now = now();
        for (JsonElement e : seed.getAsJsonArray("community")) {
            JsonObject o = e.getAsJsonObject();
            Post p = new Post();
            p.id = o.get("id").getAsInt();
            p.userId = o.get("loginTid").getAsInt();
            p.seedVotes = o.get("votes").getAsInt();
            p.title = str(o, "title");
            p.depict = str(o, "depict");
            p.cover = str(o, "cover");
            p.video = str(o, "video");
            p.createTime = o.has("createTime") ? str(o, "createTime") : now;
            p.approved = true;
            posts.add(p);
        }
    }

    private Region region(JsonObject o, Region parent, int[] ids) {
        Region r = new Region();
        r.id = ++ids[0];
        r.pid = parent == null ? 0 : parent.id;
        r.code = o.get("code").getAsInt();
        r.name = o.get("name").getAsString();
        r.parent = parent;
        regionByCode.put(r.code, r);
        regionById.put(r.id, r);
        if (o.has("children")) for (JsonElement c : o.getAsJsonArray("children")) r.children.add(region(c.getAsJsonObject(), r, ids));
        return r;
    }

    /** Fills the fields a seed row derives: city and province codes from its district, names and labels. */
    private JsonObject enrich(String key, JsonObject r) {
        String p = r.has("_areaCode") ? "_" : "";
        Region area = r.has(p + "areaCode") ? regionByCode.get(r.get(p + "areaCode").getAsInt()) : null;
        if (area != null) {
            Region city = area.parent, province = city.parent;
            r.addProperty(p + "cityCode", city.code);
            r.addProperty(p + "provinceCode", province.code);
            if (key.equals("institutions") || key.equals("healthcare")) {
                r.addProperty("province", province.name);
                r.addProperty("city", city.name);
                r.addProperty("area", area.name);
            }
            if (key.equals("institutions") || key.equals("care") || key.equals("property")) {
                r.addProperty("provinceCodeLabel", province.name);
                r.addProperty("cityCodeLabel", city.name);
                r.addProperty("areaCodeLabel", area.name);
            }
        }
        if (key.equals("institutions")) for (String d : DICT_FIELDS) r.addProperty(d + "Label", labels(d, str(r, d)));
        if (key.equals("care") && r.has("country")) r.addProperty("countryLabel", labels("country", str(r, "country")));
        return r;
    }

    private String labels(String dict, String codes) {
        if (codes == null) return null;
        List<String> out = new ArrayList<>();
        for (String c : codes.split(","))
            for (JsonElement e : seed.getAsJsonObject("dict").getAsJsonArray(dict))
                if (e.getAsJsonObject().get("code").getAsString().equals(c)) out.add(e.getAsJsonObject().get("label").getAsString());
        return String.join(",", out);
    }

    // ---------------------------------------------------------------- dispatch

    /** Answers one API call; null when no such path. token is the raw header value, or null. */
    JsonObject call(String method, String path, Map<String, String> q, byte[] body, String contentType, String token) {
        try {
            String route = method + " " + path;
            if (route.equals("POST /open/common/sms/captcha")) return captcha(obj(body));
            if (route.equals("POST /open/common/sms/login")) return login(obj(body));
            Integer uid = token == null ? null : tokens.get(token);
            User u = uid == null ? null : users.get(uid);
            if (u == null) return fail(400, "登录已过期，请重新登录");
            switch (route) {
                case "GET /open/myinfo": return data(gson.toJsonTree(u));
                case "PUT /open/myinfo": return updateInfo(u, obj(body));
                case "POST /open/common/account/cancel": return cancelAccount(u, obj(body));
                case "POST /open/common/upload": return upload(contentType, body);
                case "GET /open/address/list": return page(addressRows(u), q);
                case "POST /open/address": return saveAddress(u, obj(body), false);
                case "PUT /open/address": return saveAddress(u, obj(body), true);
                case "PUT /open/address/default": return defaultAddress(u, obj(body));
                case "GET /open/district": return districts(q.get("pid"));
                case "GET /open/city": return data(cityTree(provinces));
                case "GET /open/other/dict": return data(seed.get("dict"));
                case "GET /open/common/carousel": return data(byCategory("carousel", q.get("categoryId")));
                case "GET /open/common/longImg/list": return data(byCategory("longImg", q.get("categoryId")));
                case "GET /open/resources/static": return resourcesStatic();
                case "GET /open/healthVideo/category": return healthVideoCategory();
                case "POST /open/cart": return addToCart(u, arr(body));
                case "GET /open/cart/list": return page(cartRows(u, q.get("title")), q);
                case "DELETE /open/cart/all": return removeFromCart(u, arr(body));
                case "POST /open/commodity/pay": return commodityPay(u, obj(body));
                case "GET /open/commodity/order/list": return page(orderRows(u, q.get("categoryId"), q.get("title")), q);
                case "DELETE /open/commodity/order": return cancelOrder(u, obj(body));
                case "POST /open/commodity/repay": return repay(u, obj(body));
                case "POST /open/myinfo/upgrade": return productOrder(u, obj(body), "vip");
                case "POST /open/physicalPackage/pay": return productOrder(u, obj(body), "package365");
                case "GET /open/communityInfo/list": return page(postRows(u, q.get("nickName"), false), q);
                case "GET /open/communityInfo/myself/list": return page(postRows(u, null, true), q);
                case "POST /open/communityInfo": return publish(u, obj(body));
                case "DELETE /open/communityInfo": return deletePosts(u, obj(body));
                case "PUT /open/communityInfo/vote": return vote(u, obj(body));
                case "GET /open/ranking/list": return page(ranking(q.get("dateid")), q);
                case "POST /open/partner/apply": return apply(u, "partner", obj(body), "name", "请输入姓名", "sex", "请输入性别",
                        "age", "请输入年龄", "phone", "请输入手机号", "degree", "请输入学历", "city", "请输入所在城市",
                        "experience", "请输入从业经历", "level", "请选择申请级别");
                case "POST /open/pension/tailor": return apply(u, "tailor", obj(body), "name", "请输入姓名", "sex", "请输入性别",
                        "age", "请输入年龄", "dailySituation", "请输入日常情况", "budget", "请输入入住预算", "profile", "请输入简介",
                        "linkman", "请输入联系人", "phoneNumber", "请输入联系电话", "relationship", "请输入与老人关系");
                case "POST /open/cooperation/apply": return apply(u, "cooperation", obj(body), "brandCategory", "请选择合作类别",
                        "cooperationIntention", "请输入合作内容", "linkman", "请输入联系人", "phoneNumber", "请输入手机号");
                default:
                    String[] spec = CATALOGUE.get(path);
                    return spec != null && method.equals("GET") ? catalogue(spec, q) : null;
            }
        } catch (Fail f) {
            return fail(f.code, f.getMessage());
        } catch (com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException
                 | NumberFormatException | NullPointerException e) { // malformed JSON, or a value missing or of the wrong type
            System.err.println("[api] " + method + " " + path + ": " + e);
            return fail(500, "参数格式错误");
        }
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject captcha(JsonObject b) {
        String phone = str(b, "phone");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Fail(500, "请输入正确的手机号码");
        String code = randomDigits(6);
        pendingCodes.put(phone, code);
        issuedCodes.put(phone, code);
        System.out.println("[sms] " + phone + " 验证码 " + code); // the SMS gateway's stand-in
        return ok("发送成功");
    }

    private JsonObject login(JsonObject b) {
        String phone = str(b, "phone"), code = str(b, "code");
        if (phone == null || code == null || !code.equals(pendingCodes.get(phone))) throw new Fail(500, "验证码错误");
        pendingCodes.remove(phone);
        User u = users.values().stream().filter(x -> x.phonenumber.equals(phone)).findFirst().orElse(null);
        if (u == null) {
            u = new User();
            u.id = nextId++;
            u.phonenumber = u.userName = phone;
            u.loginNickname = "用户" + phone.substring(7);
            u.avatar = PLACEHOLDER;
            u.memberLevel = "普通用户";
            u.package365 = "未购买";
            u.invitationCode = randomDigits(6);
            users.put(u.id, u);
        }
        byte[] t = new byte[16];
        random.nextBytes(t);
        String token = HexFormat.of().formatHex(t);
        tokens.put(token, u.id);
        JsonObject d = new JsonObject();
        d.addProperty("tokenName", "Authorization");
        d.addProperty("tokenValue", token);
        d.addProperty("isLogin", true);
        d.addProperty("loginId", String.valueOf(u.id));
        d.addProperty("loginType", "login");
        d.addProperty("loginDevice", "default-device");
        for (String k : new String[]{"tokenTimeout", "sessionTimeout", "tokenSessionTimeout", "tokenActivityTimeout"}) d.addProperty(k, -1);
        JsonObject r = data(d);
        r.addProperty("msg", "登录成功");
        return r;
    }

    private JsonObject updateInfo(User u, JsonObject b) {
        if (!String.valueOf(u.id).equals(str(b, "id"))) throw new Fail(500, "用户信息不匹配");
        String nick = str(b, "loginNickname"), avatar = str(b, "avatar");
        if (blank(nick)) throw new Fail(500, "请输入名称");
        u.loginNickname = nick;
        if (!blank(avatar)) u.avatar = avatar;
        return ok("修改成功");
    }

    private JsonObject cancelAccount(User u, JsonObject b) {
        if (!u.phonenumber.equals(str(b, "phone"))) throw new Fail(500, "手机号与当前账号不一致");
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        addresses.removeIf(a -> a.loginTid == u.id);
        cart.removeIf(c -> c.userId == u.id);
        orders.values().removeIf(o -> o.userId == u.id);
        posts.removeIf(p -> p.userId == u.id);
        for (Post p : posts) p.voters.remove(u.id);
        return ok("注销成功");
    }

    private JsonObject upload(String contentType, byte[] body) {
        List<Multipart.Part> files = new ArrayList<>();
        for (Multipart.Part p : Multipart.parse(contentType, body)) if (p.filename != null) files.add(p);
        if (files.isEmpty()) throw new Fail(500, "请选择文件");
        List<String> urls = new ArrayList<>(), names = new ArrayList<>(), originals = new ArrayList<>();
        for (Multipart.Part p : files) {
            String ext = p.filename.matches(".*\\.[A-Za-z0-9]{1,5}") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : "";
            byte[] n = new byte[12];
            random.nextBytes(n);
            String name = HexFormat.of().formatHex(n) + ext;
            String type = java.net.URLConnection.guessContentTypeFromName(name);
            if (type == null) type = p.contentType != null ? p.contentType : "application/octet-stream";
            uploads.put(name, new Upload(p.data, type));
            urls.add("/profile/upload/" + name);
            names.add(name);
            originals.add(p.filename);
        }
        // Several files in one request: the fields list them comma-separated, in request order.
        JsonObject r = ok("上传成功");
        r.addProperty("url", String.join(",", urls));
        r.addProperty("fileName", String.join(",", names));
        r.addProperty("originalFilename", String.join(",", originals));
        return r;
    }

    /** An uploaded file by its /profile/upload/ name, or null. */
    Upload uploaded(String name) { return uploads.get(name); }

    // ---------------------------------------------------------------- addresses

    private List<JsonObject> addressRows(User u) {
        List<JsonObject> rows = new ArrayList<>();
        for (Address a : addresses) if (a.loginTid == u.id) rows.add(gson.toJsonTree(a).getAsJsonObject());
        return rows;
    }

    private JsonObject saveAddress(User u, JsonObject b, boolean edit) {
        Address a;
        if (edit) {
            String id = str(b, "id");
            a = addresses.stream().filter(x -> x.loginTid == u.id && String.valueOf(x.id).equals(id)).findFirst()
                    .orElseThrow(() -> new Fail(500, "地址不存在"));
        } else {
            a = new Address();
        }
        String[] v = required(b, "name", "请输入收货人", "phone", "请输入联系方式", "province", "请选择省份", "city", "请选择城市",
                "area", "请选择区/县/市", "detail", "请输入详细地址");
        a.name = v[0]; a.phone = v[1]; a.province = v[2]; a.city = v[3]; a.area = v[4]; a.detail = v[5];
        if (!edit) {
            a.id = nextId++;
            a.loginTid = u.id;
            a.loginPhone = u.phonenumber;
            a.createTime = now();
            addresses.add(a);
        }
        return ok("操作成功");
    }

    private JsonObject defaultAddress(User u, JsonObject b) {
        String id = str(b, "id");
        if (addresses.stream().noneMatch(a -> a.loginTid == u.id && String.valueOf(a.id).equals(id))) throw new Fail(500, "地址不存在");
        for (Address a : addresses) if (a.loginTid == u.id) a.default1 = String.valueOf(a.id).equals(id) ? 1 : 0;
        return ok("操作成功");
    }

    // ---------------------------------------------------------------- regions, dictionaries, catalogue

    private JsonObject districts(String pid) {
        List<Region> rs = blank(pid) ? provinces : regionById.containsKey(Integer.valueOf(pid)) ? regionById.get(Integer.valueOf(pid)).children : List.of();
        JsonArray a = new JsonArray();
        for (Region r : rs) a.add(regionJson(r));
        return data(a);
    }

    private JsonObject regionJson(Region r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("pid", r.pid);
        o.addProperty("code", String.valueOf(r.code));
        o.addProperty("name", r.name);
        return o;
    }

    private JsonArray cityTree(List<Region> rs) {
        JsonArray a = new JsonArray();
        for (Region r : rs) {
            JsonObject o = regionJson(r);
            if (!r.children.isEmpty()) o.add("children", cityTree(r.children));
            a.add(o);
        }
        return a;
    }

    private JsonArray byCategory(String key, String category) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(key))
            if (blank(category) || e.getAsJsonObject().get("category").getAsString().equals(category)) a.add(e);
        return a;
    }

    private String longImgExtra(int category) {
        JsonArray a = byCategory("longImg", String.valueOf(category));
        return a.isEmpty() ? null : str(a.get(0).getAsJsonObject(), "extra");
    }

    private JsonObject resourcesStatic() {
        JsonObject d = seed.getAsJsonObject("static").deepCopy();
        d.addProperty("kl_open_membership_price", longImgExtra(5));
        return data(d);
    }

    private JsonObject healthVideoCategory() {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("healthVideoCategory")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("isSelect", false);
            a.add(o);
        }
        return data(a);
    }

    private JsonObject catalogue(String[] spec, Map<String, String> q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : lists.get(spec[0])) {
            boolean keep = true;
            for (int i = 1; i < spec.length && keep; i++) {
                int at = 0;
                while ("=~*".indexOf(spec[i].charAt(at)) < 0) at++;
                String want = q.get(spec[i].substring(0, at)), field = spec[i].substring(at + 1);
                if (blank(want)) continue;
                String have = str(r, field);
                char op = spec[i].charAt(at);
                keep = have != null && (op == '=' ? have.equals(want) : op == '~' ? have.contains(want) : Arrays.asList(have.split(",")).contains(want));
            }
            if (keep) rows.add(visible(r));
        }
        return page(rows, q);
    }

    private JsonObject commodity(int id) {
        for (JsonObject c : lists.get("commodity")) if (c.get("id").getAsInt() == id) return c;
        return null;
    }

    // ---------------------------------------------------------------- cart and orders

    private JsonObject addToCart(User u, JsonArray items) {
        if (items.isEmpty()) throw new Fail(500, "请选择商品");
        for (JsonElement e : items) checkItem(e.getAsJsonObject());
        for (JsonElement e : items) {
            int id = e.getAsJsonObject().get("id").getAsInt(), num = e.getAsJsonObject().get("num").getAsInt();
            CartItem c = cart.stream().filter(x -> x.userId == u.id && x.commodityId == id).findFirst().orElse(null);
            if (c == null) {
                c = new CartItem();
                c.id = nextId++;
                c.userId = u.id;
                c.commodityId = id;
                cart.add(c);
            }
            c.num += num;
        }
        return ok("操作成功");
    }

    private JsonObject checkItem(JsonObject item) {
        JsonObject c = item.has("id") ? commodity(item.get("id").getAsInt()) : null;
        if (c == null) throw new Fail(500, "商品不存在");
        if (!item.has("num") || item.get("num").getAsInt() < 1) throw new Fail(500, "商品数量错误");
        return c;
    }

    private List<JsonObject> cartRows(User u, String title) {
        List<JsonObject> rows = new ArrayList<>();
        for (CartItem c : cart) {
            if (c.userId != u.id) continue;
            JsonObject com = commodity(c.commodityId);
            if (!blank(title) && !str(com, "title").contains(title)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("id", c.id);
            r.addProperty("commodityId", c.commodityId);
            r.addProperty("commodityNum", c.num);
            for (String k : new String[]{"title", "price", "full", "reduction", "specifications", "description", "cover", "points", "detail"})
                r.add(k, com.get(k));
            rows.add(r);
        }
        return rows;
    }

    private JsonObject removeFromCart(User u, JsonArray ids) {
        Set<Integer> set = new HashSet<>();
        for (JsonElement e : ids) set.add(e.getAsInt());
        cart.removeIf(c -> c.userId == u.id && set.contains(c.commodityId));
        return ok("删除成功");
    }

    private JsonObject commodityPay(User u, JsonObject b) {
        alipayOnly(b);
        JsonArray items = b.has("commodityList") && b.get("commodityList").isJsonArray() ? b.getAsJsonArray("commodityList") : new JsonArray();
        if (items.isEmpty()) throw new Fail(500, "请选择商品");
        if (blank(str(b, "province")) || blank(str(b, "detail"))) throw new Fail(500, "请选择地址");
        Order o = newOrder(u, "commodity");
        for (JsonElement e : items) {
            Line l = new Line();
            l.commodity = checkItem(e.getAsJsonObject());
            l.id = nextId++;
            l.commodityId = l.commodity.get("id").getAsInt();
            l.num = e.getAsJsonObject().get("num").getAsInt();
            // Prices come from the catalogue; the commodity's own "满full减reduction" applies per line.
            l.gross = l.commodity.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(l.num));
            BigDecimal full = l.commodity.get("full").getAsBigDecimal();
            l.discount = full.signum() > 0 && l.gross.compareTo(full) >= 0 ? l.commodity.get("reduction").getAsBigDecimal() : BigDecimal.ZERO;
            l.amount = l.gross.subtract(l.discount);
            o.amount = o.amount.add(l.amount);
            o.lines.add(l);
        }
        o.subject = str(o.lines.get(0).commodity, "title") + (o.lines.size() > 1 ? "等" + o.lines.size() + "件商品" : "");
        o.province = str(b, "province"); o.city = str(b, "city"); o.area = str(b, "area"); o.detail = str(b, "detail");
        orders.put(o.outTradeNo, o);
        Set<Integer> bought = new HashSet<>();
        for (Line l : o.lines) bought.add(l.commodityId);
        cart.removeIf(c -> c.userId == u.id && bought.contains(c.commodityId));
        return data(alipay(o));
    }

    /** Membership ("vip") or 365-package order, priced by the long image that advertises it. */
    private JsonObject productOrder(User u, JsonObject b, String kind) {
        alipayOnly(b);
        boolean vip = kind.equals("vip");
        if (vip && "会员绑定".equals(u.memberLevel)) throw new Fail(500, "您已是会员");
        if (!vip && !"会员绑定".equals(u.memberLevel)) throw new Fail(500, "请先成为会员");
        if (!vip && "已购买365套餐".equals(u.package365)) throw new Fail(500, "已购买套餐");
        String price = longImgExtra(vip ? 5 : 2);
        if (price == null) throw new Fail(500, "商品未上架");
        Order o = newOrder(u, kind);
        o.amount = new BigDecimal(price);
        o.subject = vip ? "会员升级" : "365套餐";
        orders.put(o.outTradeNo, o);
        return data(alipay(o));
    }

    private void alipayOnly(JsonObject b) {
        if (!"ALIPAY".equals(str(b, "trade_type"))) throw new Fail(500, "暂不支持该支付方式");
    }

    private Order newOrder(User u, String kind) {
        Order o = new Order();
        o.kind = kind;
        o.userId = u.id;
        o.createTime = now();
        do o.outTradeNo = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + randomDigits(6);
        while (orders.containsKey(o.outTradeNo));
        return o;
    }

    /** The order fields the Alipay SDK takes. No merchant key here: sign is a digest, not a real signature. */
    private JsonObject alipay(Order o) {
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", o.outTradeNo);
        biz.addProperty("total_amount", o.amount.setScale(2, RoundingMode.HALF_UP).toPlainString());
        biz.addProperty("subject", o.subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        JsonObject d = new JsonObject();
        // The app_id is a fixed value. The Alipay open platform issues each merchant app its own
        // app_id, and app pay requests name that id.
        d.addProperty("app_id", "0000000000000000");
        d.addProperty("biz_content", biz.toString());
        d.addProperty("charset", "utf-8");
        d.addProperty("format", "json");
        d.addProperty("method", "alipay.trade.app.pay");
        d.addProperty("notify_url", "http://api.sample.example/open/pay/notify"); // markPaid() stands in for this notify
        d.addProperty("sign_type", "RSA2");
        d.addProperty("timestamp", now());
        d.addProperty("version", "1.0");
        try {
            d.addProperty("sign", Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest(d.toString().getBytes(StandardCharsets.UTF_8))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return d;
    }

    private List<JsonObject> orderRows(User u, String tab, String title) {
        List<Order> all = new ArrayList<>(orders.values());
        Collections.reverse(all);
        List<JsonObject> rows = new ArrayList<>();
        for (Order o : all) {
            if (o.userId != u.id || !o.kind.equals("commodity")) continue;
            if ("2".equals(tab) && o.paid || "3".equals(tab) && !o.paid) continue;
            for (Line l : o.lines) {
                String t = str(l.commodity, "title");
                if (!blank(title) && !t.contains(title)) continue;
                JsonObject r = new JsonObject();
                r.addProperty("id", l.id);
                r.addProperty("outTradeNo", o.outTradeNo);
                r.addProperty("loginTid", u.id);
                r.addProperty("phonenumber", u.phonenumber);
                r.addProperty("tradeType", "ALIPAY");
                r.addProperty("orderState", o.paid ? "待收货" : "待付款");
                r.addProperty("tradeState", o.paid ? "SUCCESS" : "NOTPAY");
                r.addProperty("commodityId", l.commodityId);
                r.addProperty("title", t);
                r.addProperty("commodityTitle", t);
                r.add("cover", l.commodity.get("cover"));
                r.add("commodityCover", l.commodity.get("cover"));
                r.addProperty("commodityCategory", seed.getAsJsonObject("commodityCategory").get(str(l.commodity, "category")).getAsString());
                r.add("specifications", l.commodity.get("specifications"));
                r.addProperty("commodityNum", String.valueOf(l.num));
                r.addProperty("costPrice", whole(l.commodity.get("price").getAsBigDecimal()));
                r.addProperty("commodityFullPrice", whole(l.gross));
                r.addProperty("discount", whole(l.discount));
                r.addProperty("total", whole(l.amount));
                r.addProperty("createTime", o.createTime);
                r.addProperty("successTime", o.successTime);
                r.addProperty("deliveryAddrProvince", o.province);
                r.addProperty("deliveryAddrCity", o.city);
                r.addProperty("deliveryAddrArea", o.area);
                r.addProperty("deliveryAddrDetail", o.detail);
                rows.add(r);
            }
        }
        return rows;
    }

    private Order ownOrder(User u, JsonObject b) {
        Order o = orders.get(str(b, "outTradeNo"));
        if (o == null || o.userId != u.id) throw new Fail(500, "订单不存在");
        return o;
    }

    private JsonObject cancelOrder(User u, JsonObject b) {
        orders.remove(ownOrder(u, b).outTradeNo);
        return ok("取消成功");
    }

    private JsonObject repay(User u, JsonObject b) {
        alipayOnly(b);
        Order o = ownOrder(u, b);
        if (o.paid) throw new Fail(500, "订单已支付");
        return data(alipay(o));
    }

    /** The payment provider's notify: marks an unpaid order paid and grants a membership or 365 package. */
    boolean markPaid(String outTradeNo) {
        Order o = orders.get(outTradeNo);
        if (o == null || o.paid) return false;
        o.paid = true;
        o.successTime = now();
        User u = users.get(o.userId);
        if (u != null && o.kind.equals("vip")) u.memberLevel = "会员绑定";
        if (u != null && o.kind.equals("package365")) u.package365 = "已购买365套餐";
        return true;
    }

    String issuedCode(String phone) { return issuedCodes.get(phone); }

    // ---------------------------------------------------------------- community

    private List<JsonObject> postRows(User viewer, String nickName, boolean mine) {
        List<Post> ps = new ArrayList<>(posts); // newest first
        ps.sort(Comparator.comparing((Post p) -> p.createTime).thenComparingInt(p -> p.id).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (Post p : ps) {
            User author = users.get(p.userId);
            if (mine ? p.userId != viewer.id : !p.approved) continue; // posts waiting for review are listed to their author only
            if (!blank(nickName) && !author.loginNickname.contains(nickName)) continue;
            JsonObject r = postJson(p, author);
            r.addProperty("depict", p.depict);
            r.addProperty("video", p.video);
            r.addProperty("isVote", p.voters.contains(viewer.id) ? 1 : 0);
            rows.add(r);
        }
        return rows;
    }

    private JsonObject postJson(Post p, User author) {
        JsonObject r = new JsonObject();
        r.addProperty("id", p.id);
        r.addProperty("loginTid", p.userId);
        r.addProperty("title", p.title);
        r.addProperty("cover", p.cover);
        r.addProperty("createTime", p.createTime);
        r.addProperty("nickName", author.loginNickname);
        r.addProperty("avatar", author.avatar);
        r.addProperty("voteCount", String.valueOf(p.seedVotes + p.voters.size()));
        return r;
    }

    private JsonObject publish(User u, JsonObject b) {
        String[] v = required(b, "title", "请输入标题", "depict", "请输入内容", "video", "请选择视频");
        Post p = new Post();
        p.id = nextId++;
        p.userId = u.id;
        p.title = v[0];
        p.depict = v[1];
        p.video = v[2];
        p.cover = str(b, "cover");
        p.createTime = now();
        posts.add(p);
        return ok("已发布，等待审核");
    }

    private JsonObject deletePosts(User u, JsonObject b) {
        Set<Integer> ids = new HashSet<>();
        if (b.has("ids")) for (JsonElement e : b.getAsJsonArray("ids")) ids.add(e.getAsInt());
        if (!posts.removeIf(p -> p.userId == u.id && ids.contains(p.id))) throw new Fail(500, "作品不存在");
        return ok("删除成功");
    }

    private JsonObject vote(User u, JsonObject b) {
        String id = str(b, "id");
        Post p = posts.stream().filter(x -> x.approved && String.valueOf(x.id).equals(id)).findFirst()
                .orElseThrow(() -> new Fail(500, "作品不存在"));
        if (!p.voters.add(u.id)) throw new Fail(500, "您已投过票了");
        return ok("投票成功");
    }

    private List<JsonObject> ranking(String dateid) {
        String month = blank(dateid) ? LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMM")) : dateid;
        if (!month.matches("\\d{6}")) throw new Fail(500, "月份格式错误");
        String prefix = month.substring(0, 4) + "-" + month.substring(4);
        List<Post> ps = new ArrayList<>();
        for (Post p : posts) if (p.approved && p.createTime.startsWith(prefix)) ps.add(p);
        ps.sort(Comparator.comparingInt((Post p) -> -(p.seedVotes + p.voters.size())).thenComparingInt(p -> p.id));
        List<JsonObject> rows = new ArrayList<>();
        for (Post p : ps) {
            JsonObject r = postJson(p, users.get(p.userId));
            r.addProperty("sortedMonth", Integer.parseInt(month));
            rows.add(r);
        }
        return rows;
    }

    // ---------------------------------------------------------------- applications

    private JsonObject apply(User u, String kind, JsonObject b, String... keyMsg) {
        required(b, keyMsg);
        JsonObject a = b.deepCopy();
        a.addProperty("kind", kind);
        a.addProperty("loginTid", u.id);
        a.addProperty("createTime", now());
        applications.add(a);
        return ok("提交成功");
    }

    // ---------------------------------------------------------------- helpers

    /** The values of key/message pairs, trimmed; the first blank one fails with its message. */
    private static String[] required(JsonObject b, String... keyMsg) {
        String[] out = new String[keyMsg.length / 2];
        for (int i = 0; i < keyMsg.length; i += 2) {
            out[i / 2] = str(b, keyMsg[i]);
            if (blank(out[i / 2])) throw new Fail(500, keyMsg[i + 1]);
        }
        return out;
    }

    private JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int size = intParam(q, "pageSize", 10), num = intParam(q, "pageNum", 1);
        int from = (int) Math.min((long) (num - 1) * size, all.size());
        JsonArray rows = new JsonArray();
        for (JsonObject r : all.subList(from, Math.min(from + size, all.size()))) rows.add(r);
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "查询成功");
        o.addProperty("total", all.size());
        o.add("rows", rows);
        return o;
    }

    private static int intParam(Map<String, String> q, String key, int dflt) {
        try {
            int v = Integer.parseInt(q.getOrDefault(key, ""));
            return v < 1 ? dflt : v;
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The row without its _ keys, which are the stand-in's own. */
    private static JsonObject visible(JsonObject r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) if (!e.getKey().startsWith("_")) o.add(e.getKey(), e.getValue());
        return o;
    }

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = ok(msg);
        o.addProperty("code", code);
        return o;
    }

    private static JsonObject data(JsonElement d) {
        JsonObject o = ok("操作成功");
        o.add("data", d);
        return o;
    }

    private static JsonObject obj(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static JsonArray arr(byte[] body) {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (!e.isJsonArray()) throw new Fail(500, "参数格式错误");
        return e.getAsJsonArray();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    private static int whole(BigDecimal d) {
        return d.setScale(0, RoundingMode.HALF_UP).intValue();
    }

    private String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
