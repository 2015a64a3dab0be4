/*
 * Each enemy keeps its own random position and shares a sprite; resetItems creates the position
 * arrays and must precede startTimer and draw. The AnimationGame task started by startTimer
 * advances the frame counters and calls accelerate. accelerate slides the enemy left and respawns
 * it beyond the right edge at a new random height. draw sets the static hideImageBool on an enemy
 * collision, and a task clears it after counting 30 ticks.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameObjects {

    Image imageOtherCars;
    Sprite spriteObj;
    int screenW = Constants.CANVAS_WIDTH;
    int screenH = Constants.CANVAS_HEIGHT;
    /**
     * This flag is static, so one collision stops the second paint for every enemy at once.
     */
    public static boolean hideImageBool = false;
    int MaxRow_man1 = 0;
    int MaxCol_man1 = 0;
    public int faceX = 0;
    public int faceY = 0;
    GameCanvas GC;
    Timer AnimationTimer;
    Timer objectAnimation;
    //Enemy Parameters
    public int[] X;
    public int[] Y;
    /**
     * The constructor sets this to MaxEnemy and resetSprite to 1. The draw and move loops use
     * it, so it must not exceed X.length.
     */
    public static int maxLetters = 1;
    public int dx = 2;
    public int timeSpeed = 10;
    Concept concept;
    public int i;
    public boolean flag = false;
    int frameNo;
    int type;
    public int frameno = 0;
    public int n;
    /**
     * m and frameno both start at 0 and wrap together in AnimationGame, so n equals m after each
     * tick.
     */
    public int m = 0;

    public GameObjects(Concept concept) {
        // maxLetters is static, so each new instance overwrites the shared count; resetSprite
        // later sets it to 1.
        maxLetters = GameCanvas.MaxEnemy;
    }

    void resetItems() {

        dx = 2;
        resetSprite();
    }

    void resetSprite() {
        // The method draws three distinct values per axis and keeps one: slot 2 for X, and slot 0
        // (the first band, as a respawn uses) for Y.
        int X_Y_temp[] = new int[3];
        maxLetters = 1;
        X = new int[maxLetters];
        Y = new int[maxLetters];
        X[0] = X[0] + 10;

        ExactRandom_forX(X_Y_temp);
        X[0] = X_Y_temp[2];

        ExactRandom_forY(X_Y_temp);
        Y[0] = X_Y_temp[0];
    }

    public void createSprite(Sprite sprite, int type, int frame) {

        this.spriteObj = sprite;

        this.type = type;
        this.frameNo = frame;
    }

    public void draw(Graphics g) {


        for (int i = 0; i < maxLetters; i++) {
            // Frame m is always painted; frame n is painted on top only while the hide flag is
            // clear.
            spriteObj.setFrame(m);
            spriteObj.setPosition(X[i], Y[i]);
            spriteObj.paint(g);
            if (GameCanvas.collisionwithEnemy) {
                spriteObj.setFrame(m);
                spriteObj.setPosition(X[i], Y[i]);
                spriteObj.paint(g);

                hideImageBool = true;
            }
            if (!hideImageBool) {
                spriteObj.setFrame(n);
                spriteObj.setPosition(X[i], Y[i]);
                spriteObj.paint(g);
            }


        }

    }

    void accelerate() {
        Concept.collide = false;
        if (GameCanvas.beginGame) {
            for (int i = 0; i < maxLetters; i++) {
                // Moves 1 pixel per tick while boolforright is set, and dx (2 after resetItems)
                // otherwise.
                if (GameCanvas.boolforright) {
                    X[i] = X[i] - 1;
                } else {
                    X[i] = X[i] - dx;
                }

                // The respawn test uses a third of the coin image width as the object's width.
                if ((X[i] + (GameCanvas.imgCoin.getWidth() / 3) + 3) < 0) {
                    set(X, Y, i);
                }
            }
        }
    }

    void set(int x[], int y[], int i) {
        int tempX[] = new int[1];
        int tempY[] = new int[1];
        ExactRandom_forY(tempY);
        Y[i] = tempY[0];
        ExactRandom_forX(tempX);
        X[i] = tempX[0];
    }

    public void startTimer() {
        if (AnimationTimer == null) {
            AnimationTimer = new Timer();

            // First runs after 500 ms, then every timeSpeed (10) ms; the null check keeps one
            // timer per object.
            AnimationTimer.schedule(new AnimationGame(this), 500, timeSpeed);
        }
    }

    public void ExactRandom_forY(int[] a) {
        // fills a with distinct random values, each one in the next band

        int dest = (screenH / 2);
        int temp_ = (screenH - 50 - GameCanvas.imgCoin.getHeight());
        // Example: screenH 320 and an enemy 30 high put the first value in 160 to 239. Each later
        // band starts where the last ended and is screenH - 50 - coin height wide, so it lies past
        // the bottom edge.
        int temp_goes = (screenH - 50 - GameCanvas.imgEnemy.getHeight());
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;

        while (UnfilledArray) {
            int RandomNumber = randam(dest, temp_goes);
            // retry if the value is already in the array
            for (int j = 0; j < a.length; j++) {
                // Unfilled slots hold 0, so 0 is never accepted; with the 3-slot array in
                // resetSprite, each draw is also checked against earlier picks.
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
            {
                UnfilledArray = false;
            }
        }
    }

    public void ExactRandom_forX(int[] a) {
        int i = 0;
        boolean UnfilledArray = true;
        boolean Found = false;

        while (UnfilledArray) {

            // Example: screenW 240 and a 160-wide coin image give 240 to 459, just off the right
            // edge.
            int RandomNumber = randam(screenW, 2 * (screenW - (GameCanvas.imgCoin.getWidth() / 16)));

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
        return st + (no % (end - st)); //normalize
    }
}
