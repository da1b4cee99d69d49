package mods.waterstrainer.tileentity;

import mods.waterstrainer.Config;
import mods.waterstrainer.block.BlockStrainerBase;
import mods.waterstrainer.item.ItemRegistry;
import mods.waterstrainer.item.ItemStrainer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

/**
 * Slot 0 holds the inserted strainer and slots 1 to 27 receive what it produces. The work happens
 * on the server in the tick method.
 */
public class TileEntityStrainer extends TileEntity implements ITickable, ISidedInventory
{
	/** On which sides the input and output slots are located. */
	private static final int[] SLOTS_TOP = new int[0];
	/**
	 * Automation below the block reaches only the output slots 1 to 27. From the sides it reaches
	 * only the strainer slot 0, and from above it reaches nothing.
	 */
	private static final int[] SLOTS_BOTTOM = new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27 };
	private static final int[] SLOTS_SIDES = new int[] {0 };
	/** The ItemStacks that hold the items currently being used in the strainer */
	private ItemStack[] inventory = new ItemStack[28];

	/**
	 * Ticks since the last generation attempt. It is saved with the block, so progress survives a
	 * reload.
	 */
	private int idletime = 0;

	@Override
	public void func_145839_a(final NBTTagCompound compound)
	{
		super.func_145839_a(compound);
		final NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
		// The array is rebuilt at the current slot count of 28. Saved slot indices outside 0 to 27
		// are then dropped by the range check below.
		this.inventory = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			final NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
			final int slot = nbttagcompound.func_74771_c("Slot");

			if (slot >= 0 && slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(nbttagcompound);
			}
		}

		this.idletime = compound.func_74762_e("IdleTime");
	}

	@Override
	public NBTTagCompound func_189515_b(final NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		final NBTTagList nbttaglist = new NBTTagList();

		for (int i = 0; i < this.inventory.length; ++i)
		{
			if (this.inventory[i] != null)
			{
				final NBTTagCompound nbttagcompound = new NBTTagCompound();
				// The slot index is stored as a byte, which is enough for 28 slots.
				nbttagcompound.func_74774_a("Slot", (byte)i);
				this.inventory[i].func_77955_b(nbttagcompound);
				nbttaglist.func_74742_a(nbttagcompound);
			}
		}

		compound.func_74782_a("Items", nbttaglist);
		compound.func_74768_a("IdleTime", this.idletime);

		return compound;
	}

	/**
	 * Returns the number of slots in the inventory.
	 */
	@Override
	public int func_70302_i_()
	{
		return this.inventory.length;
	}

	/**
	 * Returns the stack in slot i
	 */
	@Override
	public ItemStack func_70301_a(final int index)
	{
		return this.inventory[index];
	}

	/**
	 * Removes some of the units from itemstack in the given slot, and returns as a separate itemstack
	 */
	@Override
	public ItemStack func_70298_a(final int index, final int count)
	{
		final ItemStack itemstack = ItemStackHelper.func_188382_a(this.inventory, index, count);

		if (itemstack != null)
		{
			this.func_70296_d();
		}

		return itemstack;
	}

	/**
	 * Removes a stack from the given slot and returns it.
	 */
	@Override
	public ItemStack func_70304_b(final int index)
	{
		return ItemStackHelper.func_188383_a(this.inventory, index);
	}

	/**
	 * Sets the given item stack to the specified slot in the inventory.
	 */
	@Override
	public void func_70299_a(final int index, final ItemStack stack)
	{
		this.inventory[index] = stack;

		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}

		this.func_70296_d();
	}

	/**
	 * Returns the maximum stack size for a inventory slot.
	 */
	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	/**
	 * Returns true if automation is allowed to insert the given stack (ignoring stack size) into the given slot. For
	 * guis use Slot.isItemValid
	 */
	@Override
	public boolean func_94041_b(final int index, final ItemStack stack)
	{
		// Only ItemStrainer items are accepted, and only into an empty slot, so automation never
		// adds to an existing stack.
		if (stack != null && stack.func_77973_b() instanceof ItemStrainer && this.func_70301_a(index) == null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Returns the name of the inventory
	 */
	@Override
	public String func_70005_c_()
	{
		return "Strainer Base";
	}

	/**
	 * Returns true if the inventory has a custom name.
	 */
	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	/**
	 * Returns the display name of the inventory.
	 */
	@Override
	public ITextComponent func_145748_c_()
	{
		return new TextComponentString(this.func_70005_c_());
	}

	/**
	 * Returns true if this tile entity is still in place and the player is close enough to use it.
	 */
	@Override
	public boolean func_70300_a(final EntityPlayer player)
	{
		// The player must be within 8 blocks of the block centre; 64 is the squared distance.
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(final EntityPlayer player)
	{
	}

	@Override
	public void func_174886_c(final EntityPlayer player)
	{
	}

	/**
	 * Returns the value of the field with the specified ID; this inventory has none.
	 */
	@Override
	public int func_174887_a_(final int id)
	{
		return 0;
	}

	/**
	 * Sets the field with the specified ID to the specified value.
	 */
	@Override
	public void func_174885_b(final int id, final int value)
	{
	}

	/**
	 * Returns the number of fields in the inventory.
	 */
	@Override
	public int func_174890_g()
	{
		return 0;
	}

	/**
	 * Clears all the slots in this inventory.
	 */
	@Override
	public void func_174888_l()
	{
		for (int i = 0; i < this.inventory.length; ++i)
		{
			this.inventory[i] = null;
		}
	}

	/**
	 * Returns an array containing the indices of the slots that can be accessed by automation on the given side of this
	 * block.
	 */
	@Override
	public int[] func_180463_a(final EnumFacing side)
	{
		return side == EnumFacing.DOWN ? TileEntityStrainer.SLOTS_BOTTOM : side == EnumFacing.UP ? TileEntityStrainer.SLOTS_TOP : TileEntityStrainer.SLOTS_SIDES;
	}

	/**
	 * Returns true if automation can insert the given item in the given slot from the given side.
	 */
	@Override
	public boolean func_180462_a(final int index, final ItemStack stack, final EnumFacing direction)
	{
		return this.func_94041_b(index, stack);
	}

	/**
	 * Returns true if automation can extract the given item in the given slot from the given side.
	 */
	@Override
	public boolean func_180461_b(final int index, final ItemStack stack, final EnumFacing direction)
	{
		// Extraction is allowed for every slot exposed on a side, so the strainer in slot 0 can be
		// pulled out from the sides.
		return true;
	}

	/**
	 * setState changes the block state every tick. Returning true only when the block itself
	 * changes keeps this tile entity, and its inventory, through those state changes. Forge
	 * otherwise replaces a modded tile entity on any state change.
	 */
	public boolean shouldRefresh(final World world, final BlockPos pos, final IBlockState oldState, final IBlockState newState)
	{
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public void func_73660_a()
	{
		if (!this.field_145850_b.field_72995_K)
		{

			// While the block cannot stay here, the timer does not advance and nothing is
			// generated.
			if (!BlockStrainerBase.canBlockStayAtPos(this.field_145850_b, this.field_174879_c))
			{
				return;
			}

			this.idletime += 1;

			final ItemStack inputStack = this.func_70301_a(0);

			if (inputStack != null)
			{
				// Show the inserted strainer on the block
				final String itemName = inputStack.func_77973_b().getRegistryName().toString();
				// The block state follows the kind of strainer inserted, and an empty slot shows
				// 0. This is set on every tick.
				BlockStrainerBase.setState(this.field_145850_b, this.field_174879_c, ItemRegistry.getMetaFromName(itemName));
			}
			else
			{
				BlockStrainerBase.setState(this.field_145850_b, this.field_174879_c, 0);
			}

			// Config.idleTime is counted in seconds of 20 ticks. For example, 5 gives 100 ticks
			// between attempts. The timer resets even when nothing is produced.
			if (this.idletime >= Config.idleTime * 20)
			{
				this.idletime = 0;

				// Generation runs only when the block directly above is Blocks.field_150355_j.
				if (this.field_145850_b.func_180495_p(this.func_174877_v().func_177984_a()).func_177230_c() == Blocks.field_150355_j)
				{
					// Generate random item
					final ItemStack strainer = this.func_70301_a(0);
					if (strainer != null && strainer.func_77973_b() instanceof ItemStrainer)
					{
						final ItemStrainer strainerItem = (ItemStrainer)strainer.func_77973_b();
						ItemStack stack = strainerItem.generateRandomItemStack();
						if (stack != null)
						{
							// The size is saved first because addItemStackToSlot shrinks the stack
							// in place.
							int stackSize = stack.field_77994_a;
							// Output slots are filled from 1 to 27 in order. Whatever is left
							// after slot 27 is discarded.
							for (int i = 1; i < this.func_70302_i_(); i++)
							{
								stack = addItemStackToSlot(i, stack);
								if (stack == null)
								{
									break;
								}
							}
							// Null means everything fit, and a smaller size means part of it fit.
							// The strainer wears only when at least one item was placed, so a full
							// output area costs no durability.
							if (stack == null || stackSize != stack.field_77994_a)
							{
								if (strainer.func_77984_f())
								{
									// Each successful attempt adds one point of damage. Once
									// damage reaches the maximum, slot 0 is cleared and the
									// strainer is gone.
									strainer.func_77964_b(strainer.func_77952_i() + 1);
									if (strainer.func_77952_i() >= strainer.func_77958_k())
									{
										this.func_70299_a(0, null);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Moves as much of newStack into the slot as fits and returns the remainder, or null when all
	 * of it fit. The limit is the smaller of the item's max stack size and 64. An empty slot may
	 * receive newStack itself, which is why null is returned in that case.
	 */
	private ItemStack addItemStackToSlot(final int slotIndex, ItemStack newStack)
	{
		final ItemStack stackInSlot = this.func_70301_a(slotIndex);
		boolean needsUpdate = false;

		if (stackInSlot == null)
		{
			int max = Math.min(newStack.func_77976_d(), this.func_70297_j_());

			if (max >= newStack.field_77994_a)
			{
				this.func_70299_a(slotIndex, newStack);
				newStack = null;
			}
			else
			{
				this.func_70299_a(slotIndex, newStack.func_77979_a(max));
			}

			needsUpdate = true;
		}
		else if (canCombineStacks(stackInSlot, newStack))
		{
			int max = Math.min(newStack.func_77976_d(), this.func_70297_j_());

			if (max > stackInSlot.field_77994_a)
			{
				// For example, a slot holding 60 with a limit of 64 and 10 incoming moves 4 and
				// returns 6.
				final int space = max - stackInSlot.field_77994_a;
				final int moved = Math.min(newStack.field_77994_a, space);
				newStack.field_77994_a -= moved;
				stackInSlot.field_77994_a += moved;
				needsUpdate = moved > 0;
			}
		}

		if (needsUpdate)
		{
			this.func_70296_d();
		}

		// A remainder of size zero becomes null, so callers only need to test for null.
		if (newStack != null && newStack.field_77994_a == 0)
		{
			newStack = null;
		}

		return newStack;
	}

	private static boolean canCombineStacks(final ItemStack stack1, final ItemStack stack2)
	{
		// Stacks combine only when they have the same item, the same metadata and matching tags,
		// and the slot is not already above its max stack size.
		return stack1.func_77973_b() != stack2.func_77973_b() ? false : stack1.func_77960_j() != stack2.func_77960_j() ? false : stack1.field_77994_a > stack1.func_77976_d() ? false : ItemStack.func_77970_a(stack1, stack2);
	}
}
