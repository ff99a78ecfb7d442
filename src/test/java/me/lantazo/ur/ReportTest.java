/*
 * Plays report scenarios through the stub server: Bob reports Alice by picking or typing a reason,
 * and Alice, as op, reviews the saved reports. Results are read from console output and
 * reportData.yml.
 */
package me.lantazo.ur;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ReportTest extends ServerTest {

	/**
	 * Alice joins as op, so the stub grants her every permission node; Bob holds none.
	 */
	@BeforeEach
	void players() throws Exception {
		start();
		run("join Alice op", "join Bob");
	}

	@Test
	void reportOpensTheMenuForAPartialName() {
		// Bob typed "ali", and the stub's getPlayer falls back to the first online name starting
		// with it, so Alice is matched.
		String menu = run("Bob /report ali");
		assertTrue(menu.startsWith("[Bob] opens menu \"Report Alice\" (36 slots)\n  1: FEATHER \"Fly hacks\"\n"), menu);
		assertTrue(menu.contains("  15: BOW \"Fast Bow hacks\"\n  17: PAPER \"Different reason\"\n  18: STAINED_GLASS_PANE:14"));
		assertTrue(menu.endsWith("  26: STAINED_GLASS_PANE:14 \"-=(*)=-\"\n  31: BARRIER \"Close menu.\"\n"));
		assertEquals("§cReport §7Alice", server.getPlayer("Bob").getOpenInventory().getTitle());
	}

	@Test
	void reportWithoutAFoundName() {
		assertEquals("[Bob] [ASN-Report] Use: /report <player>.\n", run("Bob /report"));
		assertEquals("[Bob] [ASN-Report] Player not found.\n", run("Bob /report Carol"));
	}

	@Test
	void aChosenReasonIsSaved() {
		run("Bob /report Alice");
		assertEquals("[Bob] menu closed\n[Bob] [ASN-Report] Reported Alice reason: Fly Hacks.\n", run("Bob click 1"));
		assertTrue(savedReports().matches("BOOK \"Alice\" \\[Reported by: Bob, Reason: Fly Hacks, Date: \\d\\d-\\d\\d-\\d{4}, Time: \\d\\d:\\d\\d]\n"), savedReports());
	}

	@Test
	void closeSavesNothingAndNoClickTakesAnItem() {
		run("Bob /report Alice");
		// Empty output means no item was taken: the stub prints a take line for any uncancelled
		// click on a filled slot.
		assertEquals("", run("Bob click 20"));
		assertEquals("[Bob] menu closed\n", run("Bob click 31"));
		assertEquals("", savedReports());
	}

	@Test
	void aTypedReasonIsSavedBesideTheChosenOnes() {
		run("Bob /report Alice", "Bob click 3", "Bob /report Alice");
		// Slot 17 closes the menu, and the next chat line becomes the reason instead of being
		// broadcast.
		assertEquals("[Bob] menu closed\n[Bob] [ASN-Report] Type the reason in chat.\n", run("Bob click 17"));
		assertEquals("[Bob] [ASN-Report] Reported Alice Reason:\n[Bob] [ASN-Report] flies over the spawn\n", run("Bob flies over the spawn"));
		String saved = savedReports();
		assertTrue(saved.contains("Reason: Kill Aura") && saved.contains("Reason: flies over the spawn"), saved);
		// Once a typed reason is taken, chat from Bob is broadcast again, to both players in join
		// order.
		assertEquals("[Alice] <Bob> hello\n[Bob] <Bob> hello\n", run("Bob hello"));
	}

	/**
	 * The new server loads the plug-in in a fresh class loader, so only the data files carry
	 * reports across.
	 */
	void restart() throws Exception {
		server.stop();
		players();
	}

	@Test
	void reportsSavedBeforeARestartAreKeptAndShown() throws Exception {
		run("Bob /report Alice", "Bob click 5");
		restart();
		run("Bob /report Alice", "Bob click 17", "Bob flies");
		restart();
		run("Bob /report Alice", "Bob click 9");
		String menu = run("Alice /checkreport");
		// Menu order follows save order, so Xray, saved before the first restart, comes first.
		assertTrue(menu.matches("\\[Alice] opens menu \"Reports\" \\(54 slots\\)\n  0: BOOK \"Alice\" \\[Reported by: Bob, Reason: Xray, .*]\n"
				+ "  1: BOOK .*Reason: flies, .*]\n  2: BOOK .*Reason: Reach Hacks, .*]\n"), menu);
	}

	@Test
	void checkReportWithoutPermissionOrReports() {
		assertEquals("[Bob] [ASN-Report] You don't have enough permissions.\n", run("Bob /checkreport"));
		assertEquals("[Alice] [ASN-Report] There aren't open reports.\n", run("Alice /checkreport"));
	}

	@Test
	void aLeftClickClearsAReportAndARightClickLeavesIt() {
		run("Bob /report Alice", "Bob click 7", "Alice /checkreport");
		// A right click leaves the report saved; the default click, a left one, removes it from
		// reportData.yml.
		assertEquals("", run("Alice click 0 right"));
		assertTrue(savedReports().contains("Reason: Regeneration Hacks"));
		assertEquals("", run("Alice click 0"));
		assertEquals("", savedReports());
		assertFalse(run("Alice /checkreport").contains("BOOK"));
	}
}
