/*
 * Scrolls a background made of two copies of one image. setCoordinates lays the copies side by
 * side, and accelerate shifts them left one pixel per call once the game has begun, snapping them
 * back when the first copy reaches minus the screen width. drawBackground paints both copies, so
 * createSprite and setCoordinates must run before it.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Background {

    Sprite spriteBackground;
    int MaxBackground = 2;
    Timer AnimationTimer;
    int[] tunnel_Background_X;
    int[] tunnel_Background_Y;
    private int screenW = Constants.CANVAS_WIDTH;
    private int screenH = Constants.CANVAS_HEIGHT;

    public void createSprite(Image img) {
        // The whole background image is one frame, so frame 0 is the full picture.
        spriteBackground = new Sprite(GameCanvas.background, GameCanvas.background.getWidth(),
                GameCanvas.background.getHeight());
    }

    public void setCoordinates() {

        tunnel_Background_X = new int[MaxBackground];
        tunnel_Background_Y = new int[MaxBackground];
        int temp_back = 0;
        for (int i = 0; i < MaxBackground; i++) {
            tunnel_Background_X[i] = temp_back;
            temp_back += GameCanvas.background.getWidth();
            tunnel_Background_Y[i] = 0;
        }
    }

    public void drawBackground(Graphics g) {
        spriteBackground.setFrame(0);
        spriteBackground.setPosition(tunnel_Background_X[0], tunnel_Background_Y[0]);
        spriteBackground.paint(g);

        spriteBackground.setFrame(0);
        spriteBackground.setPosition(tunnel_Background_X[1], tunnel_Background_Y[1]);
        spriteBackground.paint(g);

    }

    public void startTimer() {
        // drives the background scrolling
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            // The null check keeps repeated calls from starting a second timer; the task fires
            // every 100 ms after a 100 ms delay.
            AnimationTimer.schedule(new AnimationBackground(this), 100, 100);
        }
    }

    void accelerate() {
        if (GameCanvas.beginGame) {
            for (int i = 0; i < MaxBackground; i++) {
                tunnel_Background_X[i] -= 1;
            }

            // Example: on a 240-pixel screen, after 240 calls copy 0 sits at -240, and both copies
            // return to 0 and to the image width.
            if (tunnel_Background_X[0] <= -screenW) {
                int temp_back = 0;
                for (int j = 0; j < MaxBackground; j++) {
                    tunnel_Background_X[j] = temp_back;
                    temp_back += GameCanvas.background.getWidth();
                    tunnel_Background_Y[j] = 0;
                }
            }
        }
    }
}
