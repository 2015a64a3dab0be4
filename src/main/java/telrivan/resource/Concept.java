package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Holds five enemies and five coin sets, draws the enemies and handles player hits.
 */
public class Concept {
    private Sprite spriteChk;
    private int MaxLevels = 3;
    public GameObjects[] alpha;
    public Coins[] alpha_2;
    int frameIndex;
    int count = 0;
    public static boolean collide = false;
    public Sprite spriteEnemy_1;
    public Sprite SpriteBird;
    public Sprite spriteAsteroid_1;
    private GameCanvas GC;
    private int screenW = Constants.CANVAS_WIDTH;
    private int screenH = Constants.CANVAS_HEIGHT;

    public Concept(GameCanvas GC) {
        // The arrays are sized after MaxLevels becomes 5. createSprite indexes 0..4, so it must
        // stay at least 5.
        MaxLevels = 5;
        this.GC = GC;
        alpha = new GameObjects[MaxLevels];
        alpha_2 = new Coins[MaxLevels];
        for (int i = 0; i < MaxLevels; i++) {
            alpha[i] = new GameObjects(this);
            alpha_2[i] = new Coins();
            collide = false;
            frameIndex = 0;
            count = 0;
        }
    }

    /**
     * Coins reset before enemies. Each startTimer creates its timer only once.
     */
    public void resetItems() {
        for (int i = 0; i < MaxLevels; i++) {
            alpha_2[i].resetItems();
            alpha_2[i].startTimer();

        }
        for (int i = 0; i < MaxLevels; i++) {
            alpha[i].resetItems();
            alpha[i].startTimer();
        }

    }

    /**
     * All five enemies share one Sprite, so a frame or position set for one carries over to the
     * next paint.
     */
    public void createSprite(Sprite spriteShip) {
        spriteEnemy_1 = new Sprite(GameCanvas.imgEnemy,
                GameCanvas.imgEnemy.getWidth() / 3, GameCanvas.imgEnemy.getHeight());
        this.alpha[0].createSprite(spriteEnemy_1, 2, 0);
        this.alpha[1].createSprite(spriteEnemy_1, 1, 1);
        this.alpha[2].createSprite(spriteEnemy_1, 0, 2);
        this.alpha[3].createSprite(spriteEnemy_1, 0, 3);
        this.alpha[4].createSprite(spriteEnemy_1, 2, 4);
    }

    public void draw(Graphics g) {
        // frameIndex cycles 0..2 to pick the hit-effect frame.
        frameIndex++;
        if (frameIndex > 2) {
            frameIndex = 0;
        }
        for (int i = 0; i < MaxLevels; i++) {
            alpha[i].draw(g);
            // chkspriteno 1..4 picks which player sprite is tested pixel by pixel. Any other value
            // never collides.
            if ((GameCanvas.chkspriteno == 1 && GameCanvas.sprite.collidesWith(alpha[i].spriteObj, true)) || (GameCanvas.chkspriteno == 2 && GameCanvas.sprite1.collidesWith(alpha[i].spriteObj, true)) || (GameCanvas.chkspriteno == 3 && GameCanvas.sprite2.collidesWith(alpha[i].spriteObj, true)) || (GameCanvas.chkspriteno == 4 && GameCanvas.sprite3.collidesWith(alpha[i].spriteObj, true))) {
                alpha[i].spriteObj.setVisible(true);
                collide = true;
                GameCanvas.spriteFrame.setFrame(frameIndex);
                GameCanvas.spriteFrame.setPosition(alpha[i].X[alpha[i].i], alpha[i].Y[alpha[i].i]);
                GameCanvas.spriteFrame.paint(g);
                if (collide) {
                    // count is shared across all enemies and grows on every colliding frame.
                    count++;
                }

                // after the second hit move the object off screen and score
                if (count > 1) {
                    collide = false;
                    alpha[i].X[alpha[i].i] = -screenH / 4;
                    count = 0;
                    GameCanvas.score();
                }
            }
        }
    }
}
