package mods.waterstrainer;

import java.io.File;

public class Config
{
	/** The config folder that the loot table file is read from and written to. */
	public static File directoryPath = null;

	/** Seconds between two attempts of a strainer. */
	public static int idleTime = 5;
}
