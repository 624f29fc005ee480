/*
 * Runs real sh commands through Shell and checks the CommandResult, which holds the exit code in
 * result, standard output in successMsg and standard error in errorMsg.
 */
package com.DraveLor.withoutRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Commands run in sh
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    @Test
    public void commandGivesOutputErrorsAndExitCode() {
        CommandResult ok = Shell.execCommand("echo recorded", false);
        assertEquals(0, ok.result);
        assertEquals("recorded", ok.successMsg);

        // The last command's exit status, 3, becomes result, and the error from ls for the missing
        // folder ends up in errorMsg.
        CommandResult failed = Shell.execCommands(new String[]{"ls /no/such/folder", "exit 3"}, false, true);
        assertEquals(3, failed.result);
        assertTrue(failed.errorMsg.contains("/no/such/folder"));
    }

    // more output than a pipe holds, on both pipes, must not hang the call
    @Test(timeout = 20000)
    public void longOutputIsReadWhileTheCommandRuns() {
        // The suffix 99999100000 shows that the last two lines are joined with no separator; the
        // 20 s timeout fails the test if a full pipe blocks the command.
        CommandResult both = Shell.execCommand("seq 100000 >&2; seq 100000", false);
        assertEquals(0, both.result);
        assertTrue(both.successMsg.endsWith("99999100000") && both.errorMsg.endsWith("99999100000"));
        assertEquals(0, Shell.execCommands(new String[]{"seq 100000"}, false, false).result);
    }
}
