/*
 * Writes a properties file with MindProperties, reads it back as a map, changes one key and then
 * several, and checks the result. It does this first in a JUnit temporary directory and then in a
 * file on another file system.
 */
package brabera.mind.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MindPropertiesTest {

	@TempDir
	Path dir;

	@Test
	void writesReadsAndChangesAPropertiesFile() throws Exception {
		new File("/var/mind/graphs").mkdirs();
		// The conf subdirectory does not exist yet, so setProperties must create it for the write
		// to succeed.
		String path = dir.resolve("conf/device.properties").toString();
		TreeMap<String, String> properties = new TreeMap<String, String>();
		properties.put("host", "localhost");
		properties.put("port", "8080");
		properties.put("proxyport", "8080");

		MindProperties.setProperties(path, true, properties);
		// With the flag set to true, the first line written is a bash shebang, yet the map read
		// back holds only the entries.
		assertEquals("#!/bin/bash", Files.readAllLines(Path.of(path)).get(0));
		assertEquals(properties, MindProperties.getProperties(path));

		assertTrue(MindProperties.changeProperty(path, "port", "9090"));
		TreeMap<String, String> changes = new TreeMap<String, String>();
		changes.put("host", "device");
		assertTrue(MindProperties.changeProperties(path, changes));
		// A null value is refused: changeProperty returns false and port keeps 9090, as the final
		// comparison shows.
		assertFalse(MindProperties.changeProperty(path, "port", null));

		properties.put("host", "device");
		properties.put("port", "9090");
		// Reading through the File overload must give the same map as the String path overload.
		assertEquals(properties, MindProperties.getProperties(new File(path)));

		// The temp file also replaces a properties file on another file system.
		Path other = Files.createTempFile(Path.of("/dev/shm"), "device", ".properties");
		MindProperties.setProperties(other.toString(), false, properties);
		assertTrue(MindProperties.changeProperty(other.toString(), "host", "other"));
		assertEquals("other", MindProperties.getProperties(other.toString()).get("host"));
		Files.delete(other);
	}
}
