// Stand-in for the game: the init event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
