// NeoForge stand-in.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public interface IConfigSpec {
	void acceptConfig(CommentedFileConfig config);
}
