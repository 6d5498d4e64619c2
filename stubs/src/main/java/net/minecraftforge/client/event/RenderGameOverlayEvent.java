// Stand-in for the game: posted while the in-game overlay is drawn.
package net.minecraftforge.client.event;

public class RenderGameOverlayEvent {
    public enum ElementType {
        TEXT
    }

    private final ElementType type;

    public RenderGameOverlayEvent(ElementType type) {
        this.type = type;
    }

    public ElementType getType() {
        return type;
    }

    public static class Post extends RenderGameOverlayEvent {
        public Post(ElementType type) {
            super(type);
        }
    }
}
