package com.DraveLor.withoutRoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// job 14: commands run in sh
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    @Test
    public void commandGivesOutputErrorsAndExitCode() {
        CommandResult ok = Shell.execCommand("echo recorded", false);
        assertEquals(0, ok.result);
        assertEquals("recorded", ok.successMsg);

        CommandResult failed = Shell.execCommands(new String[]{"ls /no/such/folder", "exit 3"}, false, true);
        assertEquals(3, failed.result);
        assertTrue(failed.errorMsg.contains("/no/such/folder"));
    }
}
