// Stand-in for the Bukkit server API: settings kept in a YAML file, their keys whole ("lang.chest").
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private boolean copyDefaults;

	public FileConfiguration(File file){
		this.file = file;
		if (file.exists()){
			try (Reader in = Files.newBufferedReader(file.toPath())){
				Map<String, Object> map = new Yaml().load(in);
				if (map != null){
					values.putAll(map);
				}
			} catch (IOException e){
				throw new UncheckedIOException(e);
			}
		}
	}

	public void addDefault(String path, Object value){
		defaults.put(path, value);
	}

	private Object get(String path){
		return values.containsKey(path) ? values.get(path) : defaults.get(path);
	}

	public String getString(String path){
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path){
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	// The configuration holds its options.
	public FileConfiguration options(){
		return this;
	}

	/**
	 * Bukkit keeps this switch on the options object that options() returns.
	 */
	public void copyDefaults(boolean copyDefaults){
		this.copyDefaults = copyDefaults;
	}

	/**
	 * Writes to the file given at construction; Bukkit's save takes the target file as an
	 * argument.
	 */
	public void save(){
		Map<String, Object> all = new LinkedHashMap<>();
		if (copyDefaults){
			all.putAll(defaults);
		}
		all.putAll(values);
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath())){
			new Yaml(options).dump(all, out);
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
