/*
 * Drives the study screens under Robolectric against a `Stand` backend that is created and logged
 * into before each test and stopped after it. Each test clicks from `StudyActivity` into
 * `BrushListActivity` and reads the question set from that activity's `data` intent extra, so it
 * can predict the correct letters, the prompts and the score. The countdown tests swap RxJava's
 * computation scheduler for a `TestScheduler`, so an hour can pass in one call, and reset it in a
 * `finally` block. The history tests read `HistoryListActivity` rows, and `scores()` reads the
 * server's total, to confirm how many exams were handed in.
 */
package com.gartavex.ui.home.study;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** 学习宝: random practice and the weekly exam through BrushListActivity; the exam's score in the history. */
@RunWith(RobolectricTestRunner.class)
public class StudyTest {
    /**
     * The buttons are ordered A to D, so `"ABCD".indexOf(letter)` turns a correct letter into the
     * radio button to click.
     */
    private static final int[] CHOICES = {R.id.choice_a, R.id.choice_b, R.id.choice_c, R.id.choice_d};
    /**
     * A new `Stand` is made for every test and stopped in `tearDown`, so no scores carry over
     * between tests.
     */
    private Stand stand;

    @Before
    public void setUp() throws Exception {
        stand = new Stand();
        // `historyLoadsTheNextPage` posts its scores with this same phone number, so the history
        // it opens belongs to the logged-in user.
        login("13800000001");
    }

    @After
    public void tearDown() throws Exception {
        stand.stop();
    }

    /** Clicks a view and builds the activity it starts. */
    private static <T extends Activity> T open(Activity from, View button) {
        button.performClick();
        // The activity type comes from the variable the result is assigned to, so each caller
        // names the screen it expects the click to open.
        return next(from);
    }

    private static String correct(Activity brush, int i) {
        // The JSON is parsed again on every call, and index `i` is taken as the question shown at
        // counter `i + 1`.
        JsonArray questions = JsonParser.parseString(brush.getIntent().getStringExtra("data")).getAsJsonArray();
        // Every caller therefore also checks that the set holds exactly ten questions.
        assertEquals(10, questions.size());
        // The value is one letter, which callers look up in `"ABCD"` or compare with the chosen
        // letter.
        return questions.get(i).getAsJsonObject().get("correct").getAsString();
    }

    @Test
    public void practiceShowsTheAnswersAndTheScore() throws Exception {
        StudyActivity study = Robolectric.buildActivity(StudyActivity.class).setup().get();
        BrushListActivity brush = open(study, study.findViewById(R.id.random_but));
        assertEquals("随机刷题", brush.getIntent().getStringExtra("type"));
        int right = 0;
        for (int i = 0; i < 10; i++) {
            assertEquals((i + 1) + "/10", text(brush, R.id.probe_text));
            brush.findViewById(R.id.choice_a).performClick();
            // In practice mode, answering shows both the correct answer and the user's choice.
            assertEquals("正确答案：" + correct(brush, i) + "\n\n你的答案：A", text(brush, R.id.prompt_text));
            // A is clicked every time, so the expected score is the number of questions whose
            // correct answer is A.
            right += "A".equals(correct(brush, i)) ? 1 : 0;
            brush.findViewById(R.id.below_but).performClick();
        }
        // Pressing next on the last question leaves the counter at 10/10 instead of moving past
        // the end.
        assertEquals("10/10", text(brush, R.id.probe_text));
        brush.findViewById(R.id.upper_but).performClick();
        assertEquals("第9题", text(brush, R.id.number_test));
        // Going back to question 9 still shows the A chosen earlier.
        assertTrue(((RadioButton) brush.findViewById(R.id.choice_a)).isChecked());
        brush.findViewById(R.id.submit_but).performClick();
        // Practice mode reports the score in a message built from the local answers.
        assertEquals("分数：" + right, message());
    }

    @Test
    public void specialPaperOpensItsQuestions() throws Exception {
        StudyActivity study = Robolectric.buildActivity(StudyActivity.class).setup().get();
        SpecialListActivity special = open(study, study.findViewById(R.id.special_but));
        RecyclerView papers = special.findViewById(R.id.special_list);
        // The papers load asynchronously, so the test waits for both rows before reading the
        // first.
        await(() -> papers.getChildCount() == 2);
        TextView first = papers.getChildAt(0).findViewById(R.id.special_text);
        assertEquals("电路规范", first.getText().toString());
        BrushListActivity brush = open(special, first);
        assertEquals("专项刷题", brush.getIntent().getStringExtra("type"));
        // A special paper is opened with its own, shorter set, and the counter starts at 1 of 5.
        assertEquals("1/5", text(brush, R.id.probe_text));
    }

    @Test
    public void examSubmitsAndTheHistoryListsTheScore() throws Exception {
        StudyActivity study = Robolectric.buildActivity(StudyActivity.class).setup().get();
        BrushListActivity exam = open(study, study.findViewById(R.id.exam_but));
        exam.findViewById(R.id.submit_but).performClick();
        // Submitting with nothing answered lists every unanswered question number as a JSON array
        // and sends nothing.
        assertEquals("请检查[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\",\"8\",\"9\",\"10\"]是否做完", message());
        for (int i = 0; i < 10; i++) {
            // the first answer is wrong, the others right
            int pick = ("ABCD".indexOf(correct(exam, i)) + (i == 0 ? 1 : 0)) % 4;
            // For a first question whose answer is D, `pick` is (3 + 1) % 4 = 0, so A is clicked;
            // the modulo keeps the wrong pick among the four buttons.
            exam.findViewById(CHOICES[pick]).performClick();
            // Exam mode shows only the user's own answer, never the correct one.
            assertEquals("你的答案：" + "ABCD".charAt(pick), text(exam, R.id.prompt_text));
            exam.findViewById(R.id.below_but).performClick();
        }
        // an answered question shown again still hides the correct answer
        exam.findViewById(R.id.upper_but).performClick();
        // Question 9 was answered correctly, so the shown answer equals its correct letter.
        assertEquals("你的答案：" + correct(exam, 8), text(exam, R.id.prompt_text));
        exam.findViewById(R.id.submit_but).performClick();
        // Submission goes to the server, so the test waits for the success message.
        await(() -> "提交成功".equals(message()));

        HistoryListActivity history = open(study, study.findViewById(R.id.history_but));
        RecyclerView list = history.findViewById(R.id.historyRecycler);
        // the pull-to-refresh start runs on the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> list.getChildCount() > 0);
        // Nine of the ten answers were right, giving 9.
        assertEquals("分数：9分", ((TextView) list.getChildAt(0).findViewById(R.id.fraction_text)).getText().toString());
        assertEquals("姓名：张三", ((TextView) list.getChildAt(0).findViewById(R.id.name_text)).getText().toString());
        // one page only: no further page is asked for
        settle();
        // Exactly one row after settling shows that no second page was appended.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Answers every question of an exam and waits for its countdown to start. */
    private static void answerAll(BrushListActivity exam, TestScheduler clock) {
        // The countdown is scheduled on the `TestScheduler`, which runs nothing unless triggered,
        // so each poll triggers it until the display reads 60 minutes.
        await(() -> {
            clock.triggerActions();
            return "60分钟".equals(text(exam, R.id.countdown));
        });
        for (int i = 0; i < 10; i++) {
            exam.findViewById(CHOICES["ABCD".indexOf(correct(exam, i))]).performClick();
            exam.findViewById(R.id.below_but).performClick();
        }
    }

    private static int scores() {
        // The server's `total` field counts every submitted score for the user, whatever page is
        // returned.
        return api("GET", "report/score/add/list?pageSize=50", USER, null).get("total").getAsInt();
    }

    @Test
    public void countdownHandsInAtZeroUnlessHandedInOrClosed() throws Exception {
        TestScheduler clock = new TestScheduler();
        // This must be set before any exam screen subscribes, so that every countdown runs on
        // `clock`.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            StudyActivity study = Robolectric.buildActivity(StudyActivity.class).setup().get();
            BrushListActivity handedIn = open(study, study.findViewById(R.id.exam_but));
            answerAll(handedIn, clock);
            handedIn.findViewById(R.id.submit_but).performClick();
            // The exam handed in by hand adds the first score.
            await(() -> scores() == 1);
            study.findViewById(R.id.exam_but).performClick();
            // Building the started intent through a controller lets the test destroy this exam
            // while its countdown is still running.
            ActivityController<BrushListActivity> closed = Robolectric.buildActivity(BrushListActivity.class, started(study)).setup();
            answerAll(closed.get(), clock);
            // This exam is fully answered but closed before the hour ends, so its countdown must
            // not hand it in.
            closed.pause().stop().destroy();
            BrushListActivity leftOpen = open(study, study.findViewById(R.id.exam_but));
            answerAll(leftOpen, clock);

            // One jump fires every countdown still scheduled on the clock.
            clock.advanceTimeBy(60, TimeUnit.MINUTES);
            // Only the exam left open hands in at zero, which brings the total to 2.
            await(() -> "0分钟".equals(text(leftOpen, R.id.countdown)) && scores() == 2);
            settle();
            // The count is still 2 after settling, so neither the submitted exam nor the closed
            // one was sent again.
            assertEquals(2, scores());
        } finally {
            // Resetting the scheduler in `finally` keeps later tests from inheriting the test
            // clock, even when an assertion fails.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void countdownHandsInAnUnfinishedExamAtZero() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            StudyActivity study = Robolectric.buildActivity(StudyActivity.class).setup().get();
            BrushListActivity exam = open(study, study.findViewById(R.id.exam_but));
            await(() -> {
                clock.triggerActions();
                return "60分钟".equals(text(exam, R.id.countdown));
            });
            // Only one question is answered, yet reaching zero must still hand the exam in.
            exam.findViewById(R.id.choice_a).performClick();
            clock.advanceTimeBy(60, TimeUnit.MINUTES);
            await(() -> scores() == 1);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void historyLoadsTheNextPage() throws Exception {
        // Eleven scores are posted straight to the API, skipping the exam screens.
        for (int i = 0; i < 11; i++) {
            api("POST", "report/score/app/addScore", "13800000001",
                    "{\"reportScoreDetailsList\":[{\"topic\":\"t\",\"choice\":\"A\"}]}");
        }
        HistoryListActivity history = Robolectric.buildActivity(HistoryListActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.historyRecycler);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The list must grow to all eleven, which needs more than the single page seen in the exam
        // test.
        await(() -> list.getAdapter().getItemCount() == 11);
    }
}
