// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.entity;

public abstract class Entity
{
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;

	/** The squared distance to a point. */
	public double func_70092_e(final double x, final double y, final double z)
	{
		final double dx = this.field_70165_t - x;
		final double dy = this.field_70163_u - y;
		final double dz = this.field_70161_v - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
