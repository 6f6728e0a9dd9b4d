// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	/**
	 * Only top-level keys work here; Bukkit also follows dotted paths.
	 */
	public String getString(String path) {
		return Objects.toString(values.get(path), null);
	}
}
