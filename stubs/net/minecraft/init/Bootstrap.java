// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Bootstrap
{
	/** Registers the vanilla items that the mod's default loot file names. */
	public static void func_151354_b()
	{
		for (final String name : new String[] { "sand", "dirt", "stick", "gravel", "clay_ball", "stone", "planks", "fish", "gold_nugget" })
		{
			GameRegistry.register(new Item().setRegistryName("minecraft", name));
		}
	}
}
