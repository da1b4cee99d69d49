// Stand-in for Minecraft 1.10.2, not the game.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	/**
	 * Case is kept here; the game lowercases both parts.
	 */
	public ResourceLocation(final String domain, final String path)
	{
		this.domain = domain;
		this.path = path;
	}

	@Override
	public String toString()
	{
		return this.domain + ":" + this.path;
	}
}
