package brabera.mind.util;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

/**
 * 
 * The Class MindProperties.
 * It includes methods to read, edit, or save properties in a properties file.
 * 
 */
public class MindProperties {

	/** The Constant SEPARATOR_KEY_VALUE used in the properties file. */
	private static final String SEPARATOR_KEY_VALUE = "=";

	/** The Constant NEW_TMP_FILE_PATH including a file name. */
	private final static String NEW_TMP_FILE_PATH = "/var/mind/graphs/newFile.tmp";

	/**
	 * Gets the properties of a property file from a String that contain the path
	 * of a property file.
	 * 
	 * @param path
	 *            the path to the property file.
	 * 
	 * @return a TreeMap of pair values--key-->value--found in the property file.
	 * 
	 * @throws IOException
	 *             , Signals that an I/O exception has occurred.
	 */
	public static TreeMap<String, String> getProperties(String path) throws IOException {
		return MindProperties.getProperties(new File(path));
	}

	/**
	 * Gets the properties of a property file from a File that is the path to
	 * the property file.
	 * 
	 * @param path
	 * File that is the path to the property file.
	 * @return a TreeMap of pair values--key-->value--found in the property file.
	 * @throws IOException
	 * Signals that an I/O exception has occurred.
	 */
	public static TreeMap<String, String> getProperties(File path) throws IOException {
		TreeMap<String, String> properties = new TreeMap<String, String>();
		if (path == null)
			return null;
		Properties prop = new Properties();
		FileInputStream inputStream = new FileInputStream(path);
		prop.load(inputStream);
		inputStream.close();
		Iterator<Object> it = prop.keySet().iterator();
		String key;
		while (it.hasNext()) {
			key = (String) it.next();
			properties.put(key, prop.getProperty(key));
		}

		return properties;
	}

	/**
	 * Sets the properties of a property file.
	 * 
	 * @param path
	 *            the path to the property file.
	 * @param isBash
	 *            boolean to check if the file is bash.
	 * @param properties
	 *            a TreeMap of pair values--key-->value--that must be saved in
	 *            the property file.
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public static void setProperties(String path, boolean isBash,
			TreeMap<String, String> properties) throws IOException {
		Properties prop = new Properties();

		File dest = new File(path);
		dest.getAbsoluteFile().getParentFile().mkdirs();

		FileOutputStream outputStream = new FileOutputStream(path);
		String key;

		Iterator<String> itkey = properties.keySet().iterator();
		while (itkey.hasNext()) {
			key = itkey.next();
			prop.setProperty(key, properties.get(key));
		}
		prop.store(outputStream, isBash ? "!/bin/bash" : "");
		outputStream.close();
	}

	/**
	 * Changes the value of a property given by a String.
	 * 
	 * @param path
	 *            the path to the property file.
	 * @param propertyToChange
	 *            the property to override.
	 * @param newValue
	 *            the new value of the property.
	 * @return true, if properties have been set.
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public static boolean changeProperty(String path, String propertyToChange,
			String newValue) throws IOException {
		if (propertyToChange == null || newValue == null)
			return false;
		TreeMap<String, String> propertiesToChange = new TreeMap<String, String>();
		propertiesToChange.put(propertyToChange, newValue);
		return MindProperties.copyFile(path, propertiesToChange);
	}

	/**
	 * Changes the values of properties given by a TreeMap that contains pair
	 * values--key-->value
	 * 
	 * @param path
	 *            the path to the property file.
	 * @param propertiesToChange
	 *            a TreeMap that contains pair values--key-->value-- that will
	 *            override the old properties.
	 * @return true, if properties have been changed.
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	public static boolean changeProperties(String path,
			TreeMap<String, String> propertiesToChange) throws IOException {
		if (propertiesToChange != null)
			return MindProperties.copyFile(path, propertiesToChange);
		return false;
	}

	/**
	 * Copy file. This method copies a property file into a temporary file and
	 * then override the old property file with the temporary file using
	 * propertiesToChange. It creates a file that has all the possible
	 * properties including the ones that was overridden by propertiesToChange.
	 * 
	 * @param path
	 *            the path to the property file.
	 * @param propertiesToChange
	 *            the properties to change.
	 * @return true, once the new file has replaced the old one.
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private static boolean copyFile(String path, TreeMap<String, String> propertiesToChange)
			throws IOException {

		File dest = new File(path);
		TreeMap<String, String> properties = MindProperties.getProperties(dest);
		FileInputStream fstream = new FileInputStream(dest);

		DataInputStream in = new DataInputStream(fstream);
		BufferedReader br = new BufferedReader(new InputStreamReader(in));
		String strLine;

		FileWriter out = new FileWriter(NEW_TMP_FILE_PATH);

		while ((strLine = br.readLine()) != null) {
			for (Map.Entry<String, String> entree : propertiesToChange.entrySet()) {
				if (strLine.trim().startsWith(entree.getKey() + SEPARATOR_KEY_VALUE)) {
					strLine = strLine.replace(entree.getKey() + SEPARATOR_KEY_VALUE
							+ properties.get(entree.getKey()), entree.getKey()
							+ SEPARATOR_KEY_VALUE + entree.getValue());
				}
			}
			out.write(strLine);
			out.write(System.getProperty("line.separator"));
		}
		in.close();
		out.close();
		Files.move(Paths.get(NEW_TMP_FILE_PATH), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
		return true;
	}
}
