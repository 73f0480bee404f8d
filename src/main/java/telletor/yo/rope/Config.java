/*
 * Creates a Forge config spec that defines no entries.
 */
package telletor.yo.rope;

import net.minecraftforge.common.ForgeConfigSpec;

public class Config {
  private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

  /**
   * Built immediately from the builder, so it holds only what was defined before this point, which
   * is nothing.
   */
  static final ForgeConfigSpec SPEC = BUILDER.build();
}
