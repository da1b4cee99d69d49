/*
 * Sets the mod up at Forge's pre-initialization. It stores the config folder, then registers the
 * strainer base block, the strainer items and the strainer tile entity under
 * waterstrainer:strainer_base, and finally loads the loot file into the strainers.
 */
package mods.waterstrainer;

import mods.waterstrainer.block.BlockStrainerBase;
import mods.waterstrainer.item.ItemRegistry;
import mods.waterstrainer.tileentity.TileEntityStrainer;
import mods.waterstrainer.util.FileParser;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = WaterStrainer.MODID)
public class WaterStrainer
{
	public static final String MODID = "waterstrainer";

	public static BlockStrainerBase strainer_base;

	@Mod.EventHandler
	public void preInit(final FMLPreInitializationEvent event)
	{
		// This is stored first, because Config.directoryPath is the folder the loot file is read
		// from.
		Config.directoryPath = event.getModConfigurationDirectory();
		WaterStrainer.strainer_base = GameRegistry.register(new BlockStrainerBase());
		ItemRegistry.registerItems();
		GameRegistry.registerTileEntity(TileEntityStrainer.class, WaterStrainer.MODID + ":strainer_base");
		// The strainers must be registered before the loot file feeds them.
		FileParser.importData();
	}
}
