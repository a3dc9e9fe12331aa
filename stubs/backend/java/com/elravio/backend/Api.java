// Local stand-in for the app's backend server: the endpoints (accounts, content, the user's own data), all in memory.
package com.elravio.backend;

import static com.elravio.backend.BackendServer.arr;
import static com.elravio.backend.BackendServer.obj;

import com.elravio.backend.Account.EqTest;
import com.elravio.backend.Account.Listen;
import com.elravio.backend.Account.Mark;
import com.elravio.backend.Account.Repeat;
import com.elravio.backend.Account.Status;
import com.elravio.backend.BackendServer.ApiError;
import com.elravio.backend.BackendServer.Bytes;
import com.elravio.backend.BackendServer.Errors;
import com.elravio.backend.BackendServer.Req;
import com.elravio.backend.Content.Emotion;
import com.elravio.backend.Content.LessonPractice;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import java.util.regex.Pattern;

final class Api {
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final DateTimeFormatter DOTTED = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final List<String> WEEKDAYS =
        List.of("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday");
    private static final List<String> SKUS = List.of("eq_month", "eq_year");

    private final Content c = new Content();
    private final String base;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new LinkedHashMap<>();
    private int nextUserId = 1;
    private long nextId = 1;

    Api(String base) {
        this.base = base;
    }

    void routes(BackendServer s) {
        s.on("POST", "v1/auth/register-email", false, this::registerEmail);
        s.on("POST", "v1/auth/register-facebook", false, this::registerFacebook);
        s.on("POST", "v1/auth/login", false, this::login);
        s.on("POST", "v1/auth/restore-password-request", false, this::restoreRequest);
        s.on("POST", "v1/auth/restore-password", false, this::restorePassword);
        s.on("POST", "v1/auth/change-language", true, this::changeLanguage);
        s.on("POST", "v1/auth/refresh-firebase", true, this::refreshFirebase);
        s.on("POST", "v1/auth/logout", true, r -> { tokens.remove(r.token); return new JsonObject(); });
        s.on("DELETE", "v1/user/delete", true, this::deleteAccount);
        s.on("GET", "v1/user", true, r -> user(r.user, r.token));
        s.on("GET", "v1/companies", false, r -> ok(c.seed.getAsJsonArray("companies")));
        s.on("GET", "hint/home", false, r -> hints());
        s.on("GET", "v1/tags", true, r -> ok(c.seed.getAsJsonArray("tags")));
        s.on("POST", "v1/user/tag", true, this::postTag);
        s.on("GET", "v1/emotion", true,
            r -> ok(arr(c.emotionsIn(r.user.language).stream().map(this::emotion).toList())));
        s.on("GET", "v1/ref/activities", true, this::activities);
        s.on("POST", "v1/emotion/user", true, this::saveMark);
        s.on("GET", "v1/calendar", true, this::calendar);
        s.on("GET", "v1/user/emotions", true, this::calendarProgress);
        s.on("GET", "v1/user/statistics", true, this::statistics);
        s.on("POST", "v1/user/take(Emotions(?:Week|Month|Year))", true, this::emotionTotals);
        s.on("GET", "v1/eqtest", true, r -> ok(arr(r.user.tests.stream()
            .sorted(Comparator.comparingInt(EqTest::id).reversed()).map(this::testData).toList())));
        s.on("GET", "v1/eqtest/(\\d{1,9})", true, r -> eqTest(r.user, findTest(r.user, (int) r.id(1))));
        s.on("POST", "v1/eqtest", true, this::postTest);
        s.on("GET", "v1/course/home", true,
            r -> ok(arr(c.courses.values().stream().map(co -> course(co, r.user, false)).toList())));
        s.on("GET", "v1/course/(\\d{1,9})", true,
            r -> ok(course(found(c.courses.get(r.id(1)), "Course"), r.user, false)));
        s.on("GET", "v1/user/courses/last-used", true, this::lastUsedCourse);
        s.on("GET", "v1/user/recommended", true, this::recommendedCourse);
        s.on("GET", "v1/course/lesson/(\\d{1,9})", true,
            r -> ok(lesson(found(c.lessons.get(r.id(1)), "Lesson"), r.user, false)));
        s.on("POST", "v1/course/lesson/(\\d{1,9})", true, this::startLesson);
        s.on("PUT", "v1/course/lesson/(\\d{1,9})", true, this::endLesson);
        s.on("PUT", "v1/course/practice/(\\d{1,9})", true, this::completeLessonPractice);
        s.on("GET", "v1/cover-images", true, this::covers);
        s.on("GET", "v1/practice/home", true, r -> ok(arr(c.categoriesIn(r.user.language).stream()
            .map(cat -> category(cat, r.user, number(r, "limit", 50, 1, 1000))).toList())));
        s.on("GET", "v1/ref/practice-categories", true,
            r -> ok(arr(c.categoriesIn(r.user.language).stream().map(cat -> category(cat, r.user, -1)).toList())));
        s.on("GET", "v1/practice/by-category/(\\d{1,9})", true, this::practicesByCategory);
        s.on("GET", "v1/practice/search", true, this::search);
        s.on("GET", "v1/practice/by-emotion/(\\d{1,9})", true, this::practicesByEmotion);
        s.on("GET", "v1/practice/(\\d{1,9})", true, r -> ok(practice(practiceAt(r), r.user)));
        s.on("POST", "v1/practice/listened", true, this::listened);
        s.on("POST", "v1/practice/repeat", true, this::setRepeat);
        s.on("DELETE", "practice/repeat/(\\d{1,9})", true, r -> {
            r.user.repeats.remove(practiceAt(r).get("id").getAsInt());
            return ok(new JsonObject());
        });
        s.on("GET", "v1/subscription/status", true, r -> ok(subscription(null)));
        s.on("POST", "v1/subscription/android", true, this::verifyPurchase);
        s.on("GET", "audio/(\\d{1,9})\\.wav", false,
            r -> new Bytes("audio/wav", Media.wav(practiceAt(r).get("id").getAsInt())));
        s.on("GET", "image/([A-Za-z0-9_-]{1,64})\\.png", false,
            r -> new Bytes("image/png", Media.png(r.path.group(1))));
    }

    // ---------------------------------------------------------------- accounts

    void authenticate(Req r) {
        String h = r.authorization == null ? "" : r.authorization.trim();
        String token = h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : "";
        Account a = tokens.get(token);
        if (a == null) {
            throw new ApiError(401, "Unauthenticated.", null);
        }
        r.user = a;
        r.token = token;
        a.lastActivity = LocalDateTime.now().format(STAMP);
    }

    String lastRestoreCode(String email) {
        Account a = byEmail(email);
        return a == null ? null : a.restoreCode;
    }

    List<Integer> tagsOf(String email) {
        Account a = byEmail(email);
        return a == null ? List.of() : List.copyOf(a.tags);
    }

    private Object registerEmail(Req r) {
        Errors e = new Errors();
        String name = trim(r.param("name"));
        String email = email(r, e, false);
        String password = r.param("password");
        e.when(name == null || name.length() < 3 || name.length() > 115, "name",
            "The name must be between 3 and 115 characters.");
        e.when(email != null && byEmail(email) != null, "email", "The email has already been taken.");
        checkPassword(password, e);
        Long company = r.param("company_id") == null ? null
            : ref(r, "company_id", id -> hasId(c.seed.getAsJsonArray("companies"), id), e);
        e.when("1".equals(r.param("continue")) && r.param("company_id") == null, "company_id",
            "A company is required to continue the registration.");
        e.check();
        Account a = newAccount(name, language(r.param("language")), r.param("firebase_token"));
        a.email = email;
        a.companyId = company;
        a.verified = company != null;
        setPassword(a, password);
        return ok(user(a, issueToken(a)));
    }

    private Object registerFacebook(Req r) {
        Errors e = new Errors();
        for (String f : List.of("name", "facebook_id", "facebook_token")) {
            e.when(trim(r.param(f)) == null, f, "The " + f.replace('_', ' ') + " field is required.");
        }
        e.check();
        String fbId = r.param("facebook_id").trim();
        Account a = accounts.values().stream().filter(x -> fbId.equals(x.facebookId)).findFirst().orElse(null);
        if (a == null) {
            a = newAccount(trim(r.param("name")), language(r.param("language")), r.param("firebase_token"));
            a.facebookId = fbId;
            a.verified = true;
        }
        a.firebaseToken = Objects.requireNonNullElse(r.param("firebase_token"), a.firebaseToken);
        return ok(user(a, issueToken(a)));
    }

    private Object login(Req r) {
        Errors e = new Errors();
        String email = lower(trim(r.param("username")));
        String password = r.param("password");
        e.when(email == null, "username", "The username field is required.");
        e.when(password == null || password.isEmpty(), "password", "The password field is required.");
        e.check();
        Account a = byEmail(email);
        e.when(a == null || a.passwordHash == null || !a.passwordHash.equals(hash(a.salt, password)), "username",
            "These credentials do not match our records.").check();
        a.firebaseToken = Objects.requireNonNullElse(r.param("firebase_token"), a.firebaseToken);
        JsonObject reply = ok(user(a, issueToken(a)));
        a.lastActivity = LocalDateTime.now().format(STAMP);
        return reply;
    }

    private Object restoreRequest(Req r) {
        Errors e = new Errors();
        String email = email(r, e, true);
        e.check();
        Account a = byEmail(email);
        a.restoreCode = String.valueOf(100000 + random.nextInt(900000));
        a.restoreExpires = LocalDateTime.now().plusHours(1);
        return new JsonObject();
    }

    private Object restorePassword(Req r) {
        Errors e = new Errors();
        String email = email(r, e, true);
        Account a = email == null ? null : byEmail(email);
        String code = trim(r.param("cod"));
        if (a != null && (code == null || a.restoreCode == null || a.restoreExpires.isBefore(LocalDateTime.now())
            || !a.restoreCode.equals(String.valueOf(parseLong(code))))) {
            e.add("cod", "The code is invalid or has expired.");
        }
        String password = r.param("password");
        checkPassword(password, e);
        e.when(password != null && !password.equals(r.param("password_confirmation")), "password",
            "The password confirmation does not match.");
        e.check();
        setPassword(a, password);
        a.restoreCode = null;
        tokens.values().removeIf(x -> x == a); // a new password ends the other sessions
        a.firebaseToken = Objects.requireNonNullElse(r.param("firebase_token"), a.firebaseToken);
        return ok(user(a, issueToken(a)));
    }

    private Object changeLanguage(Req r) {
        String lang = r.param("language");
        new Errors().when(!Content.isLang(lang), "language", "The selected language is invalid.").check();
        r.user.language = lang;
        return new JsonObject();
    }

    private Object refreshFirebase(Req r) {
        String token = trim(r.param("new_firebase_token"));
        new Errors().when(token == null, "new_firebase_token", "The new firebase token field is required.").check();
        r.user.firebaseToken = token;
        return new JsonObject();
    }

    private Object deleteAccount(Req r) {
        accounts.remove(r.user.id);
        tokens.values().removeIf(a -> a == r.user);
        return new JsonObject();
    }

    private Account newAccount(String name, String language, String firebaseToken) {
        Account a = new Account(nextUserId++);
        a.name = name;
        a.language = language;
        a.firebaseToken = firebaseToken;
        accounts.put(a.id, a);
        return a;
    }

    private String issueToken(Account a) {
        byte[] bytes = new byte[30];
        random.nextBytes(bytes);
        String token = HexFormat.of().formatHex(bytes);
        tokens.put(token, a);
        return token;
    }

    private Account byEmail(String email) {
        String key = lower(trim(email));
        return accounts.values().stream().filter(a -> key != null && key.equals(a.email)).findFirst().orElse(null);
    }

    private String email(Req r, Errors e, boolean mustExist) {
        String email = lower(trim(r.param("email")));
        if (email == null || !EMAIL.matcher(email).matches()) {
            e.add("email", "The email must be a valid email address.");
            return null;
        }
        e.when(mustExist && byEmail(email) == null, "email", "We can't find a user with that email address.");
        return email;
    }

    private static void checkPassword(String password, Errors e) {
        e.when(password == null || password.length() < 8, "password", "The password must be at least 8 characters.");
    }

    private void setPassword(Account a, String password) {
        byte[] salt = new byte[12];
        random.nextBytes(salt);
        a.salt = HexFormat.of().formatHex(salt);
        a.passwordHash = hash(a.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest d = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(d.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private JsonObject user(Account a, String token) {
        return obj("id", a.id, "name", a.name, "verified", a.verified, "lang_id", c.langId(a.language),
            "token", token, "last_activity", a.lastActivity, "language", a.language, "email", a.email,
            "company_id", a.companyId);
    }

    private Object postTag(Req r) {
        Errors e = new Errors();
        Long tag = ref(r, "tag_id", id -> hasId(c.seed.getAsJsonArray("tags"), id), e);
        e.check();
        r.user.tags.add(tag.intValue());
        return new JsonObject();
    }

    private JsonArray hints() {
        JsonArray out = new JsonArray();
        int id = 1;
        for (JsonElement e : c.seed.getAsJsonArray("hints")) {
            JsonObject h = e.getAsJsonObject();
            for (String lang : List.of("uk", "ru", "en")) {
                out.add(obj("id", id++, "lang_id", c.langId(lang), "name", h.get("name").getAsString(),
                    "description", Content.text(h.get("text"), lang), "type", h.get("type").getAsString()));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- emotions, diary, statistics

    private JsonObject emotion(Emotion e) {
        return obj("id", e.id(), "name", e.name(), "lang_id", c.langId(e.lang()), "color", e.color(),
            "type", e.positive() ? 1 : 2, "parent_id", e.parentId());
    }

    private Object activities(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.seed.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            out.add(obj("id", a.get("id").getAsInt(), "name", Content.text(a.get("name"), r.user.language),
                "lang_id", c.langId(r.user.language), "image", base + "image/activity-" + a.get("id") + ".png",
                "sort", a.get("sort").getAsInt()));
        }
        return ok(arr(out));
    }

    private Object saveMark(Req r) {
        Errors e = new Errors();
        Long emotionId = ref(r, "emotion_id", id -> c.emotions.containsKey(id.intValue()), e);
        int point = number(r, "point", null, 0, 10, e);
        Long activity = parseLong(r.param("activity_id") == null ? "0" : r.param("activity_id"));
        e.when(activity == null || activity != 0 && !hasId(c.seed.getAsJsonArray("activities"), activity),
            "activity_id", "The selected activity is invalid.");
        LocalDateTime at = dateTime(r, e);
        e.check();
        r.user.marks.add(new Mark(emotionId.intValue(), point, noteOf(r), activity.intValue(), at));
        return new JsonObject();
    }

    private Object calendar(Req r) {
        Account a = r.user;
        YearMonth ym = yearMonth(r);
        List<Object[]> events = new ArrayList<>(); // {time, event}
        int notes = 0;
        for (Mark m : a.marks) {
            if (YearMonth.from(m.at()).equals(ym)) {
                Emotion em = c.inLang(m.emotionId(), a.language);
                events.add(new Object[] {m.at(),
                    event("emotion", m.note(), m.point(), m.at(), em.name(), "", em.color(), em.id())});
                notes += m.note().isBlank() ? 0 : 1;
            }
        }
        int practices = 0;
        for (Listen l : a.listened) {
            if (YearMonth.from(l.at()).equals(ym)) {
                JsonObject p = c.practices.get(l.practiceId());
                events.add(new Object[] {l.at(), event("practice", l.note(), 0, l.at(), p.get("name").getAsString(),
                    image(l.practiceId()), "", l.practiceId())});
                notes += l.note().isBlank() ? 0 : 1;
                practices++;
            }
        }
        events.sort(Comparator.comparing((Object[] x) -> (LocalDateTime) x[0]).reversed());
        return ok(obj("count_practices", practices, "count_emotions", events.size() - practices, "count_notes", notes,
            "user_date_register", a.registered.format(DAY), "events", arr(events.stream().map(x -> x[1]).toList())));
    }

    private static JsonObject event(String type, String note, int point, LocalDateTime at, String name, String image,
                                    String color, int itemId) {
        return obj("type", type, "note", note, "point", point, "time", at.format(TIME), "day", at.format(DAY),
            "name", name, "image", image, "color", color, "item_id", itemId);
    }

    private Object calendarProgress(Req r) {
        YearMonth ym = yearMonth(r);
        List<JsonObject> data = new ArrayList<>();
        for (int day = 1; day <= ym.lengthOfMonth(); day++) {
            LocalDate d = ym.atDay(day);
            Map<Integer, Integer> counts = countMarks(r.user, d, d.plusDays(1));
            if (!counts.isEmpty()) {
                data.add(obj("date", d.atStartOfDay().format(STAMP), "emotions",
                    arr(counts.entrySet().stream().map(x -> obj("id", x.getKey(), "count", x.getValue())).toList())));
            }
        }
        return obj("status", "success", "code", 200, "message", "", "data", arr(data));
    }

    private Object statistics(Req r) {
        Account a = r.user;
        long theories = a.listened.stream().filter(l -> c.isTheory(l.practiceId())).count();
        long finished = a.courseStatus.values().stream().filter(s -> s.finishedAt != null).count();
        return obj("emotions", a.marks.size(), "courses_completed", finished, "listened_to_theories", theories,
            "completed_internship", a.listened.size() - theories);
    }

    /** takeEmotionsWeek/Month/Year: marks per primary emotion in the week (Mon-Sun), month or year of the date. */
    private Object emotionTotals(Req r) {
        LocalDate date = null;
        try {
            date = LocalDate.parse(String.valueOf(r.param("date")), DOTTED);
        } catch (DateTimeParseException ex) {
            new Errors().add("date", "The date does not match the format dd.MM.yyyy.").check();
        }
        String period = r.path.group(1);
        LocalDate from = period.endsWith("Week") ? date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            : period.endsWith("Month") ? date.withDayOfMonth(1) : date.withDayOfYear(1);
        LocalDate to = period.endsWith("Week") ? from.plusWeeks(1)
            : period.endsWith("Month") ? from.plusMonths(1) : from.plusYears(1);
        return arr(countMarks(r.user, from, to).entrySet().stream()
            .sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed())
            .map(x -> obj("id_emotion", x.getKey(), "total", x.getValue())).toList());
    }

    /** Marks in [from, to) per primary emotion of the user's language. */
    private Map<Integer, Integer> countMarks(Account a, LocalDate from, LocalDate to) {
        Map<Integer, Integer> counts = new TreeMap<>();
        for (Mark m : a.marks) {
            LocalDate d = m.at().toLocalDate();
            if (!d.isBefore(from) && d.isBefore(to)) {
                counts.merge(c.primaryIn(m.emotionId(), a.language).id(), 1, Integer::sum);
            }
        }
        return counts;
    }

    // ---------------------------------------------------------------- EQ tests

    private Object postTest(Req r) {
        Errors e = new Errors();
        int[] scores = new int[Content.SKILLS.length];
        for (int i = 0; i < scores.length; i++) {
            scores[i] = number(r, Content.SKILLS[i], null, 0, 10, e);
        }
        e.check();
        EqTest t = new EqTest((int) nextId++, scores, LocalDate.now());
        r.user.tests.add(t);
        return eqTest(r.user, t);
    }

    private EqTest findTest(Account a, int id) {
        return a.tests.stream().filter(t -> t.id() == id).findFirst().orElseThrow(() -> ApiError.notFound("EQ test"));
    }

    private JsonObject testData(EqTest t) {
        JsonObject o = obj("id", t.id());
        for (int i = 0; i < Content.SKILLS.length; i++) {
            o.addProperty(Content.SKILLS[i], t.scores()[i]);
        }
        o.addProperty("date", t.date().toString());
        return o;
    }

    /** The test with, for each skill, the user's-language practices that train it (theory first). */
    private JsonObject eqTest(Account a, EqTest t) {
        JsonObject o = obj("eqtest", testData(t));
        for (String skill : Content.SKILLS) {
            o.add(skill + "_recommended", practices(a, c.practicesIn(a.language).stream()
                .filter(p -> p.has("skill") && p.get("skill").getAsString().equals(skill))));
        }
        return ok(o);
    }

    // ---------------------------------------------------------------- courses

    /** A course in the user's language, or with {en,ru,uk} texts when translations is set. */
    private JsonObject course(JsonObject co, Account a, boolean translations) {
        long id = co.get("id").getAsLong();
        JsonArray lessons = co.getAsJsonArray("lessons");
        int done = 0;
        List<JsonObject> rendered = new ArrayList<>();
        for (JsonElement l : lessons) {
            Status s = a.lessonStatus.get(l.getAsJsonObject().get("id").getAsLong());
            done += s != null && s.finishedAt != null ? 1 : 0;
            rendered.add(lesson(l.getAsJsonObject(), a, translations));
        }
        JsonObject o = obj("id", id, "title", text(co.get("title"), a, translations),
            "sub_title", text(co.get("sub_title"), a, translations),
            "description", text(co.get("description"), a, translations),
            "image", base + "image/course-" + id + ".png", "cover_image", base + "image/course-" + id + "-cover.png",
            "is_published", true, "completed_lessons", done);
        if (!translations) {
            o.addProperty("lessons_count", lessons.size());
        }
        o.addProperty("completed", lessons.size() == 0 ? 0 : done * 100 / lessons.size());
        o.add("status", status(a.courseStatus.get(id), "course_id"));
        o.add("lessons", arr(rendered));
        return o;
    }

    private JsonObject lesson(JsonObject l, Account a, boolean translations) {
        long id = l.get("id").getAsLong();
        List<JsonObject> emotions = new ArrayList<>();
        l.getAsJsonArray("emotions").forEach(k -> emotions.add(emotion(c.primaryOf(k.getAsString(), a.language))));
        List<JsonObject> theory = new ArrayList<>();
        List<JsonObject> practices = new ArrayList<>();
        for (LessonPractice lp : c.practicesOfLesson.get(id)) {
            JsonObject p = c.practices.get(lp.practiceByLang().get(a.language).getAsInt());
            (lp.theory() ? theory : practices).add(obj("id", lp.id(),
                "status", status(a.lessonPracticeStatus.get(lp.id()), "lesson_id"), "data", practice(p, a)));
        }
        JsonObject labels = c.seed.getAsJsonObject("labels");
        return obj("id", id, "course_id", c.courseOfLesson.get(id),
            "description", text(l.get("description"), a, translations),
            "status", status(a.lessonStatus.get(id), "lesson_id"), "emotions", arr(emotions), "categories", arr(List.of(
                obj("id", 1, "name", Content.text(labels.get("theory"), a.language), "horizontal_images", true,
                    "repeatable", false, "sort", 1, "practices", arr(theory)),
                obj("id", 2, "name", Content.text(labels.get("practice"), a.language), "horizontal_images", false,
                    "repeatable", true, "sort", 2, "practices", arr(practices)))));
    }

    private static JsonElement text(JsonElement texts, Account a, boolean translations) {
        return translations ? texts : BackendServer.tree(Content.text(texts, a.language));
    }

    private static JsonElement status(Status s, String ownerKey) {
        return s == null ? BackendServer.tree(null)
            : obj("id", s.id, "started_at", s.startedAt, "finished_at", s.finishedAt, ownerKey, s.ownerId);
    }

    private Status stamp(Map<Long, Status> map, long key, long owner, boolean finish) {
        Status s = map.computeIfAbsent(key, k -> new Status(nextId++, owner));
        String now = LocalDateTime.now().format(STAMP);
        s.startedAt = s.startedAt == null ? now : s.startedAt;
        s.finishedAt = finish && s.finishedAt == null ? now : s.finishedAt;
        return s;
    }

    private Object startLesson(Req r) {
        long lessonId = found(c.lessons.get(r.id(1)), "Lesson").get("id").getAsLong();
        long courseId = c.courseOfLesson.get(lessonId);
        stamp(r.user.lessonStatus, lessonId, lessonId, false);
        stamp(r.user.courseStatus, courseId, courseId, false);
        r.user.lastCourseId = courseId;
        return ok(null);
    }

    private Object endLesson(Req r) {
        Account a = r.user;
        long lessonId = found(c.lessons.get(r.id(1)), "Lesson").get("id").getAsLong();
        Status s = a.lessonStatus.get(lessonId);
        new Errors().when(s == null || s.startedAt == null, "lesson", "The lesson has not been started.").check();
        stamp(a.lessonStatus, lessonId, lessonId, true);
        long courseId = c.courseOfLesson.get(lessonId);
        boolean all = true;
        for (JsonElement l : c.courses.get(courseId).getAsJsonArray("lessons")) {
            Status ls = a.lessonStatus.get(l.getAsJsonObject().get("id").getAsLong());
            all &= ls != null && ls.finishedAt != null;
        }
        stamp(a.courseStatus, courseId, courseId, all);
        a.lastCourseId = courseId;
        return ok(null);
    }

    private Object completeLessonPractice(Req r) {
        LessonPractice lp = c.lessonPractices.get(r.id(1));
        if (lp == null) {
            throw ApiError.notFound("Lesson practice");
        }
        stamp(r.user.lessonPracticeStatus, lp.id(), lp.lessonId(), true);
        r.user.lastCourseId = c.courseOfLesson.get(lp.lessonId());
        return ok(null);
    }

    private Object lastUsedCourse(Req r) {
        if (r.user.lastCourseId == null) {
            throw new ApiError(404, "No course has been started yet.", null);
        }
        return ok(course(c.courses.get(r.user.lastCourseId), r.user, true));
    }

    /** The first unfinished course training the weakest skill of the last EQ test, else the first unfinished one. */
    private Object recommendedCourse(Req r) {
        Account a = r.user;
        int[] s = a.tests.isEmpty() ? null : a.tests.get(a.tests.size() - 1).scores();
        String weakest = s == null ? "" : Content.SKILLS[IntStream.range(0, s.length).boxed()
            .min(Comparator.comparingInt(i -> s[i])).orElseThrow()];
        List<JsonObject> open = c.courses.values().stream().filter(co -> {
            Status st = a.courseStatus.get(co.get("id").getAsLong());
            return st == null || st.finishedAt == null;
        }).toList();
        JsonObject pick = open.stream().filter(co -> co.get("skill").getAsString().equals(weakest)).findFirst()
            .orElse(open.isEmpty() ? c.courses.values().iterator().next() : open.get(0));
        return ok(course(pick, a, true));
    }

    private Object covers(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.seed.getAsJsonArray("covers")) {
            JsonObject cv = e.getAsJsonObject();
            out.add(obj("title", Content.text(cv.get("title"), r.user.language),
                "image", base + "image/" + cv.get("image").getAsString() + ".png"));
        }
        return ok(arr(out));
    }

    // ---------------------------------------------------------------- practices

    private JsonObject practiceAt(Req r) {
        return found(c.practices.get((int) r.id(1)), "Practice");
    }

    private boolean isPractice(long id) {
        return c.practices.containsKey((int) id);
    }

    private String image(int practiceId) {
        return base + "image/practice-" + practiceId + ".png";
    }

    /** A practice as this user sees it: section (is_type) and reminder (on_repeat) are the user's. */
    private JsonObject practice(JsonObject p, Account a) {
        int id = p.get("id").getAsInt();
        JsonObject cat = c.categories.get(p.get("category_id").getAsInt());
        Repeat rep = a.repeats.get(id);
        boolean listened = a.listened.stream().anyMatch(l -> l.practiceId() == id);
        String name = p.get("name").getAsString();
        return obj("id", id, "category_id", cat.get("id").getAsInt(), "name", name,
            "description", p.has("description") ? p.get("description").getAsString() : "<p>" + name + "</p>",
            "audio", base + "audio/" + id + ".wav", "image", image(id),
            "fullscreen_image", base + "image/practice-" + id + "-full.png", "duration", Media.seconds(id),
            "type", p.has("type") ? p.get("type").getAsString() : "", "images", arr(List.of(image(id))),
            "is_new", p.has("is_new") && p.get("is_new").getAsBoolean(), "sort_order", p.get("sort_order").getAsInt(),
            "is_type", rep != null ? "repeatable" : listened ? "listened" : "recommended",
            "available_without_subscription", p.has("free") && p.get("free").getAsBoolean(),
            "repeatable", cat.get("repeatable").getAsBoolean(), "on_repeat", rep == null ? null : repeat(rep));
    }

    private JsonArray practices(Account a, Stream<JsonObject> list) {
        return arr(list.map(p -> practice(p, a)).toList());
    }

    /** A category with its types and, when limit >= 0, its first practices. */
    private JsonObject category(JsonObject cat, Account a, int limit) {
        JsonObject o = obj("id", cat.get("id").getAsInt(), "name", cat.get("name").getAsString(),
            "horizontal_images", cat.get("horizontal_images"), "repeatable", cat.get("repeatable"),
            "sort", cat.get("sort").getAsInt(), "types", cat.get("types"));
        if (limit >= 0) {
            o.add("practices", practices(a, c.practicesOf(cat.get("id").getAsInt()).stream().limit(limit)));
        }
        return o;
    }

    private Object practicesByCategory(Req r) {
        JsonObject cat = c.categories.get((int) r.id(1));
        if (cat == null) {
            throw ApiError.notFound("Category");
        }
        String type = r.param("type") == null ? "" : r.param("type").trim();
        return ok(page(r, c.practicesOf(cat.get("id").getAsInt()).stream()
            .filter(p -> type.isEmpty() || p.has("type") && p.get("type").getAsString().equals(type)).toList()));
    }

    private Object search(Req r) {
        String q = r.param("search") == null ? "" : r.param("search").trim().toLowerCase();
        return ok(page(r, q.isEmpty() ? List.of() : c.practicesIn(r.user.language).stream()
            .filter(p -> p.get("name").getAsString().toLowerCase().contains(q)).toList()));
    }

    private JsonArray page(Req r, List<JsonObject> all) {
        Errors e = new Errors();
        int limit = number(r, "limit", 20, 1, 1000, e);
        int offset = number(r, "offset", 0, 0, Integer.MAX_VALUE, e);
        e.check();
        return practices(r.user, all.stream().skip(offset).limit(limit));
    }

    /** Practices of the user's language for the emotion's group whose level range holds the point. */
    private Object practicesByEmotion(Req r) {
        Emotion e = c.emotions.get((int) r.id(1));
        if (e == null) {
            throw ApiError.notFound("Emotion");
        }
        Integer point = r.param("point") == null ? null : parseInt(r.param("point"));
        List<JsonObject> ofEmotion = c.practicesIn(r.user.language).stream()
            .filter(p -> Content.hasString(p, "emotions", e.key())).toList();
        List<JsonObject> atLevel = ofEmotion.stream().filter(p -> point == null || !p.has("level")
            || point >= p.getAsJsonArray("level").get(0).getAsInt()
            && point <= p.getAsJsonArray("level").get(1).getAsInt()).toList();
        return ok(practices(r.user, (atLevel.isEmpty() ? ofEmotion : atLevel).stream()));
    }

    private Object listened(Req r) {
        Errors e = new Errors();
        Long id = ref(r, "practice_id", this::isPractice, e);
        LocalDateTime at = dateTime(r, e);
        e.check();
        r.user.listened.add(new Listen(id.intValue(), noteOf(r), at));
        return new JsonObject();
    }

    private Object setRepeat(Req r) {
        Errors e = new Errors();
        Long practiceId = ref(r, "practice_id", this::isPractice, e);
        int hour = number(r, "hour", null, 0, 23, e);
        int minute = number(r, "minute", null, 0, 59, e);
        List<String> days = new ArrayList<>();
        JsonElement given = r.json == null ? null : r.json.get("days");
        if (given != null && given.isJsonArray()) {
            given.getAsJsonArray().forEach(d -> days.add(d.isJsonPrimitive() ? d.getAsString().toLowerCase() : ""));
        }
        e.when(days.isEmpty() || !WEEKDAYS.containsAll(days), "days",
            "The days must be a non-empty list of weekday names.");
        e.check();
        Repeat old = r.user.repeats.get(practiceId.intValue());
        List<String> ordered = WEEKDAYS.stream().filter(days::contains).toList();
        Repeat rep = new Repeat(old != null ? old.id() : (int) nextId++, practiceId.intValue(), hour, minute, ordered);
        r.user.repeats.put(rep.practiceId(), rep);
        return ok(repeat(rep));
    }

    private static JsonObject repeat(Repeat rep) {
        return obj("id", rep.id(), "practice_id", rep.practiceId(), "hour", rep.hour(), "minute", rep.minute(),
            "days", arr(rep.days()));
    }

    // ---------------------------------------------------------------- subscription

    /** Like a billing back end that holds no purchase for this user: never active. */
    private static JsonObject subscription(String sku) {
        return obj("status", "inactive", "subscription_id", sku, "expiry_time", 0);
    }

    private Object verifyPurchase(Req r) {
        Errors e = new Errors();
        e.when(trim(r.param("token")) == null, "token", "The token field is required.");
        e.when(!SKUS.contains(String.valueOf(r.param("subscription_id"))), "subscription_id",
            "The selected subscription id is invalid.");
        e.check();
        return ok(subscription(r.param("subscription_id")));
    }

    // ---------------------------------------------------------------- small helpers

    static JsonObject ok(Object data) {
        return obj("data", data, "status", "success", "code", 200, "message", null, "errors", null);
    }

    private static String language(String lang) {
        return Content.isLang(lang) ? lang : "en";
    }

    private static String noteOf(Req r) {
        return r.param("note") == null ? "" : r.param("note");
    }

    private static LocalDateTime dateTime(Req r, Errors e) {
        try {
            return LocalDateTime.parse(String.valueOf(r.param("date")), MINUTE);
        } catch (DateTimeParseException ex) {
            e.add("date", "The date does not match the format yyyy-MM-dd HH:mm.");
            return null;
        }
    }

    private static YearMonth yearMonth(Req r) {
        Errors e = new Errors();
        int month = number(r, "month", null, 1, 12, e);
        int year = number(r, "year", null, 1970, 2100, e);
        e.check();
        return YearMonth.of(year, month);
    }

    /** An integer parameter within [min, max]; a missing one takes def, or is an error when def is null. */
    private static int number(Req r, String name, Integer def, int min, int max, Errors e) {
        String raw = r.param(name);
        Integer v = raw == null ? def : parseInt(raw);
        if (v == null || v < min || v > max) {
            e.add(name, "The " + name.replace('_', ' ') + " must be an integer between " + min + " and " + max + ".");
            return min;
        }
        return v;
    }

    private static int number(Req r, String name, int def, int min, int max) {
        Errors e = new Errors();
        int v = number(r, name, def, min, max, e);
        e.check();
        return v;
    }

    private static Integer parseInt(String s) {
        Long v = parseLong(s);
        return v == null || v != v.intValue() ? null : v.intValue();
    }

    private static Long parseLong(String s) {
        try {
            return s == null ? null : Long.parseLong(s.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    private static <T> T found(T value, String what) {
        if (value == null) {
            throw ApiError.notFound(what);
        }
        return value;
    }

    /** The id in a field if it names an existing item, else null and a 422 error for the field. */
    private static Long ref(Req r, String field, Predicate<Long> exists, Errors e) {
        Long id = parseLong(r.param(field));
        if (id == null || !exists.test(id)) {
            e.add(field, "The selected " + field.replace("_id", "") + " is invalid.");
            return null;
        }
        return id;
    }

    private static boolean hasId(JsonArray items, long id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    private static String trim(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    private static String lower(String s) {
        return s == null ? null : s.toLowerCase();
    }
}
