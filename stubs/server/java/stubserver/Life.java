// Stand-in for the app's backend, not the real one: personal assistant journals and goals
// and anniversaries. Everything here is what the user saved, kept per user.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

final class Life {
    private final StubServer s;

    private Life(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Life k = new Life(s);
        s.on("PersonalAssistant/PostPersonalAssistantList", c -> {
            Store.User u = c.user();
            JsonArray a = s.data("assistants").getAsJsonArray();
            for (JsonElement e : a) {
                JsonObject i = e.getAsJsonObject();
                String kind = i.remove("kind").getAsString();
                i.addProperty("ishave", !u.list(kind).isEmpty());
                i.addProperty("isList", !u.list(kind).isEmpty());
                JsonObject item = new JsonObject();
                JsonObject last = u.list(kind).isEmpty() ? null : u.list(kind).get(0);
                item.addProperty("Id", last == null ? "" : last.get("Id").getAsString());
                item.addProperty("Content", last == null ? "" : last.get("Content").getAsString());
                i.add("item", item);
            }
            return a;
        });
        s.on("PersonalAssistant/PostPersonalAssistantRedSign", c -> {
            boolean red = false;
            for (JsonObject f : c.user().list("future")) red |= k.red(f);
            JsonObject o = new JsonObject();
            o.addProperty("isRed", red);
            return o;
        });
        s.on("PersonalAssistant/PostGrowFutureList", c -> {
            Store.User u = c.user();
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : u.list("future")) {
                if (f.get("Status").getAsInt() == c.i("status", 0)) l.add(k.futureItem(u, f));
            }
            return c.page(l);
        });
        s.on("PersonalAssistant/PostGrowFuture", c -> c.user().get("future", "Id", c.need("id")));
        s.on("PersonalAssistant/PostGrowFutureSave", c -> {
            Store.User u = c.user();
            JsonObject f = new JsonObject();
            f.addProperty("Name", c.s("name"));
            f.addProperty("Content", c.s("content"));
            f.addProperty("PredictFinishDate", c.s("predictfinishdate"));
            f.addProperty("IsRemind", Boolean.parseBoolean(c.s("isremind")));
            f.addProperty("RemindType", c.i("remindtype", 0));
            f.addProperty("RemindDateTime", c.s("remindtime"));
            f.addProperty("WeekDay", c.i("weekday", 0));
            f.addProperty("RemindMonth", c.i("remindmonth", 0));
            f.addProperty("RemindDay", c.i("remindday", 0));
            f.addProperty("RemindHour", c.i("remindhour", 0));
            f.addProperty("RemindMinute", c.i("remindminute", 0));
            f.addProperty("Hour", c.i("remindhour", 0) % 12);
            f.addProperty("Minute", c.i("remindminute", 0));
            f.addProperty("AMPM", c.i("remindhour", 0) < 12 ? 0 : 1);
            f.addProperty("LastModified", Store.now());
            boolean isNew = c.s("id").isEmpty() || c.s("id").equals("0");
            // isfinish only says a finish date was chosen; saving an unfinished plan takes it up again.
            if (isNew || u.get("future", "Id", c.s("id")).get("Status").getAsInt() == 2) {
                if (isNew) k.created(u, f);
                k.status(f, 0);
            }
            f.addProperty("RedSeen", false);
            return u.save("future", "Id", c.s("id"), f).get("Id").getAsString();
        });
        s.on("PersonalAssistant/PostGrowFutureFinish", c -> k.status(c.user().get("future", "Id", c.need("id")), 1));
        s.on("PersonalAssistant/PostGrowFutureGiveup", c -> k.status(c.user().get("future", "Id", c.need("id")), 2));
        s.on("PersonalAssistant/PostGrowFutureDelete", c -> k.delete(c, "future", "Id", "id"));
        s.on("PersonalAssistant/PostGrowFutureUpdateIsRed", c -> {
            c.user().get("future", "Id", c.need("id")).addProperty("RedSeen", true);
            return "";
        });
        s.on("MyFuture/PostMyWishPicList", c -> c.page(k.wishPics(c.user(), c.need("mywishid"))));
        s.on("MyFuture/PostSaveMyWishPic", c -> {
            Store.User u = c.user();
            u.get("future", "Id", c.need("mywishid"));
            JsonObject p = new JsonObject();
            p.addProperty("MyWishId", c.s("mywishid"));
            p.addProperty("PicPath", s.picture(c.s("pic")));
            p.addProperty("Content", c.s("content"));
            p.addProperty("CreatedDate", Store.today());
            p.addProperty("CreatedDateDetail", Store.now());
            u.save("wishPic", "PicId", "", p);
            return "";
        });
        s.on("MyFuture/PostUpdateSaveMyWishPic", c -> {
            JsonObject p = c.user().get("wishPic", "PicId", c.need("pid"));
            if (!c.s("pic").isEmpty()) p.addProperty("PicPath", s.picture(c.s("pic")));
            if (c.s("isedit").equals("1")) p.addProperty("Content", c.s("content"));
            return "";
        });
        s.on("MyFuture/PostDeleteMyWishPic", c -> k.delete(c, "wishPic", "PicId", "picid"));
        k.journal("PostSummaryPast", "PostSummaryPast", "past");
        k.journal("PostThanksbeforeBed", "PostThanksbefore", "sleep");
        s.on("PersonalAssistant/PostDestroyTypeList", c -> k.read(c, "destroyTypes"));
        s.on("PersonalAssistant/PostDestroyBurdenSave", c -> {
            Store.User u = c.user();
            JsonObject d = new JsonObject();
            d.addProperty("Content", c.s("content"));
            d.addProperty("Name", c.s("type"));
            d.addProperty("Admit", c.s("admit"));
            d.addProperty("Admintime", c.i("admintime", 0));
            d.addProperty("LastModified", Store.now());
            if (c.s("id").isEmpty() || c.s("id").equals("0")) {
                k.created(u, d);
                d.addProperty("IsFinish", false);
                d.addProperty("status", 0);
            }
            return u.save("destroy", "Id", c.s("id"), d).get("Id").getAsString();
        });
        s.on("PersonalAssistant/PostDestroyBurdenList", c -> {
            Store.User u = c.user();
            int want = c.i("isfinish", 0);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject d : u.list("destroy")) {
                if (d.get("status").getAsInt() != want) continue;
                JsonObject i = new JsonObject();
                for (String f : new String[]{"Id", "Content", "IsFinish", "status"}) i.add(f, d.get(f));
                i.addProperty("ShareContent", d.get("Content").getAsString());
                // Admintime is the picked entry of the app's list (10 … 1000 days; 0-5 as 6-11).
                int[] days = {10, 50, 100, 150, 300, 500, 1000};
                int admin = d.get("Admintime").getAsInt();
                LocalDate from = LocalDate.parse(d.get("CreatedDate").getAsString().substring(0, 10));
                LocalDate to = from.plusDays(days[Math.min(6, admin < 6 ? admin : admin - 6)]);
                long left = Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), to));
                i.addProperty("DateToDate", from + " - " + to);
                i.addProperty("day", (int) left);
                i.addProperty("LeftDate", left + " days left");
                l.add(i);
            }
            return c.page(l);
        });
        s.on("PersonalAssistant/PostDestroyBurden", c -> c.user().get("destroy", "Id", c.need("id")));
        s.on("PersonalAssistant/PostDestroyBurdenFinish", c -> {
            JsonObject d = c.user().get("destroy", "Id", c.need("id"));
            d.addProperty("IsFinish", true);
            d.addProperty("status", 1);
            return "";
        });
        s.on("PersonalAssistant/PostDestroyBurdenGiveup", c -> {
            c.user().get("destroy", "Id", c.need("id")).addProperty("status", 2);
            return "";
        });
        s.on("PersonalAssistant/PostDestroyBurdenDelete", c -> k.delete(c, "destroy", "Id", "id"));

        s.on("PerfectRelation/PostSuitSth", c -> {
            c.user();
            JsonArray a = s.data("suitSth").getAsJsonArray();
            return a.get(Math.floorMod(c.i("parahour", LocalDateTime.now().getHour()), 24) * a.size() / 24);
        });
        s.on("PerfectRelationNew/PostFutureAnniversaryDayList", c -> {
            Store.User u = c.user();
            List<JsonObject> l = k.anniversaries(u, false);
            // The id-less last row is the list's way into the past ones (DateFragment opens DateTimeOutPopup).
            int past = k.anniversaries(u, true).size();
            if (past > 0) {
                JsonObject row = new JsonObject();
                row.addProperty("AnniversaryDayId", "");
                row.addProperty("AnniversaryDayName", "Past anniversaries (" + past + ")");
                l.add(row);
            }
            return c.page(l);
        });
        s.on("PerfectRelationNew/PostOverdueAnniversaryDayList", c -> c.page(k.anniversaries(c.user(), true)));
        s.on("PerfectRelation/PostNewAnniversaryDayId", c -> {
            c.user();
            return Store.newId();
        });
        s.on("PerfectRelation/PostCalcAnniversaryDayDiff", c -> {
            c.user();
            LocalDate day = date(c.need("anniversaryday"));
            LocalDate start = c.s("anniversarystartday").isEmpty() ? day : date(c.s("anniversarystartday"));
            long left = Math.max(0, ChronoUnit.SECONDS.between(LocalDateTime.now(), day.atStartOfDay()));
            JsonObject after = new JsonObject();
            after.addProperty("Day", left / 86400);
            after.addProperty("Hour", left / 3600 % 24);
            after.addProperty("Minute", left / 60 % 60);
            after.addProperty("Second", left % 60);
            JsonObject o = new JsonObject();
            o.add("AfterDay", after);
            o.addProperty("BeforeDay", Math.max(0, ChronoUnit.DAYS.between(start, LocalDate.now())));
            return o;
        });
        s.on("PerfectRelation/PostPicture", c -> k.read(c, "anniversaryPictures"));
        s.on("SystemConfig/PostUploadPic", c -> {
            c.user();
            return s.picture(c.need("pic"));
        });
        s.on("PerfectRelation/PostSaveAnniversaryDay", c -> {
            Store.User u = c.user();
            JsonObject a = new JsonObject();
            a.addProperty("AnniversaryDayName", c.need("anniversarydayname"));
            a.addProperty("AnniversaryDayBg", c.s("picpath"));
            a.addProperty("AnniversaryDay", c.need("anniversaryday"));
            a.addProperty("AnniversaryStartDay", c.s("anniversarystartday"));
            date(c.s("anniversaryday"));
            // The app asks for a new id first (PostNewAnniversaryDayId) and saves under it.
            u.save("anniversary", "AnniversaryDayId", c.s("anniversarydayid"), a);
            return "";
        });
        s.on("PerfectRelation/PostAnniversaryDayInfo", c -> {
            JsonObject a = c.user().get("anniversary", "AnniversaryDayId", c.need("anniversarydayid")).deepCopy();
            long over = ChronoUnit.DAYS.between(date(a.get("AnniversaryDay").getAsString()), LocalDate.now());
            a.addProperty("OverdueDay", String.valueOf(Math.max(0, over)));
            return a;
        });
        s.on("PerfectRelation/PostDeleteAnniversaryDay", c -> {
            Store.User u = c.user();
            k.delete(c, "anniversary", "AnniversaryDayId", "anniversarydayid");
            u.list("remind").removeIf(r -> r.get("AnniversaryDayId").getAsString().equals(c.s("anniversarydayid")));
            return "";
        });
        s.on("PerfectRelation/PostAnniversaryDayRemindList", c -> {
            Store.User u = c.user();
            JsonArray a = new JsonArray();
            for (JsonObject r : u.list("remind")) {
                boolean type = c.i("remindtype", -1) == -1 || r.get("RemindType").getAsInt() == c.i("remindtype", -1);
                if (type && r.get("AnniversaryDayId").getAsString().equals(c.s("anniversarydayid"))) a.add(r);
            }
            return a;
        });
        s.on("PerfectRelation/PostSaveAnniversaryDayRemindTime", c -> {
            Store.User u = c.user();
            int type = c.i("remindtype", 0);
            String at = String.format("%02d:%02d", c.i("remindhour", 0), c.i("remindminute", 0));
            String[] week = {"", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
            JsonObject r = new JsonObject();
            r.addProperty("AnniversaryDayId", c.need("anniversarydayid"));
            r.addProperty("RemindType", type);
            r.addProperty("Message", type == 0 ? c.need("remindtime") : type == 1 ? "Every day " + at
                    : type == 2 ? "Every " + week[Math.floorMod(c.i("weekday", 1), 8)] + " " + at
                    : "Day " + c.i("remindday", 1) + " of every month " + at);
            u.save("remind", "RemindId", "", r);
            return "";
        });
        s.on("PerfectRelation/PostDeleteAnniversaryDayRemindTime", c -> k.delete(c, "remind", "RemindId", "remindid"));
    }

    private JsonElement read(Call c, String key) {
        c.user();
        return s.data(key);
    }

    /** Removes the caller's record whose idField is the body's idKey. */
    private Object delete(Call c, String kind, String idField, String idKey) {
        if (!c.user().remove(kind, idField, c.need(idKey))) throw Call.fail("Record not found");
        return "";
    }

    private void created(Store.User u, JsonObject o) {
        o.addProperty("CreatedDate", Store.now());
        o.addProperty("UserId", u.id());
        o.addProperty("IsDeleted", false);
        o.addProperty("IsSuspent", false);
        o.addProperty("DbOperateType", 0);
    }

    private Object status(JsonObject f, int status) {
        f.addProperty("Status", status);
        f.addProperty("ActualFinishDate", status == 1 ? Store.today() : "");
        return "";
    }

    /** A plan in progress whose finish date has come shows a red dot until the user opens it (PostGrowFutureUpdateIsRed). */
    private boolean red(JsonObject f) {
        String to = f.get("PredictFinishDate").getAsString();
        boolean due = f.get("Status").getAsInt() == 0 && !to.isEmpty() && !date(to).isAfter(LocalDate.now());
        return due && !f.get("RedSeen").getAsBoolean();
    }

    private List<JsonObject> wishPics(Store.User u, String wishId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : u.list("wishPic")) if (p.get("MyWishId").getAsString().equals(wishId)) l.add(p);
        return l;
    }

    private JsonObject futureItem(Store.User u, JsonObject f) {
        JsonObject i = new JsonObject();
        for (String x : new String[]{"Id", "Name", "Content", "IsRemind", "Status"}) i.add(x, f.get(x));
        i.addProperty("IsRed", red(f));
        i.addProperty("ShareContent", f.get("Content").getAsString());
        String from = f.get("CreatedDate").getAsString().substring(0, 10), to = f.get("PredictFinishDate").getAsString();
        i.addProperty("DateToDate", from + " - " + to);
        long left = to.isEmpty() ? 0 : Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), date(to)));
        i.addProperty("Leftday", (int) left);
        i.addProperty("LeftDate", left + " days left");
        String done = f.get("ActualFinishDate").getAsString();
        i.addProperty("FinishDate", done);
        i.addProperty("FinishDay", done.isEmpty() ? "" : String.valueOf(ChronoUnit.DAYS.between(LocalDate.parse(from), date(done)) + 1));
        i.add("piclist", Store.array(wishPics(u, f.get("Id").getAsString())));
        return i;
    }

    /** The summary (past) and thanks-before-bed (sleep) journals: list, save, delete, pictures, calendar. */
    private void journal(String list, String save, String kind) {
        String p = "PersonalAssistant/";
        s.on(p + list + "List", c -> c.page(c.user().list(kind)));
        s.on(p + save + "Save", c -> {
            Store.User u = c.user();
            JsonObject j = new JsonObject();
            j.addProperty("Content", c.s("content"));
            j.addProperty("ShareContent", c.s("content"));
            if (!c.s("pic").isEmpty() || c.s("id").isEmpty() || c.s("id").equals("0")) j.addProperty("PicPath", s.picture(c.s("pic")));
            if (c.s("id").isEmpty() || c.s("id").equals("0")) {
                j.addProperty("CreatedDate", Store.now());
                j.addProperty("UserId", u.id());
            }
            u.save(kind, "Id", c.s("id"), j);
            return "";
        });
        s.on(p + list + "Delete", c -> delete(c, kind, "Id", "id"));
        s.on(p + list + "PicDelete", c -> {
            c.user().get(kind, "Id", c.need("id")).addProperty("PicPath", "");
            return "";
        });
        s.on(p + list + "Calendar", c -> {
            Set<String> days = new TreeSet<>();
            for (JsonObject j : c.user().list(kind)) days.add(j.get("CreatedDate").getAsString().substring(0, 10));
            JsonArray a = new JsonArray();
            for (String d : days) a.add(d);
            return a;
        });
        s.on(p + list + "DetailDay", c -> {
            String day = date(c.need("date")).toString();
            JsonArray a = new JsonArray();
            for (JsonObject j : c.user().list(kind)) if (j.get("CreatedDate").getAsString().startsWith(day)) a.add(j);
            return a;
        });
    }

    private List<JsonObject> anniversaries(Store.User u, boolean overdue) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : u.list("anniversary")) {
            long left = ChronoUnit.DAYS.between(LocalDate.now(), date(a.get("AnniversaryDay").getAsString()));
            if ((left < 0) != overdue) continue;
            JsonObject i = new JsonObject();
            for (String f : new String[]{"AnniversaryDayId", "AnniversaryDayName", "AnniversaryDay", "AnniversaryDayBg"}) i.add(f, a.get(f));
            i.addProperty("AfterDay", (int) Math.abs(left));
            i.addProperty("RemainDay", Math.abs(left) + (overdue ? " days ago" : " days left"));
            i.addProperty("IsRed", left == 0);
            l.add(i);
        }
        l.sort((a, b) -> a.get("AnniversaryDay").getAsString().compareTo(b.get("AnniversaryDay").getAsString()));
        return l;
    }

    /** A date the app sent (yyyy-MM-dd, yyyy/M/d, with or without time). */
    static LocalDate date(String text) {
        String[] p = text.trim().split("[^0-9]+");
        if (p.length < 3) throw Call.fail("Invalid date: " + text);
        return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }
}
