package telrivan;

/**
 * The screen size that the game lays its objects out on.
 */
public class Constants {

    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
}
