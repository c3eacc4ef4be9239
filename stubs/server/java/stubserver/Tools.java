// Stand-in for the app's backend, not the real one: usage uploads, breath, achievements and the week rank.
// Achievements are summed from what the app uploaded. Periods ("type"):
// 0 = today, 1 = this week, 2 = this month, 3 = all time.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Tools {
    /** Periods as the achievement tabs send them (tab i sends 3 - i: Day, Week, Month, Year); ALL is this server's own. */
    static final int DAY = 3, WEEK = 2, MONTH = 1, YEAR = 0, ALL = -1;
    private final StubServer s;

    private Tools(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Tools k = new Tools(s);
        s.on("StaticalTool/PostStaticalMusicListAndroid", c -> k.keep(c, "played"));
        s.on("StaticalTool/PostStaticalEmotionMasterListAndroid", c -> k.keep(c, "emtTime"));
        s.on("StaticalTool/PostStaticalEmotionMasterBackAndroid", c -> k.keep(c, "emtTime"));
        s.on("StatisticalClick/PostAddStatisticalClick", c -> k.click(c, c.s("type")));
        s.on("StatisticalClick/PostTimerClick", c -> k.click(c, "timer"));
        s.on("User/SetEveryDayShare", c -> k.click(c, "share" + c.s("codeType")));
        s.on("Breath/PostGetBreathList", c -> {
            c.user();
            JsonArray a = new JsonArray();
            for (JsonElement e : s.data("breath").getAsJsonArray()) {
                JsonObject b = e.getAsJsonObject();
                JsonObject i = new JsonObject();
                for (String f : new String[]{"Id", "BreathId", "Title", "SubTitle"}) i.add(f, b.get(f));
                a.add(i);
            }
            return a;
        });
        s.on("Breath/PostAddBreathNew", c -> {
            JsonObject b = k.breath(c.need("bid"));
            JsonObject r = new JsonObject();
            r.addProperty("bid", b.get("Id").getAsString());
            r.addProperty("time", c.i("time", 0));
            r.addProperty("date", Store.now());
            c.user().save("breath", "Id", "", r);
            return "";
        });
        s.on("Breath/PostGetBreathProductDetail", c -> {
            Store.User u = c.user();
            JsonObject b = k.breath(c.need("breid"));
            JsonObject p = s.content.product(b.get("ProductId").getAsString());
            JsonObject t = p.getAsJsonArray("Tracks").get(0).getAsJsonObject();
            JsonObject type = s.content.type(u, p, t);
            JsonObject o = new JsonObject();
            for (String f : new String[]{"Id", "BreathId", "Title", "ProductId"}) o.add(f, b.get(f));
            o.addProperty("Context", b.get("SubTitle").getAsString());
            o.addProperty("ProductDetailId", t.get("ProductDetailId").getAsString());
            o.addProperty("ProductType", p.get("ProductDetailType").getAsString());
            o.addProperty("IsFree", t.get("IsFree").getAsBoolean());
            o.addProperty("IsVIP", s.content.vip(u));
            o.addProperty("Color", p.get("Color").getAsString());
            o.addProperty("detailcolor", p.get("Color").getAsString());
            o.addProperty("ImageSrcSmall", p.get("ImageSrcSmall").getAsString());
            o.addProperty("ViewCount", type.get("ViewCount").getAsInt());
            o.addProperty("PaymentTipMessage", "");
            JsonObject ct = new JsonObject();
            for (String f : new String[]{"Id", "ImageSrc", "PdImageSrc", "PlaySrc", "ProductDetailType", "Title", "ViewCountStr", "ViewCount"}) {
                ct.add(f, type.get(f));
            }
            o.add("collectType", ct);
            return o;
        });
        s.on("Achievement/PostGetMyAchievementV2", c -> k.home(c.user()));
        s.on("Achievement/PostBreathStatistics", c -> {
            Store.User u = c.user();
            int period = c.i("type", DAY);
            JsonObject o = new JsonObject();
            o.add("chart", k.breathChart(u, period));
            JsonObject digit = new JsonObject();
            digit.addProperty("summinute", String.valueOf(k.seconds(u, "breath", period) / 60));
            digit.addProperty("count", String.valueOf(k.rows(u, "breath", period).size()));
            digit.addProperty("continuityday", k.streak(u, "breath"));
            o.add("digit", digit);
            return o;
        });
        s.on("Achievement/PostBreathListStatistics", c -> {
            Store.User u = c.user();
            JsonObject o = new JsonObject();
            JsonObject chart = k.breathChart(u, c.i("type", DAY));
            o.add("chart", chart);
            o.addProperty("sum", String.valueOf(k.rows(u, "breath", c.i("type", DAY)).size()));
            return o;
        });
        s.on("Achievement/PostBreathListRecord", c -> {
            Store.User u = c.user();
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject r : k.rows(u, "breath", c.i("type", DAY))) {
                JsonObject b = k.breath(r.get("bid").getAsString());
                JsonObject i = new JsonObject();
                i.addProperty("Id", r.get("Id").getAsString());
                i.addProperty("Name", b.get("Title").getAsString());
                i.addProperty("IconPath", b.get("Icon").getAsString());
                i.addProperty("CreatedDate", r.get("date").getAsString());
                i.addProperty("Time", r.get("time").getAsInt() / 60 + ":" + String.format("%02d", r.get("time").getAsInt() % 60));
                days.computeIfAbsent(r.get("date").getAsString().substring(0, 10), x -> new JsonArray()).add(i);
            }
            return c.page(k.groups(days), "list");
        });
        s.on("Achievement/PostMoodCornerAllStatistics", c -> {
            Store.User u = c.user();
            int period = c.i("type", DAY);
            List<JsonObject> feels = k.rows(u, "feel", period);
            JsonObject corner = new JsonObject();
            corner.addProperty("count", String.valueOf(feels.size()));
            corner.add("list", k.moodCounts(feels, true));
            JsonObject emotion = new JsonObject();
            emotion.addProperty("count", String.valueOf(k.sessions(u, period)));
            emotion.addProperty("count_feelwhat", String.valueOf(feels.size()));
            emotion.addProperty("continuityday", String.valueOf(k.streak(u, "feel")));
            JsonObject o = new JsonObject();
            o.add("corner", corner);
            o.add("emotion", emotion);
            return o;
        });
        s.on("Achievement/PostMoodCornerListStatistics", c -> {
            List<JsonObject> feels = k.rows(c.user(), "feel", c.i("type", DAY));
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(feels.size()));
            o.add("list", k.moodCounts(feels, false));
            return o;
        });
        s.on("Achievement/PostEmotionAllStatistics", c -> {
            Store.User u = c.user();
            int period = c.i("type", DAY);
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(k.sessions(u, period)));
            o.addProperty("sum", String.valueOf(k.seconds(u, "emtTime", period) / 60));
            o.addProperty("maxcontinuity", k.streak(u, "emtTime"));
            Map<String, Long> byHealing = new LinkedHashMap<>();
            for (JsonObject t : k.rows(u, "emtTime", period)) {
                byHealing.merge(t.has("healingId") ? t.get("healingId").getAsString() : "", t.get("duration").getAsLong(), Long::sum);
            }
            List<Map.Entry<String, Long>> top = new ArrayList<>(byHealing.entrySet());
            top.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            for (int i = 1; i <= 3; i++) {
                Map.Entry<String, Long> e = i <= top.size() ? top.get(i - 1) : null;
                JsonObject h = e == null ? null : k.healing(e.getKey());
                o.addProperty("item" + i + "_icon", h == null ? "" : h.get("Icon").getAsString());
                o.addProperty("item" + i + "_str", h == null ? "" : h.get("Name").getAsString());
                o.addProperty("item" + i + "_sum", e == null ? "0" : String.valueOf(e.getValue() / 60));
            }
            return o;
        });
        s.on("Achievement/PostEmotionListStatistics", c -> {
            Store.User u = c.user();
            Map<String, JsonObject> sessions = new LinkedHashMap<>();
            for (JsonObject t : k.rows(u, "emtTime", c.i("type", DAY))) {
                JsonObject i = sessions.computeIfAbsent(t.get("objectId").getAsString(), id -> {
                    JsonObject h = k.healing(t.has("healingId") ? t.get("healingId").getAsString() : "");
                    JsonObject n = new JsonObject();
                    n.addProperty("Id", id);
                    n.addProperty("Name", h == null ? "" : h.get("Name").getAsString());
                    n.addProperty("IconPath", h == null ? "" : h.get("Icon").getAsString());
                    n.addProperty("AchievementIcon", h == null ? "" : h.get("Icon").getAsString());
                    n.addProperty("CreatedDate", t.get("startTime").getAsString());
                    n.addProperty("Duration", "0");
                    return n;
                });
                i.addProperty("Duration", String.valueOf(Long.parseLong(i.get("Duration").getAsString()) + t.get("duration").getAsLong() / 60));
            }
            Map<String, JsonArray> days = new LinkedHashMap<>();
            for (JsonObject i : sessions.values()) {
                days.computeIfAbsent(i.get("CreatedDate").getAsString().substring(0, 10), x -> new JsonArray()).add(i);
            }
            return c.page(k.groups(days), "list");
        });
        s.on("Achievement/PostLoveYourSeletListRecordV2", c -> {
            Store.User u = c.user();
            int period = c.i("type", DAY);
            long music = k.played(u, "music", period), night = k.played(u, "night", period), yoga = k.played(u, "yoga", period);
            long play = k.seconds(u, "run", period), sum = music + night + yoga + play;
            JsonObject o = new JsonObject();
            o.addProperty("count", String.valueOf(k.rows(u, "played", period).size()));
            o.addProperty("maxcontinuity", k.streak(u, "played"));
            o.addProperty("sumhour", (int) (sum / 3600));
            o.addProperty("summinute", (int) (sum / 60 % 60));
            o.add("music", k.part("Courses", "#7FA0C8", music, sum));
            o.add("nighttalk", k.part("Meditation", "#506080", night, sum));
            o.add("yoga", k.part("Video", "#60A080", yoga, sum));
            o.add("play", k.part("Running", "#C8A07F", play, sum));
            return o;
        });
        s.on("User/PostWeekStudyList", c -> {
            Store.User me = c.user();
            List<Store.User> ranked = k.weekRanking();
            List<JsonElement> items = new ArrayList<>();
            for (Store.User x : ranked) {
                JsonObject i = new JsonObject();
                i.addProperty("loginId", x.id());
                i.addProperty("userName", x.info.get("Name").getAsString());
                i.addProperty("IconPath", s.content.avatar(x));
                i.addProperty("ViewTime", String.valueOf(k.total(x, WEEK) / 60));
                i.addProperty("studySort", String.valueOf(items.size() + 1));
                items.add(i);
            }
            JsonObject page = c.page(items);
            JsonObject rank = new JsonObject();
            rank.addProperty("UserStudyLong", String.valueOf(k.total(me, WEEK) / 60));
            rank.addProperty("Userranking", ranked.contains(me) ? String.valueOf(ranked.indexOf(me) + 1) : "");
            rank.add("WeekRanking", page.remove("Data"));
            page.remove("PageCount");
            page.add("Data", rank);
            return page;
        });
    }

    /** Keeps uploaded time rows (AudioTime, VideoTime or EmtTime) under the user. */
    private Object keep(Call c, String kind) {
        keep(c.user(), kind, c.arr("list"));
        return "";
    }

    /** Adds time rows, skipping any already uploaded (same object, start and end). */
    static void keep(Store.User u, String kind, JsonArray rows) {
        for (JsonElement e : rows) {
            JsonObject r = e.getAsJsonObject();
            boolean seen = false;
            for (JsonObject o : u.list(kind)) {
                seen |= String.valueOf(o.get("objectId")).equals(String.valueOf(r.get("objectId")))
                        && String.valueOf(o.get("startTime")).equals(String.valueOf(r.get("startTime")))
                        && String.valueOf(o.get("endTime")).equals(String.valueOf(r.get("endTime")));
            }
            if (!seen) u.list(kind).add(0, r);
        }
    }

    private Object click(Call c, String what) {
        JsonObject r = new JsonObject();
        r.addProperty("what", what);
        r.addProperty("date", Store.now());
        c.user().list("click").add(0, r);
        return "";
    }

    private JsonObject breath(String id) {
        for (JsonElement e : s.data("breath").getAsJsonArray()) {
            if (e.getAsJsonObject().get("Id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw Call.fail("Breath not found");
    }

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

    private static String dateOf(JsonObject r) {
        for (String f : new String[]{"startTime", "date", "CreatedDate"}) {
            if (r.has(f) && r.get(f).getAsString().length() >= 10) return r.get(f).getAsString().substring(0, 10);
        }
        return "";
    }

    private static boolean inPeriod(String date, int period) {
        if (period == ALL) return true;
        if (date.isEmpty()) return false;
        LocalDate d = LocalDate.parse(date), today = LocalDate.now();
        if (period == DAY) return d.equals(today);
        if (period == WEEK) return !d.isBefore(today.with(DayOfWeek.MONDAY)) && !d.isAfter(today);
        if (period == MONTH) return d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
        return d.getYear() == today.getYear();
    }

    List<JsonObject> rows(Store.User u, String kind, int period) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : u.list(kind)) if (inPeriod(dateOf(r), period)) l.add(r);
        return l;
    }

    /** Seconds in a kind's rows ("duration" or, for breath and runs, "time"/"second"). */
    long seconds(Store.User u, String kind, int period) {
        long sum = 0;
        for (JsonObject r : rows(u, kind, period)) {
            for (String f : new String[]{"duration", "time", "second"}) {
                if (r.has(f)) {
                    sum += r.get(f).getAsLong();
                    break;
                }
            }
        }
        return sum;
    }

    /** Seconds of played courses of one kind: "yoga" (video), "night" (meditation packs) or "music". */
    private long played(Store.User u, String what, int period) {
        long sum = 0;
        for (JsonObject r : rows(u, "played", period)) {
            JsonObject t = s.content.findTrack(r.get("objectId").getAsString());
            String type = t == null ? "" : s.content.product(t.get("ProductId").getAsString()).get("ProductDetailType").getAsString();
            String kind = type.equals("1") || type.equals("7") ? "yoga" : type.equals("9") ? "night" : "music";
            if (kind.equals(what)) sum += r.get("duration").getAsLong();
        }
        return sum;
    }

    private long total(Store.User u, int period) {
        return seconds(u, "played", period) + seconds(u, "emtTime", period) + seconds(u, "breath", period);
    }

    private int sessions(Store.User u, int period) {
        Set<String> ids = new TreeSet<>();
        for (JsonObject t : rows(u, "emtTime", period)) ids.add(t.get("objectId").getAsString());
        return ids.size();
    }

    /** Days in a row, up to today, with a row of this kind. */
    private int streak(Store.User u, String kind) {
        Set<String> days = new TreeSet<>();
        for (JsonObject r : u.list(kind)) days.add(dateOf(r));
        int n = 0;
        for (LocalDate d = LocalDate.now(); days.contains(d.toString()); d = d.minusDays(1)) n++;
        return n;
    }

    private Set<String> allDays(Store.User u) {
        Set<String> days = new TreeSet<>();
        for (String kind : new String[]{"played", "emtTime", "breath", "feel", "run"}) {
            for (JsonObject r : u.list(kind)) days.add(dateOf(r));
        }
        days.remove("");
        return days;
    }

    private JsonObject breathChart(Store.User u, int period) {
        Map<String, JsonObject> byBreath = new LinkedHashMap<>();
        int count = 0;
        for (JsonObject r : rows(u, "breath", period)) {
            JsonObject b = breath(r.get("bid").getAsString());
            JsonObject i = byBreath.computeIfAbsent(b.get("Id").getAsString(), id -> {
                JsonObject n = new JsonObject();
                n.addProperty("BId", id);
                n.addProperty("Name", b.get("Title").getAsString());
                n.addProperty("IconPath", b.get("Icon").getAsString());
                n.addProperty("AchievementColor", b.get("Color").getAsString());
                n.addProperty("Count", 0);
                n.addProperty("Time", 0);
                return n;
            });
            int time = i.get("Time").getAsInt() + r.get("time").getAsInt();
            i.addProperty("Time", time);
            i.addProperty("Count", i.get("Count").getAsInt() + 1);
            i.addProperty("Hour", time / 3600);
            i.addProperty("Minute", time / 60 % 60);
            i.addProperty("TimeStr", time / 60 + " min");
            count += r.get("time").getAsInt();
        }
        JsonObject chart = new JsonObject();
        chart.addProperty("count", count);
        chart.add("list", Store.array(new ArrayList<>(byBreath.values())));
        return chart;
    }

    private JsonArray moodCounts(List<JsonObject> feels, boolean withColor) {
        JsonArray a = new JsonArray();
        for (JsonElement e : s.data("feelWhat").getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            int n = 0;
            for (JsonObject r : feels) if (r.get("EmotionId").getAsString().equals(f.get("Id").getAsString())) n++;
            JsonObject i = new JsonObject();
            i.addProperty("Name", f.get("Name").getAsString());
            i.addProperty("IconPath", f.get("IconPath").getAsString());
            i.addProperty("Count", n);
            i.addProperty("CountStr", String.valueOf(n));
            if (withColor) {
                i.addProperty("EmotionId", f.get("Id").getAsString());
                i.addProperty("AchieveColor", f.get("SelectColor").getAsString());
            }
            a.add(i);
        }
        return a;
    }

    /** Day groups {name, list} for the paged history lists; a day's first row carries the date as IsFirst, the header the app shows. */
    private List<JsonElement> groups(Map<String, JsonArray> days) {
        List<JsonElement> l = new ArrayList<>();
        for (Map.Entry<String, JsonArray> e : days.entrySet()) {
            JsonArray rows = e.getValue();
            for (int n = 0; n < rows.size(); n++) rows.get(n).getAsJsonObject().addProperty("IsFirst", n == 0 ? e.getKey() : "");
            JsonObject g = new JsonObject();
            g.addProperty("name", e.getKey());
            g.add("list", rows);
            l.add(g);
        }
        return l;
    }

    private JsonObject part(String name, String color, long seconds, long sum) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("color", color);
        o.addProperty("hour", (int) (seconds / 3600));
        o.addProperty("minute", (int) (seconds / 60 % 60));
        o.addProperty("percentage", sum == 0 ? 0 : (int) (seconds * 100 / sum));
        return o;
    }

    private JsonObject time(String name, long seconds) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("icon", s.fileBase() + "icon.png");
        o.addProperty("hour", (int) (seconds / 3600));
        o.addProperty("minute", (int) (seconds / 60 % 60));
        return o;
    }

    private List<Store.User> weekRanking() {
        List<Store.User> l = new ArrayList<>();
        for (Store.User x : s.store.users.values()) if (total(x, WEEK) > 0) l.add(x);
        l.sort((a, b) -> Long.compare(total(b, WEEK), total(a, WEEK)));
        return l;
    }

    private JsonObject home(Store.User u) {
        JsonObject o = new JsonObject();
        o.add("breath", time("Breath", seconds(u, "breath", ALL)));
        JsonObject emotion = new JsonObject();
        emotion.addProperty("name", "Emotion master");
        emotion.addProperty("icon", s.fileBase() + "icon.png");
        emotion.addProperty("minute", String.valueOf(seconds(u, "emtTime", ALL) / 60));
        o.add("emotion", emotion);
        JsonObject feel = new JsonObject();
        feel.addProperty("name", "Mood corner");
        feel.addProperty("icon", s.fileBase() + "icon.png");
        feel.addProperty("count", String.valueOf(u.list("feel").size()));
        o.add("feelwhat", feel);
        o.add("music", time("Courses", played(u, "music", ALL)));
        o.add("night", time("Meditation", played(u, "night", ALL)));
        o.add("yoga", time("Video", played(u, "yoga", ALL)));
        o.add("userExercise", time("Running", seconds(u, "run", ALL)));
        o.add("play", time("Play", 0));
        JsonObject title = new JsonObject();
        long all = total(u, ALL) + seconds(u, "run", ALL);
        title.addProperty("days", allDays(u).size());
        title.addProperty("summinute", String.valueOf(all / 60));
        title.addProperty("sharesumminute", all / 60);
        title.addProperty("todayminute", String.valueOf((total(u, DAY) + seconds(u, "run", DAY)) / 60));
        o.add("title", title);
        List<Store.User> ranked = weekRanking();
        JsonObject week = time("Week rank", total(u, WEEK));
        week.addProperty("isRankingList", ranked.contains(u));
        week.addProperty("rank", ranked.indexOf(u) + 1);
        week.addProperty("percentage", ranked.isEmpty() || !ranked.contains(u) ? 0
                : 100 * (ranked.size() - ranked.indexOf(u)) / ranked.size());
        o.add("weeklist", week);
        o.addProperty("Content", allDays(u).isEmpty() ? "Start your first practice today" : "Keep going, you are doing well");
        return o;
    }
}
