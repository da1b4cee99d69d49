// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fml.common.registry.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;

	/**
	 * The material is ignored here; the game's Block keeps it.
	 */
	public Block(final Material material)
	{
		this.field_176227_L = this.func_180661_e();
		this.func_180632_j(this.field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}

	public final IBlockState func_176223_P()
	{
		return this.defaultState;
	}

	protected final void func_180632_j(final IBlockState state)
	{
		this.defaultState = state;
	}

	public IBlockState func_176203_a(final int meta)
	{
		return this.func_176223_P();
	}

	public int func_176201_c(final IBlockState state)
	{
		return 0;
	}
}
