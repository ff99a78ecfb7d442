package me.lantazo.ur;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plug-in built in target/classes in the stand-in server, fed console lines.
 */
abstract class ServerTest {

	@TempDir
	File folder;
	Server server;
	final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/** Loads the plug-in afresh, as a server start does, and gives what the console printed. */
	String start() throws Exception {
		out.reset();
		server = new Server(folder, new PrintStream(out, true, "UTF-8"));
		server.load(new File("target/classes"));
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	/** Feeds the lines and gives what the console printed for them. */
	String run(String... lines) {
		out.reset();
		for (String line : lines) server.line(line);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	File file(String name) {
		return new File(folder, "plugins/UltimateReport/" + name);
	}

	YamlConfiguration data(String name) {
		return YamlConfiguration.loadConfiguration(file(name));
	}

	/** The report books in reportData.yml, one a line, colour codes removed. */
	String savedReports() {
		StringBuilder books = new StringBuilder();
		List<?> contents = (List<?>) data("reportData.yml").get("Report.Contents");
		if (contents != null) contents.stream().filter(Objects::nonNull).forEach(book -> books.append(book).append('\n'));
		return books.toString().replaceAll("\u00a7.", "");
	}
}
