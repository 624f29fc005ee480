/*
 * Runs shell commands by starting su or sh, writing each command and a newline to its standard
 * input, then an exit line, and collecting standard output and error as text. The exit code comes
 * from waitFor; -1 means no commands were given or something failed before the code was read. The
 * streams are closed and the process destroyed in the finally block.
 */
package com.DraveLor.withoutRoot;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class Shell {
    /**
     * Runs a single command with its output kept, by delegating to execCommands.
     */
    public static CommandResult execCommand(String command, boolean isRoot) {
        return execCommands(new String[]{command}, isRoot, true);
    }

    public static CommandResult execCommands(String[] commands, boolean isRoot, boolean needResultMsg) {
        Log.v("Record","execCommand isRoot "+isRoot);


        int result = -1;
        // Null or empty input starts no process and returns -1 with both texts null.
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }

        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;

        DataOutputStream os = null;
        try {
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // Null entries are skipped, so {"ls", null} sends only ls.
                if (command == null) {
                    continue;
                }
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // The final exit ends the shell after the last command, which lets both readers below
            // reach the end of their streams.
            os.writeBytes("exit\n");
            os.flush();

            // both pipes are read before the exit is awaited, the errors beside the output,
            // so that the command never waits on a full pipe
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream()));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream()));
            final BufferedReader errors = errorResult;
            final StringBuilder errorText = errorMsg;
            Thread errorReader = new Thread() {
                @Override
                public void run() {
                    try {
                        String s;
                        while ((s = errors.readLine()) != null) {
                            errorText.append(s);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            };
            errorReader.start();
            String s;
            while ((s = successResult.readLine()) != null) {
                // readLine drops the line breaks, so lines are joined without separators: an
                // output of a, newline, b becomes ab.
                successMsg.append(s);
            }
            // Joining before waitFor makes sure errorMsg is complete when it is read below.
            errorReader.join();
            result = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (successResult != null) {
                    successResult.close();
                }
                if (errorResult != null) {
                    errorResult.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (process != null) {
                process.destroy();
            }
        }
        // With needResultMsg false both texts are null even on success; they are also null if the
        // process never started.
        return new CommandResult(result, successMsg == null || !needResultMsg ? null : successMsg.toString(),
                errorMsg == null || !needResultMsg ? null : errorMsg.toString());
    }
}
