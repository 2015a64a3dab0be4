/*
 * Moves one bird sprite leftward across the upper screen. setCoordinates seeds random positions,
 * and draw paints only slot 0. accelerate moves the bird and, once it has gone off the left,
 * respawns it at a random spot beyond the right edge. startTimer schedules an AnimationBirds task
 * every timeSpeed ms.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Birds {
    public Sprite spriteBird;
    Timer AnimationTimer;

    public boolean flag = false;
    int type;
    /**
     * A ping-pong sequence, so the animation runs frames 0 to 7 and back without a jump.
     */
    int[] frameNo = {0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1};
    public int[] X;
    public int[] Y;

    public static int maxLetters = 1;
    public static int timeSpeed = 50;
    public int dx = 4;
    public int dy = 1;
    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;

    public void createSprite(Image img, int width, int height) {
        spriteBird = new Sprite(GameCanvas.imgBird, width, height);

        spriteBird.setFrameSequence(frameNo);
    }

    public void setCoordinates() {
        X = new int[GameCanvas.noofbird];
        Y = new int[GameCanvas.noofbird];
        ExactRandom_forX(X);
        ExactRandom_forY(Y);
        dx = 4;
        dy = 10;

        // At -screenW the bird already passes the respawn test whenever imgBird width / 8 + 3 is
        // under screenW + dx, so the first moving tick places it right of the screen.
        X[0] = -screenW;
    }

    public void draw(Graphics g) {
        spriteBird.setPosition(X[0], Y[0]);
        spriteBird.paint(g);
    }

    public void startTimer() {

        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationBirds(this), 100, timeSpeed);
        }
    }

    void accelerate() {

        if (GameCanvas.beginGame) {
            // Loops to the static GameObjects.maxLetters, not Birds.maxLetters, so that value must
            // not exceed noofbird. Example: dx 4 plus the extra 6 while boolforright is set moves
            // the bird 10 pixels a tick.
            for (int i = 0; i < GameObjects.maxLetters; i++) {
                X[i] = X[i] - dx;
                if (GameCanvas.boolforright) {
                    X[i] = X[i] - 6;
                }
                if ((X[i] + (GameCanvas.imgBird.getWidth() / 8) + 3) < 0) {
                    set(X, Y, i);
                }
            }
        }

    }

    void set(int x[], int y[], int i) {
        int temp[] = new int[1];
        ExactRandom_forY(temp);
        Y[i] = temp[0];
        ExactRandom_forX(temp);
        X[i] = temp[0];
    }

    public void ExactRandom_forY(int[] a) {
        // fills a with distinct random values, each one in the next band

        int dest = 50 - GameCanvas.AdsHeightDisplacement;
        // Band height is the upper half of the screen below 50 pixels, less the bird height, split
        // by GameObjects.maxLetters. Example: screenH 320, no ad offset, a bird 20 high and one
        // letter give dest 50, temp_ 90 and temp_goes 70, so the first value is 50 to 70.
        int temp_ = ((screenH / 2) - 50 + GameCanvas.AdsHeightDisplacement - GameCanvas.imgBird.getHeight()) / GameObjects.maxLetters;
        int temp_goes = temp_ - GameCanvas.imgBird.getHeight();
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;

        while (UnfilledArray) {
            int RandomNumber = randam(dest, temp_goes + 1);
            // retry if the value is already in the array
            for (int j = 0; j < a.length; j++) {
                if (a[j] == RandomNumber) {
                    Found = true;
                    break;
                }

            }
            if (Found) {
                Found = false;
            } else {
                a[i] = RandomNumber;
                i++;
                dest = temp_goes;
                temp_goes = temp_goes + temp_;
            }

            if (i > a.length - 1) //false once all values are set
                UnfilledArray = false;
        }
    }

    public void ExactRandom_forX(int[] a) {
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;

        while (UnfilledArray) {

            // Range runs from screenW up to, but not including, 2 * (screenW - bird width / 8), so
            // the bird starts off the right edge.
            int RandomNumber = randam(screenW, 2 * (screenW - (GameCanvas.imgBird.getWidth() / 8)));

            // retry if the value is already in the array
            for (int j = 0; j < a.length; j++) {
                if (a[j] == RandomNumber) {
                    Found = true;
                    break;
                }

            }

            if (Found) {
                Found = false;
            } else {
                a[i] = RandomNumber;
                i++;
            }

            if (i > a.length - 1) //false once all values are set
                UnfilledArray = false;
        }
    }

    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        // Returns st to end - 1 when end > st. When end < st the remainder stays non-negative, so
        // the result is still at or above st. If end == st, the modulo throws ArithmeticException.
        return st + (no % (end - st)); //normalize
    }
}
