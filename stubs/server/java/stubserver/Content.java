// Stand-in for the app's backend, not the real one: home, courses, player and favourites.
// Courses come from data.json ("products", each with its "Tracks"); counts, listeners and favourites are kept here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Content {
    private final StubServer s;
    /** Views, shares, favourites per track id. */
    private final Map<String, Integer> views = new HashMap<>(), shares = new HashMap<>(), collects = new HashMap<>();
    /** Users who listened, per track id. */
    private final Map<String, Set<Store.User>> listeners = new HashMap<>();

    private Content(StubServer s) {
        this.s = s;
    }

    static List<JsonElement> list(JsonElement array) {
        List<JsonElement> l = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) l.add(e);
        return l;
    }

    static void register(StubServer s) {
        Content k = new Content(s);
        s.content = k;
        s.on("Conch/PostHomeConch", c -> {
            c.user();
            return s.data("homeConch");
        });
        s.on("HomeNew/PostGetHomeV2", c -> k.infos(c.user(), k.products("2")));
        s.on("Conch/PostSuperAudioByHomeMeditation", c -> k.main(c.user(), k.products("9").get(0)));
        s.on("Conch/PostProductDetailHomeYoga", c -> k.videos(c.user(), k.products("1").get(0), 1, 100));
        s.on("Conch/PostSuperAudioByMeditation", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : k.products("9")) a.add(k.main(c.user(), p));
            return a;
        });
        s.on("Conch/PostProductDetailShiPinYoga", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject p : k.products("1")) a.add(k.videos(c.user(), p, 1, 100));
            return a;
        });
        s.on("Home/PostHomeNavigationDetailList", c -> {
            JsonArray items = k.infos(c.user(), k.products("2"));
            JsonObject p = c.page(list(items), "ProductList");
            p.addProperty("Type", c.s("navigationtype"));
            p.remove("PageCount");
            return p;
        });
        s.on("Home/PostHomeSearch", c -> {
            Store.User u = c.user();
            String text = c.s("searchtext").trim().toLowerCase();
            List<JsonElement> hits = new ArrayList<>();
            for (JsonObject p : k.products(null)) {
                boolean match = p.get("ProductName").getAsString().toLowerCase().contains(text);
                for (JsonElement t : p.getAsJsonArray("Tracks")) {
                    match |= t.getAsJsonObject().get("Title").getAsString().toLowerCase().contains(text);
                }
                if (match && !text.isEmpty()) hits.add(k.searchItem(u, p));
            }
            return c.page(hits);
        });
        s.on("UserTools/PostUserBirthdayRemind", c -> {
            Store.User u = c.user();
            String b = u.info.get("Birthday").getAsString();
            java.time.LocalDate now = java.time.LocalDate.now();
            boolean today = false;
            try {
                java.time.LocalDate d = Life.date(b);
                today = d.getMonth() == now.getMonth() && d.getDayOfMonth() == now.getDayOfMonth();
            } catch (StubServer.Fail notSet) {
                // no birthday saved yet
            }
            JsonObject o = new JsonObject();
            o.addProperty("birthdayRemind", today);
            o.addProperty("buttonTitle", "Thank you");
            o.addProperty("title", today ? "Happy birthday, " + u.info.get("Name").getAsString() + "!" : "");
            return o;
        });
        s.on("UserTools/PostHomepagePosterRemind", c -> {
            c.user();
            return s.data("homePoster");
        });
        s.on("HomeNew/PostFitnessLabelList", c -> {
            c.user();
            return s.data("fitnessLabels");
        });
        s.on("Conch/PostSuperAudioByDetailIdV2", c -> {
            JsonObject o = new JsonObject();
            o.add("Data", k.main(c.user(), k.product(c.need("productId"))));
            return o;
        });
        s.on("Product/PostProductDetailShiPinList", c ->
                k.videos(c.user(), k.product(c.need("productid")), c.i("page_index", 1), 100));
        s.on("User/PostSaveUserDetailCollection", c -> {
            Store.User u = c.user();
            String id = c.need("courseid");
            JsonObject t = k.track(id);
            boolean had = u.find("collect", "courseid", id) != null;
            if (c.s("type").equals("1") && !had) {
                u.list("collect").add(0, c.pick("courseid"));
                k.collects.merge(id, 1, Integer::sum);
            } else if (c.s("type").equals("2") && had) {
                u.remove("collect", "courseid", id);
                k.collects.merge(id, -1, Integer::sum);
            }
            // The reply is the track's new favourite count, as text.
            return k.type(u, k.product(t.get("ProductId").getAsString()), t).get("CollectionCountStr").getAsString();
        });
        s.on("HomeNew/PostAddProductDetailShare", c -> {
            c.user();
            // The reply is the new share count, as text.
            return String.valueOf(k.shares.merge(c.need("objectId"), 1, Integer::sum));
        });
        s.on("Product/PostSaveObjectUserCount", c -> {
            Store.User u = c.user();
            Set<Store.User> l = k.listeners.computeIfAbsent(c.need("objectId"), x -> new LinkedHashSet<>());
            l.add(u);
            JsonObject o = new JsonObject();
            JsonArray avatars = new JsonArray();
            for (Store.User x : l) avatars.add(k.avatar(x));
            o.add("list", avatars);
            o.addProperty("count", String.valueOf(l.size()));
            return o;
        });
        s.on("Product/PostSaveObjectViewCount", c -> {
            c.user();
            k.views.merge(c.need("objectId"), 1, Integer::sum);
            return "";
        });
        s.on("Home/PostHomeNavigationDetailListCollectV3", c -> {
            Store.User u = c.user();
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject r : u.list("collect")) {
                JsonObject t = k.track(r.get("courseid").getAsString());
                JsonObject p = k.product(t.get("ProductId").getAsString());
                JsonObject i = new JsonObject();
                JsonObject type = k.type(u, p, t);
                for (String f : new String[]{"BuyScore", "LightSpot", "Color", "ImageSrcSmall", "IsFree", "IsSuperProduct", "IsVipLimit", "ProductId"}) {
                    i.add(f, p.get(f));
                }
                i.addProperty("ViewCountStr", type.get("ViewCountStr").getAsString());
                i.addProperty("ViewCount", type.get("ViewCount").getAsInt());
                i.addProperty("FileCount", p.getAsJsonArray("Tracks").size());
                i.addProperty("IsVIP", k.vip(u));
                i.addProperty("LastModified", Store.now());
                i.addProperty("PaymentTipMessage", "");
                i.addProperty("ProductType", p.get("ProductDetailType").getAsString());
                i.addProperty("Title", t.get("Title").getAsString());
                type.addProperty("IsFreeListenTagDisplay", t.get("IsFree").getAsBoolean());
                i.add("collectType", type);
                items.add(i);
            }
            return c.page(items);
        });
        s.on("Achievement/PostRecentlyPlayed", c -> {
            Store.User u = c.user();
            JsonArray a = new JsonArray();
            Set<String> seen = new LinkedHashSet<>();
            for (JsonObject r : u.list("played")) {
                JsonObject t = k.findTrack(r.get("objectId").getAsString());
                if (t != null && seen.add(t.get("ProductDetailId").getAsString())) {
                    JsonObject i = k.info(u, k.product(t.get("ProductId").getAsString()), t);
                    String start = r.has("startTime") ? r.get("startTime").getAsString() : Store.now();
                    long days = java.time.temporal.ChronoUnit.DAYS.between(
                            java.time.LocalDate.parse(start.substring(0, 10)), java.time.LocalDate.now());
                    i.getAsJsonObject("CollectType").addProperty("DayBefore", days <= 0 ? "Today" : days + " days ago");
                    a.add(i);
                }
            }
            return a;
        });
    }

    boolean vip(Store.User u) {
        return u.info.get("IsVIP").getAsBoolean();
    }

    String avatar(Store.User u) {
        String icon = u.info.get("IconPath").getAsString();
        return icon.isEmpty() ? s.fileBase() + "avatar.png" : icon;
    }

    /** The courses of one ProductDetailType (all if null), in data order. */
    List<JsonObject> products(String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : s.data("products").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            if (type == null || p.get("ProductDetailType").getAsString().equals(type)) l.add(p);
        }
        return l;
    }

    JsonObject product(String id) {
        for (JsonObject p : products(null)) if (p.get("ProductId").getAsString().equals(id)) return p;
        throw Call.fail("Course not found");
    }

    JsonObject findTrack(String id) {
        for (JsonObject p : products(null)) {
            for (JsonElement t : p.getAsJsonArray("Tracks")) {
                JsonObject o = t.getAsJsonObject();
                if (o.get("ProductDetailId").getAsString().equals(id)) {
                    o.addProperty("ProductId", p.get("ProductId").getAsString());
                    return o;
                }
            }
        }
        return null;
    }

    JsonObject track(String id) {
        JsonObject t = findTrack(id);
        if (t == null) throw Call.fail("Course not found");
        return t;
    }

    private int count(Map<String, Integer> m, String id, JsonObject t, String base) {
        return m.getOrDefault(id, 0) + (t.has(base) ? t.get(base).getAsInt() : 0);
    }

    /** The track as a VideoItemType (the "collectType" of list items). */
    JsonObject type(Store.User u, JsonObject p, JsonObject t) {
        String id = t.get("ProductDetailId").getAsString();
        JsonObject o = new JsonObject();
        int view = count(views, id, t, "ViewCount"), collect = count(collects, id, t, "CollectionCount");
        o.addProperty("Id", id);
        o.addProperty("Title", t.get("Title").getAsString());
        o.addProperty("TitleMain", p.get("ProductName").getAsString());
        o.addProperty("TitleSub", p.get("ProductSubName").getAsString());
        o.addProperty("ImageSrc", p.get("ImageSrcSmall").getAsString());
        o.addProperty("PdImageSrc", p.get("ImageSrcSmall").getAsString());
        o.addProperty("PlaySrc", t.get("FileSrc").getAsString());
        o.addProperty("FileSrc", t.get("FileSrc").getAsString());
        o.addProperty("IsVipLimit", p.get("IsVipLimit").getAsBoolean());
        o.addProperty("IsFree", t.get("IsFree").getAsBoolean());
        o.addProperty("IsNew", false);
        o.addProperty("Color", p.get("Color").getAsString());
        o.addProperty("ProductDetailType", p.get("ProductDetailType").getAsString());
        o.addProperty("UserCount", String.valueOf(listeners.getOrDefault(id, Set.of()).size()));
        o.addProperty("ViewCount", view);
        o.addProperty("ViewCountStr", String.valueOf(view));
        o.addProperty("CollectionCount", collect);
        o.addProperty("CollectionCountStr", String.valueOf(collect));
        o.addProperty("ShareCount", shares.getOrDefault(id, 0));
        o.addProperty("ShareCountStr", String.valueOf(shares.getOrDefault(id, 0)));
        return o;
    }

    /** The course as a ProductInfo, its collectType taken from the given track (the first if null). */
    JsonObject info(Store.User u, JsonObject p, JsonObject t) {
        JsonObject o = p.deepCopy();
        JsonArray tracks = (JsonArray) o.remove("Tracks");
        if (t == null) t = tracks.get(0).getAsJsonObject();
        JsonObject type = type(u, p, t);
        o.addProperty("Id", p.get("ProductId").getAsString());
        o.addProperty("Name", p.get("ProductName").getAsString());
        o.addProperty("Title", p.get("ProductName").getAsString());
        o.addProperty("SubName", p.get("ProductSubName").getAsString());
        o.addProperty("ImageSrc", p.get("ImageSrcSmall").getAsString());
        o.addProperty("FileSrc", t.get("FileSrc").getAsString());
        o.addProperty("FileCount", tracks.size());
        o.addProperty("ProductType", p.get("ProductDetailType").getAsString());
        o.addProperty("ViewCountStr", type.get("ViewCountStr").getAsString());
        o.addProperty("UserCount", type.get("UserCount").getAsString());
        o.addProperty("IsVIP", vip(u));
        o.add("CollectType", type);
        return o;
    }

    JsonArray infos(Store.User u, List<JsonObject> ps) {
        JsonArray a = new JsonArray();
        for (JsonObject p : ps) a.add(info(u, p, null));
        return a;
    }

    JsonObject searchItem(Store.User u, JsonObject p) {
        JsonObject i = new JsonObject();
        for (String f : new String[]{"ImageSrcSmall", "ProductName", "ProductId", "ProductDetailType", "Color", "IsFree", "IsSuperProduct"}) {
            i.add(f, p.get(f));
        }
        i.addProperty("DetailCount", String.valueOf(p.getAsJsonArray("Tracks").size()));
        i.addProperty("IsVIP", vip(u));
        JsonObject t = type(u, p, p.getAsJsonArray("Tracks").get(0).getAsJsonObject());
        JsonObject ct = new JsonObject();
        for (String f : new String[]{"Id", "Title", "ImageSrc", "ProductDetailType", "ViewCount"}) ct.add(f, t.get(f));
        i.add("collectType", ct);
        return i;
    }

    /** A track as the player's ProductDetail. */
    JsonObject detail(Store.User u, JsonObject p, JsonObject t, int sort) {
        JsonObject type = type(u, p, t);
        String id = t.get("ProductDetailId").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("ProductDetailId", id);
        o.addProperty("ProductId", p.get("ProductId").getAsString());
        o.addProperty("ProductName", p.get("ProductName").getAsString());
        o.addProperty("ProductDetailName", t.get("Title").getAsString());
        o.addProperty("ProductDetailType", p.get("ProductDetailType").getAsString());
        o.addProperty("Title", t.get("Title").getAsString());
        o.add("PlayLeftTitle", t.get("PlayLeftTitle"));
        o.addProperty("Name", t.get("Title").getAsString());
        o.addProperty("TitleSub", p.get("ProductSubName").getAsString());
        o.addProperty("Sort", sort);
        o.addProperty("type", 1);
        o.addProperty("FileSrc", t.get("FileSrc").getAsString());
        o.addProperty("PlaySrc", t.get("FileSrc").getAsString());
        o.addProperty("ImageSrc", p.get("ImageSrcSmall").getAsString());
        o.addProperty("ImageSrcSmall", p.get("ImageSrcSmall").getAsString());
        o.addProperty("FileDuration", t.get("FileDuration").getAsLong());
        o.addProperty("FileSize", t.has("FileSize") ? t.get("FileSize").getAsString() : "");
        o.addProperty("Color", p.get("Color").getAsString());
        o.addProperty("TeacherName", p.get("TeacherName").getAsString());
        o.addProperty("TeacherIcon", p.get("TeacherIcon").getAsString());
        o.addProperty("TeacherIconPath", p.get("TeacherIcon").getAsString());
        o.addProperty("ProductIntroduce", p.get("Introduce").getAsString());
        o.addProperty("AuthorIntroduce", p.get("Introduce").getAsString());
        o.addProperty("IsFree", t.get("IsFree").getAsBoolean());
        o.addProperty("IsFreeListenTagDisplay", t.get("IsFree").getAsBoolean() && p.get("IsVipLimit").getAsBoolean());
        o.addProperty("IsVipLimit", p.get("IsVipLimit").getAsBoolean());
        o.addProperty("IsVipTagDisplay", p.get("IsVipLimit").getAsBoolean());
        o.addProperty("IsVipPay", false);
        o.addProperty("IsCollection", u.find("collect", "courseid", id) != null);
        o.addProperty("CollectionCount", type.get("CollectionCountStr").getAsString());
        o.addProperty("ShareCount", type.get("ShareCountStr").getAsString());
        o.addProperty("UserCount", type.get("UserCount").getAsString());
        o.addProperty("ViewCount", type.get("ViewCount").getAsInt());
        o.addProperty("ViewCountStr", type.get("ViewCountStr").getAsString());
        o.addProperty("ReleaseTime", t.has("ReleaseTime") ? t.get("ReleaseTime").getAsString() : "");
        o.addProperty("SectionName", String.valueOf(sort));
        o.addProperty("LrcFilePath", "");
        return o;
    }

    /** A course as ProductMainInfo {Product, AudioList, ...}. */
    JsonObject main(Store.User u, JsonObject p) {
        JsonObject o = new JsonObject();
        o.add("Product", info(u, p, null));
        JsonObject total = new JsonObject();
        total.addProperty("IntegralValueCount", 0);
        total.addProperty("ScoreCount", 0);
        o.add("UserTotalCapital", total);
        JsonArray audio = new JsonArray();
        boolean freeListen = false;
        int n = 0;
        for (JsonElement t : p.getAsJsonArray("Tracks")) {
            audio.add(detail(u, p, t.getAsJsonObject(), ++n));
            freeListen |= t.getAsJsonObject().get("IsFree").getAsBoolean();
        }
        o.addProperty("IsHaveFreeListen", freeListen);
        o.addProperty("IsVip", vip(u));
        o.addProperty("IsVisitor", u.info.get("IsVisitor").getAsBoolean());
        o.addProperty("IsGiftProudct", false);
        o.addProperty("GiftId", "");
        o.addProperty("CommentCount", "0");
        o.add("AudioList", audio);
        o.addProperty("CanBuySuperVip", u.info.get("CanBuySuperVip").getAsBoolean());
        return o;
    }

    /** A video course as CategoryVideoListInfo2 (a page of VideoItem). */
    JsonObject videos(Store.User u, JsonObject p, int index, int size) {
        List<JsonElement> items = new ArrayList<>();
        int views = 0;
        for (JsonElement e : p.getAsJsonArray("Tracks")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject type = type(u, p, t);
            views += type.get("ViewCount").getAsInt();
            JsonObject v = new JsonObject();
            String id = t.get("ProductDetailId").getAsString();
            v.addProperty("ProductDetailId", id);
            v.addProperty("ProductId", p.get("ProductId").getAsString());
            v.addProperty("FileSrc", t.get("FileSrc").getAsString());
            v.addProperty("Introduction", t.get("Title").getAsString());
            v.addProperty("PdImageSrc", p.get("ImageSrcSmall").getAsString());
            v.addProperty("Icon", p.get("TeacherIcon").getAsString());
            v.addProperty("TimeLong", t.get("FileDuration").getAsInt());
            v.addProperty("Source", p.get("TeacherName").getAsString());
            v.addProperty("Collection", type.get("CollectionCount").getAsInt());
            v.addProperty("CollectionCount", type.get("CollectionCount").getAsInt());
            v.addProperty("CollectionCountStr", type.get("CollectionCountStr").getAsString());
            v.addProperty("IsCollection", u.find("collect", "courseid", id) != null);
            v.addProperty("IsFree", t.get("IsFree").getAsBoolean());
            v.addProperty("IsVipLimit", p.get("IsVipLimit").getAsBoolean());
            v.addProperty("IsVIP", vip(u));
            v.addProperty("Color", p.get("Color").getAsString());
            v.addProperty("PaymentTipMessage", "Open VIP to watch the whole course");
            v.addProperty("ProductStatus", "");
            v.addProperty("ProductStatusIsDisplay", false);
            v.add("collectType", type);
            items.add(v);
        }
        JsonObject page = Call.page(items, index, size, "Data");
        page.remove("PageCount");
        page.addProperty("ProductName", p.get("ProductName").getAsString());
        page.addProperty("ProductSubName", p.get("ProductSubName").getAsString());
        page.addProperty("ViweCount", String.valueOf(views));
        return page;
    }
}
