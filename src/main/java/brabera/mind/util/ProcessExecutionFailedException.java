/*
 * IOException whose message summarises a failed ProcessExecStatus: the shortened command, followed
 * by either the exit code and stderr or the recorded Throwable's message.
 */
package brabera.mind.util;

import java.io.IOException;

public class ProcessExecutionFailedException extends IOException {
	private static final long serialVersionUID = 1L;

	public ProcessExecutionFailedException(ProcessExecStatus pes) {
		super(buildMessage(pes));
	}

	private static String buildMessage(ProcessExecStatus pes) {
		// Removes the first space-free run that ends in a slash, so "/usr/bin/tar -x" becomes "tar
		// -x".
		String shortCommand = pes.getCde().trim().replaceFirst("[^ ]*/", "").replaceAll("/mnt/nfs_nas", "\\$NAS");
		if (pes.getErrorTh() == null) {
			return String.format("Command \"%s\" failed (%d): %s", shortCommand, pes.getExitValue(), pes.getError().trim().replaceAll("/var/log/mind", "\\$LOG"));
		} else {
			return String.format("Command \"%s\" failed : %s", shortCommand, pes.getErrorTh().getMessage());
		}
	}
}
