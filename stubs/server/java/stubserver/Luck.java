// Stand-in for the app's backend, not the real one: the birth chart ("eight characters").
// Pillars are worked out here: year and month from the solar year (months change near the 6th, the
// year at Feb 4), the day from the Julian day number, the hour from the chosen two-hour slot.
// Lunar birthdays are taken as given (no lunar-to-solar conversion). Texts come from data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

final class Luck {
    static final String STEMS = "甲乙丙丁戊己庚辛壬癸", BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    static final String ELEMENTS = "木火土金水", ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    static final String[] COLORS = {"#FF28795E", "#FFCE404D", "#FF8C6D25", "#FFD3A72F", "#FF595656"};
    /** Element of each branch, and the stems hidden in it. */
    static final int[] BRANCH_ELEMENT = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};
    static final String[] HIDDEN = {"癸", "己癸辛", "甲丙戊", "乙", "戊乙癸", "丙戊庚", "丁己", "己丁乙", "庚壬戊", "辛", "戊辛丁", "壬甲"};
    /** Trial days before the feature asks for VIP. */
    static final int TRIAL_DAYS = 7;

    private final StubServer s;

    private Luck(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Luck k = new Luck(s);
        String p = "EightCharacters/";
        s.on(p + "PostMyMytalentIsOpen", c -> {
            JsonObject o = trialLock(c.user(), "luck");
            o.addProperty("isOpen", true);
            return o;
        });
        s.on(p + "PostcalculationMytalentV2", c -> k.result(c.user(), k.save(c, "")));
        s.on(p + "PostUpdateMyUserInfo", c -> k.result(c.user(), k.save(c, c.need("mytalenId"))));
        s.on(p + "PostMyUserInfoListV2", c -> {
            Store.User u = c.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject r : u.list("luck")) {
                if (!r.get("name").getAsString().contains(c.s("name"))) continue;
                JsonObject i = r.deepCopy();
                i.addProperty("timeHourSortStr", r.get("timeHourSort").getAsInt() >= 13 ? "时辰未知"
                        : BRANCHES.charAt(r.get("timeHourSort").getAsInt() % 12) + "时");
                i.addProperty("birthdayStr", r.get("birthday").getAsString() + (r.get("isLunar").getAsBoolean() ? " (农历)" : ""));
                JsonArray pillars = new JsonArray();
                for (int[] pillar : pillars(r)) {
                    if (pillar == null) continue;
                    pillars.add(k.named(STEMS.charAt(pillar[0]), pillar[0] / 2));
                    pillars.add(k.named(BRANCHES.charAt(pillar[1]), BRANCH_ELEMENT[pillar[1]]));
                }
                i.add("heavenStemEarth", pillars);
                l.add(i);
            }
            JsonObject page = c.page(l);
            page.remove("PageCount");
            return page;
        });
        s.on(p + "PostgetMytalentV2", c -> {
            Store.User u = c.user();
            return k.result(u, u.get("luck", "mytalenId", c.need("mytalenId")));
        });
        s.on(p + "PostDelMyUserInfo", c -> {
            if (!c.user().remove("luck", "mytalenId", c.need("mytalenId"))) throw Call.fail("Record not found");
            return "";
        });
        s.on(p + "PostgetEightData", c -> {
            JsonObject r = c.user().get("luck", "mytalenId", c.need("mytalenId"));
            LocalDate b = Life.date(r.get("birthday").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("sex", r.get("sex").getAsInt() == 1 ? "男" : "女");
            o.addProperty("zodiac", String.valueOf(ZODIAC.charAt(pillars(r)[0][1])));
            o.addProperty("solarBirthday", r.get("isLunar").getAsBoolean() ? "" : b.toString());
            o.addProperty("lunarBirthday", r.get("isLunar").getAsBoolean() ? b.toString() : "");
            LocalDate term = b.withDayOfMonth(b.getDayOfMonth() >= termDay(b.getMonthValue()) ? termDay(b.getMonthValue()) : 1);
            o.addProperty("solorTermF", term.withDayOfMonth(termDay(term.getMonthValue())).toString());
            o.addProperty("solorTerml", term.plusMonths(1).withDayOfMonth(termDay(term.plusMonths(1).getMonthValue())).toString());
            o.addProperty("transportationTime", startAge(r) + "岁起运");
            return o;
        });
        s.on(p + "PostgetMytalentYear", c -> {
            JsonObject r = c.user().get("luck", "mytalenId", c.need("mytalenId"));
            int first = birthYear(r) + startAge(r) + 10 * c.i("decadeFortuneIndex", 0);
            JsonArray l = new JsonArray();
            for (int y = first; y < first + 10; y++) {
                l.add(k.cell(y + "", (y - birthYear(r)) + "岁", yearPillar(y), y == LocalDate.now().getYear()));
            }
            JsonObject o = k.owner(r);
            o.addProperty("yearTitle", first + "-" + (first + 9));
            o.add("list", l);
            return o;
        });
        s.on(p + "PostgetMytalentMonth", c -> {
            JsonObject r = c.user().get("luck", "mytalenId", c.need("mytalenId"));
            int year = k.year(c, r);
            JsonArray l = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                LocalDate d = LocalDate.of(year, m, 15);
                LocalDate now = LocalDate.now();
                l.add(k.cell(m + "月", termDay(m) + "日起", monthPillar(d), now.getYear() == year && now.getMonthValue() == m));
            }
            JsonObject o = k.owner(r);
            o.add("list", l);
            return o;
        });
        s.on(p + "PostgetMytalentDay", c -> {
            JsonObject r = c.user().get("luck", "mytalenId", c.need("mytalenId"));
            LocalDate first = LocalDate.of(k.year(c, r), c.i("monthIndex", 0) + 1, 1);
            JsonArray l = new JsonArray();
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                l.add(k.cell(d.getDayOfMonth() + "日", "", dayPillar(d), d.equals(LocalDate.now())));
            }
            JsonObject o = k.owner(r);
            o.add("list", l);
            return o;
        });
        s.on(p + "PostgetMytalentHour", c -> {
            JsonObject r = c.user().get("luck", "mytalenId", c.need("mytalenId"));
            LocalDate d = LocalDate.of(k.year(c, r), c.i("monthIndex", 0) + 1, c.i("dayIndex", 0) + 1);
            JsonArray l = new JsonArray();
            for (int h = 0; h < 12; h++) {
                l.add(k.cell(BRANCHES.charAt(h) + "时", String.format("%02d:00", (h * 2 + 23) % 24), hourPillar(dayPillar(d)[0], h), false));
            }
            JsonObject o = k.owner(r);
            o.add("list", l);
            return o;
        });
        s.on(p + "PostgetNeutralHarmonious", c -> {
            JsonObject r = c.user().get("luck", "mytalenId", c.need("mytalenId"));
            List<int[]> ps = new ArrayList<>();
            for (int[] pillar : pillars(r)) if (pillar != null) ps.add(pillar);
            if (c.body.has("decadeFortuneIndex")) ps.add(decade(r, c.i("decadeFortuneIndex", 0)));
            if (c.body.has("yearIndex")) ps.add(yearPillar(k.year(c, r)));
            JsonArray a = new JsonArray();
            a.add(k.relations("天干五合", ps, 0, "甲己乙庚丙辛丁壬戊癸", STEMS, "#FF28795E"));
            a.add(k.relations("地支六合", ps, 1, "子丑寅亥卯戌辰酉巳申午未", BRANCHES, "#FFD3A72F"));
            a.add(k.relations("地支六冲", ps, 1, "子午丑未寅申卯酉辰戌巳亥", BRANCHES, "#FFCE404D"));
            return a;
        });
        s.on(p + "PostDestinyConfigurationList", c -> {
            c.user();
            return s.data("luckFive");
        });
        s.on(p + "PostDayStemRecordList", c -> {
            c.user();
            return s.data("luckTen");
        });
        s.on(p + "PostEightCharBirthdayRemind", c -> {
            Store.User u = c.user();
            List<String> names = new ArrayList<>();
            for (JsonObject r : u.list("luck")) {
                if (r.get("isReminder").getAsBoolean() && leftDays(r) == 0) names.add(r.get("name").getAsString());
            }
            boolean on = !u.settings.has("luckRemind") || u.settings.get("luckRemind").getAsBoolean();
            JsonObject o = new JsonObject();
            o.addProperty("birthdayRemind", on && !names.isEmpty());
            o.addProperty("title", names.isEmpty() ? "" : String.join("、", names) + "的生日");
            o.addProperty("buttonTitle", "查看");
            o.addProperty("today", Store.today());
            return o;
        });
        s.on(p + "PostGetBirthdayReminderList", c -> {
            Store.User u = c.user();
            JsonArray l = new JsonArray();
            for (JsonObject r : u.list("luck")) {
                int left = leftDays(r);
                if (c.i("leftDays", 0) > 0 && left > c.i("leftDays", 0)) continue;
                JsonObject i = new JsonObject();
                for (String f : new String[]{"mytalenId", "name", "birthday", "isLunar"}) i.add(f, r.get(f));
                i.addProperty("age", LocalDate.now().getYear() - birthYear(r) + (left == 0 ? 0 : 1));
                i.addProperty("leftDays", left);
                i.addProperty("reminderTitle", left == 0 ? "今天生日" : left + "天后生日");
                l.add(i);
            }
            JsonObject o = new JsonObject();
            o.addProperty("todayStr", Store.today());
            o.add("list", l);
            return o;
        });
        s.on(p + "PostgetBirthdayReminderSetupList", c -> {
            Store.User u = c.user();
            JsonArray l = new JsonArray();
            for (JsonObject r : u.list("luck")) {
                JsonObject i = new JsonObject();
                for (String f : new String[]{"mytalenId", "name", "sex", "isReminder"}) i.add(f, r.get(f));
                i.addProperty("birthdayStr", r.get("birthday").getAsString());
                l.add(i);
            }
            JsonObject o = new JsonObject();
            o.addProperty("reminderIsOpen", !u.settings.has("luckRemind") || u.settings.get("luckRemind").getAsBoolean());
            o.add("list", l);
            return o;
        });
        s.on(p + "PostgetSetupBirthdayReminder", c -> {
            c.user().settings.addProperty("luckRemind", Boolean.parseBoolean(c.s("isOpen")) || c.s("isOpen").equals("1"));
            return "";
        });
        s.on(p + "PostItemSetUpBirthdayReminder", c -> {
            c.user().get("luck", "mytalenId", c.need("mytalenId"))
                    .addProperty("isReminder", Boolean.parseBoolean(c.s("isOpen")) || c.s("isOpen").equals("1"));
            return "";
        });
    }

    /**
     * The lock of a feature with a free trial from its first use, as LuckOpen, RunHomeLock and CommonLock read it:
     * 1 = trial running, 2 = locked (trial over, no VIP), 3 = VIP.
     */
    static JsonObject trialLock(Store.User u, String feature) {
        String key = "trial." + feature;
        if (!u.settings.has(key)) u.settings.addProperty(key, Store.today());
        long used = ChronoUnit.DAYS.between(LocalDate.parse(u.settings.get(key).getAsString()), LocalDate.now());
        boolean vip = u.info.get("IsVIP").getAsBoolean();
        int status = vip ? 3 : used < TRIAL_DAYS ? 1 : 2;
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("freeTrial", status == 1 ? "Free trial: " + (TRIAL_DAYS - used) + " days left" : "");
        o.addProperty("endOfTrial", status == 2 ? "Your free trial has ended" : "");
        o.addProperty("unlock", status == 2 ? "Open VIP to unlock" : "");
        o.addProperty("lockIcon", "");
        return o;
    }

    private JsonObject save(Call c, String id) {
        Store.User u = c.user();
        if (c.s("name").trim().isEmpty()) throw Call.fail("Please enter a name");
        Life.date(c.need("birthday"));
        JsonObject r = new JsonObject();
        r.addProperty("name", c.s("name").trim());
        r.addProperty("sex", c.i("sex", 1));
        r.addProperty("birthday", c.s("birthday"));
        r.addProperty("timeHourSort", c.i("timeHourSort", 13));
        r.addProperty("isLunar", Boolean.parseBoolean(c.s("isLunar")));
        if (id.isEmpty()) r.addProperty("isReminder", true);
        else u.get("luck", "mytalenId", id);
        return u.save("luck", "mytalenId", id, r);
    }

    private int year(Call c, JsonObject r) {
        return birthYear(r) + startAge(r) + 10 * c.i("decadeFortuneIndex", 0) + c.i("yearIndex", 0);
    }

    private JsonObject owner(JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("mytalenId", r.get("mytalenId").getAsString());
        return o;
    }

    private JsonObject named(char name, int element) {
        JsonObject o = new JsonObject();
        o.addProperty("name", String.valueOf(name));
        o.addProperty("color", COLORS[element]);
        return o;
    }

    /**
     * A stem or branch cell: its name and colour, and the five rows the chart's title button steps through
     * (LuckResultActivity reads element[index]): its element, its hidden stems (a stem: itself), yin or yang,
     * its zodiac animal (a stem: none), and the element it generates.
     */
    private JsonObject child(int index, boolean branch) {
        int element = branch ? BRANCH_ELEMENT[index] : index / 2;
        JsonObject o = named((branch ? BRANCHES : STEMS).charAt(index), element);
        JsonArray rows = new JsonArray();
        JsonArray own = new JsonArray();
        own.add(named(ELEMENTS.charAt(element), element));
        rows.add(own);
        JsonArray hidden = new JsonArray();
        for (char h : (branch ? HIDDEN[index] : String.valueOf(STEMS.charAt(index))).toCharArray()) hidden.add(named(h, STEMS.indexOf(h) / 2));
        rows.add(hidden);
        JsonArray yinYang = new JsonArray();
        yinYang.add(named(index % 2 == 0 ? '阳' : '阴', element));
        rows.add(yinYang);
        JsonArray zodiac = new JsonArray();
        if (branch) zodiac.add(named(ZODIAC.charAt(index), element));
        rows.add(zodiac);
        JsonArray generates = new JsonArray();
        generates.add(named(ELEMENTS.charAt((element + 1) % 5), (element + 1) % 5));
        rows.add(generates);
        o.add("element", rows);
        return o;
    }

    private JsonObject cell(String title1, String title2, int[] pillar, boolean today) {
        JsonObject o = new JsonObject();
        o.addProperty("title1", title1);
        o.addProperty("title2", title2.isEmpty() ? "" + STEMS.charAt(pillar[0]) + BRANCHES.charAt(pillar[1]) : title2);
        o.add("heavenStem", child(pillar[0], false));
        o.add("earthBranch", child(pillar[1], true));
        o.addProperty("isBirthday", false);
        o.addProperty("isCurrentDecadeFortune", false);
        o.addProperty("isToday", today);
        o.addProperty("type", 0);
        return o;
    }

    private JsonObject result(Store.User u, JsonObject r) {
        JsonObject o = owner(r);
        o.add("name", r.get("name"));
        o.add("sex", r.get("sex"));
        o.addProperty("isDisplayToday", true);
        int[][] ps = pillars(r);
        String[] titles = {"年", "月", "日", "时"};
        JsonArray cells = new JsonArray();
        for (int i = 0; i < 4; i++) {
            if (ps[i] == null) continue;
            JsonObject cell = cell(titles[i], "", ps[i], false);
            cell.addProperty("isBirthday", true);
            cells.add(cell);
        }
        o.add("heavenStemEarth", cells);
        JsonArray decades = new JsonArray();
        int age = LocalDate.now().getYear() - birthYear(r);
        for (int i = 0; i < 8; i++) {
            int[] d = decade(r, i);
            int start = startAge(r) + 10 * i;
            JsonObject f = new JsonObject();
            f.addProperty("startAge", start + "岁");
            f.addProperty("startSixtyCycleYear", String.valueOf(birthYear(r) + start));
            f.add("sixtyCycleHeavenStem", child(d[0], false));
            f.add("sixtyCycleEarthBranch", child(d[1], true));
            f.addProperty("isCurrentDecadeFortune", age >= start && age < start + 10);
            decades.add(f);
        }
        o.add("decadeFortunelist", decades);
        int dayStem = ps[2][0];
        JsonObject stem = new JsonObject();
        stem.addProperty("dayStem1", String.valueOf(STEMS.charAt(dayStem)));
        stem.addProperty("dayStem2", ELEMENTS.charAt(dayStem / 2) + (dayStem % 2 == 0 ? "阳" : "阴"));
        stem.addProperty("Content", textFor("luckTen", "dayStem", String.valueOf(STEMS.charAt(dayStem)), r));
        o.add("dayStem", stem);
        JsonObject config = new JsonObject();
        String strongest = ELEMENTS.charAt(strongest(ps)) + "旺";
        config.addProperty("DestinyConfigur", strongest);
        config.addProperty("Content", textFor("luckFive", "destinyConfigur", strongest, r));
        o.add("destinyConfiguration", config);
        return o;
    }

    private String textFor(String key, String field, String value, JsonObject r) {
        JsonObject d = s.data(key).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray(r.get("sex").getAsInt() == 1 ? "listMan" : "listWoMan")) {
            if (e.getAsJsonObject().get(field).getAsString().equals(value)) return e.getAsJsonObject().get("content").getAsString();
        }
        return "";
    }

    private JsonObject relations(String title, List<int[]> ps, int part, String pairs, String names, String color) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < ps.size(); i++) {
            for (int j = i + 1; j < ps.size(); j++) {
                String a = "" + names.charAt(ps.get(i)[part]), b = "" + names.charAt(ps.get(j)[part]);
                for (int x = 0; x < pairs.length(); x += 2) {
                    String pair = pairs.substring(x, x + 2);
                    if (pair.equals(a + b) || pair.equals(b + a)) {
                        JsonObject it = new JsonObject();
                        it.addProperty("index", i);
                        it.addProperty("name", a + b);
                        items.add(it);
                    }
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("color", color);
        o.addProperty("isDividingLine", true);
        o.addProperty("isDottedLine", false);
        o.addProperty("isTwoLines", false);
        o.add("list", items);
        return o;
    }

    private static int strongest(int[][] ps) {
        int[] n = new int[5];
        for (int[] p : ps) {
            if (p == null) continue;
            n[p[0] / 2]++;
            n[BRANCH_ELEMENT[p[1]]]++;
        }
        int best = 0;
        for (int i = 1; i < 5; i++) if (n[i] > n[best]) best = i;
        return best;
    }

    /** The day (of a month) the solar month starts, roughly: Feb 4, else the 6th. */
    static int termDay(int month) {
        return month == 2 ? 4 : 6;
    }

    static int[] yearPillar(int year) {
        return new int[]{Math.floorMod(year - 4, 10), Math.floorMod(year - 4, 12)};
    }

    static int[] monthPillar(LocalDate d) {
        int solarYear = d.getMonthValue() < 2 || (d.getMonthValue() == 2 && d.getDayOfMonth() < 4) ? d.getYear() - 1 : d.getYear();
        // Month 0 is the tiger month starting near Feb 4.
        int m = Math.floorMod(d.getMonthValue() - 2 - (d.getDayOfMonth() < termDay(d.getMonthValue()) ? 1 : 0), 12);
        int stem = Math.floorMod(yearPillar(solarYear)[0] * 2 + 2 + m, 10);
        return new int[]{stem, (m + 2) % 12};
    }

    static int[] dayPillar(LocalDate d) {
        long jdn = d.toEpochDay() + 2440588;
        return new int[]{(int) ((jdn + 9) % 10), (int) ((jdn + 1) % 12)};
    }

    static int[] hourPillar(int dayStem, int branch) {
        return new int[]{(dayStem % 5 * 2 + branch) % 10, branch};
    }

    static int birthYear(JsonObject r) {
        return Life.date(r.get("birthday").getAsString()).getYear();
    }

    /** Year, month, day and hour pillars {stem, branch}; the hour is null when unknown. */
    static int[][] pillars(JsonObject r) {
        LocalDate b = Life.date(r.get("birthday").getAsString());
        int slot = r.get("timeHourSort").getAsInt();
        LocalDate day = slot == 12 ? b.plusDays(1) : b;
        int solarYear = b.getMonthValue() < 2 || (b.getMonthValue() == 2 && b.getDayOfMonth() < 4) ? b.getYear() - 1 : b.getYear();
        int[] dp = dayPillar(day);
        return new int[][]{yearPillar(solarYear), monthPillar(b), dayPillar(b), slot > 12 ? null : hourPillar(dp[0], slot % 12)};
    }

    /** Decade pillars run forward from the month pillar for yang-year men and yin-year women, else backward. */
    static int[] decade(JsonObject r, int index) {
        int[][] ps = pillars(r);
        boolean forward = (ps[0][0] % 2 == 0) == (r.get("sex").getAsInt() == 1);
        int step = (forward ? 1 : -1) * (index + 1);
        return new int[]{Math.floorMod(ps[1][0] + step, 10), Math.floorMod(ps[1][1] + step, 12)};
    }

    /** Age the first decade starts: days to the next (or from the last) month start, three days a year. */
    static int startAge(JsonObject r) {
        LocalDate b = Life.date(r.get("birthday").getAsString());
        int[][] ps = pillars(r);
        boolean forward = (ps[0][0] % 2 == 0) == (r.get("sex").getAsInt() == 1);
        LocalDate start = b.withDayOfMonth(1).plusDays(termDay(b.getMonthValue()) - 1);
        if (b.isBefore(start)) start = start.minusMonths(1).withDayOfMonth(termDay(start.minusMonths(1).getMonthValue()));
        LocalDate next = start.plusMonths(1).withDayOfMonth(termDay(start.plusMonths(1).getMonthValue()));
        long days = forward ? ChronoUnit.DAYS.between(b, next) : ChronoUnit.DAYS.between(start, b);
        return (int) Math.max(1, Math.round(days / 3.0));
    }

    static int leftDays(JsonObject r) {
        LocalDate b = Life.date(r.get("birthday").getAsString()), now = LocalDate.now();
        LocalDate next = b.withYear(now.getYear());
        if (next.isBefore(now)) next = next.plusYears(1);
        return (int) ChronoUnit.DAYS.between(now, next);
    }
}
