// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World
{
	/** False: the stand-in is a server world. */
	public boolean field_72995_K;
	private final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();

	/** Air where no state was set. */
	public IBlockState func_180495_p(final BlockPos pos)
	{
		final IBlockState state = this.states.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	/** The tile entity there stays unless it asks to be refreshed; a provider block gets a new one. */
	public boolean func_175656_a(final BlockPos pos, final IBlockState newState)
	{
		final IBlockState oldState = this.func_180495_p(pos);
		this.states.put(pos, newState);
		final TileEntity tileEntity = this.tileEntities.get(pos);
		if (tileEntity != null && tileEntity.shouldRefresh(this, pos, oldState, newState))
		{
			this.tileEntities.remove(pos);
		}
		final Block block = newState.func_177230_c();
		if (block instanceof ITileEntityProvider && !this.tileEntities.containsKey(pos))
		{
			final TileEntity created = ((ITileEntityProvider)block).func_149915_a(this, block.func_176201_c(newState));
			created.func_145834_a(this);
			created.func_174878_a(pos);
			this.tileEntities.put(pos, created);
		}
		return true;
	}

	public TileEntity func_175625_s(final BlockPos pos)
	{
		return this.tileEntities.get(pos);
	}
}
