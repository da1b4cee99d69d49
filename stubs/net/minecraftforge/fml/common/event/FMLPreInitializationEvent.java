// Stand-in for Forge 1.10.2, not Forge.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent
{
	private final File configDir;

	/**
	 * Forge builds this event itself; here the caller passes the config directory in.
	 */
	public FMLPreInitializationEvent(final File configDir)
	{
		this.configDir = configDir;
	}

	public File getModConfigurationDirectory()
	{
		return this.configDir;
	}
}
