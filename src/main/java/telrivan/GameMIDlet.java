/*
 * Starts the game by building one GameCanvas and making it the current screen; a failed image load
 * stops the start with the exception's message.
 */
package telrivan;

import java.io.IOException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * The MIDlet that the host starts: it shows one GameCanvas.
 */
public class GameMIDlet extends MIDlet {

    private GameCanvas canvas;

    protected void startApp() throws MIDletStateChangeException {
        // The host calls startApp again on resume, so the canvas and the threads it starts are
        // built only once.
        if (canvas == null) {
            try {
                canvas = new GameCanvas();
            } catch (IOException e) {
                throw new MIDletStateChangeException(e.getMessage());
            }
        }
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
