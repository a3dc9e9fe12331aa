// Local stand-in for the app's backend server: the read-only content loaded from /backend/seed.json and its lookups.
package com.elravio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Seed layout: texts are objects {ru,en,uk}. Emotions are groups (key, colour, positive) with one
 * primary id per language and children. Categories and practices belong to one language (through
 * the category); practices name emotion groups ("emotions"), an optional level range and an
 * optional EQ skill. Lessons point at one practice per language for the theory and the practices.
 */
final class Content {
    static final String[] LANGS = {"en", "ru", "uk"};
    static final String[] SKILLS = {"awareness", "your_emotions", "motivation", "empathy", "people_emotions"};

    /** One emotion in one language; primary emotions have parent 0. */
    record Emotion(int id, String lang, String key, int slot, String name, String color, boolean positive,
                   int parentId) { }

    /** A lesson practice link: the lesson, its category kind and the practice per language. */
    record LessonPractice(long id, long lessonId, boolean theory, JsonObject practiceByLang) { }

    final JsonObject seed;
    final Map<Integer, Emotion> emotions = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> practices = new LinkedHashMap<>();
    final Map<Long, JsonObject> courses = new LinkedHashMap<>();
    final Map<Long, JsonObject> lessons = new LinkedHashMap<>();
    final Map<Long, Long> courseOfLesson = new LinkedHashMap<>();
    final Map<Long, LessonPractice> lessonPractices = new LinkedHashMap<>();
    final Map<Long, List<LessonPractice>> practicesOfLesson = new LinkedHashMap<>();

    Content() {
        try (InputStream in = Content.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/backend/seed.json is not on the classpath");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("emotions")) {
            JsonObject g = e.getAsJsonObject();
            String key = g.get("key").getAsString();
            String color = g.get("color").getAsString();
            boolean positive = g.get("positive").getAsBoolean();
            for (String lang : LANGS) {
                int primary = g.getAsJsonObject("ids").get(lang).getAsInt();
                emotions.put(primary,
                    new Emotion(primary, lang, key, 0, text(g.get("name"), lang), color, positive, 0));
                JsonArray children = g.getAsJsonArray("children");
                for (int i = 0; i < children.size(); i++) {
                    JsonObject child = children.get(i).getAsJsonObject();
                    int id = child.getAsJsonObject("ids").get(lang).getAsInt();
                    emotions.put(id,
                        new Emotion(id, lang, key, i + 1, text(child.get("name"), lang), color, positive, primary));
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            categories.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        int order = 0;
        for (JsonElement e : seed.getAsJsonArray("practices")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.has("sort_order")) {
                p.addProperty("sort_order", ++order);
            }
            practices.put(p.get("id").getAsInt(), p);
        }
        for (JsonElement e : seed.getAsJsonArray("courses")) {
            JsonObject c = e.getAsJsonObject();
            long courseId = c.get("id").getAsLong();
            courses.put(courseId, c);
            for (JsonElement l : c.getAsJsonArray("lessons")) {
                JsonObject lesson = l.getAsJsonObject();
                long lessonId = lesson.get("id").getAsLong();
                lessons.put(lessonId, lesson);
                courseOfLesson.put(lessonId, courseId);
                List<LessonPractice> links = new ArrayList<>();
                links.add(new LessonPractice(lessonId * 10 + 1, lessonId, true, lesson.getAsJsonObject("theory")));
                JsonArray ps = lesson.getAsJsonArray("practices");
                for (int i = 0; i < ps.size(); i++) {
                    links.add(new LessonPractice(lessonId * 10 + 2 + i, lessonId, false, ps.get(i).getAsJsonObject()));
                }
                links.forEach(lp -> lessonPractices.put(lp.id(), lp));
                practicesOfLesson.put(lessonId, links);
            }
        }
    }

    /** The text of a {ru,en,uk} object (or a plain string) in a language, falling back to English. */
    static String text(JsonElement e, String lang) {
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        JsonObject o = e.getAsJsonObject();
        return o.has(lang) ? o.get(lang).getAsString() : o.has("en") ? o.get("en").getAsString() : "";
    }

    static boolean isLang(String lang) {
        return lang != null && List.of(LANGS).contains(lang);
    }

    int langId(String lang) {
        return seed.getAsJsonObject("lang_ids").get(lang).getAsInt();
    }

    String practiceLang(JsonObject practice) {
        return categories.get(practice.get("category_id").getAsInt()).get("lang").getAsString();
    }

    boolean isTheory(int practiceId) {
        JsonObject p = practices.get(practiceId);
        return p != null && categories.get(p.get("category_id").getAsInt()).has("theory");
    }

    /** The primary emotion in a language for any emotion id (of any language), or null. */
    Emotion primaryIn(int emotionId, String lang) {
        Emotion e = emotions.get(emotionId);
        return e == null ? null : find(e.key(), 0, lang);
    }

    /** The same emotion (same group and place) in another language, or null. */
    Emotion inLang(int emotionId, String lang) {
        Emotion e = emotions.get(emotionId);
        return e == null ? null : find(e.key(), e.slot(), lang);
    }

    Emotion primaryOf(String key, String lang) {
        return find(key, 0, lang);
    }

    private Emotion find(String key, int slot, String lang) {
        return emotions.values().stream().filter(e -> e.slot() == slot && e.lang().equals(lang) && e.key().equals(key))
            .findFirst().orElse(null);
    }

    List<Emotion> emotionsIn(String lang) {
        List<Emotion> out = new ArrayList<>();
        emotions.values().stream().filter(e -> e.lang().equals(lang))
            .sorted(Comparator.comparingInt(Emotion::id)).forEach(out::add);
        return out;
    }

    List<JsonObject> categoriesIn(String lang) {
        List<JsonObject> out = new ArrayList<>();
        categories.values().stream().filter(c -> c.get("lang").getAsString().equals(lang))
            .sorted(Comparator.comparingInt(c -> c.get("sort").getAsInt())).forEach(out::add);
        return out;
    }

    /** Practices of a language in catalogue order (category sort, then sort_order). */
    List<JsonObject> practicesIn(String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : categoriesIn(lang)) {
            out.addAll(practicesOf(c.get("id").getAsInt()));
        }
        return out;
    }

    List<JsonObject> practicesOf(int categoryId) {
        List<JsonObject> out = new ArrayList<>();
        practices.values().stream().filter(p -> p.get("category_id").getAsInt() == categoryId)
            .sorted(Comparator.comparingInt(p -> p.get("sort_order").getAsInt())).forEach(out::add);
        return out;
    }

    static boolean hasString(JsonObject o, String member, String value) {
        if (!o.has(member)) {
            return false;
        }
        for (JsonElement e : o.getAsJsonArray(member)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }
}
