// Stand-in for the app's backend, not the real one: running. Runs the app uploads are
// kept per user and summed per day, week, month and year; music and tips come from data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

final class Run {
    private final StubServer s;
    private final Map<String, Integer> plays = new HashMap<>();

    private Run(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Run k = new Run(s);
        String p = "UserExercise/";
        s.on(p + "PostUnlockUserExercise", c -> Luck.trialLock(c.user(), "run"));
        s.on(p + "PostGetMyClockInDay", c -> {
            Store.User u = c.user();
            LocalDate day = c.s("date").isEmpty() ? LocalDate.now() : Life.date(c.s("date"));
            List<JsonObject> runs = k.runs(u, day.toString());
            JsonObject o = new JsonObject();
            k.sums(o, runs, false);
            o.add("goal", k.goal(u));
            JsonArray chart = new JsonArray();
            LocalDate monday = day.with(DayOfWeek.MONDAY);
            for (int i = 0; i < 7; i++) chart.add(k.chartItem(monday.plusDays(i).toString(), k.runs(u, monday.plusDays(i).toString())));
            o.add("chartList", k.chart(chart));
            o.add("dayList", k.items(runs));
            o.addProperty("dateStr", day.toString());
            return o;
        });
        s.on(p + "PostGetMyClockInMonthV2", c -> {
            Store.User u = c.user();
            LocalDate first = LocalDate.of(c.i("year", LocalDate.now().getYear()), c.i("month", LocalDate.now().getMonthValue()), 1);
            String prefix = first.toString().substring(0, 7);
            JsonArray chart = new JsonArray();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) chart.add(k.chartItem(d.toString(), k.runs(u, d.toString())));
            return k.period(u, prefix, chart);
        });
        s.on(p + "PostGetMyClockInYearV2", c -> {
            Store.User u = c.user();
            String year = String.valueOf(c.i("year", LocalDate.now().getYear()));
            JsonArray chart = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                String prefix = year + String.format("-%02d", m);
                chart.add(k.chartItem(prefix, k.runs(u, prefix)));
            }
            return k.period(u, year, chart);
        });
        s.on(p + "PostGetMyClockInV2", c -> {
            Store.User u = c.user();
            List<JsonObject> all = k.runs(u, "");
            Set<String> days = days(all);
            long seconds = 0;
            for (JsonObject r : all) seconds += r.get("second").getAsLong();
            JsonObject o = new JsonObject();
            o.addProperty("clockIn", days.size());
            k.time(o, seconds);
            // With no run yet the first day is today, so the day view offers no earlier day.
            o.addProperty("myFirstDay", days.isEmpty() ? LocalDate.now().toString() : days.iterator().next());
            return o;
        });
        s.on(p + "PostgetAllMyUserExerciseList", c -> {
            JsonArray items = k.items(k.runs(c.user(), ""));
            String month = "";
            List<JsonObject> l = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                JsonObject it = items.get(i).getAsJsonObject();
                String m = it.get("createdDate").getAsString().substring(0, 7);
                it.addProperty("IsDisplay", !m.equals(month));
                it.addProperty("Month", m);
                month = m;
                l.add(it);
            }
            JsonObject page = c.page(l);
            page.remove("PageCount");
            return page;
        });
        s.on(p + "PostGetMyUserExerciseDayCount", c -> {
            List<JsonObject> all = k.runs(c.user(), "");
            long seconds = 0;
            for (JsonObject r : all) seconds += r.get("second").getAsLong();
            JsonObject o = new JsonObject();
            // The share cards show this count as days run, not runs.
            o.addProperty("count", days(all).size());
            o.addProperty("time", String.valueOf(seconds / 60));
            return o;
        });
        s.on(p + "PostAddMyStepNumber", c -> {
            Store.User u = c.user();
            JsonObject r = new JsonObject();
            r.addProperty("stepNumber", c.i("stepNumber", 0));
            r.addProperty("second", c.i("second", 0));
            r.addProperty("distance", c.d("distance"));
            r.addProperty("heat", c.d("heat"));
            r.addProperty("type", c.s("type"));
            r.addProperty("setType", c.s("setType"));
            r.addProperty("startTime", time(c.s("startTime")));
            r.addProperty("endTime", time(c.s("endTime")));
            r.addProperty("createdDate", time(c.s("startTime")));
            r.addProperty("mood", -1);
            JsonObject saved = u.save("run", "userExerciseId", "", r);
            JsonObject o = new JsonObject();
            o.addProperty("userExerciseId", saved.get("userExerciseId").getAsString());
            o.addProperty("minute", String.valueOf(c.i("second", 0) / 60));
            return o;
        });
        s.on(p + "PostupdateMyUserExerciseMood", c -> {
            c.user().get("run", "userExerciseId", c.need("userExerciseId")).addProperty("mood", c.i("mood", 0));
            return "";
        });
        s.on(p + "PostGetMyUserExerciseShare", c -> {
            Store.User u = c.user();
            JsonObject r = u.get("run", "userExerciseId", c.need("userExerciseId"));
            List<JsonObject> all = k.runs(u, "");
            JsonObject o = new JsonObject();
            for (String f : new String[]{"createdDate", "setType", "type"}) o.add(f, r.get(f));
            long second = r.get("second").getAsLong();
            o.addProperty("days", days(all).size());
            o.addProperty("distance", String.format("%.2f", r.get("distance").getAsDouble() / 1000));
            o.addProperty("heat", String.valueOf(Math.round(r.get("heat").getAsDouble())));
            o.addProperty("minute", String.valueOf(second / 60));
            o.addProperty("stepNumber", r.get("stepNumber").getAsString());
            o.addProperty("strideFrequency", String.valueOf(second < 60 ? 0 : r.get("stepNumber").getAsLong() * 60 / second));
            o.addProperty("typeStr", typeName(r));
            o.addProperty("mapData", "");
            o.addProperty("thisIsContent", "Run number " + (all.size() - all.indexOf(r)) + ". Well done!");
            o.addProperty("xh", all.size() - all.indexOf(r));
            return o;
        });
        s.on(p + "PostSaveMyGoal", c -> {
            JsonObject g = new JsonObject();
            g.addProperty("type", c.i("type", 0));
            g.addProperty("goal", c.d("goal"));
            c.user().settings.add("runGoal", g);
            return "";
        });
        s.on(p + "PostUserExerciseMusicList", c -> {
            c.user();
            JsonArray a = s.data("runMusic").getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonObject m = a.get(i).getAsJsonObject();
                m.addProperty("viewCount", String.valueOf(k.plays.getOrDefault(m.get("objectId").getAsString(), 0)));
            }
            return a;
        });
        s.on(p + "PostSaveUserExerciseMusicViewCount", c -> {
            c.user();
            k.plays.merge(c.need("objectId"), 1, Integer::sum);
            return new JsonObject();
        });
        s.on(p + "PostPersonalleaderboardByMonday", c -> {
            Store.User me = c.user();
            String monday = LocalDate.now().with(DayOfWeek.MONDAY).toString();
            List<Store.User> ranked = new ArrayList<>();
            Map<Store.User, Long> steps = new HashMap<>();
            for (Store.User x : s.store.users.values()) {
                long n = 0;
                for (JsonObject r : k.runs(x, "")) {
                    if (r.get("createdDate").getAsString().compareTo(monday) >= 0) n += r.get("stepNumber").getAsLong();
                }
                steps.put(x, n);
                if (n > 0) ranked.add(x);
            }
            ranked.sort((a, b) -> Long.compare(steps.get(b), steps.get(a)));
            List<JsonObject> items = new ArrayList<>();
            for (Store.User x : ranked) {
                JsonObject i = new JsonObject();
                i.addProperty("exerciseWeekId", x.id() + monday);
                i.addProperty("iconPath", s.content.avatar(x));
                i.addProperty("name", x.info.get("Name").getAsString());
                i.addProperty("stepNumber", String.valueOf(steps.get(x)));
                items.add(i);
            }
            JsonObject list = c.page(items);
            list.remove("PageCount");
            JsonObject user = new JsonObject();
            user.addProperty("iconPath", s.content.avatar(me));
            user.addProperty("name", me.info.get("Name").getAsString());
            user.addProperty("stepNumber", String.valueOf(steps.get(me)));
            user.addProperty("weekRank", ranked.contains(me) ? String.valueOf(ranked.indexOf(me) + 1) : "");
            JsonObject o = new JsonObject();
            o.add("list", list);
            o.add("userInfo", user);
            return o;
        });
        s.on(p + "PostGetUserExerciseTipsList", c -> {
            c.user();
            return s.data("runKnowledge");
        });
    }

    /** A time the app sent (epoch millis or seconds, or text) as yyyy-MM-dd HH:mm:ss. */
    static String time(String t) {
        if (t.matches("\\d{10,13}")) {
            long ms = Long.parseLong(t) * (t.length() == 10 ? 1000 : 1);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
        }
        return t.isEmpty() ? Store.now() : t;
    }

    /** The user's runs whose date starts with prefix, newest first. */
    private List<JsonObject> runs(Store.User u, String prefix) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject r : u.list("run")) if (r.get("createdDate").getAsString().startsWith(prefix)) l.add(r);
        return l;
    }

    private JsonObject goal(Store.User u) {
        if (u.settings.has("runGoal")) return u.settings.getAsJsonObject("runGoal").deepCopy();
        JsonObject g = new JsonObject();
        g.addProperty("type", 0);
        g.addProperty("goal", 30);
        return g;
    }

    /** Adds distance (in km: runs are saved in metres, as the app sends them), heat, minute and stepNumber (as numbers, or as text for the month and year). */
    private void sums(JsonObject o, List<JsonObject> runs, boolean text) {
        double distance = 0, heat = 0;
        long seconds = 0, steps = 0;
        for (JsonObject r : runs) {
            distance += r.get("distance").getAsDouble() / 1000;
            heat += r.get("heat").getAsDouble();
            seconds += r.get("second").getAsLong();
            steps += r.get("stepNumber").getAsLong();
        }
        if (text) {
            o.addProperty("distance", String.format("%.2f", distance));
            o.addProperty("heat", String.valueOf(Math.round(heat)));
            o.addProperty("minute", String.valueOf(seconds / 60));
            o.addProperty("stepNumber", String.valueOf(steps));
            o.addProperty("hour", String.format("%.1f", seconds / 3600.0));
            o.addProperty("count", String.valueOf(runs.size()));
        } else {
            o.addProperty("distance", distance);
            o.addProperty("heat", heat);
            o.addProperty("minute", seconds / 60);
            o.addProperty("stepNumber", steps);
        }
    }

    private void time(JsonObject o, long seconds) {
        o.addProperty("displayTime", seconds < 3600 ? String.valueOf(seconds / 60) : String.format("%.1f", seconds / 3600.0));
        o.addProperty("displayUnit", seconds < 3600 ? "min" : "h");
    }

    private JsonObject chartItem(String date, List<JsonObject> runs) {
        JsonObject i = new JsonObject();
        sums(i, runs, false);
        i.addProperty("heat", String.valueOf(Math.round(i.get("heat").getAsDouble())));
        i.addProperty("date", date);
        return i;
    }

    private JsonObject chart(JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("count", items.size());
        o.add("list", items);
        return o;
    }

    /** The days (yyyy-MM-dd) that have runs, earliest first. */
    private static Set<String> days(List<JsonObject> runs) {
        Set<String> days = new TreeSet<>();
        for (JsonObject r : runs) days.add(r.get("createdDate").getAsString().substring(0, 10));
        return days;
    }

    /** What a run is called on its share card and in the history: the odd (no-map) types are indoor runs. */
    private static String typeName(JsonObject r) {
        return r.get("type").getAsInt() % 2 == 1 ? "Indoor run" : "Outdoor run";
    }

    private JsonArray items(List<JsonObject> runs) {
        JsonArray a = new JsonArray();
        for (JsonObject r : runs) {
            JsonObject i = new JsonObject();
            for (String f : new String[]{"userExerciseId", "createdDate"}) i.add(f, r.get(f));
            i.addProperty("type", typeName(r)); // the history row's title
            i.addProperty("distance", String.format("%.2f", r.get("distance").getAsDouble() / 1000));
            i.addProperty("heat", String.valueOf(Math.round(r.get("heat").getAsDouble())));
            i.addProperty("minute", r.get("second").getAsInt() / 60);
            i.addProperty("stepNumber", r.get("stepNumber").getAsString());
            i.addProperty("iconPath", s.fileBase() + "icon.png");
            i.addProperty("IsDisplay", false);
            i.addProperty("Month", r.get("createdDate").getAsString().substring(0, 7));
            a.add(i);
        }
        return a;
    }

    private JsonObject period(Store.User u, String prefix, JsonArray chart) {
        List<JsonObject> runs = runs(u, prefix);
        JsonObject o = new JsonObject();
        sums(o, runs, true);
        long seconds = 0;
        for (JsonObject r : runs) seconds += r.get("second").getAsLong();
        time(o, seconds);
        o.addProperty("dateStr", prefix);
        o.add("chartList", chart(chart));
        o.add("dayList", items(runs));
        return o;
    }
}
