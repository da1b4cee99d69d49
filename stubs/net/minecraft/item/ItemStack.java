// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/** Metadata and damage share one value, as in the game. */
public final class ItemStack
{
	public int field_77994_a;
	private final Item item;
	private int itemDamage;

	public ItemStack(final Item itemIn, final int amount, final int meta)
	{
		this.item = itemIn;
		this.field_77994_a = amount;
		this.itemDamage = meta;
	}

	/** Null when the saved id names no registered item. */
	public static ItemStack func_77949_a(final NBTTagCompound nbt)
	{
		final Item item = Item.func_111206_d(nbt.func_74779_i("id"));
		return item == null ? null : new ItemStack(item, nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
	}

	public NBTTagCompound func_77955_b(final NBTTagCompound nbt)
	{
		nbt.func_74778_a("id", this.item.getRegistryName().toString());
		nbt.func_74774_a("Count", (byte)this.field_77994_a);
		nbt.func_74768_a("Damage", this.itemDamage);
		return nbt;
	}

	public Item func_77973_b()
	{
		return this.item;
	}

	public int func_77976_d()
	{
		return this.item.func_77639_j();
	}

	public ItemStack func_77979_a(final int amount)
	{
		final int split = Math.min(amount, this.field_77994_a);
		this.field_77994_a -= split;
		return new ItemStack(this.item, split, this.itemDamage);
	}

	public int func_77960_j()
	{
		return this.itemDamage;
	}

	/** Stand-in stacks carry no NBT tag, so the tags of two stacks match. */
	public static boolean func_77970_a(final ItemStack stackA, final ItemStack stackB)
	{
		return (stackA == null) == (stackB == null);
	}

	public boolean func_77984_f()
	{
		return this.item.func_77645_m();
	}

	public void func_77964_b(final int meta)
	{
		this.itemDamage = meta;
	}

	public int func_77952_i()
	{
		return this.itemDamage;
	}

	public int func_77958_k()
	{
		return this.item.func_77612_l();
	}
}
