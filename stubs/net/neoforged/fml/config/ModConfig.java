// NeoForge stand-in.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.*;
import net.neoforged.fml.ModContainer;

public class ModConfig {
	private final Type type;
	private final IConfigSpec spec;
	private final String fileName;

	public ModConfig(Type type, IConfigSpec spec, ModContainer container, String fileName) {
		this.type = type;
		this.spec = spec;
		this.fileName = fileName;
	}

	public Type getType() { return type; }

	/**
	 * Each call opens, fills and rewrites the file once; NeoForge also watches config files for
	 * later edits.
	 */
	public Path load(Path configDir) throws Exception {
		Path file = configDir.resolve(fileName);
		Files.createDirectories(file.getParent());
		try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build()) {
			config.load();
			spec.acceptConfig(config);
			config.save();
		}
		return file;
	}

	public enum Type {
		COMMON, CLIENT, SERVER, STARTUP
	}
}
