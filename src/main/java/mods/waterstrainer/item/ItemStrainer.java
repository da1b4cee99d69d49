package mods.waterstrainer.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import mods.waterstrainer.WaterStrainer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * A strainer draws from its own loot table and wears by one point per attempt that yields items.
 */
public class ItemStrainer extends Item
{
	private static final Random RANDOM = new Random();

	private final List<LootEntry> lootTable = new ArrayList<LootEntry>();

	public ItemStrainer(final String name, final int maxDamage)
	{
		this.setRegistryName(WaterStrainer.MODID, name);
		this.func_77625_d(1);
		this.func_77656_e(maxDamage);
	}

	public void addItemToLootTable(final String itemName, final int meta, final int quantity, final int rarity)
	{
		this.lootTable.add(new LootEntry(itemName, meta, quantity, rarity));
	}

	/**
	 * Picks an entry weighted by its rarity. Returns null when nothing can be picked or the picked
	 * item is not registered, for example because its mod is not installed.
	 */
	public ItemStack generateRandomItemStack()
	{
		int total = 0;
		for (final LootEntry entry : this.lootTable)
		{
			total += entry.rarity;
		}
		if (total <= 0)
		{
			return null;
		}

		int roll = ItemStrainer.RANDOM.nextInt(total);
		for (final LootEntry entry : this.lootTable)
		{
			roll -= entry.rarity;
			if (roll < 0)
			{
				final Item item = Item.func_111206_d(entry.itemName);
				return item == null ? null : new ItemStack(item, entry.quantity, entry.meta);
			}
		}
		return null;
	}

	private static class LootEntry
	{
		private final String itemName;
		private final int meta;
		private final int quantity;
		private final int rarity;

		private LootEntry(final String itemName, final int meta, final int quantity, final int rarity)
		{
			this.itemName = itemName;
			this.meta = meta;
			this.quantity = quantity;
			this.rarity = rarity;
		}
	}
}
