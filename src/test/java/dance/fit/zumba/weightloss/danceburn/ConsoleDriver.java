package dance.fit.zumba.weightloss.danceburn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

/**
 * The phone's part for the start command (README): starts the launcher activity under Robolectric
 * through AppDriver, prints the current screen and takes typed commands. Run by tools/start.sh through
 * JUnitCore; surefire does not pick it up (its name does not end in Test).
 * Commands: tap ID|TEXT, type ID TEXT, back, wait [MS], show, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsoleDriver {
    private final PrintStream out = System.out;

    @Test
    public void run() throws Exception {
        AppDriver app = new AppDriver(out);
        app.launch();
        app.show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        out.print("> ");
        out.flush();
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) { out.print("> "); out.flush(); continue; }
            String[] w = line.split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit": return;
                    case "show": break;
                    case "back": app.back(); break;
                    case "wait": app.settle(w.length > 1 ? Long.parseLong(w[1]) : 1000); break;
                    case "tap": app.tap(line.substring(4).trim()); break;
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    default: out.println("commands: tap ID|TEXT, type ID TEXT, back, wait [MS], show, quit");
                }
                if (!w[0].equals("wait")) app.settle(300);
            } catch (Throwable e) {
                out.println("!! " + e);
                e.printStackTrace(out);
            }
            app.show();
            out.print("> ");
            out.flush();
        }
    }
}
