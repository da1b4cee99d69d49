package mods.waterstrainer.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;

import mods.waterstrainer.Config;
import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.item.ItemRegistry;

/**
 * Loads the strainer loot tables from a text file in the config directory. If the file does not
 * exist, a default file is written first.
 */
public class FileParser
{
	/**
	 * After importData this holds the full file path, not just the directory.
	 */
	public static String directoryPath = null;

	public static void importData()
	{
		// Build the path of the loot table file
		directoryPath = Config.directoryPath.toString();
		if (directoryPath == null) return;
		// For example, <config dir>/waterstrainer_loottables.cfg.
		directoryPath = directoryPath + File.separator + WaterStrainer.MODID + "_loottables.cfg";

		// Try to read the file, when it doesn't exist create it
		if (!readFile() && createFile())
		{
			// After the file creation the file is parsed
			readFile();
		}
	}

	/**
	 * Returns true whenever the file could be read, even if no line was valid. Invalid lines are
	 * skipped silently.
	 */
	public static boolean readFile()
	{
		// Read all lines from the file
		final List<String> lines = readLinesFromFile(directoryPath);
		// Null means the file could not be read; importData then writes the default if it is missing.
		if (lines != null)
		{
			for (String line : lines)
			{
				// Don't read comment lines
				if (line.startsWith("//"))
				{
					continue;
				}

				// Each line has four occurrences of the delimiter
				if (countOccurrences(line, '|') != 4)
				{
					// Lines without exactly four '|' are skipped, which includes blank lines.
					continue;
				}

				// Strip the string from whitespaces and switch characters to lowercase
				line = line.replaceAll("\\s", "").toLowerCase();

				// Create a string array to fill with the parsed data
				final String data[] =
					{
						null, null, "-1", "0", "0"
					};

				// The five fields are strainer name, item id, metadata, quantity and rarity. The
				// last field runs to the end of the line. Because whitespace was stripped and the
				// text lowercased, harvestcraft:cheeseItem is stored as harvestcraft:cheeseitem.
				int start = 0;
				// Splitting the string into pieces, delimiter is used as the separator
				for (int i = 0; i < 5; i++)
				{
					int end = line.indexOf("|", start);
					if (end == -1)
					{
						end = line.length();
					}
					data[i] = line.substring(start, end);
					start = end + 1;
				}

				// Some extra error checking for the entered data
				if (data[0] == null || data[1] == null || !data[2].matches("-?\\d+") || !data[3].matches("-?\\d+") || !data[4].matches("-?\\d+"))
				{
					// A line is skipped if any of its three numeric fields is not a whole number.
					continue;
				}

				// Add the item to the loot tables of the strainer and its reinforced and solid variants
				if (ItemRegistry.strainer_registry.containsKey(data[0]))
				{
					// One line also feeds the _reinforced and _solid variants of the named
					// strainer. Names that are not registered are ignored.
					ItemRegistry.strainer_registry.get(data[0]).addItemToLootTable(data[1], Integer.parseInt(data[2]), Integer.parseInt(data[3]), Integer.parseInt(data[4]));
				}
				if (ItemRegistry.strainer_registry.containsKey(data[0] + "_reinforced"))
				{
					ItemRegistry.strainer_registry.get(data[0] + "_reinforced").addItemToLootTable(data[1], Integer.parseInt(data[2]), Integer.parseInt(data[3]), Integer.parseInt(data[4]));
				}
				if (ItemRegistry.strainer_registry.containsKey(data[0] + "_solid"))
				{
					ItemRegistry.strainer_registry.get(data[0] + "_solid").addItemToLootTable(data[1], Integer.parseInt(data[2]), Integer.parseInt(data[3]), Integer.parseInt(data[4]));
				}
			}
			return true;
		}
		return false;
	}

	public static boolean createFile()
	{
		final String newLine = System.getProperty("line.separator");
		// The default file is a commented syntax header followed by the stock entries for three
		// strainers.
		if (writeLineToFile(directoryPath, "//This file controls the item drops of every strainer." + newLine + "//If you plan to customize or add new ones use the following syntax:" + newLine + "//<StrainerName> | <ModID>:<Block/Item> | <Metadata> | <Quantity> | <Rarity>" + newLine + "//Higher rarity = Increased dropchance" + newLine + "//" + newLine + "//Example:" + newLine + "//Ender Pearl from Minecraft" + newLine + "//strainer_survivalist | minecraft:ender_pearl | 0 | 1 | 10" + newLine + "//Cheese from Pam's Harvestcraft" + newLine + "//strainer_survivalist | harvestcraft:cheeseItem | 0 | 5 | 5" + newLine + "//Cobalt Ingot from Tinker's Construct [Meta 0 = Cobalt Ingot]" + newLine + "//strainer_survivalist | tconstruct:ingots | 0 | 1 | 1" + newLine + "//Ardite Ingot from Tinker's Construct [Meta 1 = Ardite Ingot]" + newLine + "//strainer_survivalist | tconstruct:ingots | 1 | 1 | 1" + newLine + "//Manyullyn Ingot from Tinker's Construct [Meta 2 = Manyullyn Ingot]" + newLine + "//strainer_survivalist | tconstruct:ingots | 2 | 1 | 1" + newLine + "//" + newLine + "//Please use empty lines for comments. Don't write anything after custom item lines." + newLine + newLine + "strainer_survivalist|minecraft:sand|0|1|20" + newLine + "strainer_survivalist|minecraft:dirt|0|1|17" + newLine + "strainer_survivalist|minecraft:stick|0|1|15" + newLine + "strainer_survivalist|minecraft:gravel|0|1|13" + newLine + "strainer_survivalist|minecraft:clay_ball|0|1|11" + newLine + "strainer_survivalist|minecraft:stone|0|1|9" + newLine + "strainer_survivalist|minecraft:planks|0|1|7" + newLine + "strainer_survivalist|minecraft:fish|0|1|5" + newLine + "strainer_survivalist|minecraft:gold_nugget|0|1|3" + newLine + newLine + "strainer_survivalist_tight|minecraft:sand|0|1|7" + newLine + "strainer_survivalist_tight|minecraft:dirt|0|1|6" + newLine + "strainer_survivalist_tight|minecraft:gravel|0|1|5" + newLine + "strainer_survivalist_tight|minecraft:gold_nugget|0|1|2" + newLine + newLine + "strainer_survivalist_wide|minecraft:stick|0|1|6" + newLine + "strainer_survivalist_wide|minecraft:clay_ball|0|1|5" + newLine + "strainer_survivalist_wide|minecraft:stone|0|1|4" + newLine + "strainer_survivalist_wide|minecraft:planks|0|1|3" + newLine + "strainer_survivalist_wide|minecraft:fish|0|1|2"))
		{
			return true;
		}

		return false;
	}

	public static List<String> readLinesFromFile(final String fileName)
	{
		try
		{
			// Files.readAllLines decodes as UTF-8. Any IOException, including a missing file,
			// returns null.
			return Files.readAllLines(Paths.get(fileName));
		}
		catch (final IOException e)
		{
			return null;
		}
	}

	public static boolean writeLineToFile(final String fileName, final String content)
	{
		try
		{
			// CREATE_NEW leaves an existing file, even an unreadable one, untouched. getBytes uses
			// the platform default charset.
			Files.write(Paths.get(fileName), content.getBytes(), StandardOpenOption.CREATE_NEW);
			return true;
		}
		catch (final IOException e)
		{
			return false;
		}
	}

	public static int countOccurrences(final String string, final char character)
	{
		int counter = 0;

		for (int i = 0; i < string.length(); ++i)
		{
			if (string.charAt(i) == character)
			{
				++counter;
			}
		}
		return counter;
	}
}
