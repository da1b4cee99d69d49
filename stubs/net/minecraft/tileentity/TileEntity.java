// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity
{
	protected World field_145850_b;
	protected BlockPos field_174879_c;

	/** The stand-in world keeps the position, so nothing of its own is saved. */
	public void func_145839_a(final NBTTagCompound compound)
	{
	}

	public NBTTagCompound func_189515_b(final NBTTagCompound compound)
	{
		return compound;
	}

	public void func_70296_d()
	{
	}

	public BlockPos func_174877_v()
	{
		return this.field_174879_c;
	}

	public void func_145834_a(final World worldIn)
	{
		this.field_145850_b = worldIn;
	}

	public void func_174878_a(final BlockPos posIn)
	{
		this.field_174879_c = posIn;
	}

	/** Forge's question on a state change: true removes the tile entity, by default on any change. */
	public boolean shouldRefresh(final World world, final BlockPos pos, final IBlockState oldState, final IBlockState newState)
	{
		return oldState != newState;
	}
}
