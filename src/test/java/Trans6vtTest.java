/*
 * Drives the trans6vt i-appli end to end through the Phone launcher in a temporary folder. It
 * reads the screen from the Swing components of the app's main panel and reads dialog texts from
 * standard output. Each test starts from a fresh copy of trans6vt.jam, so the scratchpad
 * trans6vt.sp beside that copy holds the solved flags: 30 bytes, one per question, set to 1 once
 * solved. Tests can seed that file before start() to set earlier progress, then press buttons or
 * answer, and compare the screen, the printed dialogs and the file bytes.
 */
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import com.nttdocomo.ui.IApplication;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.*;

import javax.swing.*;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class Trans6vtTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Kept so tearDown can put the real stream back; otherwise later tests would print into a
     * buffer nobody reads.
     */
    private final PrintStream stdout = System.out;
    /**
     * Receives what the Dialog stub prints with println when AWT is headless, one line per dialog,
     * so the assertions on it hold only in a headless run.
     */
    private final ByteArrayOutputStream dialogs = new ByteArrayOutputStream();
    private Path sp;
    private JPanel panel;

    @Before
    public void setUp() {
        // Phone derives the same name by swapping .jam for .sp on the copied jam; nothing creates
        // it here, so it is absent until the app writes it or a test seeds it.
        sp = dir.getRoot().toPath().resolve("trans6vt.sp");
        System.setOut(new PrintStream(dialogs, true, UTF_8));
    }

    @After
    public void tearDown() {
        System.setOut(stdout);
    }

    private void start() throws Exception {
        Path jam = dir.getRoot().toPath().resolve("trans6vt.jam");
        // REPLACE_EXISTING lets a test call start() twice, as progressIsKeptAcrossStarts does; the
        // scratchpad is not touched, so progress survives the restart.
        Files.copy(Paths.get("trans6vt.jam"), jam, StandardCopyOption.REPLACE_EXISTING);
        Phone.main(new String[] {jam.toString()});
        // The stub IApplication records each new instance as current, so after a second start this
        // is the new app's panel.
        panel = ((trans6vt) IApplication.getCurrentApp()).mainpanel;
    }

    private String screen() {
        String text = "";
        for (java.awt.Component c : panel.getComponents()) {
            // Buttons add nothing, and a text field adds its text in brackets, so an empty answer
            // box ends the string with "[]".
            text += c instanceof JLabel ? ((JLabel) c).getText() : c instanceof JTextField ? "[" + ((JTextField) c).getText() + "]" : "";
        }
        return text;
    }

    private void press(String name, int times) {
        for (java.awt.Component c : panel.getComponents()) {
            // doClick fires the action listeners at once, and the Panel stub turns them into
            // componentAction, so the screen has changed by the time press returns.
            if (c instanceof JButton && ((JButton) c).getText().equals(name)) {
                for (int i = 0; i < times; i++) {
                    ((JButton) c).doClick(0);
                }
            }
        }
    }

    private void answer(String word) {
        for (java.awt.Component c : panel.getComponents()) {
            if (c instanceof JTextField) {
                ((JTextField) c).setText(word);
            }
        }
        press("入力", 1);
    }

    private byte[] solved(int... questions) {
        byte[] flags = new byte[30];
        for (int q : questions) {
            // Question q maps to index q-1; for example, solved(2) sets only index 1, and solved()
            // gives 30 zero bytes.
            flags[q - 1] = 1;
        }
        return flags;
    }

    @Test
    public void startShowsQuestionOne() throws Exception {
        start();
        assertTrue(screen().startsWith("なおと"));
        assertTrue(screen().contains("直人"));
        assertFalse(screen().contains("★"));
    }

    @Test
    public void answerSavesOnlyTheRightWord() throws Exception {
        start();
        answer("めだか");
        answer("");
        assertEquals("違うぞい。\n違うぞい。\n", dialogs.toString(UTF_8));
        assertTrue(screen().startsWith("なおと"));
        // Wrong answers save nothing, so the file is never created.
        assertFalse(Files.exists(sp));
        answer("おとな");
        assertArrayEquals(solved(1), Files.readAllBytes(sp));
        assertTrue(dialogs.toString(UTF_8).endsWith("ブラボーじゃ。！\n"));
        assertTrue(screen().startsWith("かめだ"));
        assertTrue(screen().endsWith("[]"));
    }

    @Test
    public void browseStaysWithinTheThirtyQuestions() throws Exception {
        Files.write(sp, solved(2));
        start();
        press("前へ", 1);
        assertTrue(screen().startsWith("なおと"));
        press("次へ", 1);
        assertTrue(screen().startsWith("かめだ") && screen().contains("★"));
        press("次へ", 1);
        assertTrue(screen().startsWith("くらき") && !screen().contains("★"));
        // From question 3, 28 presses would pass question 30, so the test expects browsing to stop
        // at the last question.
        press("次へ", 28);
        assertTrue(screen().startsWith("おきの"));
    }

    @Test
    public void progressIsKeptAcrossStarts() throws Exception {
        start();
        answer("おとな");
        start();
        assertTrue(screen().startsWith("なおと") && screen().contains("★"));
    }

    @Test
    public void allClearResetsTheProgress() throws Exception {
        byte[] flags = solved();
        java.util.Arrays.fill(flags, (byte) 1);
        // Only question 1 is left unsolved.
        flags[0] = 0;
        Files.write(sp, flags);
        start();
        answer("おとな");
        assertEquals("ブラボーじゃ。！\nみごと全問クリアじゃ。\nおめでとうございました。\n", dialogs.toString(UTF_8));
        // Clearing every question resets the file to 30 zero bytes rather than deleting it.
        assertArrayEquals(new byte[30], Files.readAllBytes(sp));
    }

    @Test
    public void rightAnswerOnTheLastQuestionGoesToTheFirst() throws Exception {
        start();
        // 29 presses from question 1 reach question 30.
        press("次へ", 29);
        answer("おこのみやき");
        assertArrayEquals(solved(30), Files.readAllBytes(sp));
        assertTrue(screen().startsWith("なおと"));
    }
}
