// Stand-in of the host.
package net.minecraft.client.renderer;

public class RenderType {
	private static final RenderType cutout = new RenderType("cutout");
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType func_228643_e_() {
		return cutout;
	}

	@Override
	public String toString() {
		return name;
	}
}
