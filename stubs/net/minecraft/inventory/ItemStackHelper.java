// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class ItemStackHelper
{
	/** Splits up to count items off the slot's stack; the slot empties when nothing is left. */
	public static ItemStack func_188382_a(final ItemStack[] stacks, final int index, final int count)
	{
		if (index < 0 || index >= stacks.length || stacks[index] == null || count <= 0)
		{
			return null;
		}
		final ItemStack split = stacks[index].func_77979_a(count);
		if (stacks[index].field_77994_a == 0)
		{
			stacks[index] = null;
		}
		return split;
	}

	public static ItemStack func_188383_a(final ItemStack[] stacks, final int index)
	{
		if (index < 0 || index >= stacks.length)
		{
			return null;
		}
		final ItemStack stack = stacks[index];
		stacks[index] = null;
		return stack;
	}
}
