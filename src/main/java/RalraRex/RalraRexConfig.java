/*
 * Reads configuration through a static plugin field, so getConfig works only after
 * RalraRexMain.onEnable assigns it.
 */
package RalraRex;

import org.bukkit.configuration.file.FileConfiguration;

//Konfiguracja wczytana przez RalraRexMain z plugins/RalraRex/config.yml
public class RalraRexConfig {

	static RalraRexMain plugin;

	public FileConfiguration getConfig() {
		return plugin.getConfig();
	}
}
