/*
 * Stand-in for the Bukkit API (not the real one): a FileConfiguration read from and saved to YAML with
 * SnakeYAML. An ItemStack is saved as a section marked "==: ItemStack", an array as a list.
 */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	static final String MARK = "==";

	/** A missing or empty file gives an empty configuration. */
	@SuppressWarnings("unchecked")
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try (Reader in = new InputStreamReader(Files.newInputStream(file.toPath()), StandardCharsets.UTF_8)) {
				Object data = new Yaml().load(in);
				if (data instanceof Map) config.root = (Map<String, Object>) convert(data, false);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return config;
	}

	@Override
	public void save(File file) throws IOException {
		copyDefaults();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		File folder = file.getAbsoluteFile().getParentFile();
		if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot make " + folder);
		try (Writer out = new OutputStreamWriter(Files.newOutputStream(file.toPath()), StandardCharsets.UTF_8)) {
			new Yaml(options).dump(convert(root, true), out);
		}
	}

	/** Turns ItemStacks and arrays into what SnakeYAML writes, or (toYaml false) marked sections back into ItemStacks. */
	static Object convert(Object value, boolean toYaml) {
		if (toYaml && value instanceof ItemStack) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			map.put(MARK, "ItemStack");
			map.putAll(((ItemStack) value).serialize());
			return map;
		}
		if (!toYaml && value instanceof Map && ((Map<?, ?>) value).containsKey(MARK)) return ItemStack.deserialize((Map<?, ?>) value);
		if (value instanceof Object[]) value = Arrays.asList((Object[]) value);
		if (value instanceof List) {
			List<Object> list = new ArrayList<Object>();
			for (Object o : (List<?>) value) list.add(convert(o, toYaml));
			return list;
		}
		if (value instanceof Map) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), convert(e.getValue(), toYaml));
			return map;
		}
		return value;
	}
}
