package telrivan;

import telrivan.resource.Background;
import telrivan.resource.Birds;
import telrivan.resource.Coins;
import telrivan.resource.Concept;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The game screen. It holds the images, sprites and flags that the resource classes read, and
 * repaints about every 50 ms on its own thread.
 */
public class GameCanvas extends Canvas implements Runnable {

    public static Image background, imgBird, imgCoin, imgEnemy, imgRoad, imgGrass;
    /**
     * The player's four running sprites; chkspriteno 1..4 picks the one drawn and tested.
     */
    public static Sprite sprite, sprite1, sprite2, sprite3;
    /**
     * The three-frame hit effect that Concept shows on an enemy collision.
     */
    public static Sprite spriteFrame;
    public static boolean beginGame, boolforright, collisionBool, collisionBoolCoin, collisionwithEnemy;
    public static int chkspriteno = 1;
    public static int noofbird = 1;
    public static int noofcoins = 1;
    public static int MaxEnemy = 1;
    // no ad banner
    public static int AdsHeightDisplacement = 0;
    public static int totalScore = 0;
    // the player stands here, where the coin and the respawned enemies pass
    static final int PLAYER_X = 40;
    static final int PLAYER_Y = 200;

    public Background scrollingBackground = new Background();
    public Birds birds = new Birds();
    public Coins coins = new Coins();
    public Concept concept;

    public GameCanvas() throws IOException {
        // without full screen the host clips the paint to a corner
        setFullScreenMode(true);
        background = Image.createImage("/background.png");
        imgBird = Image.createImage("/bird.png");
        imgCoin = Image.createImage("/coin.png");
        imgEnemy = Image.createImage("/enemy.png");
        imgRoad = Image.createImage("/road.png");
        imgGrass = Image.createImage("/grass.png");
        sprite = createPlayer("/player1.png");
        sprite1 = createPlayer("/player2.png");
        sprite2 = createPlayer("/player3.png");
        sprite3 = createPlayer("/player4.png");
        Image hit = Image.createImage("/hit.png");
        spriteFrame = new Sprite(hit, hit.getWidth() / 3, hit.getHeight());

        scrollingBackground.createSprite(background);
        scrollingBackground.setCoordinates();
        scrollingBackground.startTimer();
        // bird and coin frames are an eighth of their strip
        birds.createSprite(imgBird, imgBird.getWidth() / 8, imgBird.getHeight());
        birds.setCoordinates();
        birds.startTimer();
        coins.createSprite(imgCoin, imgCoin.getWidth() / 8, imgCoin.getHeight());
        coins.setCoordinates();
        coins.startTimer();
        concept = new Concept(this);
        concept.createSprite(sprite);
        concept.resetItems();

        new Thread(this).start();
    }

    private static Sprite createPlayer(String name) throws IOException {
        Sprite player = new Sprite(Image.createImage(name));
        player.setPosition(PLAYER_X, PLAYER_Y);
        return player;
    }

    public static void score() {
        totalScore++;
    }

    public void run() {
        while (true) {
            repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    protected void keyPressed(int keyCode) {
        beginGame = true;
        if (getGameAction(keyCode) == RIGHT) {
            boolforright = true;
        }
    }

    protected void keyReleased(int keyCode) {
        if (getGameAction(keyCode) == RIGHT) {
            boolforright = false;
            chkspriteno = 1;
        }
    }

    protected void paint(Graphics g) {
        if (boolforright) {
            chkspriteno = chkspriteno % 4 + 1;
        }
        Sprite player = chkspriteno == 2 ? sprite1 : chkspriteno == 3 ? sprite2 : chkspriteno == 4 ? sprite3 : sprite;

        scrollingBackground.drawBackground(g);
        g.drawImage(imgGrass, 0, PLAYER_Y, Graphics.TOP | Graphics.LEFT);
        g.drawImage(imgRoad, 0, PLAYER_Y + imgGrass.getHeight(), Graphics.TOP | Graphics.LEFT);
        birds.draw(g);
        coins.draw(g);
        player.paint(g);
        g.setColor(0);
        g.drawString("Score " + totalScore, 2, 2, Graphics.TOP | Graphics.LEFT);

        collisionBool = player.collidesWith(coins.spriteCoin, true);
        if (collisionBool) {
            collisionBoolCoin = true;
        } else if (coins.X[0] > Constants.CANVAS_WIDTH / 2) {
            // a coin flying off after a touch only moves left, so this far right it has respawned
            collisionBoolCoin = false;
        }

        concept.draw(g);
        collisionwithEnemy = Concept.collide;
    }
}
