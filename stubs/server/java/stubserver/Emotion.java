// Stand-in for the app's backend, not the real one: emotion master, mood corner and silk bags.
// Soundscapes, sentences, emotions and silk-bag messages come from data.json; sessions, moods and bags are kept per user.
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
import java.util.TreeMap;

final class Emotion {
    private final StubServer s;
    private final Map<String, Integer> collects = new HashMap<>(), shares = new HashMap<>();

    private Emotion(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Emotion k = new Emotion(s);
        s.on("EmotionMasterNew/PostGetHealingList", c -> {
            Store.User u = c.user();
            JsonArray list = s.data("healing").getAsJsonArray();
            for (JsonElement e : list) {
                JsonObject item = e.getAsJsonObject();
                boolean vip = u.info.get("IsVIP").getAsBoolean(), locked = item.remove("VipOnly").getAsBoolean() && !vip;
                JsonObject lock = new JsonObject();
                // EmotionLock.status: 2 locked (open VIP to unlock), 3 opened by VIP, 0 free.
                lock.addProperty("status", locked ? 2 : vip ? 3 : 0);
                lock.addProperty("freeTrial", "");
                lock.addProperty("endOfTrial", locked ? "Members only" : "");
                lock.addProperty("unlock", locked ? "Open VIP to unlock" : "");
                lock.addProperty("lockIcon", locked ? s.fileBase() + "icon.png" : "");
                item.add("EmotionLock", lock);
                for (JsonElement m : item.getAsJsonArray("MusicList")) k.fillMusic(m.getAsJsonObject(), c.s("goldensentenceid"));
            }
            return list;
        });
        s.on("EmotionMasterNew/PostGetHealingDetailDetail", c -> {
            Store.User u = c.user();
            String id = c.need("emotionMusicId");
            JsonObject m = k.music(id);
            JsonObject o = new JsonObject();
            o.addProperty("Id", id);
            o.addProperty("Title", m.get("Title").getAsString());
            o.addProperty("FileSrc", m.get("FileSrc").getAsString());
            o.addProperty("ShareCount", String.valueOf(k.shares.getOrDefault(id, 0)));
            o.addProperty("IsCollection", u.find("emtCollect", "Id", id) != null);
            o.addProperty("CollectionCount", String.valueOf(k.collects.getOrDefault(id, 0)));
            return o;
        });
        s.on("EmotionMasterNew/PostGetGoldenListPage", c -> {
            c.user();
            JsonObject o = new JsonObject();
            o.add("GoldenSentenceList", s.data("goldenSentences"));
            return o;
        });
        s.on("HomeNew/PostSaveEmotionMusicCollection", c -> {
            Store.User u = c.user();
            String id = c.need("emotionMusicId");
            k.music(id);
            boolean had = u.find("emtCollect", "Id", id) != null;
            if (c.s("type").equals("1") && !had) {
                JsonObject r = new JsonObject();
                r.addProperty("Id", id);
                u.list("emtCollect").add(0, r);
                k.collects.merge(id, 1, Integer::sum);
            } else if (c.s("type").equals("2") && had) {
                u.remove("emtCollect", "Id", id);
                k.collects.merge(id, -1, Integer::sum);
            }
            return "";
        });
        s.on("EmotionMaster/PostGetFilesrcList", c -> {
            c.user();
            JsonArray l = new JsonArray();
            JsonArray hours = s.data("hourMusic").getAsJsonArray();
            for (int h = 0; h < 24; h++) {
                JsonObject m = hours.get(h % hours.size()).getAsJsonObject().deepCopy();
                m.addProperty("Hour", h);
                m.addProperty("emotionMusicId", "hour-" + h);
                l.add(m);
            }
            JsonObject o = new JsonObject();
            o.add("list", l);
            return o;
        });
        s.on("EmotionMaster/PostAddEmotionRecordStart", c -> {
            Store.User u = c.user();
            JsonObject r = new JsonObject();
            r.addProperty("startdate", c.s("startdate").isEmpty() ? Store.now() : c.s("startdate"));
            r.addProperty("feelwhatid", "");
            JsonObject saved = u.save("emtSession", "Id", "", r);
            JsonObject o = new JsonObject();
            o.addProperty("Id", saved.get("Id").getAsString());
            return o;
        });
        s.on("EmotionMaster/PostGetEmotionRecordDuar", c -> {
            c.user();
            List<Store.User> today = k.practisedToday();
            JsonObject o = k.together(today);
            JsonArray l = new JsonArray();
            for (Store.User x : today) l.add(k.face(x));
            o.add("list", l);
            o.addProperty("count", today.size());
            return o;
        });
        s.on("StaticalTool/PostStaticalEmotionMasterAddAndroid", c -> k.finish(c));
        s.on("EmotionMaster/PostGetEmotionRecord", c -> {
            c.user();
            List<Store.User> today = k.practisedToday();
            List<JsonElement> faces = new ArrayList<>();
            for (Store.User x : today) faces.add(k.face(x));
            JsonObject o = c.page(faces, "list");
            JsonObject t = k.together(today);
            for (String f : new String[]{"content", "contentbenci", "contenthuanhang"}) o.add(f, t.get(f));
            return o;
        });
        s.on("EmotionMaster/PostAddFeelWhatRecord", c -> {
            Store.User u = c.user();
            k.feelWhat(c.need("feelwhatid"));
            u.get("emtSession", "Id", c.need("recordid")).addProperty("feelwhatid", c.s("feelwhatid"));
            return "";
        });
        s.on("EmotionMaster/PostTodayFeelWhat", c -> {
            Store.User u = c.user();
            JsonObject o = new JsonObject();
            JsonObject last = null;
            for (JsonObject r : k.feels(u, c.s("healingid"))) {
                if (r.get("CreatedDate").getAsString().startsWith(Store.today()) && last == null) last = r;
            }
            o.addProperty("ishave", last != null);
            o.addProperty("path", (last == null ? s.data("feelNoneIcon") : last.get("IconPath")).getAsString());
            return o;
        });
        s.on("EmotionMaster/PostFeelWhatList", c -> {
            c.user();
            return s.data("feelWhat");
        });
        s.on("EmotionMaster/PostSaveFeelWhat", c -> {
            Store.User u = c.user();
            String id = c.s("feelwhatid");
            JsonObject old = id.isEmpty() || id.equals("0") ? null : u.get("feel", "Id", id);
            String emotionId = c.s("emotionid").isEmpty() && old != null ? old.get("EmotionId").getAsString() : c.need("emotionid");
            JsonObject e = k.feelWhat(emotionId);
            JsonObject r = new JsonObject();
            r.addProperty("EmotionId", emotionId);
            r.addProperty("Name", e.get("Name").getAsString());
            r.addProperty("IconPath", e.get("IconPath").getAsString());
            r.addProperty("Content", c.s("content"));
            if (old == null) {
                r.addProperty("HealingId", c.s("healingid"));
                r.addProperty("CreatedDate", Store.now());
            }
            u.save("feel", "Id", id, r);
            return "";
        });
        s.on("EmotionMaster/PostFeelWhatRecordList", c -> {
            Store.User u = c.user();
            Map<String, JsonObject> months = new TreeMap<>();
            Map<String, JsonObject> days = new HashMap<>();
            List<JsonObject> feels = new ArrayList<>(k.feels(u, c.s("healingid")));
            java.util.Collections.reverse(feels);
            for (JsonObject r : feels) {
                String date = r.get("CreatedDate").getAsString();
                int y = Integer.parseInt(date.substring(0, 4)), m = Integer.parseInt(date.substring(5, 7));
                JsonObject month = months.computeIfAbsent(date.substring(0, 7), x -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("Year", y);
                    o.addProperty("Month", String.valueOf(m));
                    o.add("list", new JsonArray());
                    return o;
                });
                JsonObject day = days.get(date.substring(0, 10));
                if (day != null) {
                    day.addProperty("isrepeat", true);
                    day.addProperty("Id", r.get("Id").getAsString());
                    day.addProperty("IconPath", r.get("IconPath").getAsString());
                    continue;
                }
                day = new JsonObject();
                day.addProperty("Year", y);
                day.addProperty("Month", m);
                day.addProperty("Day", Integer.parseInt(date.substring(8, 10)));
                day.addProperty("Id", r.get("Id").getAsString());
                day.addProperty("IconPath", r.get("IconPath").getAsString());
                day.addProperty("isrepeat", false);
                days.put(date.substring(0, 10), day);
                month.getAsJsonArray("list").add(day);
            }
            return Store.array(new ArrayList<>(months.values()));
        });
        s.on("EmotionMaster/PostFeelWhatRecordListByDayNew", c -> {
            Store.User u = c.user();
            String day = u.get("feel", "Id", c.need("feelwhatid")).get("CreatedDate").getAsString().substring(0, 10);
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject r : k.feels(u, c.s("healingid"))) {
                if (!r.get("CreatedDate").getAsString().startsWith(day)) continue;
                JsonObject i = new JsonObject();
                for (String f : new String[]{"Id", "Name", "IconPath", "Content"}) i.add(f, r.get(f));
                i.addProperty("time", r.get("CreatedDate").getAsString().substring(11, 16));
                items.add(i);
            }
            JsonObject p = c.page(items);
            p.remove("PageCount");
            p.addProperty("riqi", day);
            return p;
        });
        s.on("EmotionMaster/PostFeelWhatRecord", c -> {
            JsonObject r = c.user().get("feel", "Id", c.need("feelwhatid"));
            JsonObject o = new JsonObject();
            for (String f : new String[]{"Id", "Name", "IconPath", "Content", "CreatedDate", "EmotionId"}) o.add(f, r.get(f));
            return o;
        });
        s.on("EmotionMaster/PostDeleteFeelWhatRecord", c -> {
            if (!c.user().remove("feel", "Id", c.need("feelwhatid"))) throw Call.fail("Record not found");
            return "";
        });
        s.on("EmotionMaster/PostDeleteFeelWhatRecordListByDay", c -> {
            Store.User u = c.user();
            String day = u.get("feel", "Id", c.need("feelwhatid")).get("CreatedDate").getAsString().substring(0, 10);
            u.list("feel").removeIf(r -> r.get("CreatedDate").getAsString().startsWith(day));
            return "";
        });
        s.on("SilkBagMaster/PostRecent20SilkBagList", c -> {
            c.user();
            List<JsonObject> used = new ArrayList<>();
            for (Store.User x : s.store.users.values()) {
                for (JsonObject b : x.list("silkBag")) {
                    if (b.get("used").getAsBoolean()) {
                        JsonObject i = new JsonObject();
                        i.addProperty("Id", b.get("Id").getAsString());
                        i.addProperty("UseTime", b.get("UseTime").getAsString());
                        i.addProperty("IconPath", s.content.avatar(x));
                        used.add(i);
                    }
                }
            }
            used.sort((a, b) -> b.get("UseTime").getAsString().compareTo(a.get("UseTime").getAsString()));
            JsonObject o = new JsonObject();
            o.add("Data", Store.array(used.subList(0, Math.min(20, used.size()))));
            return o;
        });
        s.on("SilkBagMaster/PostSilkBagList", c -> {
            Store.User u = c.user();
            boolean used = c.s("isused").equals("1");
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject b : u.list("silkBag")) {
                if (b.get("used").getAsBoolean() != used) continue;
                JsonObject i = new JsonObject();
                for (String f : new String[]{"Id", "CreatedDate", "Source", "UseTime"}) i.add(f, b.get(f));
                items.add(i);
            }
            return c.page(items);
        });
        s.on("SilkBagMaster/PostUsedSilkBag", c -> {
            Store.User u = c.user();
            // Without an id ("use now" on the bag list) the oldest bag not yet opened is used.
            JsonObject b = null;
            if (c.s("silkBagId").isEmpty()) {
                for (JsonObject x : u.list("silkBag")) if (!x.get("used").getAsBoolean()) b = x;
                if (b == null) throw Call.fail("No silk bag left");
            } else b = u.get("silkBag", "Id", c.s("silkBagId"));
            if (!b.get("used").getAsBoolean()) {
                JsonArray messages = s.data("silkBagMessages").getAsJsonArray();
                b.addProperty("content", messages.get((int) (Math.random() * messages.size())).getAsString());
                b.addProperty("used", true);
                b.addProperty("UseTime", Store.now());
            }
            JsonObject o = new JsonObject();
            o.addProperty("content", b.get("content").getAsString());
            o.addProperty("riqi", b.get("UseTime").getAsString().substring(0, 10));
            return o;
        });
    }

    /** Fills a soundscape's golden sentence index (the one with this id, else the first). */
    private void fillMusic(JsonObject m, String sentenceId) {
        JsonArray sentences = m.getAsJsonArray("GoldenSentenceList");
        int index = 0;
        for (int i = 0; i < sentences.size(); i++) {
            if (sentences.get(i).getAsJsonObject().get("Id").getAsString().equals(sentenceId)) index = i;
        }
        m.addProperty("GoldenSentenceIndex", index);
    }

    private JsonObject music(String id) {
        for (JsonElement e : s.data("healing").getAsJsonArray()) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("MusicList")) {
                if (m.getAsJsonObject().get("Id").getAsString().equals(id)) return m.getAsJsonObject();
            }
        }
        // The hourly songs of the main player (PostGetFilesrcList), named by their hour.
        JsonArray hours = s.data("hourMusic").getAsJsonArray();
        for (int h = 0; h < 24; h++) {
            if (id.equals("hour-" + h)) {
                JsonObject m = hours.get(h % hours.size()).getAsJsonObject().deepCopy();
                m.addProperty("Title", m.get("Name").getAsString());
                return m;
            }
        }
        throw Call.fail("Music not found");
    }

    /** The soundscape group (EmotionHomeItem) a music or group id belongs to, or null. */
    private JsonObject healing(String id) {
        for (JsonElement e : s.data("healing").getAsJsonArray()) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("Id").getAsString().equals(id)) return h;
            for (JsonElement m : h.getAsJsonArray("MusicList")) {
                if (m.getAsJsonObject().get("Id").getAsString().equals(id)) return h;
            }
        }
        return null;
    }

    private JsonObject feelWhat(String id) {
        for (JsonElement e : s.data("feelWhat").getAsJsonArray()) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw Call.fail("Unknown emotion");
    }

    private List<JsonObject> feels(Store.User u, String healingId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : u.list("feel")) {
            if (healingId.isEmpty() || healingId.equals(r.get("HealingId").getAsString())) l.add(r);
        }
        return l;
    }

    private JsonObject face(Store.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("UserId", u.id());
        o.addProperty("IconPath", s.content.avatar(u));
        return o;
    }

    private List<Store.User> practisedToday() {
        List<Store.User> l = new ArrayList<>();
        for (Store.User u : s.store.users.values()) {
            for (JsonObject t : u.list("emtTime")) {
                if (t.get("startTime").getAsString().startsWith(Store.today())) {
                    l.add(u);
                    break;
                }
            }
        }
        return l;
    }

    private JsonObject together(List<Store.User> today) {
        JsonObject o = new JsonObject();
        o.addProperty("content", today.size() + " people practised with you today");
        o.addProperty("contentbenci", today.size() + " people");
        o.addProperty("contenthuanhang", today.size() + " people\npractised with you today");
        return o;
    }

    /** Keeps a finished session's time rows and answers its summary (EmtFinish). */
    private Object finish(Call c) {
        Store.User u = c.user();
        String session = "", healingId = "";
        for (JsonElement e : c.arr("list")) {
            JsonObject t = e.getAsJsonObject();
            session = t.has("objectId") ? t.get("objectId").getAsString() : session;
            healingId = t.has("healingId") ? t.get("healingId").getAsString() : healingId;
        }
        Tools.keep(u, "emtTime", c.arr("list"));
        long sum = 0, duration = 0;
        Set<String> sessions = new LinkedHashSet<>(), days = new LinkedHashSet<>();
        for (JsonObject t : u.list("emtTime")) {
            sum += t.get("duration").getAsLong();
            if (t.get("objectId").getAsString().equals(session)) duration += t.get("duration").getAsLong();
            sessions.add(t.get("objectId").getAsString());
            days.add(t.get("startTime").getAsString().substring(0, Math.min(10, t.get("startTime").getAsString().length())));
        }
        JsonObject h = healing(healingId);
        JsonObject o = new JsonObject();
        o.addProperty("count", sessions.size());
        o.addProperty("day", String.valueOf(days.size()));
        o.addProperty("duration", duration / 60 + " min");
        o.addProperty("timedual", String.valueOf(duration / 60));
        o.addProperty("sumduration", String.valueOf(sum / 60));
        o.addProperty("content", "You have practised " + sessions.size() + " times on " + days.size() + " days");
        o.addProperty("healingmethodsname", h == null ? "" : h.get("Name").getAsString());
        o.addProperty("sharepath", s.fileBase() + "cover.png");
        o.addProperty("recordid", session);
        o.addProperty("feelWhatIndex", -1);
        o.add("feelwhatlist", s.data("feelWhat"));
        // A session of five minutes or more earns the day's silk bag.
        String bag = "";
        boolean hadToday = false;
        for (JsonObject b : u.list("silkBag")) hadToday |= b.get("CreatedDate").getAsString().startsWith(Store.today());
        if (duration >= 300 && !hadToday) {
            JsonObject b = new JsonObject();
            b.addProperty("CreatedDate", Store.now());
            b.addProperty("Source", "Emotion master");
            b.addProperty("UseTime", "");
            b.addProperty("used", false);
            bag = u.save("silkBag", "Id", "", b).get("Id").getAsString();
        }
        o.addProperty("silkbagid", bag);
        return o;
    }
}
