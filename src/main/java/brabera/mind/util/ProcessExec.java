package brabera.mind.util;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

/**
 * 
 * The ProcessExec class executes a shell command and records its exit value,
 * output and error in a ProcessExecStatus.
 * 
 */
public class ProcessExec {

	/** The Process Exec status. */
	private ProcessExecStatus toDo;

	/**
	 * Instantiates a new process exec.
	 * 
	 * @param aToDo
	 *            the Process Exec status.
	 */
	private ProcessExec(ProcessExecStatus aToDo) {
		this.toDo = aToDo;
	}

	/**
	 * This class extends a Thread. It is called by the method exec().
	 * It reads a stream of the process into memory.
	 */
	private class ProcessStreamReader extends Thread {

		/** The out stream. */
		ByteArrayOutputStream stream;

		/** The in. */
		InputStream in;

		/** The direction to read or write. */
		String direction;

		/** The cmd. */
		String cmd;

		/**
		 * Instantiates a ProcessStreamReader.
		 * 
		 * @param in
		 *            the InputStream.
		 * @param direction
		 *            the String that gives the direction to read or write.
		 * @param cmd
		 *            the String cmd.
		 */
		ProcessStreamReader(InputStream in, String direction, String cmd) {
			this.in = in;
			this.stream = new ByteArrayOutputStream(32768);
			this.direction = direction;
			this.cmd = cmd;
		}

		/**
		 * Names the thread after the direction and reads the stream until
		 * no more bytes are available.
		 */
		public void run() {
			Thread.currentThread()
					.setName("ProcessExecStreamReader-" + direction);
			byte[] buffer = new byte[512];
			int readBytes;
			try {
				readBytes = in.read(buffer);
				while (readBytes > 0) {
					stream.write(buffer, 0, readBytes);
					readBytes = in.read(buffer);
				}
				stream.close();
			} catch (IOException io) {
			} finally {
				try {
					direction = null;
					cmd = null;
					buffer = null;
					in.close();
					in = null;
					stream.close();
				} catch (IOException e) {
				}
			}
		}

		/**
		 * Gets the string of the output stream.
		 * 
		 * @return the string of the output stream.
		 */
		String getString() {
			return stream.toString();
		}
	}

	/**
	 * Executes the command, in the working directory if one is set.
	 * The input, if any, is written to the process. If waitFor is set, the
	 * method waits for the end of the process and records its exit value,
	 * output and error; any failure is recorded as invalid results.
	 */
	protected void exec() {
		Process p = null;

		try {
			if (toDo.getWorkingDir() == null
					|| toDo.getWorkingDir().length() < 1) {
				p = Runtime.getRuntime().exec(toDo.getCde());
			} else {
				File dir = new File(toDo.getWorkingDir());
				p = Runtime.getRuntime().exec(toDo.getCde(), null, dir);
			}
			ProcessStreamReader psr_stdout = new ProcessStreamReader(p.getInputStream(), "out", toDo.getCde());
			ProcessStreamReader psr_stderr = new ProcessStreamReader(p.getErrorStream(), "err", toDo.getCde());
			psr_stdout.start();
			psr_stderr.start();
			if (toDo.getInput() != null) {
				BufferedWriter out = new BufferedWriter(new OutputStreamWriter(p.getOutputStream()));
				out.write(toDo.getInput());
				out.flush();
				out.close();
			}
			if (toDo.isWaitFor()) {
				p.waitFor();
				psr_stdout.join(); // make sure all output is read
				psr_stderr.join(); // make sure all possible errors are read

				int exitCode = p.exitValue();
				String out = psr_stdout.getString();
				String err = psr_stderr.getString();
				psr_stdout = null;
				psr_stderr = null;

				p.getInputStream().close();
				p.getOutputStream().close();
				p.getErrorStream().close();

				toDo.setValidResults(exitCode, out, err);
			}
		} catch (Throwable th) {
			if (th instanceof InterruptedException) {
				Thread.currentThread().interrupt();
			}
			toDo.setInvalidResults(th);
		} finally {
			if (p != null) {
				try {
					if (toDo.isWaitFor() && p.getErrorStream() != null)
						p.getErrorStream().close();
					if (toDo.isWaitFor() && p.getInputStream() != null)
						p.getInputStream().close();
					if (p.getOutputStream() != null)
						p.getOutputStream().close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * Executes a process that executes a command.
	 * 
	 * @param toDo
	 *            the Process Exec status of the new instance of ProcessExec.
	 */
	public static void exec(ProcessExecStatus toDo) {
		ProcessExec coProcess = new ProcessExec(toDo);
		coProcess.exec();
	}

	/**
	 * Synchronous function of exec.
	 * 
	 * @param todo
	 *            the command to execute.
	 * @return true if the command ran correctly and exited with 0.
	 */
	public static boolean exec(String todo) {
		ProcessExecStatus pes = new ProcessExecStatus(todo, null);

		ProcessExec coProcess = new ProcessExec(pes);

		coProcess.exec();
		return (pes.isCorrectExecution() && pes.isNormalExitValue());
	}
}
