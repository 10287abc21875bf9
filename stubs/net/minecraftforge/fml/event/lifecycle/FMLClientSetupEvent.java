// Stand-in for Forge's FMLClientSetupEvent (Forge is not served): posted once when the client sets up.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
