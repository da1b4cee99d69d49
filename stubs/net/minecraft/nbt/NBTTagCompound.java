// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Kept in memory; a missing key reads as 0, "" or an empty list. */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> tags = new HashMap<String, Object>();

	public void func_74774_a(final String key, final byte value)
	{
		this.tags.put(key, value);
	}

	public void func_74768_a(final String key, final int value)
	{
		this.tags.put(key, value);
	}

	public void func_74778_a(final String key, final String value)
	{
		this.tags.put(key, value);
	}

	public void func_74782_a(final String key, final NBTBase value)
	{
		this.tags.put(key, value);
	}

	public byte func_74771_c(final String key)
	{
		return this.number(key).byteValue();
	}

	public int func_74762_e(final String key)
	{
		return this.number(key).intValue();
	}

	public String func_74779_i(final String key)
	{
		final Object value = this.tags.get(key);
		return value instanceof String ? (String)value : "";
	}

	/**
	 * The type is ignored here; the game returns an empty list when the stored list holds another
	 * tag type.
	 */
	public NBTTagList func_150295_c(final String key, final int type)
	{
		final Object value = this.tags.get(key);
		return value instanceof NBTTagList ? (NBTTagList)value : new NBTTagList();
	}

	private Number number(final String key)
	{
		final Object value = this.tags.get(key);
		return value instanceof Number ? (Number)value : 0;
	}
}
