/*
 * Checks the warn, warns and ultimatereport commands against a fresh stub server, with Alice as op
 * and Bob without permissions. Warn counts are read straight from warnData.yml under each player's
 * UUID.
 */
package me.lantazo.ur;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WarnTest extends ServerTest {

	static final String NO_PERMISSION = "[ASN-Report] You don't have enough permissions.\n";

	@BeforeEach
	void players() throws Exception {
		start();
		run("join Alice op", "join Bob");
	}

	/**
	 * Builds the same name-based UUID that the stub Player returns; a player with no entry reads
	 * as 0.
	 */
	int warnCount(String name) {
		return data("warnData.yml").getInt(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()) + ".WarnCount");
	}

	@Test
	void ultimateReportHelpInfoAndUsage() {
		assertEquals("[Alice] /ultimatereport - Plugin help message.\n[Alice] /ultimatereport reload - Reload all data files.\n"
				+ "[Alice] /ultimatereport info - Show info about the plugin.\n", run("Alice /ultimatereport"));
		assertTrue(run("Alice /ultimatereport info").startsWith("[Alice] Plugin version: 1.0\n[Alice] Developer: plugindev\n[Alice] Plugin URL: "));
		assertEquals("[Alice] /ultimatereport [reload|info]\n", run("Alice /ultimatereport other"));
	}

	@Test
	void warnKicksAndCounts() {
		// Bob sees nothing after the kick, since the stub drops a kicked player from the online
		// list; Alice is told last.
		assertEquals("[Bob] [ASN-Report] You have been warned by Alice.\n[Bob] kicked: [ASN-Report] \nYou have been warned.\n[Alice] [ASN-Report] You warned Bob.\n", run("Alice /warn Bob"));
		assertEquals(1, warnCount("Bob"));
		// Bob must join again to be online, and joining shows his saved count.
		assertEquals("[Bob] [ASN-Report] Current warnings 1.\n", run("join Bob"));
		assertEquals("[Bob] [ASN-Report] Your current warns: 1.\n", run("Bob /warns"));
		assertEquals("[Alice] [ASN-Report] Current warns from Bob : 1\n", run("Alice /warns Bob"));
	}

	@Test
	void aMaxWarnCountEditedInTheFileTakesEffectOnReload() throws Exception {
		YamlConfiguration warns = data("warnData.yml");
		// MaxWarnCount edited on disk takes effect only after the reload below.
		warns.set("MaxWarnCount", 1);
		warns.save(file("warnData.yml"));
		assertEquals("[Alice] [ASN-Report] Data files succesfully reloaded.\n", run("Alice /ultimatereport reload"));
		run("Alice /warn Bob", "join Bob");
		// With the count at 1, a second warn dispatches the configured ban with %player% replaced;
		// the stub prints it as an unknown console command, and the count resets.
		assertEquals("server command: ban Bob\n", run("Alice /warn Bob"));
		assertEquals(0, warnCount("Bob"));
		// The reload kept the edited value rather than rewriting the default 3.
		assertEquals(1, data("warnData.yml").getInt("MaxWarnCount"));
	}

	@Test
	void withoutPermission() {
		assertEquals("[Bob] " + NO_PERMISSION, run("Bob /warn Alice"));
		assertEquals("[Bob] " + NO_PERMISSION, run("Bob /warns Alice"));
		assertEquals("[Bob] " + NO_PERMISSION, run("Bob /ultimatereport"));
	}

	@Test
	void warnWithoutAFoundName() {
		assertEquals("[Alice] [ASN-Report] Use: /warn <player> .\n", run("Alice /warn"));
		assertEquals("[Alice] [ASN-Report] Player not found.\n", run("Alice /warn Carol"));
		assertEquals("[Alice] [ASN-Report] Player not found.\n", run("Alice /warns Carol"));
	}
}
