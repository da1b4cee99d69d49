// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public void func_74742_a(final NBTBase nbt)
	{
		this.tags.add(nbt);
	}

	public int func_74745_c()
	{
		return this.tags.size();
	}

	/**
	 * An index out of range throws here; the game returns an empty compound.
	 */
	public NBTTagCompound func_150305_b(final int i)
	{
		return (NBTTagCompound)this.tags.get(i);
	}
}
