// Stand-in for the app's backend, not the real one: diet and sugar. Foods, sports and
// hints come from data.json; the user's profile, custom items, favourites and daily records are kept here.
// Food recognition from photos: a photo is recognised when it shows one of the meal photos the data file names
// (the picture, as the app crops, scales and re-encodes it); any other photo is answered as not recognised (an
// empty list).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import javax.imageio.ImageIO;

final class Diet {
    /** Cells across and down in which a photo is compared with a meal photo. */
    private static final int GRID = 8;
    /** The mean difference of a colour channel (0-255) over the cells that still counts as the same picture. */
    private static final double TOLERANCE = 12;

    private final StubServer s;

    private Diet(StubServer s) {
        this.s = s;
    }

    static void register(StubServer s) {
        Diet k = new Diet(s);
        String p = "UserFood/";
        s.on(p + "PostUnlockUserFood", c -> Luck.trialLock(c.user(), "food" + c.s("type")));
        s.on(p + "PostGetIsExistUserInfo", c -> {
            Store.User u = c.user();
            JsonObject o = s.data("eatQuestions").getAsJsonObject();
            o.addProperty("isExistUserInfo", u.settings.has("eatInfo"));
            return o;
        });
        s.on(p + "PostGetUserInfo", c -> {
            Store.User u = c.user();
            if (!u.settings.has("eatInfo")) throw Call.fail("Please fill in your body information first");
            return u.settings.get("eatInfo");
        });
        s.on(p + "PostAddUserInfo", c -> {
            JsonObject info = c.pick("birthday");
            info.addProperty("height", c.i("height", 0));
            info.addProperty("sex", c.i("sex", 0));
            info.addProperty("weight", c.d("weight"));
            info.add("list", c.arr("list"));
            Life.date(c.need("birthday"));
            c.user().settings.add("eatInfo", info);
            return "";
        });
        s.on(p + "PostGetMyNutritionByDateV2", c -> k.home(c.user(), c.s("date").isEmpty() ? Store.today() : Life.date(c.s("date")).toString()));
        s.on(p + "PostSaveUserGuide", c -> {
            c.user().settings.addProperty("eatGuide" + c.s("type"), true);
            return "";
        });
        s.on(p + "PostAddUserExerciseAutoHeat", c -> {
            c.user().settings.addProperty("autoHeat", c.d("heat"));
            return "";
        });
        s.on(p + "PostUpdateUserEatFood", c -> {
            c.user().get("eat", "eatId", c.need("eadId")).addProperty("weight", c.d("weight"));
            return "";
        });
        s.on(p + "PostDelUserEatFood", c -> k.remove(c, "eat", "eatId", "eadId"));
        s.on(p + "PostUpdateUserPlaySport", c -> {
            c.user().get("sport", "sportId", c.need("sportId")).addProperty("weight", c.d("weight"));
            return "";
        });
        s.on(p + "PostDelUserPlaySport", c -> k.remove(c, "sport", "sportId", "sportId"));
        s.on(p + "PostFoodList", c -> c.page(k.tab(c.user(), "food", "foodId", c.i("type", 1))));
        s.on(p + "PostGetFoodHot", c -> k.read(c, "foodHot"));
        s.on(p + "PostGetFoodListSearch", c -> c.page(k.search(c.user(), "food", "foodId", c.s("name"))));
        s.on(p + "PostGetFoodListSearchSuagar", c -> c.page(k.search(c.user(), "food", "foodId", c.s("name"))));
        s.on(p + "PostSaveUserFoodCollection", c -> k.collect(c, "food", "foodId"));
        s.on(p + "PostAddFoodCustom", c -> {
            JsonObject f = c.pick("name", "unit", "picPath");
            for (String n : new String[]{"defaultQuantity", "carbohydrate", "fat", "protein", "sugar"}) f.addProperty(n, c.d(n));
            f.addProperty("calory", c.d("heat"));
            f.addProperty("picPath", s.picture(c.s("picPath")));
            return k.custom(c, "food", "foodId", f);
        });
        s.on(p + "PostDelFoodCustom", c -> k.remove(c, "foodCustom", "foodId", "foodId"));
        s.on(p + "PostGetFoodEstimate", c -> k.read(c, "foodEstimate"));
        s.on(p + "PostSaveUserEatFood", c -> {
            Store.User u = c.user();
            String date = Life.date(c.need("date")).toString();
            for (JsonElement e : c.arr("list")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject food = k.item(u, "food", "foodId", item.get("foodId").getAsString());
                JsonObject r = new JsonObject();
                r.addProperty("foodId", food.get("foodId").getAsString());
                r.addProperty("weight", item.get("weight").getAsDouble());
                r.addProperty("eatType", c.s("type"));
                r.addProperty("date", date);
                u.save("eat", "eatId", "", r);
            }
            return "";
        });
        s.on(p + "PostPlayList", c -> c.page(k.tab(c.user(), "sport", "playId", c.i("type", 1))));
        s.on(p + "PostGetPlayHot", c -> k.read(c, "sportHot"));
        s.on(p + "PostGetPlayListSearch", c -> c.page(k.search(c.user(), "sport", "playId", c.s("name"))));
        s.on(p + "PostSaveUserPlayCollection", c -> k.collect(c, "sport", "playId"));
        s.on(p + "PostAddPlayCustom", c -> {
            JsonObject f = c.pick("name");
            f.addProperty("defaultQuantity", c.d("defaultQuantity"));
            f.addProperty("calory", c.d("calory"));
            f.addProperty("picPath", s.picture(c.s("picPath")));
            f.addProperty("unit", "min");
            return k.custom(c, "sport", "playId", f);
        });
        s.on(p + "PostDelPlayCustom", c -> k.remove(c, "sportCustom", "playId", "playId"));
        s.on(p + "PostSaveUserSportPlay", c -> {
            Store.User u = c.user();
            String date = Life.date(c.need("date")).toString();
            for (JsonElement e : c.arr("list")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject sport = k.item(u, "sport", "playId", item.get("playId").getAsString());
                JsonObject r = new JsonObject();
                r.addProperty("playId", sport.get("playId").getAsString());
                r.addProperty("weight", item.get("weight").getAsDouble());
                r.addProperty("date", date);
                u.save("sport", "sportId", "", r);
            }
            return "";
        });
        s.on(p + "PostFoodDetailV2", c -> k.recognise(c));
        s.on(p + "PostFoodDetailV2Sugar", c -> k.recognise(c));
        s.on(p + "PostGetUserFoodByName", c -> k.byName(c.user(), c.s("name"), c.d("weight"), c.s("nameId")));
        s.on(p + "PostGetUserFoodByNameList", c -> {
            Store.User u = c.user();
            JsonArray a = new JsonArray();
            for (JsonElement e : c.arr("list")) {
                JsonObject i = e.getAsJsonObject();
                a.add(k.byName(u, i.has("name") ? i.get("name").getAsString() : "", i.has("weight") ? i.get("weight").getAsDouble() : 0,
                        i.has("nameId") ? i.get("nameId").getAsString() : ""));
            }
            return a;
        });
    }

    private JsonElement read(Call c, String key) {
        c.user();
        return s.data(key);
    }

    private Object remove(Call c, String kind, String idField, String key) {
        if (!c.user().remove(kind, idField, c.need(key))) throw Call.fail("Record not found");
        return "";
    }

    /** All foods or sports the user can pick: the data file's and the user's own, with the favourite flag. */
    private List<JsonObject> all(Store.User u, String kind, String idField) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : u.list(kind + "Custom")) l.add(f.deepCopy());
        for (JsonElement e : s.data(kind.equals("food") ? "foods" : "sports").getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject();
            f.addProperty("isCustom", false);
            l.add(f);
        }
        for (JsonObject f : l) {
            f.addProperty("isCollect", u.find(kind + "Collect", idField, f.get(idField).getAsString()) != null);
            f.addProperty("heatTitle", Math.round(f.get("calory").getAsDouble()) + " kcal / "
                    + (f.get("defaultQuantity").getAsDouble() > 0 ? trim(f.get("defaultQuantity").getAsDouble()) : "100") + " " + f.get("unit").getAsString());
            if (kind.equals("food")) f.addProperty("nameId", f.get("foodId").getAsString());
        }
        return l;
    }

    private JsonObject item(Store.User u, String kind, String idField, String id) {
        for (JsonObject f : all(u, kind, idField)) if (f.get(idField).getAsString().equals(id)) return f;
        throw Call.fail("Not found: " + id);
    }

    /** Tab 1 = recommended (all), 2 = favourites, 3 = the user's own. */
    private List<JsonObject> tab(Store.User u, String kind, String idField, int type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : all(u, kind, idField)) {
            if (type == 1 || (type == 2 && f.get("isCollect").getAsBoolean()) || (type == 3 && f.get("isCustom").getAsBoolean())) l.add(f);
        }
        return l;
    }

    private List<JsonObject> search(Store.User u, String kind, String idField, String name) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject f : all(u, kind, idField)) {
            if (!name.trim().isEmpty() && f.get("name").getAsString().toLowerCase().contains(name.trim().toLowerCase())) l.add(f);
        }
        return l;
    }

    private Object collect(Call c, String kind, String idField) {
        Store.User u = c.user();
        String id = c.need(idField);
        item(u, kind, idField, id);
        boolean had = u.find(kind + "Collect", idField, id) != null;
        if (c.s("type").equals("1") && !had) u.list(kind + "Collect").add(0, c.pick(idField));
        if (c.s("type").equals("2") && had) u.remove(kind + "Collect", idField, id);
        return "";
    }

    private Object custom(Call c, String kind, String idField, JsonObject f) {
        if (f.get("name").getAsString().trim().isEmpty()) throw Call.fail("Please enter a name");
        f.addProperty("isCustom", true);
        c.user().save(kind + "Custom", idField, "", f);
        return "";
    }

    private Object recognise(Call c) {
        Store.User u = c.user();
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(c.need("picPath").replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException e) {
            throw Call.fail("The photo could not be read");
        }
        BufferedImage photo;
        try {
            photo = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            photo = null; // a broken picture is recognised as nothing
        }
        JsonArray list = new JsonArray();
        List<String> names = new ArrayList<>();
        double heat = 0;
        for (JsonElement e : s.data("mealPhotos").getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject();
            BufferedImage known;
            try {
                known = ImageIO.read(s.filesDir.resolve(m.get("photo").getAsString()).toFile());
            } catch (IOException x) {
                throw new IllegalStateException(x);
            }
            if (photo == null || !alike(known, photo)) continue;
            for (JsonElement f : m.getAsJsonArray("foods")) {
                JsonObject r = byName(u, f.getAsJsonObject().get("name").getAsString(), f.getAsJsonObject().get("weight").getAsDouble(), "");
                JsonObject food = r.getAsJsonObject("food");
                heat += food.get("calory").getAsDouble() * food.get("weight").getAsDouble() / Math.max(1, food.get("defaultQuantity").getAsDouble());
                names.add(food.get("name").getAsString());
                list.add(r);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("foodName", String.join(", ", names));
        o.addProperty("heat", Math.round(heat));
        o.add("list", list);
        return o;
    }

    /**
     * Whether the photo shows the known picture: the known one is centre-cropped to the photo's aspect ratio, as the
     * camera screen crops what it sends, and both are compared by the mean colour of each cell of a coarse grid, so a
     * scaled or lossily re-encoded copy still matches.
     */
    private static boolean alike(BufferedImage known, BufferedImage photo) {
        double w = known.getWidth(), h = known.getHeight(), aspect = (double) photo.getWidth() / photo.getHeight();
        if (w / h > aspect) w = h * aspect;
        else h = w / aspect;
        double[] a = grid(known, (known.getWidth() - w) / 2, (known.getHeight() - h) / 2, w, h);
        double[] b = grid(photo, 0, 0, photo.getWidth(), photo.getHeight());
        double diff = 0;
        for (int i = 0; i < a.length; i++) diff += Math.abs(a[i] - b[i]);
        return diff / a.length <= TOLERANCE;
    }

    /** The mean red, green and blue of each cell of a GRID x GRID grid over the rectangle (x, y, w, h) of the picture. */
    private static double[] grid(BufferedImage p, double x, double y, double w, double h) {
        double[] out = new double[GRID * GRID * 3];
        for (int j = 0; j < GRID; j++) {
            int y0 = (int) (y + h * j / GRID), y1 = Math.max(y0 + 1, Math.min(p.getHeight(), (int) (y + h * (j + 1) / GRID)));
            for (int i = 0; i < GRID; i++) {
                int x0 = (int) (x + w * i / GRID), x1 = Math.max(x0 + 1, Math.min(p.getWidth(), (int) (x + w * (i + 1) / GRID)));
                int k = (j * GRID + i) * 3;
                for (int py = y0; py < y1; py++) {
                    for (int px = x0; px < x1; px++) {
                        int rgb = p.getRGB(px, py);
                        out[k] += rgb >> 16 & 255;
                        out[k + 1] += rgb >> 8 & 255;
                        out[k + 2] += rgb & 255;
                    }
                }
                for (int n = 0; n < 3; n++) out[k + n] /= (x1 - x0) * (y1 - y0);
            }
        }
        return out;
    }

    /** The food of this name (any case) at the weight asked; the answer carries the caller's nameId back (the food's id if none). */
    private JsonObject byName(Store.User u, String name, double weight, String nameId) {
        JsonObject o = new JsonObject();
        for (JsonObject f : all(u, "food", "foodId")) {
            if (!name.isEmpty() && f.get("name").getAsString().equalsIgnoreCase(name.trim())) {
                f.addProperty("weight", weight > 0 ? weight : f.get("defaultQuantity").getAsDouble());
                if (!nameId.isEmpty()) f.addProperty("nameId", nameId);
                o.addProperty("result", true);
                o.add("food", f);
                return o;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("name", name);
        f.addProperty("nameId", nameId);
        o.addProperty("result", false);
        o.add("food", f);
        return o;
    }

    private static String trim(double d) {
        return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
    }

    /** The day's page: meals with their foods, sports, and totals against the daily need. */
    private JsonObject home(Store.User u, String date) {
        JsonObject need = need(u);
        double heat = 0, carb = 0, fat = 0, protein = 0, sugar = 0, burned = 0;
        JsonArray meals = new JsonArray();
        for (JsonElement e : s.data("eatTypes").getAsJsonArray()) {
            JsonObject meal = e.getAsJsonObject();
            JsonArray foods = new JsonArray();
            double mealHeat = 0;
            for (JsonObject r : u.list("eat")) {
                if (!r.get("date").getAsString().equals(date) || !r.get("eatType").getAsString().equals(meal.get("eatType").getAsString())) continue;
                JsonObject f = item(u, "food", "foodId", r.get("foodId").getAsString());
                double share = r.get("weight").getAsDouble() / 100.0;
                f.addProperty("eatId", r.get("eatId").getAsString());
                f.addProperty("eatType", meal.get("eatType").getAsString());
                f.addProperty("weight", r.get("weight").getAsDouble());
                f.addProperty("eatHeat", String.valueOf(Math.round(f.get("calory").getAsDouble() * share)));
                f.addProperty("eatCarbohydrate", String.format("%.1f", f.get("carbohydrate").getAsDouble() * share));
                f.addProperty("eatFat", String.format("%.1f", f.get("fat").getAsDouble() * share));
                f.addProperty("eatProtein", String.format("%.1f", f.get("protein").getAsDouble() * share));
                f.addProperty("eatSugar", String.format("%.1f", f.get("sugar").getAsDouble() * share));
                mealHeat += f.get("calory").getAsDouble() * share;
                carb += f.get("carbohydrate").getAsDouble() * share;
                fat += f.get("fat").getAsDouble() * share;
                protein += f.get("protein").getAsDouble() * share;
                sugar += f.get("sugar").getAsDouble() * share;
                foods.add(f);
            }
            heat += mealHeat;
            meal.add("list", foods);
            meal.addProperty("userHeat", String.valueOf(Math.round(mealHeat)));
            meal.addProperty("systemHeat", (int) (need.get("heat").getAsDouble() * meal.get("share").getAsDouble()));
            meal.remove("share");
            // Only meals with food: the app shows its empty view, and refuses to share, on a day without any.
            if (foods.size() > 0) meals.add(meal);
        }
        JsonArray sports = new JsonArray();
        Set<String> exerciseDays = new TreeSet<>();
        for (JsonObject r : u.list("sport")) {
            exerciseDays.add(r.get("date").getAsString());
            if (!r.get("date").getAsString().equals(date)) continue;
            JsonObject sp = item(u, "sport", "playId", r.get("playId").getAsString());
            double minutes = r.get("weight").getAsDouble();
            double kcal = sp.get("calory").getAsDouble() * minutes / Math.max(1, sp.get("defaultQuantity").getAsDouble());
            sp.addProperty("sportId", r.get("sportId").getAsString());
            sp.addProperty("weight", minutes);
            sp.addProperty("playHeat", Math.round(kcal));
            sp.addProperty("countStr", trim(minutes) + " " + sp.get("unit").getAsString());
            sp.addProperty("isNotEdit", false);
            burned += kcal;
            sports.add(sp);
        }
        boolean auto = u.settings.has("autoHeat");
        if (auto) burned += u.settings.get("autoHeat").getAsDouble();
        double budget = need.get("heat").getAsDouble() + burned;
        JsonObject o = new JsonObject();
        o.add("eatList", meals);
        o.add("sprotList", sports);
        o.add("myTishi", s.data("eatHints"));
        o.add("myExerciseListDate", Store.array(new ArrayList<>(toJson(exerciseDays))));
        o.addProperty("eatSugar", (int) Math.round(sugar));
        o.addProperty("playHeat", (float) burned);
        o.addProperty("playHeat_str", String.valueOf(Math.round(burned)));
        o.addProperty("progressBar", (float) (budget <= 0 ? 0 : Math.min(1, heat / budget)));
        o.addProperty("systemHeat", (int) need.get("heat").getAsDouble());
        o.addProperty("systemCarbohydrate", need.get("carbohydrate").getAsFloat());
        o.addProperty("systemFat", need.get("fat").getAsFloat());
        o.addProperty("systemProtein", need.get("protein").getAsFloat());
        o.addProperty("systemSugar", 50);
        o.addProperty("userHeat", (int) Math.round(heat));
        o.addProperty("userHeat_str", String.valueOf(Math.round(heat)));
        o.addProperty("leftHeat_str", String.valueOf(Math.round(budget - heat)));
        o.addProperty("userCarbohydrate", (int) Math.round(carb));
        o.addProperty("userFat", (int) Math.round(fat));
        o.addProperty("userProtein", (int) Math.round(protein));
        o.addProperty("isAuto", auto);
        o.addProperty("isNeedGuide", !u.settings.has("eatGuide12"));
        return o;
    }

    private static List<JsonElement> toJson(Set<String> days) {
        List<JsonElement> l = new ArrayList<>();
        for (String d : days) l.add(new com.google.gson.JsonPrimitive(d));
        return l;
    }

    /** Daily need from the body information (Mifflin-St Jeor, light activity); 2000 kcal without it. */
    private JsonObject need(Store.User u) {
        double kcal = 2000;
        if (u.settings.has("eatInfo")) {
            JsonObject i = u.settings.getAsJsonObject("eatInfo");
            long age = ChronoUnit.YEARS.between(Life.date(i.get("birthday").getAsString()), LocalDate.now());
            double bmr = 10 * i.get("weight").getAsDouble() + 6.25 * i.get("height").getAsInt() - 5 * age + (i.get("sex").getAsInt() == 1 ? 5 : -161);
            kcal = Math.round(bmr * 1.375);
        }
        JsonObject o = new JsonObject();
        o.addProperty("heat", kcal);
        o.addProperty("carbohydrate", Math.round(kcal * 0.55 / 4));
        o.addProperty("fat", Math.round(kcal * 0.25 / 9));
        o.addProperty("protein", Math.round(kcal * 0.20 / 4));
        return o;
    }
}
