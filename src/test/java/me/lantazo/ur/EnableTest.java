/*
 * Starts the plug-in on an empty temporary folder and checks the enable line, the data files and
 * the warn defaults it writes, then starts again over those files.
 */
package me.lantazo.ur;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

class EnableTest extends ServerTest {

	@Test
	void firstStartWiresEverythingAndWritesTheDataFiles() throws Exception {
		String console = start();
		// Five of five means each command that plugin.yml declares got an executor during
		// onEnable.
		assertEquals("[CONSOLE] Enabled UltimateReport v1.0: 5 of 5 commands with executors, 4 listeners\n", console);
		assertTrue(file("config.yml").isFile());
		assertTrue(file("reportData.yml").isFile());
		YamlConfiguration warns = data("warnData.yml");
		assertEquals(3, warns.getInt("MaxWarnCount"));
		assertEquals("ban %player%", warns.getString("CMD-if-maxwarncount-is-reached"));
		server.stop();
		assertFalse(start().contains("Couldn't"));
	}
}
