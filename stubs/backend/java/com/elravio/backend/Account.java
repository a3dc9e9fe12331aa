// Local stand-in for the app's backend server: one user account and the data the app stored for it (in memory only).
package com.elravio.backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Account {
    final int id;
    final LocalDateTime registered = LocalDateTime.now();
    String name;
    String email;            // lower case; null for a Facebook-only account
    String passwordHash;     // salted SHA-256, null for a Facebook-only account
    String salt;
    String facebookId;
    String firebaseToken;
    String language;         // en | ru | uk
    Long companyId;
    boolean verified;
    String lastActivity = "";
    String restoreCode;
    LocalDateTime restoreExpires;
    Long lastCourseId;

    final List<Mark> marks = new ArrayList<>();
    final List<Listen> listened = new ArrayList<>();
    final Map<Integer, Repeat> repeats = new HashMap<>();          // by practice id
    final Map<Long, Status> courseStatus = new HashMap<>();        // by course id
    final Map<Long, Status> lessonStatus = new HashMap<>();        // by lesson id
    final Map<Long, Status> lessonPracticeStatus = new HashMap<>(); // by lesson-practice id
    final List<EqTest> tests = new ArrayList<>();
    final Set<Integer> tags = new LinkedHashSet<>();

    Account(int id) {
        this.id = id;
    }

    /** An emotion mark as posted by the app. */
    record Mark(int emotionId, int point, String note, int activityId, LocalDateTime at) { }

    /** A listened practice with the user's note. */
    record Listen(int practiceId, String note, LocalDateTime at) { }

    /** A practice reminder; days are lower-case English weekday names. */
    record Repeat(int id, int practiceId, int hour, int minute, List<String> days) { }

    /** EQ test scores in the order awareness, your_emotions, motivation, empathy, people_emotions. */
    record EqTest(int id, int[] scores, LocalDate date) { }

    /** Started/finished stamps of a course, lesson or lesson practice. */
    static final class Status {
        final long id;
        final long ownerId;
        String startedAt;
        String finishedAt;

        Status(long id, long ownerId) {
            this.id = id;
            this.ownerId = ownerId;
        }
    }
}
