/*
 * Registers an empty mod class with Forge under the id gallavex.
 */
package gallavex;

import net.minecraftforge.fml.common.Mod;

@Mod("gallavex")
public class Forge {
}
