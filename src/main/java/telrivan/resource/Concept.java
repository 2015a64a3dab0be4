/*
 * Holds five enemies and five coins, and resets and starts them together. On each frame it draws
 * the enemies and tests each against the player sprite chosen by GameCanvas.chkspriteno. A hit
 * paints GameCanvas.spriteFrame at the enemy, and the second hit frame moves the enemy off screen
 * and calls GameCanvas.score.
 */
package telrivan.resource;

import telrivan.Constants;
import telrivan.GameCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

public class Concept {
    private Sprite spriteChk;
    private int MaxLevels = 3;
    public GameObjects[] enemies;
    public Coins[] coins;
    int frameIndex;
    int count = 0;
    public static boolean collide = false;
    public Sprite spriteEnemy;
    public Sprite SpriteBird;
    public Sprite spriteAsteroid_1;
    private GameCanvas GC;
    private int screenW = Constants.CANVAS_WIDTH;
    private int screenH = Constants.CANVAS_HEIGHT;

    public Concept(GameCanvas GC) {
        // Overrides the initializer of 3; every loop here runs over these five slots.
        MaxLevels = 5;
        this.GC = GC;
        enemies = new GameObjects[MaxLevels];
        coins = new Coins[MaxLevels];
        for (int i = 0; i < MaxLevels; i++) {
            enemies[i] = new GameObjects(this);
            coins[i] = new Coins();
            collide = false;
            frameIndex = 0;
            count = 0;
        }
    }

    public void resetItems() {
        for (int i = 0; i < MaxLevels; i++) {
            coins[i].resetItems();
            coins[i].startTimer();

        }
        // startTimer creates a timer only once, so repeated resets move positions without stacking
        // tasks.
        for (int i = 0; i < MaxLevels; i++) {
            enemies[i].resetItems();
            enemies[i].startTimer();
        }

    }

    public void createSprite(Sprite spriteShip) {
        // One Sprite, cut into three frames across the image, is shared by all five enemies; each
        // enemy's draw repositions it before painting.
        spriteEnemy = new Sprite(GameCanvas.imgEnemy,
                GameCanvas.imgEnemy.getWidth() / 3, GameCanvas.imgEnemy.getHeight());
        this.enemies[0].createSprite(spriteEnemy, 2, 0);
        this.enemies[1].createSprite(spriteEnemy, 1, 1);
        this.enemies[2].createSprite(spriteEnemy, 0, 2);
        this.enemies[3].createSprite(spriteEnemy, 0, 3);
        this.enemies[4].createSprite(spriteEnemy, 2, 4);
    }

    public void draw(Graphics g) {
        frameIndex++;
        if (frameIndex > 2) {
            frameIndex = 0;
        }
        for (int i = 0; i < MaxLevels; i++) {
            enemies[i].draw(g);
            // This test must follow enemies[i].draw directly: the shared sprite is still at that
            // enemy's last painted spot, so the pixel-level test checks this enemy.
            if ((GameCanvas.chkspriteno == 1 && GameCanvas.sprite.collidesWith(enemies[i].spriteObj, true)) || (GameCanvas.chkspriteno == 2 && GameCanvas.sprite1.collidesWith(enemies[i].spriteObj, true)) || (GameCanvas.chkspriteno == 3 && GameCanvas.sprite2.collidesWith(enemies[i].spriteObj, true)) || (GameCanvas.chkspriteno == 4 && GameCanvas.sprite3.collidesWith(enemies[i].spriteObj, true))) {
                enemies[i].spriteObj.setVisible(true);
                collide = true;
                GameCanvas.spriteFrame.setFrame(frameIndex);
                GameCanvas.spriteFrame.setPosition(enemies[i].X[enemies[i].i], enemies[i].Y[enemies[i].i]);
                GameCanvas.spriteFrame.paint(g);
                if (collide) {
                    // count is shared by all enemies, so the off-screen branch runs on the second
                    // colliding frame.
                    count++;
                }

                // after the second hit move the object off screen and score
                if (count > 1) {
                    collide = false;
                    // Moves the enemy a quarter screen height to the left; GameObjects.accelerate
                    // respawns it once X plus a third of the coin width plus 3 is below 0.
                    enemies[i].X[enemies[i].i] = -screenH / 4;
                    count = 0;
                    GameCanvas.score();
                }
            }
        }
    }
}
