// Stand-in for the game: tick events with their phase.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
    public enum Phase {
        END
    }

    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}
