/*
 * Moves a coin sprite leftward, and also upward while a coin collision is flagged. Positions are
 * seeded at random just beyond the right edge and respawn there once the coin passes the road
 * width off the left. resetItems is the restart path and reshapes the arrays to one slot, while
 * setCoordinates sizes them to GameCanvas.noofcoins. draw paints only slot 0, and startTimer
 * schedules an AnimationCoins task once.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Coins {

    public Sprite spriteCoin;
    Timer AnimationTimer;
    public boolean flag = false;
    int type;
    int[] frameNo = {0, 1, 2, 3, 4, 5, 6, 7, 6, 5, 4, 3, 2, 1};
    public int[] X;
    public int[] Y;
    //Coin Parameters
    public static int maxLetters = 1;
    public static int timeSpeed = 50;
    public int dx = 3;
    public int dy = 1;
    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;

    void resetItems() {

        resetSprite();
        dy = 2;
        dx = 5;
        X[0] = screenW;
    }

    void resetSprite() {
        // This field is static and shared, so setting it also limits the GameObjects draw and move
        // loops and the Birds move loop to one slot.
        GameObjects.maxLetters = 1;
        X = new int[GameObjects.maxLetters];
        Y = new int[GameObjects.maxLetters];
        ExactRandom_forX(X);
        ExactRandom_forY(Y);
    }

    public void createSprite(Image img, int width, int height) {
        spriteCoin = new Sprite(GameCanvas.imgCoin, width, height);
        spriteCoin.setFrameSequence(frameNo);
    }

    public void setCoordinates() {
        X = new int[GameCanvas.noofcoins];
        Y = new int[GameCanvas.noofcoins];
        ExactRandom_forX(X);
        ExactRandom_forY(Y);
        dx = 3;
        dy = 10;
        X[0] = -screenW;
    }

    public void draw(Graphics g) {
        spriteCoin.setPosition(X[0], Y[0]);
        spriteCoin.paint(g);
    }

    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();
            AnimationTimer.schedule(new AnimationCoins(this), 100, timeSpeed);
        }
    }

    void accelerate() {

        if (GameCanvas.boolforright) {
            if (!GameCanvas.collisionBool) {
                // Runs to noofcoins, so X and Y must hold at least that many slots; after
                // resetItems they hold one.
                for (int i = 0; i < GameCanvas.noofcoins; i++) {
                    X[i] = X[i] - dx;
                    if (X[i] + GameCanvas.imgRoad.getWidth() < 0) {
                        set(X, Y, i);
                    }
                }
            }
        }
        // This is not an else: when both conditions hold, the coin moves left twice in one tick,
        // for example 10 pixels with dx 5.
        if (GameCanvas.collisionBoolCoin) {
            for (int i = 0; i < GameCanvas.noofcoins; i++) {
                Y[i] = Y[i] - dy;
                X[i] = X[i] - dx;
                if (X[i] + GameCanvas.imgRoad.getWidth() < 0) {
                    X[i] = -screenH / 4;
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

        int upperLimit = screenH / 2 + GameCanvas.imgGrass.getHeight();
        int lowerLimit = screenH / 2 - GameCanvas.imgGrass.getHeight();
        int dest = upperLimit;
        // Later bands are this far apart: the screen height less 50, the ad offset and the bird
        // height.
        int temp_ = (screenH - (50 + GameCanvas.AdsHeightDisplacement + GameCanvas.imgBird.getHeight()));
        // Example: screenH 320, grass 20 high and road 40 high give upperLimit 180, lowerLimit 140
        // and temp_goes 170. Since 170 < 180, the remainder is taken against -10, and the first
        // value falls in 180 to 189.
        int temp_goes = lowerLimit + ((GameCanvas.imgRoad.getHeight() * 3) / 4);
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;

        while (UnfilledArray) {
            int RandomNumber = randam(dest, temp_goes);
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

            if (i > a.length - 1) {
                //false once all values are set
                UnfilledArray = false;
            }
        }
    }

    public void ExactRandom_forX(int[] a) {
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;

        while (UnfilledArray) {

            // end is below st, yet a remainder against a negative divisor is non-negative, so with
            // screenW 240 the result is 240 to 359.
            int RandomNumber = randam(screenW, (screenW / 2));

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
            {
                UnfilledArray = false;
            }
        }
    }

    public static int randam(int st, int end) {
        Random random = new Random();
        int no = Math.abs(random.nextInt());
        // The result is st plus a remainder from 0 to |end - st| - 1; if end == st, the modulo
        // throws ArithmeticException.
        return st + (no % (end - st)); //normalize
    }
}
