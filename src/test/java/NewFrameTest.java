/*
 * Drives a live game window through its public fields and controls. Before each test the usr
 * property is set to a test user, that user's history file is deleted and a new window is built;
 * after each test the window is disposed. Pictures move and the history file changes while a round
 * runs, so round tests poll fields with waitFor instead of checking once. History tests write
 * text, trigger a read or a write, and compare the tries and successes arrays with the file's
 * "tries,successes" lines, one per hour. The exit test runs the game in a separate JVM and checks
 * what the loader prints.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Each test drives a real NewFrame, as Lclock1 starts it, through its own buttons, mouse
 * listeners and history file, for a test user.
 */
public class NewFrameTest {

    static final String USER = "9901";
    /**
     * This file is deleted before and after every test, so each test starts with no history for
     * this user.
     */
    static final File HISTORY = new File("Files/LData1/history" + USER + ".txt");
    NewFrame f;

    @Before
    public void start() {
        // The tests expect the window to use the history file of this user, so the property is set
        // before the window is built.
        System.setProperty("usr", USER);
        HISTORY.delete();
        f = new NewFrame();
    }

    @After
    public void end() {
        f.dispose();
        HISTORY.delete();
        // Deleting a folder only works when it is empty, so any other users' files in LData1 are
        // kept.
        HISTORY.getParentFile().delete();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms for up to 200 tries, about ten seconds, then asserts once more, so a
        // timeout fails the test instead of hanging it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    static void click(Component c) {
        // Sends only MOUSE_CLICKED, one click at point (1,1), so only mouseClicked handlers react;
        // no press or release is sent.
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false));
    }

    static List<String> historyLines() throws Exception {
        // A missing file counts as twelve "0,0" lines, the same content the window writes for a
        // new user, so counts can be read before a round either way.
        return HISTORY.exists() ? Files.readAllLines(HISTORY.toPath()) : Collections.nCopies(12, "0,0");
    }

    static void writeHistory(String text) throws Exception {
        // Creates the folder first, because Files.write fails when the parent folder is missing.
        HISTORY.getParentFile().mkdirs();
        Files.write(HISTORY.toPath(), text.getBytes());
    }

    /** Waits for the round to move a picture that is not placed yet and returns it. */
    int movingPicture() throws InterruptedException {
        // Also requires that no box click is still pending, so the previous click cannot still be
        // finishing on the picture that is returned.
        waitFor(() -> f.movingpicture != 0 && !f.pictureLabelhasmoved[f.movingpicture] && !f.boxisclicked);
        return f.movingpicture;
    }

    int rightBox(int picture) {
        // boxoftime is indexed by hour, 1 to 12, and holds box numbers 1 to 4, so this gives the
        // box that matches the picture's hour.
        return f.boxoftime[f.timeofpicture[picture]];
    }

    @Test
    public void startShowsTheChoicesScreen() {
        f.getContentPane().doLayout();
        assertTrue(f.skyLabel.getX() < 0);
        assertTrue(f.playb.getX() >= 0 && f.playb.getWidth() > 0 && f.playb.isEnabled());
        assertTrue(f.exitb.getX() >= 0 && f.exitb.getWidth() > 0);
        assertTrue(f.historyb.getX() > 0 && f.newhistoryb.getX() > 0);
        assertTrue(f.numsuccessLabel[1].getX() < 0 && f.triesPanel[1].getX() < 0);
    }

    @Test
    public void aRoundCountsRightAndWrongClicks() throws Exception {
        f.playb.doClick();
        int first = movingPicture();
        int firstStart = f.xpicture[first];
        // Waiting until the picture has left its start x makes sure the round is running before
        // any box is clicked.
        waitFor(() -> f.pictureLabel[first].getX() != firstStart);
        int hour = f.timeofpicture[first];
        String before = historyLines().get(hour - 1);
        click(f.boxLabel[rightBox(first)]);
        // rightBox % 4 + 1 is the next box in a cycle (box 4 gives box 1), so it is always a wrong
        // box. The expected line adds exactly one try and one success, so a wrong click after a
        // right one is not counted.
        click(f.boxLabel[rightBox(first) % 4 + 1]);
        waitFor(() -> f.pictureLabel[first].getY() > f.yboxLabel);
        int x = f.pictureLabel[first].getX();
        // The placed picture's x must lie inside the right box's horizontal span.
        assertTrue(x > f.boxLabel[rightBox(first)].getX() && x < f.boxLabel[rightBox(first)].getX() + f.boxwidth);
        assertTrue(f.starisactive[first]);
        int[] counts = parse(before);
        waitFor(() -> sameLine(hour, (counts[0] + 1) + "," + (counts[1] + 1)));

        int second = movingPicture();
        int hour2 = f.timeofpicture[second];
        int[] counts2 = parse(historyLines().get(hour2 - 1));
        click(f.boxLabel[rightBox(second) % 4 + 1]);
        // A wrong first click adds one try and no success. The right click that follows must leave
        // this line unchanged and show no star.
        String afterWrong = (counts2[0] + 1) + "," + counts2[1];
        assertEquals(afterWrong, historyLines().get(hour2 - 1));
        click(f.boxLabel[rightBox(second)]);
        waitFor(() -> f.movingpicture != second);
        assertFalse(f.starisactive[second]);
        assertEquals(afterWrong, historyLines().get(hour2 - 1));
    }

    static int[] parse(String line) {
        String[] parts = line.split(",");
        return new int[] {Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    static boolean sameLine(int hour, String expected) {
        try {
            return expected.equals(historyLines().get(hour - 1));
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void instructionsButtonIsBlockedWhileItsSoundRuns() throws Exception {
        f.instructions1b.doClick();
        waitFor(() -> !f.instructions1b.isEnabled());
        // The state is checked again after 1.5 s, so a button that is disabled only briefly does
        // not pass.
        Thread.sleep(1500);
        assertFalse(f.instructions1b.isEnabled());
        waitFor(() -> f.instructions1b.isEnabled());
    }

    @Test
    public void historyShowsCountsAsBars() throws Exception {
        // Gives hour 3 four tries and three successes. The label should read "3 / 4 " and the
        // success bar should be 0.75 of the tries bar's width. An hour with no tries keeps a
        // yellow bar and its success bar stays off screen.
        writeHistory("0,0\n0,0\n4,3\n0,0\n0,0\n0,0\n0,0\n0,0\n0,0\n0,0\n0,0\n0,0\n");
        f.historyb.doClick();
        assertEquals("3 / 4 ", f.numsuccessLabel[3].getText());
        assertEquals(Color.red, f.triesPanel[3].getBackground());
        assertEquals((int) (0.75f * f.triesPanel[3].getWidth()), f.successPanel[3].getWidth());
        assertEquals(Color.yellow, f.triesPanel[1].getBackground());
        assertTrue(f.triesPanel[1].getX() > 0 && f.successPanel[1].getX() < 0);
    }

    @Test
    public void clearHistorySetsAllCountsToZero() throws Exception {
        // Hours 1 and 3 have nonzero counts before clearing. Reading the file again afterwards
        // shows whether the zeros were also written to the file.
        writeHistory("5,1\n0,0\n4,3\n");
        f.historyb.doClick();
        f.newhistoryb.doClick();
        assertEquals(0, f.tries[3] + f.successes[3] + f.tries[1] + f.successes[1]);
        assertTrue(f.numsuccessLabel[3].getX() < 0 && f.triesPanel[3].getX() < 0);
        f.readHistoryFile();
        assertEquals(0, f.tries[3] + f.successes[3] + f.tries[1] + f.successes[1]);
    }

    @Test
    public void homeGoesBackToTheChoicesAfterARound() throws Exception {
        f.playb.doClick();
        // Five right clicks in a row place all five pictures, and only then does the home button
        // become enabled.
        for (int i = 1; i < 6; i++) click(f.boxLabel[rightBox(movingPicture())]);
        waitFor(() -> f.homeb.isEnabled());
        f.homeb.doClick();
        assertTrue(f.historyb.getX() > 0 && f.playb.isEnabled());
        assertTrue(f.pictureLabel[1].getX() < 0 && f.boxLabel[1].getX() < 0);
    }

    /** The child process of the EXIT test: starts the game and leaves it by EXIT or by closing the window. */
    public static void main(String[] args) {
        NewFrame frame = new NewFrame();
        // Any argument makes the game close its window instead of pressing EXIT; both ways must
        // end at the loader.
        if (args.length > 0) frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
        else frame.exitb.doClick();
    }

    @Test
    public void exitAndClosingReturnToTheLoader() throws Exception {
        for (String how : new String[] {"exit", "close"}) {
            // Runs this class's main in a separate JVM, because leaving the game ends its process.
            ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "-cp", System.getProperty("java.class.path"), "-Dusr=" + USER, "-Dlvl=1", "-Dcase=2",
                    "-Dpage=3", "-Dchoice=4", "-DfromwhereLoader=5", "NewFrameTest");
            if (how.equals("close")) builder.command().add("close");
            Process game = builder.redirectErrorStream(true).start();
            assertTrue(how, game.waitFor(30, TimeUnit.SECONDS));
            assertEquals(0, game.exitValue());
            String printed = new String(game.getInputStream().readAllBytes());
            // All six -D settings must come back unchanged in the loader's printed line, with
            // Lclock1 named as the app it returned from.
            assertTrue(printed, printed.contains(
                    "returned from Lclock1 lvl=1 case=2 page=3 choice=4 fromwhereLoader=5 usr=" + USER));
        }
    }

    @Test
    public void historyWrittenIsReadBack() throws Exception {
        f.tries[3] = 4;
        f.successes[3] = 3;
        f.tries[12] = 2;
        // 13 writes hours 1 to 12, and 4 afterwards leaves only hours 1 to 3, so the argument is
        // one past the last hour written.
        f.writeHistoryFile(13);
        f.tries[3] = f.successes[3] = f.tries[12] = 0;
        f.readHistoryFile();
        assertArrayEquals(new int[] {4, 3, 2}, new int[] {f.tries[3], f.successes[3], f.tries[12]});
        f.writeHistoryFile(4);
        assertEquals(List.of("0,0", "0,0", "4,3"), historyLines());
    }

    @Test
    public void definethetimesDrawsFourAscendingBoxHours() {
        for (int round = 0; round < 30; round++) {
            // Thirty draws check that the five pictures use hours 1 to 12 with at most two
            // pictures per hour, and that exactly four hours have a box. They also check that
            // timeofbox lists those hours in ascending order and is the inverse of boxoftime.
            f.definethetimes();
            int[] pictures = new int[13];
            for (int p = 1; p < 6; p++) {
                int hour = f.timeofpicture[p];
                assertTrue(hour >= 1 && hour <= 12 && ++pictures[hour] <= 2);
                assertTrue(f.boxoftime[hour] > 0);
            }
            int boxes = 0;
            for (int hour = 1; hour < 13; hour++) if (f.boxoftime[hour] > 0) boxes++;
            assertEquals(4, boxes);
            for (int b = 1; b < 5; b++) {
                assertEquals(b, f.boxoftime[f.timeofbox[b]]);
                if (b > 1) assertTrue(f.timeofbox[b - 1] < f.timeofbox[b]);
            }
        }
    }

    @Test
    public void readingSkipsBlankLinesAndKeepsHoursWithoutComma() throws Exception {
        // Blank lines are skipped, not counted, so "3,4" still lands on hour 3. "bad" takes hour 2
        // but has no comma, so that hour keeps its old try count of 7.
        writeHistory("\n1,2\nbad\n\n3,4\n");
        f.tries[2] = 7;
        f.readHistoryFile();
        assertArrayEquals(new int[] {1, 2, 7, 3, 4},
                new int[] {f.tries[1], f.successes[1], f.tries[2], f.tries[3], f.successes[3]});
    }

    @Test
    public void missingOrEmptyHistoryIsReplacedByZeros() throws Exception {
        // Both a missing file and an empty file must reset the counts and be rewritten as twelve
        // "0,0" lines.
        for (boolean empty : new boolean[] {false, true}) {
            HISTORY.delete();
            if (empty) writeHistory("");
            f.tries[5] = 3;
            f.readHistoryFile();
            assertEquals(0, f.tries[5]);
            assertEquals(Collections.nCopies(12, "0,0"), Files.readAllLines(HISTORY.toPath()));
        }
    }
}
