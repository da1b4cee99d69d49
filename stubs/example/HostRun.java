// Example host run: plays Forge and the game for one strainer base, here where neither can be had.
package example;

import java.io.File;

import mods.waterstrainer.WaterStrainer;
import mods.waterstrainer.block.BlockStrainerBase;
import mods.waterstrainer.item.ItemRegistry;
import mods.waterstrainer.tileentity.TileEntityStrainer;

import net.minecraft.init.Blocks;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/** Arguments: config folder, strainer name, seconds. */
public class HostRun
{
	public static void main(final String[] args)
	{
		Bootstrap.func_151354_b();
		new WaterStrainer().preInit(new FMLPreInitializationEvent(new File(args[0])));

		final World world = new World();
		final BlockPos pos = new BlockPos(0, 64, 0);
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(pos, WaterStrainer.strainer_base.func_176223_P());
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150355_j.func_176223_P());
		final TileEntityStrainer strainerBase = (TileEntityStrainer)world.func_175625_s(pos);
		final ItemStack strainer = new ItemStack(ItemRegistry.strainer_registry.get(args[1]), 1, 0);
		strainerBase.func_70299_a(0, strainer);

		// The game updates a tile entity 20 times a second along with the whole world; here only
		// this base is updated, once per pass.
		for (int tick = Integer.parseInt(args[2]) * 20; tick > 0; tick--)
		{
			strainerBase.func_73660_a();
		}

		System.out.println("block state: " + world.func_180495_p(pos).func_177229_b(BlockStrainerBase.STRAINER));
		System.out.println(strainerBase.func_70301_a(0) == null ? "strainer: broke" : "strainer damage: " + strainer.func_77952_i());
		for (int slot = 1; slot < strainerBase.func_70302_i_(); slot++)
		{
			final ItemStack stack = strainerBase.func_70301_a(slot);
			if (stack != null)
			{
				System.out.println("slot " + slot + ": " + stack.func_77973_b().getRegistryName() + " meta " + stack.func_77960_j() + " x" + stack.field_77994_a);
			}
		}
	}
}
