package brabera.mind.util;

/**
 * The ProcessExecStatus class defines all fields related to the execution of a process.
 * The class follows up whether the execution has succeeded or not.
 * 
 */
public class ProcessExecStatus {

	/** The Command String. **/
	private String cde;

	/** The String Input. **/
	private String input;

	/** The String Output. **/
	private String output;

	/** The String Error. **/
	private String error;

	/** The boolean processed which is false by default. **/
	private boolean processed;

	/** The integer exit value. **/
	private int exitValue;

	/** The boolean correct execution. **/
	private boolean correctExecution;

	/** The boolean wait for. **/
	private boolean waitFor;

	private String workingDir;

	public String getWorkingDir() {
		return workingDir;
	}

	public void setWorkingDir(String workingDir) {
		this.workingDir = workingDir;
	}

	public void setCde(String cde) {
		this.cde = cde;
	}

	/**
	 * The Throwable raised by a failed execution: IOException, InterruptedException.
	 */
	private Throwable errorTh;

	/**
	 * Instantiates a ProccessExecStatus.
	 * 
	 * @param cde
	 *            the String command.
	 * @param inputData
	 *            the String input Data.
	 */
	public ProcessExecStatus(String cde, String inputData) {
		this.cde = cde;
		this.input = inputData;
		this.output = null;
		this.error = null;
		this.processed = false;
		this.exitValue = -1;
		this.correctExecution = false;
		this.errorTh = null;
		this.waitFor = true;
	}

	/**
	 * Sets the invalid results of a process execution with the return of a Throwable th and the boolean correctExecution to false.
	 * 
	 * @param th
	 *            the Throwable return by the process execution.
	 */
	public void setInvalidResults(Throwable th) {
		this.processed = true;
		this.errorTh = th;
		this.correctExecution = false;
	}

	/**
	 * Sets the valid results of a process execution.
	 * If the process has been correctly executed, the boolean correctExecution is set to true.
	 * 
	 * @param exitValue
	 *            the exit value of a process execution.
	 * @param out
	 *            the String out.
	 * @param err
	 *            the String err.
	 */
	public void setValidResults(int exitValue, String out, String err) {
		this.processed = true;
		this.correctExecution = true;
		this.exitValue = exitValue;
		this.error = err;
		this.output = out;
	}

	/**
	 * Gets the Command String.
	 * 
	 * @return the Command String.
	 */
	public String getCde() {
		return cde;
	}

	/**
	 * Checks whether the value of a process execution is normal or not.
	 * 
	 * @return true if the value of a process execution is normal.
	 */
	public boolean isNormalExitValue() {
		return (exitValue == 0);
	}

	/**
	 * Checks whether the execution is correct or not.
	 * 
	 * @return true if the execution is correct.
	 */
	public boolean isCorrectExecution() {
		return correctExecution;
	}

	/**
	 * Gets the String error.
	 * 
	 * @return the String error.
	 */
	public String getError() {
		return error;
	}

	/**
	 * Gets the Throwable th error.
	 * @return the Throwable th error.
	 */
	public Throwable getErrorTh() {
		return errorTh;
	}

	/**
	 * Gets the integer exit value.
	 * 
	 * @return the integer exit value.
	 */
	public int getExitValue() {
		return exitValue;
	}

	/**
	 * Gets the String of the command input.
	 * 
	 * @return the String of the command input.
	 */
	public String getInput() {
		return input;
	}

	/**
	 * Gets the String of the command output.
	 * 
	 * @return the String of the command output.
	 */
	public String getOutput() {
		return output;
	}

	/**
	 * Checks whether the execution is processed or not.
	 * @return true if the execution is processed.
	 */
	public boolean isProcessed() {
		return processed;
	}

	/**
	 * Checks whether the execution waits for the end of the process.
	 * @return true if it waits for the process.
	 */
	public boolean isWaitFor() {
		return waitFor;
	}

	/**
	 * Sets the boolean that indicates whether to wait or not for the process.
	 * @param waitFor
	 */
	public void setWaitFor(boolean waitFor) {
		this.waitFor = waitFor;
	}

	/**
	 * Gets the string builder of the correct execution and the exit value.
	 * If the output or the error is not null, the string builder gives them too.
	 */
	public String toString() {
		StringBuilder strBuilder = new StringBuilder();

		strBuilder.append(" correctExecution=[").append(correctExecution).append("]");
		strBuilder.append(" exitValue=[").append(exitValue).append("]");

		if (this.getOutput() != null)
			strBuilder.append(" stdout=[").append(this.getOutput()).append("]");
		if (this.getError() != null)
			strBuilder.append(" stderr=[").append(this.getError()).append("]");

		return strBuilder.toString();
	}
}
