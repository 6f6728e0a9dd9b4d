/*
 * On enable, this copies the default config if it is absent, hands itself to RalraRexConfig, and
 * only then builds the listener.
 */
package RalraRex;

import org.bukkit.plugin.java.JavaPlugin;

public class RalraRexMain extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		RalraRexConfig.plugin = this;
		//Jeden sluchacz: kazda instancja rejestruje sie sama
		new RalraRexListener(this);
	}
}
