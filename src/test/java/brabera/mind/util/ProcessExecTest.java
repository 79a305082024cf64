/*
 * Runs real commands through ProcessExec and checks what ProcessExecStatus records. The cases are
 * the plain boolean result, output captured from a command given input, the working directory, and
 * the no-wait mode, in which nothing is recorded. The second test checks the message
 * ProcessExecutionFailedException builds from a failed status: the exit code and error text, or
 * the throwable when the program could not start.
 */
package brabera.mind.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ProcessExecTest {

	@TempDir
	Path dir;

	@Test
	void runsCommandsAndRecordsTheirResults() throws Exception {
		assertTrue(ProcessExec.exec("true"));
		assertFalse(ProcessExec.exec("false"));
		// A program that cannot start gives false, just like a nonzero exit.
		assertFalse(ProcessExec.exec("no-such-program-42"));

		// The second argument is fed to cat, so the captured output must equal it.
		ProcessExecStatus cat = new ProcessExecStatus("cat", "line one\nline two");
		ProcessExec.exec(cat);
		assertTrue(cat.isProcessed() && cat.isCorrectExecution() && cat.isNormalExitValue());
		assertEquals("line one\nline two", cat.getOutput());

		ProcessExecStatus pwd = new ProcessExecStatus("pwd", null);
		pwd.setWorkingDir(dir.toString());
		ProcessExec.exec(pwd);
		// The output is trimmed of pwd's line end and compared with the canonical form of the
		// temporary directory.
		assertEquals(dir.toFile().getCanonicalPath(), pwd.getOutput().trim());

		ProcessExecStatus noWait = new ProcessExecStatus("true", null);
		noWait.setWaitFor(false);
		ProcessExec.exec(noWait);
		// Without waiting, the status is not marked processed and no output is read.
		assertFalse(noWait.isProcessed());
		assertNull(noWait.getOutput());

		// A process left running keeps its pipes: it may still write, then go on.
		Path script = Files.writeString(dir.resolve("late.sh"), "sleep 1\necho late\ntouch done\n");
		ProcessExecStatus late = new ProcessExecStatus("sh " + script, null);
		late.setWorkingDir(dir.toString());
		late.setWaitFor(false);
		ProcessExec.exec(late);
		// This polls up to 50 times at 100 ms, about five seconds in all, for the script's marker
		// file. The file appears only if the script went on after writing output once exec had
		// returned.
		for (int i = 0; i < 50 && !Files.exists(dir.resolve("done")); i++)
			Thread.sleep(100);
		assertTrue(Files.exists(dir.resolve("done")));
	}

	@Test
	void failureMessageGivesExitCodeAndErrorOrTheThrowable() {
		ProcessExecStatus failed = new ProcessExecStatus("/bin/cat /no/such/file", null);
		ProcessExec.exec(failed);
		String message = new ProcessExecutionFailedException(failed).getMessage();
		// The message shows the command without its /bin/ prefix and the exit code 1 in
		// parentheses, followed by cat's error text.
		assertTrue(message.startsWith("Command \"cat /no/such/file\" failed (1): "), message);
		assertTrue(message.endsWith("No such file or directory"), message);

		ProcessExecStatus missing = new ProcessExecStatus("no-such-program-42", null);
		ProcessExec.exec(missing);
		// When the program cannot start, the message has no exit code and uses the throwable's
		// message after "failed :".
		assertEquals("Command \"no-such-program-42\" failed : " + missing.getErrorTh().getMessage(),
				new ProcessExecutionFailedException(missing).getMessage());
	}
}
