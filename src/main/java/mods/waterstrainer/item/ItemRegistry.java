package mods.waterstrainer.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class ItemRegistry
{
	/** The strainers by the name that the loot file uses, in registration order. */
	public static final Map<String, ItemStrainer> strainer_registry = new LinkedHashMap<String, ItemStrainer>();

	public static void registerItems()
	{
		// The reinforced and solid variants of each strainer last longer.
		for (final String name : new String[] { "strainer_survivalist", "strainer_survivalist_tight", "strainer_survivalist_wide" })
		{
			ItemRegistry.registerStrainer(name, 100);
			ItemRegistry.registerStrainer(name + "_reinforced", 250);
			ItemRegistry.registerStrainer(name + "_solid", 500);
		}
	}

	private static void registerStrainer(final String name, final int maxDamage)
	{
		ItemRegistry.strainer_registry.put(name, GameRegistry.register(new ItemStrainer(name, maxDamage)));
	}

	/**
	 * Returns the block state value of the strainer with this registry name, 1 to 9 in
	 * registration order, or 0 when no strainer has it.
	 */
	public static int getMetaFromName(final String itemName)
	{
		int meta = 0;
		for (final ItemStrainer strainer : ItemRegistry.strainer_registry.values())
		{
			meta++;
			if (strainer.getRegistryName().toString().equals(itemName))
			{
				return meta;
			}
		}
		return 0;
	}
}
