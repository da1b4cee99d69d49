// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
	/** The registered items by registry name, such as minecraft:sand. */
	public static final Map<String, Item> field_150901_e = new HashMap<String, Item>();
	private int maxStackSize = 64;
	private int maxDamage;

	/**
	 * This is a plain name lookup; the game also accepts numeric ids and names without a domain.
	 */
	public static Item func_111206_d(final String id)
	{
		return Item.field_150901_e.get(id);
	}

	public Item func_77625_d(final int maxStackSize)
	{
		this.maxStackSize = maxStackSize;
		return this;
	}

	public Item func_77656_e(final int maxDamage)
	{
		this.maxDamage = maxDamage;
		return this;
	}

	public int func_77639_j()
	{
		return this.maxStackSize;
	}

	public int func_77612_l()
	{
		return this.maxDamage;
	}

	public boolean func_77645_m()
	{
		return this.maxDamage > 0;
	}
}
