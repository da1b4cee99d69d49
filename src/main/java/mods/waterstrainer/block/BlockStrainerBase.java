package mods.waterstrainer.block;

import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.tileentity.TileEntityStrainer;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The strainer base holds a TileEntityStrainer. Its state shows the inserted strainer: 0 for
 * none, else ItemRegistry.getMetaFromName of the strainer.
 */
public class BlockStrainerBase extends Block implements ITileEntityProvider
{
	public static final PropertyInteger STRAINER = PropertyInteger.func_177719_a("strainer", 0, 9);

	public BlockStrainerBase()
	{
		super(Material.field_151576_e);
		this.setRegistryName(WaterStrainer.MODID, "strainer_base");
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BlockStrainerBase.STRAINER, 0));
	}

	@Override
	public TileEntity func_149915_a(final World worldIn, final int meta)
	{
		return new TileEntityStrainer();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] { BlockStrainerBase.STRAINER });
	}

	@Override
	public IBlockState func_176203_a(final int meta)
	{
		return this.func_176223_P().func_177226_a(BlockStrainerBase.STRAINER, meta);
	}

	@Override
	public int func_176201_c(final IBlockState state)
	{
		return state.func_177229_b(BlockStrainerBase.STRAINER);
	}

	/**
	 * Sets the strainer shown on the block. The tile entity stays, since its shouldRefresh keeps
	 * it while the block is the same.
	 */
	public static void setState(final World world, final BlockPos pos, final int strainer)
	{
		world.func_175656_a(pos, world.func_180495_p(pos).func_177226_a(BlockStrainerBase.STRAINER, strainer));
	}

	/** The block needs a block below it to work. */
	public static boolean canBlockStayAtPos(final World world, final BlockPos pos)
	{
		return world.func_180495_p(pos.func_177977_b()).func_177230_c() != Blocks.field_150350_a;
	}
}
