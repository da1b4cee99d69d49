/*
 * Runs the mod end to end on the stub game. start writes an optional loot file, runs preInit, and
 * builds a column of stone, a strainer base and water. Each test then drives the base's tile
 * entity by calling its update directly and checks slots, wear and block state. Slot 0 holds the
 * strainer and slots 1 to 27 take the output. With idleTime at 5 seconds, one attempt falls on
 * every 100th update call.
 */
package mods.waterstrainer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import mods.waterstrainer.block.BlockStrainerBase;
import mods.waterstrainer.item.ItemRegistry;
import mods.waterstrainer.tileentity.TileEntityStrainer;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WaterStrainerTest
{
	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();
	/**
	 * JUnit makes a new test instance per test, so every test gets a fresh world.
	 */
	private final World world = new World();
	private final BlockPos pos = new BlockPos(0, 64, 0);
	private TileEntityStrainer strainerBase;

	/** Starts the mod as the game does and sets stone, a strainer base and water. */
	private void start(final String lootFile) throws IOException
	{
		if (lootFile != null)
		{
			// With null no file is written, so preInit starts from its default loot file.
			Files.write(new File(this.folder.getRoot(), "waterstrainer_loottables.cfg").toPath(), lootFile.getBytes());
		}
		// Vanilla items are registered before preInit so that the item names in the loot lines
		// resolve.
		Bootstrap.func_151354_b();
		new WaterStrainer().preInit(new FMLPreInitializationEvent(this.folder.getRoot()));
		this.set(this.pos.func_177977_b(), Blocks.field_150348_b);
		this.set(this.pos, WaterStrainer.strainer_base);
		this.set(this.pos.func_177984_a(), Blocks.field_150355_j);
		this.strainerBase = (TileEntityStrainer)this.world.func_175625_s(this.pos);
	}

	private void set(final BlockPos at, final Block block)
	{
		this.world.func_175656_a(at, block.func_176223_P());
	}

	private ItemStack insert(final String strainerName)
	{
		// A fresh strainer at damage 0. The same object is stored in slot 0 and returned, so its
		// wear can be read after ticking.
		final ItemStack strainer = new ItemStack(ItemRegistry.strainer_registry.get(strainerName), 1, 0);
		this.strainerBase.func_70299_a(0, strainer);
		return strainer;
	}

	/**
	 * Each call is one game tick: at 20 ticks a second, 100 calls make the 5 seconds of
	 * Config.idleTime.
	 */
	private static void tick(final TileEntityStrainer strainerBase, final int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			strainerBase.func_73660_a();
		}
	}

	private int count(final int slot)
	{
		return this.strainerBase.func_70301_a(slot).field_77994_a;
	}

	@Test
	public void startWritesAndReadsTheDefaultLootFile() throws IOException
	{
		this.start(null);
		final List<String> wide = Arrays.asList("minecraft:stick", "minecraft:clay_ball", "minecraft:stone", "minecraft:planks", "minecraft:fish");
		for (int i = 0; i < 30; i++)
		{
			// The default file gives the solid wide strainer only these five items. A null draw
			// would also fail here.
			final ItemStack stack = ItemRegistry.strainer_registry.get("strainer_survivalist_wide_solid").generateRandomItemStack();
			assertTrue(wide.contains(stack.func_77973_b().getRegistryName().toString()));
		}
	}

	@Test
	public void lootFileSkipsBadLinesAndFeedsTheVariants() throws IOException
	{
		// Fields run strainer, item, meta, quantity, rarity. The blank line, the four-field line,
		// the 1.5 quantity and the unknown strainer are all skipped. The padded, capitalised line
		// still matches, so every draw is 3 gold nuggets of meta 2.
		this.start("\nstrainer_survivalist|minecraft:dirt|0|50\nstrainer_survivalist|minecraft:dirt|0|1.5|50\n"
			+ "strainer_unknown|minecraft:dirt|0|1|50\n Strainer_Survivalist | Minecraft:Gold_Nugget | 2 | 3 | 1 \nstrainer_survivalist_tight|othermod:thing|0|1|5\n");
		// A line for strainer_survivalist also feeds its _reinforced and _solid variants.
		for (final String variant : new String[] { "", "_reinforced", "_solid" })
		{
			for (int i = 0; i < 20; i++)
			{
				final ItemStack stack = ItemRegistry.strainer_registry.get("strainer_survivalist" + variant).generateRandomItemStack();
				assertSame(Item.func_111206_d("minecraft:gold_nugget"), stack.func_77973_b());
				assertEquals(2, stack.func_77960_j());
				assertEquals(3, stack.field_77994_a);
			}
		}
		// An item whose mod is not installed gives nothing and costs no wear.
		final ItemStack strainer = this.insert("strainer_survivalist_tight");
		tick(this.strainerBase, 100);
		assertNull(this.strainerBase.func_70301_a(1));
		assertEquals(0, strainer.func_77952_i());
	}

	@Test
	public void strainingNeedsWaterAboveAndABlockBelow() throws IOException
	{
		this.start("strainer_survivalist|minecraft:gold_nugget|0|1|1");
		final ItemStack strainer = this.insert("strainer_survivalist");
		// 99 calls give nothing; 101 more reach tick 200, which gives two attempts of one nugget
		// each and two points of wear.
		tick(this.strainerBase, 99);
		assertNull(this.strainerBase.func_70301_a(1));
		tick(this.strainerBase, 101);
		assertEquals(2, this.count(1));
		assertEquals(2, strainer.func_77952_i());

		// With no water above, 100 calls bring no items and no wear.
		this.set(this.pos.func_177984_a(), Blocks.field_150350_a);
		tick(this.strainerBase, 100);
		assertEquals(2, this.count(1));
		assertEquals(2, strainer.func_77952_i());

		// With air below the timer stands still, so one tick after stone returns brings nothing.
		this.set(this.pos.func_177984_a(), Blocks.field_150355_j);
		this.set(this.pos.func_177977_b(), Blocks.field_150350_a);
		tick(this.strainerBase, 100);
		this.set(this.pos.func_177977_b(), Blocks.field_150348_b);
		tick(this.strainerBase, 1);
		assertEquals(2, this.count(1));

		// Damage is set one below the maximum of 100. The single tick before and these 99 make 100
		// working ticks, and the attempt leaves slot 0 empty.
		strainer.func_77964_b(strainer.func_77958_k() - 1);
		tick(this.strainerBase, 99);
		assertNull(this.strainerBase.func_70301_a(0));
	}

	@Test
	public void fullOutputCostsNoWear() throws IOException
	{
		this.start("strainer_survivalist|minecraft:gold_nugget|0|70|1\n");
		final ItemStack strainer = this.insert("strainer_survivalist");
		final Item stick = Item.func_111206_d("minecraft:stick");
		// Slots 1 to 25 are full, slot 26 is empty, and slot 27 has room for only 2 nuggets.
		for (int slot = 1; slot < 26; slot++)
		{
			this.strainerBase.func_70299_a(slot, new ItemStack(stick, 64, 0));
		}
		this.strainerBase.func_70299_a(27, new ItemStack(Item.func_111206_d("minecraft:gold_nugget"), 62, 0));
		tick(this.strainerBase, 100);
		// The 70-nugget draw tops up slots 26 and 27 to 64 and still costs one point of wear. With
		// every output slot full, the next attempt costs none.
		assertEquals(64, this.count(26));
		assertEquals(64, this.count(27));
		assertEquals(1, strainer.func_77952_i());
		tick(this.strainerBase, 100);
		assertEquals(1, strainer.func_77952_i());
	}

	@Test
	public void blockStateFollowsTheInsertedStrainer() throws IOException
	{
		this.start(null);
		// Wide is the 7th registered strainer (3 survivalist, 3 tight, then wide), so the state
		// becomes 7. It changes only after a tick.
		this.insert("strainer_survivalist_wide");
		tick(this.strainerBase, 1);
		assertEquals(7, (int)this.world.func_180495_p(this.pos).func_177229_b(BlockStrainerBase.STRAINER));
		this.strainerBase.func_70304_b(0);
		tick(this.strainerBase, 1);
		assertEquals(0, (int)this.world.func_180495_p(this.pos).func_177229_b(BlockStrainerBase.STRAINER));
	}

	@Test
	public void automationReachesTheRightSlots() throws IOException
	{
		this.start(null);
		// North reaches only the strainer slot, up reaches none, and down reaches the 27 output
		// slots.
		assertArrayEquals(new int[] { 0 }, this.strainerBase.func_180463_a(EnumFacing.NORTH));
		assertEquals(0, this.strainerBase.func_180463_a(EnumFacing.UP).length);
		assertEquals(27, this.strainerBase.func_180463_a(EnumFacing.DOWN).length);

		final Item stick = Item.func_111206_d("minecraft:stick");
		final ItemStack strainer = new ItemStack(ItemRegistry.strainer_registry.get("strainer_survivalist"), 1, 0);
		// Slot 0 takes only a strainer, and only while it is empty.
		assertFalse(this.strainerBase.func_180462_a(0, new ItemStack(stick, 1, 0), EnumFacing.NORTH));
		assertTrue(this.strainerBase.func_180462_a(0, strainer, EnumFacing.NORTH));
		this.strainerBase.func_70299_a(0, strainer);
		assertFalse(this.strainerBase.func_180462_a(0, strainer, EnumFacing.NORTH));

		// 100 sticks are capped at 64 in the slot; taking 10 leaves 54.
		this.strainerBase.func_70299_a(1, new ItemStack(stick, 100, 0));
		assertEquals(64, this.count(1));
		assertEquals(10, this.strainerBase.func_70298_a(1, 10).field_77994_a);
		assertEquals(54, this.count(1));
		assertSame(strainer, this.strainerBase.func_70304_b(0));
		assertNull(this.strainerBase.func_70301_a(0));

		final EntityPlayer player = new EntityPlayer()
		{
		};
		// Measured from the block centre (0.5, 64.5, 0.5), x 8.5 gives a squared distance of 64
		// and passes, while x 8.6 gives 65.61 and fails.
		player.field_70165_t = 8.5D;
		player.field_70163_u = 64.5D;
		player.field_70161_v = 0.5D;
		assertTrue(this.strainerBase.func_70300_a(player));
		player.field_70165_t = 8.6D;
		assertFalse(this.strainerBase.func_70300_a(player));
	}

	@Test
	public void saveAndLoadKeepSlotsAndTimer() throws IOException
	{
		this.start("strainer_survivalist|minecraft:gold_nugget|0|1|1");
		this.insert("strainer_survivalist");
		// 150 calls give one attempt (wear 1) and leave the timer 50 ticks into the next.
		tick(this.strainerBase, 150);
		final TileEntityStrainer loaded = new TileEntityStrainer();
		loaded.func_145839_a(this.strainerBase.func_189515_b(new NBTTagCompound()));
		loaded.func_145834_a(this.world);
		loaded.func_174878_a(this.pos);
		assertEquals(1, loaded.func_70301_a(0).func_77952_i());
		// Only 50 more calls bring the second attempt, so the timer survived saving and loading.
		tick(loaded, 50);
		assertEquals(2, loaded.func_70301_a(1).field_77994_a);
	}

	@Test
	public void tileEntityStaysThroughStateChangesOnly() throws IOException
	{
		this.start(null);
		// A state change on the same block keeps the tile entity; replacing the block with stone
		// removes it.
		BlockStrainerBase.setState(this.world, this.pos, 5);
		assertSame(this.strainerBase, this.world.func_175625_s(this.pos));
		this.set(this.pos, Blocks.field_150348_b);
		assertNull(this.world.func_175625_s(this.pos));
	}
}
