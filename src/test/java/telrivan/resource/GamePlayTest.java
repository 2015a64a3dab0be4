/*
 * Tests the running game from outside. It waits for the emulator to show the GameCanvas, then
 * writes positions and flags straight into the shared public and static fields and polls until the
 * timers and the paint thread react. Every test works on the same canvas and its live threads, so
 * each sets the flags it relies on (beginGame, boolforright, chkspriteno) before acting. A failed
 * wait means the game did not react within about two seconds.
 */
package telrivan.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import telrivan.GameCanvas;

/**
 * Starts the MIDlet in the headless emulator once, then plays it through its timers, its game
 * thread and the keys that the emulator hands on.
 */
public class GamePlayTest {

    static GameCanvas canvas;
    static DisplayAccess display;

    @BeforeClass
    public static void startGame() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "telrivan.GameMIDlet"});
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        // Waits up to about five seconds (100 × 50 ms) for the MIDlet to make the canvas current;
        // if it never does, the cast below throws or leaves canvas null and every test errors.
        for (int i = 0; i < 100 && !(display.getCurrent() instanceof GameCanvas); i++) {
            Thread.sleep(50);
        }
        canvas = (GameCanvas) display.getCurrent();
    }

    interface Condition {
        boolean holds();
    }

    /**
     * Polls every 20 ms, at most 100 times, then checks once more, so a timeout returns false
     * instead of throwing.
     */
    static boolean waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.holds(); i++) {
            Thread.sleep(20);
        }
        return condition.holds();
    }

    @Test
    public void backgroundScrollsOnlyOnceBegunAndWrapsAfterAScreenWidth() throws Exception {
        final int[] x = canvas.scrollingBackground.tunnel_Background_X;
        GameCanvas.beginGame = false;
        // With beginGame off, the strip must not move over several ticks.
        x[0] = 0;
        Thread.sleep(300);
        assertEquals(0, x[0]);

        GameCanvas.beginGame = true;
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return x[0] < 0;
            }
        }));
        // Places the strip 3 short of one canvas width left, with x[1] 240 to its right; the wait
        // ends once a wrap brings x[0] back above -200, and the gap must still be exactly 240.
        x[1] = 3;
        x[0] = -237;
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return x[0] > -200;
            }
        }));
        assertEquals(240, x[1] - x[0]);
    }

    /**
     * Puts object 0 of x on screen and waits for it to move left, then past the left edge and
     * waits for it to come back right of the screen's middle.
     */
    static void assertMovesLeftAndRespawnsRight(final int[] x, int pastLeftEdge) throws Exception {
        // 200 is on screen, so a smaller x shows that ticks move the object left; the pastLeftEdge
        // value must then come back beyond 150.
        x[0] = 200;
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return x[0] < 200;
            }
        }));
        x[0] = pastLeftEdge;
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return x[0] > 150;
            }
        }));
    }

    @Test
    public void birdMovesLeftAndRespawnsRightOfTheScreen() throws Exception {
        GameCanvas.beginGame = true;
        assertMovesLeftAndRespawnsRight(canvas.birds.X, -40);
    }

    @Test
    public void enemiesMoveLeftAndRespawnRightOfTheScreen() throws Exception {
        GameCanvas.beginGame = true;
        // Each enemy is reset and checked in turn, with -100 as its past-the-edge x.
        for (int i = 0; i < canvas.concept.enemies.length; i++) {
            // a reset places the enemy in the band of Y that a respawn uses, on the screen
            canvas.concept.enemies[i].resetItems();
            assertTrue(canvas.concept.enemies[i].Y[0] < 230);
            assertMovesLeftAndRespawnsRight(canvas.concept.enemies[i].X, -100);
        }
    }

    @Test
    public void keysBeginTheGameAndRunRight() throws Exception {
        GameCanvas.beginGame = false;
        // FIRE is not RIGHT, so keyPressed sets beginGame but leaves boolforright false.
        display.keyPressed(canvas.getKeyCode(Canvas.FIRE));
        display.keyReleased(canvas.getKeyCode(Canvas.FIRE));
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return GameCanvas.beginGame;
            }
        }));
        assertFalse(GameCanvas.boolforright);

        // While RIGHT is held, each paint steps chkspriteno through chkspriteno % 4 + 1
        // (1→2→3→4→1), so reaching 4 shows the frames cycling.
        display.keyPressed(canvas.getKeyCode(Canvas.RIGHT));
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return GameCanvas.boolforright && GameCanvas.chkspriteno == 4;
            }
        }));
        display.keyReleased(canvas.getKeyCode(Canvas.RIGHT));
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return !GameCanvas.boolforright;
            }
        }));
        // keyReleased resets the player to frame 1.
        assertEquals(1, GameCanvas.chkspriteno);
    }

    @Test
    public void touchingTheCoinSendsItOffUntilItComesBackFromTheRight() throws Exception {
        final Coins coins = canvas.coins;
        // Holds the player on sprite 1 at x 40 and puts the coin at that x just below PLAYER_Y, so
        // the next paint's pixel test can find an overlap.
        GameCanvas.boolforright = false;
        GameCanvas.chkspriteno = 1;
        coins.Y[0] = 210;
        coins.X[0] = 40;
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return GameCanvas.collisionBool && GameCanvas.collisionBoolCoin;
            }
        }));
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return !GameCanvas.collisionBool;
            }
        }));
        // After the touch ends, paint clears collisionBoolCoin only once the coin is right of 120,
        // half the canvas width.
        assertTrue(GameCanvas.collisionBoolCoin);

        // Near the left edge the coin must respawn; paint then clears the flag, and the coin must
        // be right of 200.
        coins.X[0] = -235;
        assertTrue(waitFor(new Condition() {
            public boolean holds() {
                return !GameCanvas.collisionBoolCoin;
            }
        }));
        assertTrue(coins.X[0] > 200);
    }

    @Test
    public void anEnemyOverlappingThePlayerScoresOnceAndOneBesideItDoesNot() throws Exception {
        final GameObjects[] enemies = canvas.concept.enemies;
        GameCanvas.boolforright = false;
        GameCanvas.chkspriteno = 1;
        for (int i = 0; i < enemies.length; i++) {
            // Stopping the enemy timers keeps them where the test puts them.
            enemies[i].AnimationTimer.cancel();
        }
        try {
            // let a tick or paint under way end, then hold the enemies on frame 0, the one the
            // host tests right, all but one off screen
            Thread.sleep(100);
            for (int i = 0; i < enemies.length; i++) {
                enemies[i].m = enemies[i].n = 0;
                enemies[i].X[0] = -200;
            }
            // At x 81 enemy 0 is beside the player at 40, and the score must stay the same.
            enemies[0].Y[0] = 210;
            enemies[0].X[0] = 81;
            Thread.sleep(200);
            int before = GameCanvas.totalScore;
            Thread.sleep(300);
            assertEquals(before, GameCanvas.totalScore);

            // At 60 it overlaps the player; with the timers stopped, the hit alone must move it to
            // -80 and add exactly one point.
            enemies[0].X[0] = 60;
            assertTrue(waitFor(new Condition() {
                public boolean holds() {
                    return enemies[0].X[0] == -80;
                }
            }));
            Thread.sleep(300);
            assertEquals(before + 1, GameCanvas.totalScore);
        } finally {
            for (int i = 0; i < enemies.length; i++) {
                // Runs in the finally so the enemies move again for later tests even when an
                // assert fails; a cancelled java.util.Timer takes no new tasks, which is why the
                // old one is dropped first.
                enemies[i].AnimationTimer = null;
                enemies[i].startTimer();
            }
        }
    }
}
